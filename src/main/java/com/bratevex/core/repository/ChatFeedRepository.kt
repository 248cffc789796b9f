/*
 * Wraps the remote chat feed client with a local Room cache of feeds and posts. Many suspend
 * methods first call login, which keeps a stored chat feed account until it expires, then call the
 * client, write the result through the matching DAO and return it, giving null if that local write
 * throws. Posts are read through a Pager whose mediator fills chatFeedPostDao from the network.
 * Reaction, comment and caption changes are sent to the server and then patched into the cached
 * post. The blocking getFeed and getPost overloads run calls synchronously and bypass the cache.
 */
package com.bratevex.core.repository

import androidx.paging.ExperimentalPagingApi
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bratevex.core.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao
import com.bratevex.models.room.dao.photos.RemotePhotoDao
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao
import com.bratevex.models.room.model.chatfeed.BrateVexAccessToken
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedCommentRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPhotoRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostCaption
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedReactionRequest
import com.bratevex.models.room.model.chatfeed.CreateChatFeed
import com.bratevex.models.room.model.chatfeed.JoinChatFeed
import com.bratevex.models.room.model.chatfeed.UpdateChatFeed
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.network.api.ChatFeedClient
import com.bratevex.repositories.BaseRepository
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.invoke
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import java.io.IOException
import java.util.Date

/**
 * remotePhotoDao and remoteKeyDao are used only to build the photo mediator; the post DAOs back
 * feed posts.
 */
