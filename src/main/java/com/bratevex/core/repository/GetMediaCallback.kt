/*
 * Handles a media fetch response. When the body reports success and carries media, a single-thread
 * executor inserts the media through the repository's DAO and then calls onSuccess. Every other
 * outcome, including a network failure, calls onError.
 */
package com.bratevex.core.repository

import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.media.MediaResponse
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stores the fetched media in the local database off the calling thread, then passes it to [onSuccess].
 **/
class GetMediaCallback(val onError:()->Unit, val repository:MomentsRepository, val onSuccess:(Media)->Unit):Callback<MediaResponse> {
    override fun onResponse(call: Call<MediaResponse>, response: Response<MediaResponse>) {
        // Success needs an HTTP 2xx status, a non-null body and the body's own success flag.
        if(response.isSuccessful && response.body()!=null && response.body()!!.success){
            if(response.body()!!.media!=null){
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    repository.mediaDao.insert(response.body()!!.media!!)
                    // This runs after the insert, on the executor's worker thread rather than the
                    // thread that delivered the response.
                    onSuccess(response.body()!!.media!!)

                }
                // shutdown still lets the queued task finish.
                executor.shutdown()
            }
            else{
                onError()
            }
        }
        else{
            onError()
        }
    }

    override fun onFailure(call: Call<MediaResponse>, t: Throwable) {
        onError()
    }
}
