/*
 * Handles media cropping, uploading, replacing, rotating and lookup, plus the list of cover
 * selections. Upload and multipart replace send a file part that the caller builds. Replacing with
 * a URL comes in two overloads to the same path, one with a ReplaceImage body and one with query
 * parameters. removeCrop, upload and getMedia each offer more than one return style for the same
 * request.
 */
package com.bratevex.network

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.media.CardMediaCrop
import com.bratevex.models.room.model.media.CoverSelections
import com.bratevex.models.room.model.media.CropRectResponse
import com.bratevex.models.room.model.media.ImageReUpload
import com.bratevex.models.room.model.media.ImageUpload
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.models.room.model.media.MediaMomentGroup
import com.bratevex.models.room.model.media.MediaResponse
import com.bratevex.models.room.model.media.ReplaceImage
import com.bratevex.models.room.model.moments.MomentResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MediaClient {

    /**
     * A null id or momentId is left out of the query, while type and bookCreationModelType are
     * always sent as numbers.
     */
    @GET("/media/cropRect")
    fun cropRect(
        @Query("id") id: Long?,
        @Query("type") type: Int,
        @Query("bookCreationModelType") bookCreationModelType: Int,
        @Query("momentId") momentId: Long?

    ): Call<CropRectResponse>

    @GET("/coverselections")
    fun getCoverSelections(): Call<CoverSelections>

    @POST("/media/crop")
    fun crop(
        @Body input: MediaCrop?
    ): Call<MediaCropResponse>

    @POST("/media/crop")
    suspend fun cropAsync(
        @Body input: MediaCrop
    ): NetworkResponse<MediaCropResponse,SimpleResponse>

    @POST("/media/removecrop")
    fun removeCrop(
        @Body input: MediaCrop
    ): Call<MediaCropResponse>

    @POST("/media/removecrop")
    suspend fun removeCropAsync(
        @Body input: MediaCrop
    ): NetworkResponse<MediaCropResponse, SimpleResponse>
    /**
     * Sends a multipart request with one part, and the caller sets that part's form name and
     * content type when building it.
     */
    @Multipart
    @POST("/media/upload")
    fun uploadMedia(
        @Part file: MultipartBody.Part
    ): Call<ImageUpload>

    @Multipart
    @POST("/media/upload")
    suspend fun uploadMediaAsync(
        @Part file: MultipartBody.Part

    ): NetworkResponse<ImageUpload,SimpleResponse>

    @POST("/media/replacewithurl")
    fun replaceMediaWithUrl(
        @Body replaceImage: ReplaceImage
    ): Call<ImageReUpload>

    /**
     * Each null id is omitted from the query. photourl is URL-encoded, so an & inside the new URL
     * does not split it into separate parameters.
     */
    @POST("/media/replacewithurl")
    fun replaceMediaWithUrl(
        @Query("mediaid") originalSourceMediaId: Long?,
        @Query("momentid") momentId: Long?,
        @Query("chatgroupid") chatGroupId: Long?,
        @Query("photourl") newMediaUrl: String
    ): Call<ImageReUpload>

    /**
     * Combines query parameters with a multipart file part in one POST, and any null id is omitted
     * from the query.
     */
    @Multipart
    @POST("/media/replacemultipart")
    fun replaceMedia(
        @Query("mediaid") originalSourceMediaId: Long?,
        @Query("momentid") momentId: Long?,
        @Query("chatgroupid") chatGroupId: Long?,
        @Part file: MultipartBody.Part
    ): Call<ImageReUpload>

    /**
     * The rotation reply is decoded as a MomentResponse, not as a media record.
     */
    @POST("/media/rotate")
    fun rotate(
        @Body input: MediaMomentGroup
    ):Deferred<MomentResponse>


    @GET("/media/get")
    fun getMedia(
        @Query("id") id: Long
    ): Call<MediaResponse>


    /**
     * Posts a CardMediaCrop to the same crop path as crop and cropAsync and decodes the same
     * MediaCropResponse.
     */
    @POST("/media/crop")
    fun cropCard(
        @Body input: CardMediaCrop
    ): Call<MediaCropResponse>

    @GET("/media/get")
    fun getMediaDeferred(
        @Query("id") id: Long
    ): Deferred<MediaResponse>

    /**
     * Unlike cropRect, this uses the lower-case croprect path and the lower-case
     * bookcreationmodeltype query name, and it sends type as text. A null type or
     * bookcreationmodeltype is omitted from the query.
     */
    @GET("/media/croprect")
    fun getCropRect(
        @Query("id") id: Long,
        @Query("type") type: String?,
        @Query("bookcreationmodeltype") bookcreationmodeltype: String?
    ): Deferred<CropRectResponse>
}
