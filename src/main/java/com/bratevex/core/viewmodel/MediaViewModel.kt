/*
 * Crops and rotates a moment's media through the network client and keeps the local moment table
 * in step with the results. cropFromMomentId takes the moment from the DAO, or else from the
 * repository, and hands it to crop. crop sends a crop or crop-removal request, and on success
 * updateMomentWithCrop copies the returned URLs and the rect onto the local moment before
 * completion runs. getCropRect only asks the server for a rectangle. rotate asks the repository to
 * rotate the media and inserts the moment it gets back.
 */
package com.bratevex.core.viewmodel

import androidx.lifecycle.ViewModel

import com.bratevex.core.repository.MomentsRepository
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CropType
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.model.media.CropRectResponse
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.models.room.model.media.MediaMomentGroup
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.network.MediaClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.extension.launchIO
import com.bratevex.utils.extension.let
import com.bratevex.models.util.let
import com.bratevex.utils.strings.AppStringer

import retrofit2.Call
import retrofit2.Response

class MediaViewModel(
    private val repo: MomentsRepository,
    private val app: AppStringer,
    private val mediaClient: MediaClient,
    private val momentDao: MomentDao
) : ViewModel() {

    fun cropFromMomentId(
        groupId: Long,
        momentId: Long,
        cropRect: Rect,
        cropType: CropType,
        completion: (Moment?, String?) -> Unit
    ) {
        launchIO {
            // The local row is used when present, and the moment is fetched remotely only on a
            // miss. If the remote result is also null, completion is never called.
            momentDao.getMomentAsync(momentId)?.let { moment ->
                crop(groupId, moment, cropRect, cropType, completion)
            } ?: run {
                val moment = repo.getMomentAsync(groupId, momentId).await().moment
                moment?.let {
                    momentDao.updateAsync(it)
                    crop(groupId, it, cropRect, cropType, completion)
                }
            }
        }
    }

    fun crop(
        groupId: Long,
        moment: Moment,
        rect: Rect?,
        cropType: CropType,
        completion: (Moment?, String?) -> Unit
    ) {
        // Without media there is no media id to send, so no request goes out and completion is not
        // called.
        moment.media?.also { media ->
            val mediaId = media.mediaId
            val mediaCrop = MediaCrop(groupId, moment.id, mediaId, cropType, rect)
            val callback = object : Callback<MediaCropResponse>() {
                override fun onResponse(
                    call: Call<MediaCropResponse>,
                    response: Response<MediaCropResponse>?
                ) {
                    // body() may be null, so success must be exactly true. Every other case
                    // reports error, falling back to message, and either may be null.
                    response?.body().let { cropResponse ->
                        if (cropResponse?.success == true) {
                            // The local moment is changed before completion runs, so the caller
                            // already sees the new URLs on it.
                            updateMomentWithCrop(moment, cropResponse.moment, rect)
                            completion(cropResponse.moment, null)
                        } else {
                            completion(null, cropResponse?.error ?: cropResponse?.message)
                        }
                    }
                }
            }
            // A null rect asks the server to remove the current crop, and the same MediaCrop body
            // is sent either way.
            if (rect != null) {
                mediaClient.crop(mediaCrop).enqueue(callback)
            } else {
                mediaClient.removeCrop(mediaCrop).enqueue(callback)
            }
        }
    }

    private fun updateMomentWithCrop(moment: Moment, cropMoment: Moment?, rect: Rect?) {
        // Both URLs are assigned even when the response moment is null, which sets them to null.
        moment.skewyPageUrl = cropMoment?.skewyPageUrl
        moment.skewyPrintUrl = cropMoment?.skewyPrintUrl
        // A removed crop leaves cropRect null here, and the DAO write runs in its own launched
        // task.
        moment.media?.cropRect = rect
        launchIO { momentDao.updateAsync(moment) }
    }

    fun getCropRect(
        id: Long,
        cropType: CropType,
        type: BookCreationModelType,
        otherId: Long? = null,
        completion: (Rect?, String?) -> Unit
    ) {
        // Both enums are sent as ordinals, so reordering the CropType or BookCreationModelType
        // constants changes what the server receives.
        mediaClient.cropRect(id, cropType.ordinal, type.ordinal, otherId)
            .enqueue(object : Callback<CropRectResponse>() {
                override fun onResponse(
                    call: Call<CropRectResponse>,
                    response: Response<CropRectResponse>?
                ) {
                    response?.body().let { crop ->
                        if (crop != null) {
                            completion(crop.cropRect, null)
                        } else {
                            // A missing body reports the HTTP status message instead.
                            completion(null, response?.message())
                        }
                    }
                }
            })
    }

    fun rotate(moment: Moment) {
        launchIO {
            // Send rotation request
            var request: MediaMomentGroup? = null
            let(Pair(moment.mediaId, moment.groupId)) { mediaId, groupId ->
                request = MediaMomentGroup(mediaId, moment.id, groupId)
            }
            // request stays null unless the let block ran, and then rotation is skipped.
            val rotateRequest = request ?: return@launchIO
            val response = repo.rotateMedia(rotateRequest).await()
            // On failure nothing changes locally. Otherwise the new moment gets the old book,
            // group (−1 if null), volume (1 if null), position and cover flag before it is
            // inserted.
            if (response.success) {
                // Update database with the returned moment
                response.moment?.let { newMoment ->
                    // Add local fields
                    repo.setLocalFieldsOnMoment(
                        newMoment,
                        moment.bookId,
                        moment.groupId ?: -1,
                        moment.volumeNumber ?: 1,
                        moment.position,
                        -1
                    )
                    newMoment.isCover = moment.isCover
                    // Insert new moment
                    momentDao.insert(newMoment)
                }
            }
        }
    }
}
