/*
 * Declares the chat-feed server's Retrofit endpoints for feeds, media, posts, the account,
 * reactions, comments and local file media. Most methods are suspend functions that return a
 * NetworkResponse with an untyped Any? error body. A few return Call for blocking or queued use,
 * one returns a Response and one returns a plain Unit. A path without a leading slash resolves
 * under the base URL's path, while a path starting with a slash replaces it: with a base URL
 * ending in /api/, feeds/3 becomes /api/feeds/3, but /posts/3 becomes /posts/3 on the host.
 */
package com.bratevex.network.api

import com.bratevex.models.enums.ChatFeedPostSource
import com.bratevex.models.room.model.chatfeed.BrateVexAccessToken
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedAccount
import com.bratevex.models.room.model.chatfeed.ChatFeedCommentRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedPhotoRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedPhotosResponse
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostCaption
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedReactionRequest
import com.bratevex.models.room.model.chatfeed.CreateChatFeed
import com.bratevex.models.room.model.chatfeed.JoinChatFeed
import com.bratevex.models.room.model.chatfeed.LocalFileMediaResponse
import com.bratevex.models.room.model.chatfeed.UpdateChatFeed
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.haroldadmin.cnradapter.NetworkResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatFeedClient {
    // Feeds
    @GET("feeds")
    suspend fun getFeeds(): NetworkResponse<List<ChatFeed>, Any?>

    /**
     * The Int id is written into {id} as text, so feed 3 requests feeds/3 under the base URL.
     */
    @GET("feeds/{id}")
    suspend fun getFeed(@Path("id") id: Int): NetworkResponse<ChatFeed, Any?>

    /**
     * Calls the same endpoint as getFeed, for callers outside a coroutine.
     */
    @GET("feeds/{id}")
    fun getFeedCall(@Path("id") id: Int): Call<ChatFeed>

    @DELETE("feeds/{id}")
    suspend fun deleteFeed(@Path("id") id: Int): NetworkResponse<SimpleResponse, Any?>

    @POST("feeds")
    suspend fun createFeed(@Body feed: CreateChatFeed): NetworkResponse<ChatFeed, Any?>

    @PUT("feeds/{id}")
    suspend fun updateFeed(@Path("id") id: Int,
                           @Body feed: UpdateChatFeed): NetworkResponse<ChatFeed, Any?>

    @POST("feeds/subscribe")
    suspend fun joinFeed(@Body feed: JoinChatFeed): NetworkResponse<ChatFeed, Any?>

    @DELETE("feeds/{id}/unsubscribe")
    suspend fun leaveFeed(@Path("id") id: Int): NetworkResponse<SimpleResponse, Any?>

    // Media
    @POST("media/{id}/byDate")
    suspend fun getPhotos(@Path("id") id: Int,
                          @Body request: ChatFeedPhotoRequest): NetworkResponse<ChatFeedPhotosResponse, Any?>

    // Posts
    @GET("/posts/byfeed/{id}")
    suspend fun getPosts(@Path("id") id: Int,
                         @Query("index") index: Int = 0,
                         @Query("count") count: Int = 50,
                         @Query("sort") sort: String = "desc"): NetworkResponse<List<ChatFeedPost>, Any?>

    /**
     * The enum query value is sent as its toString() text, which is FEED unless the caller passes
     * another source, because the Gson converter supplies no string converter.
     */
    @GET("/posts/{id}")
    suspend fun getPost(@Path("id") id: Int,
                        @Query("SourceType") source: ChatFeedPostSource = ChatFeedPostSource.FEED)
            : NetworkResponse<ChatFeedPost, Any?>

    @GET("/posts/{id}")
    fun getPostCall(@Path("id") id: Int,
                    @Query("SourceType") source: ChatFeedPostSource = ChatFeedPostSource.FEED)
            : Call<ChatFeedPost>

    @POST("/posts")
    suspend fun createPost(@Body post: ChatFeedPostRequest)
            : NetworkResponse<ChatFeedPost, Any?>

    /**
     * Returns a retrofit2.Response, so an HTTP error is not thrown, and the caller must check
     * isSuccessful.
     */
    @PUT("/posts/{id}/caption")
    suspend fun updatePostCaption(@Path("id") id: Int,
                          @Body caption: ChatFeedPostCaption)
            : retrofit2.Response<Unit>

    // Account
    @POST("account/bratevex/login")
    suspend fun login(@Body token: BrateVexAccessToken): NetworkResponse<ChatFeedAccount, Any?>

    /**
     * Returns a plain Unit, so success means returning normally, and a non-2xx reply throws
     * HttpException. The login above returns a ChatFeedAccount, the type whose token ChatFeedApi's
     * interceptor reads from Preferences.
     */
    @GET("account/refresh")
    suspend fun refreshUser(): Unit

    // Reactions
    @POST("/reaction/{id}")
    suspend fun addReaction(@Path("id") postId: Int,
                            @Body request: ChatFeedReactionRequest):
            NetworkResponse<ChatFeedPostReaction, Any?>

    /**
     * ChatFeedRepository.deleteReaction sends the reaction's id here, not the post's.
     */
    @DELETE("/reaction/{id}")
    suspend fun deleteReaction(@Path("id") postId: Int):
            NetworkResponse<SimpleResponse, Any?>

    // Comments
    @POST("/postcomments/{id}")
    suspend fun addPostComment(@Path("id") postId: Int,
                               @Body request: ChatFeedCommentRequest):
            NetworkResponse<ChatFeedPostComment, Any?>

    /**
     * This pair returns Call objects: unuploaded fetches the unuploaded local file media list, and
     * doneUploading sends one ID back.
     */
    @GET("/localfilemedia/unuploaded")
    fun unuploaded(): Call<LocalFileMediaResponse>

    @PUT("/localfilemedia/doneuploading")
    fun doneUploading(@Body local: ID): Call<SimpleResponse>
}
