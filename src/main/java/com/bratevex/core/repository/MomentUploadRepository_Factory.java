/*
 * Builds a MomentUploadRepository from the local file media client and the moments client. It
 * needs no DAO, and both arguments go straight to the constructor.
 */
package com.bratevex.core.repository;

import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.network.MomentsClient;

import dagger.internal.Provider;

public final class MomentUploadRepository_Factory {
    public static MomentUploadRepository newInstance(LocalFileMediaClient localFileMediaClient,
                                                     MomentsClient momentsClient) {
        return new MomentUploadRepository(localFileMediaClient, momentsClient);
    }
}
