/*
 * Builds request bodies for uploading local media as moments and for collage page operations, and
 * hands each to the media or moments client. Most methods return the client's Deferred without
 * awaiting it, so the caller chooses when to await and handles any failure. unmergeCollage instead
 * enqueues a Retrofit call and reports back through a callback.
 */
package com.bratevex.core.repository

import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.AddCollagePageRequest
import com.bratevex.models.room.model.media.LocalFileMediaBatch
import com.bratevex.models.room.model.media.LocalFileMediaBatchResponse
import com.bratevex.models.room.model.moments.ConvertCollageMediaToMomentBody
import com.bratevex.models.room.model.moments.MergePageIntoCollageBody
import com.bratevex.models.room.model.moments.MergePagesIntoCollageBody
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.network.LocalFileMediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.repositories.BaseRepository

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MomentUploadRepository(private val client: LocalFileMediaClient,
                             private val momentsClient: MomentsClient) : BaseRepository() {

    /**
     * Only the group id and uploads vary; the other batch fields are fixed to null and false, with
     * the upload type set to MANUAL.
     */
    fun createBatchAsync(groupId: Long, momentUploads: List<MomentUpload>): Deferred<LocalFileMediaBatchResponse> {
        return client.createBatchDeferred(LocalFileMediaBatch(groupId,
            null,
            momentUploads,
            false,
            null,
            MediaUploadType.MANUAL))
    }

    /**
     * A null pageNumber is passed through unchanged in the request.
     */
    fun addCollagePageAsync(groupId: Long, pageNumber: Int?, pageLayoutType: PageLayoutType): Deferred<MomentResponse> {
        return momentsClient.awaitAddCollagePage(AddCollagePageRequest(groupId, pageNumber, pageLayoutType))
    }

    /**
     * Targets one moment at a given page index, whereas mergeMomentsIntoCollageAsync sends a list
     * of moment ids with no page index.
     */
    fun mergeMomentIntoCollageAsync(groupId: Long, momentId: Long, collageMomentId: Long, pageIndex: Int): Deferred<SimpleResponse> {
        return momentsClient.awaitMergeMomentIntoCollage(MergePageIntoCollageBody(groupId, momentId, collageMomentId, pageIndex))
    }

    fun convertCollageMediaToMomentAsync(groupId: Long, mediaId: Long, pageIndex: Int): Deferred<SimpleResponse> {
        return momentsClient.awaitConvertCollageMediaToMoment(ConvertCollageMediaToMomentBody(groupId, mediaId, pageIndex))
    }

    fun mergeMomentsIntoCollageAsync(groupId: Long, momentIds: List<Long>, collageMomentId: Long): Deferred<SimpleResponse> {
        return momentsClient.awaitMergeMomentsIntoCollage(MergePagesIntoCollageBody(groupId, momentIds, collageMomentId))
    }

    fun unmergeCollage(groupId: Long, collageMomentId: Long, onSuccess:() -> Unit) {
        // Uses the no-argument constructor and sets only the group and collage ids, so momentId
        // and pageIndex keep their defaults, unlike the merge call.
        val body = MergePageIntoCollageBody()
        body.groupId = groupId
        body.collageMomentId = collageMomentId

        momentsClient.unmergeCollage(body).enqueue(object: Callback<SimpleResponse> {
            // On a transport failure onSuccess is not called.
            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
            }

            // Retrofit calls onResponse for any HTTP reply, including error status codes, so
            // onSuccess runs only for a successful status.
            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                if (response.isSuccessful) {
                    onSuccess()
                }
            }

        })
    }
}
