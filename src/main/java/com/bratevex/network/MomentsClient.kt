/*
 * Declares the moment and collage endpoints as a Retrofit interface, so a Retrofit instance
 * supplies the implementation and each method only describes one HTTP request. Several endpoints
 * appear more than once with different return types: Call, Deferred, LiveData of ApiResponse, or a
 * suspend function returning NetworkResponse. The calling code picks the style that fits it, but
 * the request on the wire is the same. Each return type other than Call needs a matching call
 * adapter factory registered on the Retrofit builder.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData

import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.AddCollagePageRequest
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.groups.PastMoments
import com.bratevex.models.room.model.media.AddMediaRequest
import com.bratevex.models.room.model.media.GroupMedia
import com.bratevex.models.room.model.media.GroupMoment
import com.bratevex.models.room.model.media.GroupMoments
import com.bratevex.models.room.model.media.MomentGroups
import com.bratevex.models.room.model.media.PhysicalCropResponse
import com.bratevex.models.room.model.media.UpdatedQuantity
import com.bratevex.models.room.model.minis.MinisTextPageColorId
import com.bratevex.models.room.model.moments.BulkShareToGroupResponse
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.CaptionEditResponse
import com.bratevex.models.room.model.moments.CaptionSizeResponse
import com.bratevex.models.room.model.moments.CollageLayoutsResponse
import com.bratevex.models.room.model.moments.CollageMediaResponse
import com.bratevex.models.room.model.moments.ConvertCollageMediaToMomentBody
import com.bratevex.models.room.model.moments.DateEdit
import com.bratevex.models.room.model.moments.FirstMomentResponse
import com.bratevex.models.room.model.moments.Location
import com.bratevex.models.room.model.moments.LocationEdit
import com.bratevex.models.room.model.moments.MergePageIntoCollageBody
import com.bratevex.models.room.model.moments.MergePagesIntoCollageBody
import com.bratevex.models.room.model.moments.MomentIdCaptionText
import com.bratevex.models.room.model.moments.MomentPageLayout
import com.bratevex.models.room.model.moments.MomentPageLayoutResponse
import com.bratevex.models.room.model.moments.MomentPhotoFilter
import com.bratevex.models.room.model.moments.MomentPhotoFilterResponse
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.models.room.model.moments.MomentText
import com.bratevex.models.room.model.moments.MoveCollageMediaRequest
import com.bratevex.models.room.model.moments.PageTemplateLayoutResponse
import com.bratevex.models.room.model.moments.PrintQuantity
import com.bratevex.models.room.model.moments.SimilarMoments
import com.bratevex.models.room.model.moments.TextPage
import com.bratevex.models.room.model.moments.ToggleNote
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths that start with a slash replace any path part of the base URL and keep only its host.
 * Query values of type Long and Int are sent as their decimal text.
 */
interface MomentsClient
{
    @POST("/moments/AddCollagePage")
    fun awaitAddCollagePage(@Body body: AddCollagePageRequest): Deferred<MomentResponse>

    // NetworkResponse turns HTTP failures into a returned value instead of an exception: a 2xx
    // body parses as MomentResponse, and an error body parses as SimpleResponse.
    @POST("/moments/AddCollagePage")
    suspend fun addCollagePageAsync(@Body body: AddCollagePageRequest): NetworkResponse<MomentResponse, SimpleResponse>

    @POST("/books/ConvertCollageMediaToMoment")
    fun awaitConvertCollageMediaToMoment(@Body body: ConvertCollageMediaToMomentBody): Deferred<SimpleResponse>

    @POST("/books/MergePageIntoCollage")
    fun awaitMergeMomentIntoCollage(@Body body: MergePageIntoCollageBody): Deferred<SimpleResponse>

    @POST("/books/MergePageIntoCollage")
    suspend fun mergeMomentIntoCollageAsync(@Body body: MergePageIntoCollageBody): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/books/MergePagesIntoCollage")
    fun awaitMergeMomentsIntoCollage(@Body body: MergePagesIntoCollageBody): Deferred<SimpleResponse>

    @POST("/books/MergePagesIntoCollage")
    suspend fun mergeMomentsIntoCollageAsync(@Body body: MergePagesIntoCollageBody): NetworkResponse<SimpleResponse, SimpleResponse>

