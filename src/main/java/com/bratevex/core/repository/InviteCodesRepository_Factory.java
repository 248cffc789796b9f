/*
 * Creates an InviteCodesRepository by handing the invite codes network client to its constructor.
 */
package com.bratevex.core.repository;

import com.bratevex.network.InviteCodesClient;

import dagger.internal.Provider;

public final class InviteCodesRepository_Factory {

    public static InviteCodesRepository newInstance(InviteCodesClient inviteCodesClient) {
        return new InviteCodesRepository(inviteCodesClient);
    }
}
