/*
 * Describes the HTTP endpoints for listing, adding, reconnecting, deleting and syncing data
 * sources, setting and reading hashtags, exchanging an Instagram auth code for a long-lived token
 * and updating local-source metadata, as a Retrofit interface that Retrofit implements at runtime.
 * Several endpoints appear more than once with the same method, path and parameters but different
 * return types: Call for callback or blocking use, LiveData of ApiResponse, Deferred, or a suspend
 * function returning NetworkResponse. Within each such group the request is identical, and only
 * the way the caller receives the result changes. The non-Call forms work only with matching call
 * adapters registered on the Retrofit instance.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.DataSourceCanAddResponse
import com.bratevex.models.room.model.groups.DownloadsResponse
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.sources.AddDataSource
import com.bratevex.models.room.model.sources.AddDropboxDataSource
import com.bratevex.models.room.model.sources.AddFacebookDataSource
import com.bratevex.models.room.model.sources.AddGoogleDataSource
import com.bratevex.models.room.model.sources.AddGooglePhotosDataSource
import com.bratevex.models.room.model.sources.AddInstagramDataSource
import com.bratevex.models.room.model.sources.AddInstagramGraphDataSource
import com.bratevex.models.room.model.sources.AddLocalDataSource
import com.bratevex.models.room.model.sources.AllHashtags
import com.bratevex.models.room.model.sources.DataSourceHashtags
import com.bratevex.models.room.model.sources.DataSourceReconnect
import com.bratevex.models.room.model.sources.DataSources
import com.bratevex.models.room.model.sources.DisconnectDataSource
import com.bratevex.models.room.model.sources.InstagramUserToken
import com.bratevex.models.room.model.sources.UpdateLocalDataSourceMetadata
import com.bratevex.models.room.model.sources.UpdatePhotos
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here begins with a slash, so Retrofit resolves it from the host root and drops any
 * path segment in the base URL.
 */
interface DataSourcesClient {
    /**
     * A null groupId leaves the query parameter out entirely, so the request is plain
     * /datasources, while groupId 5 yields /datasources?groupId=5.
     */
    @GET("/datasources")
     fun getDataSources(
        @Query("groupId") groupId: Long?
    ): Call<DataSources>

    @GET("/datasources")
    fun getDataSourcesLive(
        @Query("groupId") groupId: Long?
    ): LiveData<ApiResponse<DataSources>>

    /**
     * Suspends until the reply arrives, and a non-2xx reply comes back as an error case carrying a
     * decoded SimpleResponse instead of being thrown.
     */
    @GET("/datasources")
    suspend fun getDataSourcesAsync(
        @Query("groupId") groupId: Long?
    ): NetworkResponse<DataSources,SimpleResponse>

    @POST("/datasources/reconnect")
    fun reconnect(
        @Body input: DataSourceReconnect
    ): Call<SimpleResponse>

    /**
     * Awaiting the Deferred yields the SimpleResponse, or rethrows the failure if the request
     * failed or the reply was not 2xx.
     */
    @POST("/datasources/reconnect")
    fun reconnectAsync(
        @Body input: DataSourceReconnect
    ): Deferred<SimpleResponse>

    /**
     * Removal is a POST to the delete path, not an HTTP DELETE.
     */
    @POST("/datasources/delete")
    fun disconnect(
        @Body disconnect: DisconnectDataSource
    ): Call<SimpleResponse>

    @POST("/datasources/delete")
    fun disconnectAsync(
        @Body disconnect: DisconnectDataSource
    ): Deferred<SimpleResponse>

    /**
     * Each add endpoint takes its own provider-specific input type, and all of them decode into
     * the same AddDataSource result.
     */
    @POST("/datasources/addfacebook")
    fun addFacebook(
        @Body input: AddFacebookDataSource
    ): Call<AddDataSource>

    @POST("/datasources/addgoogle")
    fun addGoogle(
        @Body input: AddGoogleDataSource
    ): Call<AddDataSource>

    @POST("/datasources/addinstagram")
    fun addInstagram(
        @Body input: AddInstagramDataSource
    ): Call<AddDataSource>

    @POST("/datasources/addInstagramGraphApi")
    fun addInstagramGraph(
        @Body input : AddInstagramGraphDataSource
    ): Call<AddDataSource>

    @POST("/datasources/addlocal")
    fun addLocal(
        @Body input: AddLocalDataSource
    ): Call<AddDataSource>

    @POST("/datasources/addlocal")
    fun addLocalDeferred(
        @Body input: AddLocalDataSource
    ): Deferred<AddDataSource>

    @POST("/datasources/adddropbox")
    fun addDropbox(
        @Body input: AddDropboxDataSource
    ): Call<AddDataSource>

    @POST("/datasources/addGooglePhotos")
    fun addGooglePhotos(
        @Body input: AddGooglePhotosDataSource
    ): Call<AddDataSource>

    /**
     * Uses the same path and body as syncDataSourceDeferred, and both decode an UpdatePhotos
     * reply.
     */
    @POST("/datasources/updatephotos")
    fun updatePhotos(
        @Body id: ID
    ): Call<UpdatePhotos>

    @POST("/datasources/sethashtags")
    fun setHashtags(
        @Body input: DataSourceHashtags
    ): Call<DownloadsResponse>

    @POST("/datasources/sethashtags")
    fun setHashtagsDeferred(
        @Body input: DataSourceHashtags
    ): Deferred<DownloadsResponse>

    /**
     * The id is written into the path, so 42 gives /datasources/allhashtags/42.
     */
    @GET("/datasources/allhashtags/{dataSourceId}")
    fun allHashtags(
        @Path("dataSourceId") dataSourceId: Long
    ): Call<AllHashtags>

    @POST("/datasources/updatephotos")
    fun syncDataSourceDeferred(
        @Body id: ID
    ): Deferred<UpdatePhotos>

    @POST("/datasources/canadd")
    fun canAddDataSource(
        @Body input: GroupId
    ): Deferred<DataSourceCanAddResponse>

    /**
     * A null authCode drops that query parameter, while redirectUri is always sent, taken from the
     * parameter named redirectUrl. Retrofit URL-encodes both values.
     */
    @GET("/instagram/longLivedAccessToken")
    fun getLongLivedInstagramToken(
        @Query("authCode") authCode: String?,
        @Query("redirectUri") redirectUrl: String
    ):Call<InstagramUserToken>

    @POST("/datasources/updatelocalmetadata")
    fun updateLocalMetadata(
        @Body input: UpdateLocalDataSourceMetadata
    ): Call<SimpleResponse>

    /**
     * SimpleResponse is the type for both the success body and the error body.
     */
    @POST("/datasources/updatelocalmetadata")
    suspend fun updateLocalMetadataAsync(
        @Body input: UpdateLocalDataSourceMetadata
    ): NetworkResponse<SimpleResponse, SimpleResponse>
}