    // Sends the same body type as the merge call to a different endpoint, so a page is identified
    // the same way when it is merged and when it is broken up.
    @POST("/books/BreakUpCollagePage")
    fun unmergeCollage(@Body body: MergePageIntoCollageBody): Call<SimpleResponse>

    @POST("/moments/addtextpage")
    fun addTextPage(@Body body: TextPage): Call<MomentResponse>

    @POST("/moments/addtextpage")
    suspend fun addTextPageAsync(@Body body: TextPage): NetworkResponse<MomentResponse, SimpleResponse>

    @POST("/moments/addMedia")
    fun addMedia(@Body body: AddMediaRequest): Call<FirstMomentResponse>

    @POST("/moments/addMedia")
    suspend fun addMediaAsync(@Body body: AddMediaRequest): NetworkResponse<FirstMomentResponse, SimpleResponse>

    // The Call form does nothing until the caller runs execute or enqueue. A Call object can be
    // run only once, so a retry needs a clone.
    @POST("/moments/delete")
    fun delete(@Body body: ID): Call<SimpleResponse>

    @POST("/moments/delete")
    suspend fun deleteAsync(@Body body: ID): NetworkResponse<SimpleResponse, SimpleResponse>

    @POST("/moments/markallread")
    fun markAllAsRead(@Body body: GroupId): Call<SimpleResponse>

    // Use this form to get the first page. It omits lastDate, so the server decides where the list
    // starts.
    @GET("/moments/past")
    fun getPastMoments(@Query("groupId") groupId: Long, @Query("count") count: Int): Call<PastMoments>

    // Use this form for later pages. It passes the date string of the last moment already loaded,
    // and Retrofit URL-encodes that value as it stands without any formatting.
    @GET("/moments/past")
    fun getPastMoments(@Query("groupId") groupId: Long, @Query("lastDate") lastMomentDate: String, @Query("count") count: Int): Call<PastMoments>

    @POST("/moments/movecaptiontocontinuation")
    fun moveToContinuation(@Body momentId: ID): Call<MomentResponse>

    @POST("/moments/movecontinuationtocaption")
    fun moveToCaption(@Body momentId: ID): Call<MomentResponse>

    @POST("/moments/setlocationname")
    fun setLocationName(@Body locationEdit: LocationEdit): Call<SimpleResponse>

    @POST("/moments/setdate")
    fun setDate(@Body dateEdit: DateEdit): Call<SimpleResponse>

    @POST("/moments/updatecaption")
    fun setCaption(@Body captionEdit: CaptionEdit): Call<CaptionEditResponse>

    @POST("/moments/updatecaption")
    suspend fun setCaptionAsync(@Body captionEdit: CaptionEdit): NetworkResponse<CaptionEditResponse, SimpleResponse>

    // Retrofit refuses a null @Body when the call is built, so this nullable parameter still needs
    // a value at run time.
    @POST("/moments/updatecaption")
    fun setCaptionLive(@Body captionEdit: CaptionEdit?) : LiveData<ApiResponse<CaptionEditResponse>>

    @POST("/moments/LayoutCaption")
    fun formatCaption(@Body request: MomentIdCaptionText) : Deferred<CaptionSizeResponse>

    @GET("/moments/locationname/{momentId}")
    fun getLocation(@Path("momentId") momentId: Long): Call<Location>

    @GET("/moments/groups")
    fun getGroups(@Query("id") momentId: Long): Call<MomentGroups>

    @POST("/moments/copytogroup")
    fun shareToGroups(@Body momentGroups: MomentGroups): Call<SimpleResponse>

    // Here the moment id is part of the path. getMoment below sends it as the id query on
    // GetSingle instead, so these are two different server routes.
    @GET("/moments/{id}")
    fun getSingleMoment(@Path("id") momentId: Long,@Query("groupId") groupId: Long): LiveData<ApiResponse<MomentResponse>>

    // Same request as getSingleMoment, returned as a NetworkResponse from a suspend function so
    // that coroutine callers can branch on the result without catching exceptions.
    @GET("/moments/{id}")
    suspend fun getMomentSuspend(@Path("id") momentId: Long,@Query("groupId") groupId: Long): NetworkResponse<MomentResponse, SimpleResponse>

    @GET("/moments/GetSingle")
    fun getMoment(@Query("id") momentId: Long,@Query("groupId") groupId: Long): Call<MomentResponse>

    @GET("/moments/GetSingle")
    fun getMomentDeferred(@Query("id") momentId: Long,@Query("groupId") groupId: Long): Deferred<MomentResponse>

