/*
 * Retrofit endpoints for cover choices, uploading one file as multipart, and setting or removing a
 * media crop.
 */
package com.bratevex.api;

import com.bratevex.model.media.CoverSelections;
import com.bratevex.models.room.model.media.ImageUpload;
import com.bratevex.models.room.model.media.MediaCrop;
import com.bratevex.models.room.model.media.MediaCropResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MediaClient {

    @GET("/coverselections")
    Call<CoverSelections> getCoverSelections();

    /**
     * The caller builds the part's name and headers into the MultipartBody.Part that is sent.
     */
    @Multipart
    @POST("/media/upload")
    Call<ImageUpload> uploadMedia(@Part MultipartBody.Part file);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root.
     */
    @POST("media/crop")
    Call<MediaCropResponse> crop(@Body MediaCrop crop);

    @POST("media/removecrop")
    Call<MediaCropResponse> removeCrop(@Body MediaCrop removeCrop);
}
