/*
 * Builds a ChatFeedRepository from an Android Context, the chat feed network client and five DAOs.
 * Those DAOs cover feeds, feed posts and their remote keys, and remote photos and their remote
 * keys. All of them are passed straight to the constructor.
 */
package com.bratevex.core.repository;

import android.content.Context;

import com.bratevex.models.room.dao.chatfeed.ChatFeedDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.network.api.ChatFeedClient;

import dagger.internal.Provider;

public final class ChatFeedRepository_Factory {
    /**
     * The argument order matches the constructor exactly, so the two signatures have to change
     * together.
     */
    public static ChatFeedRepository newInstance(Context context, ChatFeedClient chatFeedClient, ChatFeedDao chatFeedDao, ChatFeedPostDao chatFeedPostDao, ChatFeedPostRemoteKeyDao chatFeedPostRemoteKeyDao, RemotePhotoDao remotePhotoDao, RemotePhotoRemoteKeyDao remotePhotoRemoteKeyDao) {
        return new ChatFeedRepository(context, chatFeedClient, chatFeedDao, chatFeedPostDao, chatFeedPostRemoteKeyDao, remotePhotoDao, remotePhotoRemoteKeyDao);
    }
}
