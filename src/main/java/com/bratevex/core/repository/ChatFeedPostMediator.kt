/*
 * Pages one chat feed's posts from the network into a Room cache for Paging, tracking the next
 * fetch offset in a single remote key row. Refresh clears cached posts and keys, fetches from
 * offset 0 and may add WELCOME and MANAGE_CONNECTIONS entries, while append resumes from the
 * stored offset.
 */
package com.bratevex.core.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.bratevex.models.enums.ChatFeedPostType
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRemoteKey
import com.bratevex.network.api.ChatFeedClient
import com.bratevex.utils.extension.invoke

@OptIn(ExperimentalPagingApi::class)
class ChatFeedPostMediator(
    private val feedId: Int,
    private val chatFeedClient: ChatFeedClient,
    private val chatFeedPostDao: ChatFeedPostDao,
    private val chatFeedPostRemoteKeyDao: ChatFeedPostRemoteKeyDao,
) : RemoteMediator<Int, ChatFeedPost>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, ChatFeedPost>): MediatorResult {
        var key = ChatFeedPostRemoteKey(null)
        val offset = when (loadType) {
            LoadType.REFRESH -> 0
            // Prepend always reports the end, so the list only grows by appending.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                key = chatFeedPostRemoteKeyDao.latestAsync() ?: key
                // A stored key whose nextIndex is null means the last page was already loaded;
                // otherwise nextIndex becomes this load's offset.
                key.nextIndex ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        return try {
            val limit = state.config.pageSize
            val posts = chatFeedClient.getPosts(feedId, offset, limit).invoke().orEmpty()
            // A short page ends paging: with limit 20 and 13 posts returned, no further append is
            // made.
            val endOfPaginationReached = posts.isEmpty() || posts.count() < limit

            val allPosts = ArrayList(posts)
            if (loadType == LoadType.REFRESH) {
                chatFeedPostRemoteKeyDao.deleteAllAsync()
                chatFeedPostDao.deleteAllAsync()

                val feed = chatFeedClient.getFeed(feedId)()
                // The two extra entries are added only when the feed has more than one subscriber;
                // a missing feed counts as zero.
                if ((feed?.subscribers?.size ?: 0) > 1) {
                    allPosts.add(ChatFeedPost(feedId = feedId, type = ChatFeedPostType.WELCOME))
                    allPosts.add(ChatFeedPost(feedId = feedId, type = ChatFeedPostType.MANAGE_CONNECTIONS))
                }
            }

            // Example: offset 40, limit 20 and a full page give nextIndex 60; a short page stores
            // null.
            key.nextIndex = if (endOfPaginationReached) null else offset + limit
            chatFeedPostRemoteKeyDao.insertAsync(key)
            // Each post is enriched using the post that follows it in the list.
            chatFeedPostDao.insertAsync(allPosts.mapIndexed { index: Int, post: ChatFeedPost ->
                PostExtras.apply(post, previousPost = if (index < allPosts.size - 1) allPosts[index + 1] else null)
            })
            MediatorResult.Success(endOfPaginationReached)
        } catch (e: Exception) {
            // Any exception here becomes an Error result instead of propagating.
            MediatorResult.Error(e)
        }
    }
}