class ChatFeedRepository(
    private val context: Context,
    private val chatFeedClient: ChatFeedClient,
    private val chatFeedDao: ChatFeedDao,
    private val chatFeedPostDao: ChatFeedPostDao,
    private val chatFeedPostRemoteKeyDao: ChatFeedPostRemoteKeyDao,
    private val remotePhotoDao: RemotePhotoDao,
    private val remoteKeyDao: RemotePhotoRemoteKeyDao
) : BaseRepository() {
    
    @OptIn(ExperimentalPagingApi::class)
    fun photosMediator(filterState: FilterState): BaseRemotePhotoMediator {
        // Each call builds a new mediator bound to the given filter state, sharing this
        // repository's client and photo DAOs.
        return ChatFeedPhotosPhotoMediator(filterState, chatFeedClient, remotePhotoDao, remoteKeyDao)
    }
    
    suspend fun login() {
        // The stored chat feed account is reused until it expires
        val currentAccount = Preferences.getChatFeedAccount(context)
        // The account is reused only when one is stored and the current time is strictly before
        // its expiration, so an account expiring at 12:00 triggers a new login at 12:00 itself.
        if (currentAccount != null && Date() < currentAccount.expiration) {
            return
        }

        val dto = BrateVexAccessToken(Preferences.accessToken(context) ?: "")
        val res = chatFeedClient.login(dto).invoke()
        // The account is stored before refreshUser runs, so that call comes after the new account
        // is saved.
        Preferences.setChatFeedAccount(context, res)

        chatFeedClient.refreshUser()
    }
    
    suspend fun createFeed(payload: CreateChatFeed): ChatFeed? {
        login()

        val response = chatFeedClient.createFeed(payload).invoke()
        // A feed returned by the server is still discarded when caching it throws, so a null
        // result can mean a failed call or a failed database write.
        response?.let {
            try {
                chatFeedDao.insertAsync(it)
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
                return null
            }
        }
        return response
    }

    suspend fun joinFeed(payload: JoinChatFeed): ChatFeed? {
        login()

        val response = chatFeedClient.joinFeed(payload).invoke()
        response?.let {
            try {
                chatFeedDao.insertAsync(it)
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
                return null
            }
        }
        return response
    }

    suspend fun leaveFeed(id: Int) {
        login()

        val response = chatFeedClient.leaveFeed(id).invoke()
        // The cached feed is removed only when the server reports success; a null response or
        // success = false leaves the local row in place.
        if (response?.success == true) {
            chatFeedDao.deleteByIdAsync(id)
        }
    }

    suspend fun updateFeed(id: Int, name: String): ChatFeed? {
        login()

        val response = chatFeedClient.updateFeed(id, UpdateChatFeed(name = name)).invoke()
        response?.let {
            try {
                chatFeedDao.insertAsync(it)
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
                return null
            }
        }
        return response
    }
    /**
     * Differs from the name overload only in which UpdateChatFeed field is filled: properties
     * instead of name.
     */
    suspend fun updateFeed(id: Int, payload: JsonObject): ChatFeed? {
        login()

        val response = chatFeedClient.updateFeed(id, UpdateChatFeed(properties = payload)).invoke()
        response?.let {
            try {
                chatFeedDao.insertAsync(it)
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
                return null
            }
        }
        return response
    }

    suspend fun deleteFeed(id: Int) {
        login()

        val response = chatFeedClient.deleteFeed(id).invoke()
        if (response?.success == true) {
            chatFeedDao.deleteByIdAsync(id)
        }
    }

    suspend fun getFeed(id: Int, forceRefresh: Boolean): ChatFeed? {
        login()

        val cachedFeed = chatFeedDao.getChatFeedByIdAsync(id)
        // The network is skipped only when a cached row exists and no refresh was requested.
        if (cachedFeed != null && !forceRefresh) {
            return cachedFeed
        }

        val response = chatFeedClient.getFeed(id).invoke()
        response?.let {
            try {
                chatFeedDao.insertAsync(it)
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
                return null
            }
        }
        return response
    }
    
    /**
     * Runs on the calling thread with no login and no cache write; IOException from execute
     * propagates, and body() yields null for an unsuccessful HTTP response.
     */
    @Throws(IOException::class)
    fun getFeed(id: Int) : ChatFeed? {
        return chatFeedClient.getFeedCall(id).execute().body()
    }
    
    suspend fun getFeeds(forceRefresh: Boolean): List<ChatFeed>? {
        login()

        val cachedFeeds = chatFeedDao.allAsync()
        // An empty cached list counts as missing, so a user with no feeds hits the network on
        // every call.
        if (cachedFeeds.isNotEmpty() && !forceRefresh) {
            return cachedFeeds
        }

        val response = chatFeedClient.getFeeds().invoke()
        response?.let {
            try {
                // Clearing the table before inserting drops feeds the server no longer returns; a
                // failure in either step returns null.
                chatFeedDao.deleteAllAsync()
                chatFeedDao.insertAsync(it)
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
                return null
            }
        }
        return response
    }
    
    suspend fun getPhotos(feedId: Int, page: Int, perPage: Int, from: Date?, to: Date?): List<ChatFeedPhoto>? {
        login()
        
        // page is sent as the request index and perPage as its count; the date bounds are passed
        // through unchanged.
        val response = chatFeedClient.getPhotos(feedId, ChatFeedPhotoRequest(
            index = page,
            count = perPage,
            startDate = from,
            endDate = to,
        )).invoke()
        // Null when either the outer response or its nested response is null.
        return response?.response?.photos
    }
    
    companion object
    
    /**
     * A getter, so every access builds a new config: 50 items per page and no placeholders.
     */
    private val defaultPageConfig
        get() = PagingConfig(
            pageSize = 50,
            enablePlaceholders = false
        )
    
    /**
     * Pages are read from Room through the paging source factory while the mediator loads from the
     * network into chatFeedPostDao; the factory must create a fresh source each time Paging
     * invalidates the old one.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun posts(feedId: Int, pagingConfig: PagingConfig = defaultPageConfig): Flow<PagingData<ChatFeedPost>> = Pager(
        config = pagingConfig,
        remoteMediator = ChatFeedPostMediator(
            feedId = feedId,
            chatFeedClient = chatFeedClient,
            chatFeedPostDao = chatFeedPostDao,
            chatFeedPostRemoteKeyDao = chatFeedPostRemoteKeyDao
        ),
        pagingSourceFactory = { chatFeedPostDao.allPaged(feedId) }
    ).flow
    
    /**
     * Unlike most feed methods, this does not call login first and does not catch database errors,
     * so a DAO failure propagates to the caller.
     */
    suspend fun createPost(request: ChatFeedPostRequest): ChatFeedPost? {
        val post = chatFeedClient.createPost(request).invoke()
        post?.let {
            // The post's date is set to the local time before caching, and the returned object
            // carries that date too.
            it.date = Date()
            
            val dao = chatFeedPostDao
            // The feed's most recent cached post is read before the insert and passed to
            // PostExtras.apply; its result, not post itself, is what gets stored.
            val last = dao.mostRecent(request.feedId)
            
            val inserted = PostExtras.apply(post, last)
            dao.insertAsync(inserted)
        }
        return post
    }
    /**
     * Cache-first like getFeed; the patch methods below call it with forceRefresh false, so the
     * network is used only when the post is not cached.
     */
    private suspend fun getPost(id: Int, forceRefresh: Boolean): ChatFeedPost? {
        login()

        val cachedPost = chatFeedPostDao.getChatFeedPostByIdAsync(id)
        if (cachedPost != null && !forceRefresh) {
            return cachedPost
        }

        val response = chatFeedClient.getPost(id).invoke()
        response?.let {
            try {
                chatFeedPostDao.insertAsync(it)
            } catch (ex: Exception) {
                ExceptionUtils.logException(ex)
                return null
            }
        }
        return response
    }
    
    /**
     * Room's LiveData re-emits when the row changes, so the cache updates below reach observers of
     * this post.
     */
    fun postById(id: Int): LiveData<ChatFeedPost> = chatFeedPostDao.getChatFeedPostById(id)
    
    @Throws(IOException::class)
    fun getPost(id: Int): ChatFeedPost? {
        return chatFeedClient.getPostCall(id).execute().body()
    }
    
    suspend fun addReaction(postId: Int, reaction: ChatFeedReactionRequest) {
        val response = chatFeedClient.addReaction(postId, reaction).invoke()
        // The reaction the server returns is appended to a copy of the cached list, with null
        // reactions treated as an empty list, and the post row is rewritten.
        if (response != null) {
            val post = getPost(postId, false)
            post?.let {
                val newReactions = (post.reactions ?: emptyList()).toMutableList()
                newReactions.add(response)
                post.reactions = newReactions
    
                chatFeedPostDao.updateAsync(post)
            }
        }
    }
    
    suspend fun deleteReaction(postId: Int, reactionId: Int) {
        val response = chatFeedClient.deleteReaction(reactionId).invoke()
        if (response?.success == true) {
            val post = getPost(postId, false)
            post?.let {
                val newReactions = (post.reactions ?: emptyList()).toMutableList()
                // Removes every reaction with that id; when none match, the list is unchanged but
                // the post is still written back.
                newReactions.removeIf { reaction -> reaction.id == reactionId }
                post.reactions = newReactions
    
                chatFeedPostDao.updateAsync(post)
            }
        }
    }
    
    suspend fun updateCaption(postId: Int, caption: String) {
        // The raw response is checked with isSuccessful instead of invoke, and the cached caption
        // is set to the requested text, not to anything the server returns.
        val response = chatFeedClient.updatePostCaption(postId, ChatFeedPostCaption(caption = caption))
        if (response.isSuccessful) {
            val post = getPost(postId, false)
            post?.let {
                post.caption = caption
                chatFeedPostDao.updateAsync(post)
            }
        }
    }
    
    suspend fun addPostComment(postId: Int, comment: ChatFeedCommentRequest): ChatFeedPostComment? {
        val response = chatFeedClient.addPostComment(postId, comment).invoke()
        // The new comment is returned even when no post could be loaded to patch.
        if (response != null) {
            val post = getPost(postId, false)
            post?.let {
                val newComments = (post.comments ?: emptyList()).toMutableList()
                newComments.add(response)
                post.comments = newComments
        
                chatFeedPostDao.updateAsync(post)
            }
        }
        
        return response
    }

    suspend fun deletePost(postId: Int) {
        // Only the local row is deleted; no request is sent to the server.
        chatFeedPostDao.deleteByIdAsync(postId)
    }
}
