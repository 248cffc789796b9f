/*
 * Creates a GiftsRepository from an Android Context and the gifts network client, passed unchanged
 * to the constructor.
 */
package com.bratevex.core.repository;

import android.content.Context;

import com.bratevex.network.GiftsClient;

import dagger.internal.Provider;

public final class GiftsRepository_Factory {

    public static GiftsRepository newInstance(Context context, GiftsClient giftsClient) {
        return new GiftsRepository(context, giftsClient);
    }
}
