/*
 * Reacts to each emitted version of a newly added photo moment: once it is uploaded or copied to
 * the CDN it opens the cropper, otherwise it may start CDN polling.
 */
package com.bratevex.core.activity.cards

import androidx.lifecycle.LiveData
import com.bratevex.models.enums.LocalFileMediaState
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource

/**
 * A handler for the moment observed in EditCardActivity.addPhoto
 */
internal class AddPhotoMomentHandler(
    private val observeMomentById: LiveData<Resource<Moment>>,
    private val activity: EditCardActivity,
    private val mediaUploadType: MediaUploadType
) : (Moment) -> Unit {
    override fun invoke(it: Moment) {
        if (it.localFileMediaState == LocalFileMediaState.UPLOADED || it.isCopiedToCdn == true) {
            // Removing this activity's observers stops later emissions from launching the cropper
            // again.
            observeMomentById.removeObservers(activity)
            activity.launchCropper(it)
        } else if (mediaUploadType != MediaUploadType.MANUAL && it.isCopiedToCdn == false) {
            // Polling starts here only when the CDN flag is explicitly false; a null flag or the
            // MANUAL type waits for the next emission.
            activity.pollMomentForCdnStatus(0, it, observeMomentById, mediaUploadType)
        }
    }
}
