/*
 * Wraps the local-file-media and moments clients so callers can create a manual upload batch and
 * reshape collages. Collage changes cover adding a page, merging moments in, converting collage
 * media to a moment and unmerging. Every method except unmergeCollage only builds a request body
 * from its arguments and returns the client's Deferred, so the caller awaits the reply and handles
 * its errors. unmergeCollage instead enqueues a Retrofit call and reports back only through a
 * callback.
 */
package com.bratevex.repository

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
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MomentUploadRepository(private val client: LocalFileMediaClient, private val momentsClient: MomentsClient) :
    BaseRepository() {

    /**
     * The batch is tagged MANUAL, with the two nullable fields left null and the flag false; the
     * reply comes through the returned Deferred.
     */
    fun createBatchAsync(
        groupId: Long,
        momentUploads: List<MomentUpload>
    ): Deferred<LocalFileMediaBatchResponse> {
        val localFileMediaBatch = LocalFileMediaBatch(
            groupId,
            null,
            momentUploads,
            false,
            null,
            MediaUploadType.MANUAL
        )

        return client.createBatchDeferred(localFileMediaBatch)
    }

    /**
     * A null position is passed into the request unchanged.
     */
    fun addCollagePageAsync(
        groupId: Long,
        position: Int?,
        pageLayoutType: PageLayoutType
    ): Deferred<MomentResponse> {
        return momentsClient.awaitAddCollagePage(
            AddCollagePageRequest(
                groupId,
                position,
                pageLayoutType
            )
        )
    }

    /**
     * The body carries group, collage, moment and target position in that order.
     */
    fun mergeMomentIntoCollageAsync(
        groupId: Long,
        collageMomentId: Long,
        momentId: Long,
        collagePosition: Int
    ): Deferred<SimpleResponse> {
        return momentsClient.awaitMergeMomentIntoCollage(
            MergePageIntoCollageBody(
                groupId,
                collageMomentId,
                momentId,
                collagePosition
            )
        )
    }

    /**
     * The collage is identified by its id and the media inside it by position.
     */
    fun convertCollageMediaToMomentAsync(
        groupId: Long,
        collageMomentId: Long,
        position: Int
    ): Deferred<SimpleResponse> {
        return momentsClient.awaitConvertCollageMediaToMoment(
            ConvertCollageMediaToMomentBody(
                groupId,
                collageMomentId,
                position
            )
        )
    }

    /**
     * Unlike mergeMomentIntoCollageAsync, this sends a list of moment ids and no position.
     */
    fun mergeMomentsIntoCollageAsync(
        groupId: Long,
        momentIds: List<Long>,
        collageMomentId: Long
    ): Deferred<SimpleResponse> {
        return momentsClient.awaitMergeMomentsIntoCollage(
            MergePagesIntoCollageBody(
                groupId,
                momentIds,
                collageMomentId
            )
        )
    }

    /**
     * Returns at once; onSuccess runs later on Retrofit's callback thread, which is the main
     * thread on Android by default.
     */
    fun unmergeCollage(groupId: Long, collageMomentId: Long, onSuccess: () -> Unit) {
        // Only the group and collage ids are set; the moment id and position keep whatever the
        // no-argument constructor gives them.
        val body = MergePageIntoCollageBody()
        body.groupId = groupId
        body.collageMomentId = collageMomentId
        momentsClient.unmergeCollage(body).enqueue(object : Callback<SimpleResponse> {
            override fun onResponse(
                call: Call<SimpleResponse>,
                response: Response<SimpleResponse>
            ) {
                // Retrofit calls onResponse for any HTTP reply, including error status codes, so
                // onSuccess runs only for a successful status.
                if (response.isSuccessful) {
                    onSuccess()
                }
            }

            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                // Failures are ignored.
            }
        })
    }

}
