/*
 * Builds a MomentsRepository from an Android Context, three network clients (books, moments,
 * media) and four DAOs for moments, media, collage layouts and moment uploads. newInstance adds no
 * logic and keeps the constructor's parameter order, so both must be edited together.
 */
package com.bratevex.core.repository;

import android.content.Context;

import com.bratevex.models.room.dao.media.MediaDao;
import com.bratevex.models.room.dao.moments.CollageLayoutDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.network.BooksClient;
import com.bratevex.network.MediaClient;
import com.bratevex.network.MomentsClient;

import dagger.internal.Provider;

public final class MomentsRepository_Factory {


    public static MomentsRepository newInstance(Context context, BooksClient booksClient, MomentsClient momentsClient, MediaClient mediaClient, MomentDao momentDao, MediaDao mediaDao, CollageLayoutDao collageLayoutDao, MomentUploadDao momentUploadDao) {
        return new MomentsRepository(context, booksClient, momentsClient, mediaClient, momentDao, mediaDao, collageLayoutDao, momentUploadDao);
    }
}
