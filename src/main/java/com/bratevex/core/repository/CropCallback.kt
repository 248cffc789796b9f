package com.bratevex.core.repository

import com.bratevex.models.room.model.media.MediaCropResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Calls [onComplete] once the crop request gets any response; failures are ignored.
 **/
class CropCallback(val onComplete:()->Unit) :Callback<MediaCropResponse> {
    /**
     * Runs for every HTTP response, error status codes included; Retrofit calls onFailure only for
     * transport errors.
     */
    override fun onResponse(call: Call<MediaCropResponse>, response: Response<MediaCropResponse>) {
        onComplete()
    }

    override fun onFailure(call: Call<MediaCropResponse>, t: Throwable) {
    }

}
