/*
 * Handles each moment emitted during CDN polling: a moment copied to the CDN stops observation and
 * opens the cropper, otherwise another poll is requested.
 */
package com.bratevex.core.activity.cards

import androidx.lifecycle.LiveData
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource

/**
 * Launches the cropper once the moment is on the CDN, otherwise polls again.
 */
internal class PollMomentCdnStatusHandler(
    private val observeMomentById: LiveData<Resource<Moment>>,
    private val activity: EditCardActivity,
    private val count: Int,
    private val mediaUploadType: MediaUploadType
): (Moment) -> Unit {
    override fun invoke(it: Moment) {
        if (it.isCopiedToCdn == true) {
            observeMomentById.removeObservers(activity)
            activity.launchCropper(it)
        } else {
            // A false or null flag polls again with the count raised by one; for example, count 2
            // passes 3.
            activity.pollMomentForCdnStatus(count + 1, it, observeMomentById, mediaUploadType)
        }
    }
}
