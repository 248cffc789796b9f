/*
 * Retrofit endpoints that track uploads of files from the device: registering a batch, reporting
 * an upload error or completion, listing media not yet uploaded and asking for a retry of one
 * moment.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.media.LocalFileMediaBatch;
import com.bratevex.models.room.model.media.LocalFileMediaBatchResponse;
import com.bratevex.models.room.model.media.UnUploadedLocalFileMedia;
import com.bratevex.models.room.model.media.UploadError;
import com.bratevex.models.room.model.moments.MomentId;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LocalFileMediaClient {

    @POST("/localfilemedia/createbatch")
    Call<LocalFileMediaBatchResponse> createBatch(@Body LocalFileMediaBatch uploads);

    @POST("/localfilemedia/erroruploading")
    Call<SimpleResponse> errorUploading(@Body UploadError uploadError);

    /**
     * The media id goes in the path, and no body is sent.
     */
    @POST("/localfilemedia/doneuploading/{localFileMediaId}")
    Call<SimpleResponse> doneUploading(@Path("localFileMediaId") long localFileMediaId);

    @POST("/localfilemedia/unuploaded")
    Call<UnUploadedLocalFileMedia> getUnuploaded();

    /**
     * The retry is keyed by moment id, not by local file media id.
     */
    @POST("/localfilemedia/retryupload")
    Call<SimpleResponse> retryUpload(@Body MomentId momentId);
}