    @POST("/moments/hidecaption")
    fun hideCaption(@Body groupMoment: GroupMoment): Call<MomentResponse>

    @POST("/moments/showcaption")
    fun showCaptionOld(@Body groupMoment: GroupMoment): Call<MomentResponse>

    @POST("/moments/showcaption")
    fun showCaption(@Body groupMoment: GroupMoment): LiveData<ApiResponse<MomentResponse>>

    @POST("/moments/togglenote")
    fun toggleNote(@Body toggleNote: ToggleNote): Call<SimpleResponse>

    // The string fills the whole last path segment, so the value chooses the endpoint. Retrofit
    // encodes a slash in the value as %2F, so the value cannot add more segments.
    @POST("/moments/{path}")
    fun addPhotos(@Path("path") groupId: String, @Body groupMoment: GroupMedia): Call<SimpleResponse>

    @POST("/moments/bulksharetogroup")
    fun bulkShareToGroup(@Body groupMoments: GroupMoments): Call<BulkShareToGroupResponse>

    @POST("/moments/setpagelayout")
    fun setPageLayout(@Body request: MomentPageLayout): Call<MomentPageLayoutResponse>

    // As with setCaptionLive, a null request is refused by Retrofit even though the type allows
    // it.
    @POST("/moments/setpagelayout")
    fun setPageLayoutLive(@Body request: MomentPageLayout?): LiveData<ApiResponse<MomentPageLayoutResponse>>

    @GET("/moments/GetPageTemplateLayout")
    fun getPageTemplateLayout(@Query("id") momentId: Long, @Query("groupId") groupId: Long): Deferred<PageTemplateLayoutResponse>

    @POST("/moments/setquantity")
    fun setPrintQuantity(@Body quantity: PrintQuantity): Call<UpdatedQuantity>

    // This path has no leading slash, so it resolves under the base URL's path instead of directly
    // under its host. The two forms differ only when the base URL has a path.
    @GET("moments/GetPhysicalCropInfo")
    fun getMomentPhysicalCrop(@Query("id") momentId: Long, @Query("groupId") groupId: Long): Call<PhysicalCropResponse>

    // Uses the same path as the GET of a single moment, with PUT, to replace the moment's text
    // with the MomentText body.
    @PUT("/moments/{momentId}")
    fun updateMomentText(@Path("momentId") momentId: Long, @Body body: MomentText): Call<SimpleResponse>

    @PUT("/moments/{momentId}")
    fun updateMomentTextLive(@Path("momentId") momentId: Long, @Body body: MomentText): LiveData<ApiResponse<SimpleResponse>>

    @GET("/moments/CollageMedia")
    fun getCollageMedia(@Query("id") bookId: Long): Deferred<CollageMediaResponse>

    @POST("/moments/MoveCollageMedia")
    fun moveCollageMedia(@Body body: MoveCollageMediaRequest): Deferred<CollageMediaResponse>

    @GET("/moments/GetCollageLayouts")
    fun getCollageLayouts(@Query("bookSize") bookSize: Int): LiveData<ApiResponse<CollageLayoutsResponse>>

    // Unlike the LiveData form above, this form also sends bookCreationModelType. The layouts the
    // server returns can therefore depend on that value as well as on bookSize.
    @GET("/moments/GetCollageLayouts")
    suspend fun getCollageLayoutsAsync(@Query("bookSize") bookSize: Int,
                            @Query("bookCreationModelType") model: Int): NetworkResponse<CollageLayoutsResponse, SimpleResponse>

    @GET("/moments/GetSimilarMoments")
    fun getSimilarMoments(@Query("id") momentId: Long, @Query("groupId") groupId: Long): LiveData<ApiResponse<SimilarMoments>>

    // The moment id goes in the path and the filter choice in the body. An error response is
    // parsed as SimpleResponse rather than thrown.
    @POST("/moments/{momentId}/filter")
    suspend fun applyPhotoFilter(@Path("momentId") momentId: Long, @Body body: MomentPhotoFilter): NetworkResponse<MomentPhotoFilterResponse, SimpleResponse>

    @POST("/moments/{momentId}/backgroundColor")
    suspend fun setTextPageColorAsync(@Path("momentId") momentId: Long, @Body body: MinisTextPageColorId): NetworkResponse<SimpleResponse, SimpleResponse>
}
