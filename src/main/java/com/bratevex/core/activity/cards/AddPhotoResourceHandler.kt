/*
 * Unwraps each Resource emitted for the added moment and passes any non-null moment to
 * AddPhotoMomentHandler.
 */
package com.bratevex.core.activity.cards

import androidx.lifecycle.LiveData
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource

/**
 * A handler for the observer in EditCardActivity.addPhoto
 */
internal class AddPhotoResourceHandler(
    private val observeMomentById: LiveData<Resource<Moment>>,
    private val activity: EditCardActivity,
    private val mediaUploadType: MediaUploadType
) : (Resource<Moment>?) -> Unit {
    override fun invoke(resource: Resource<Moment>?) {
        // A null resource or moment is skipped, and a fresh handler with no state of its own is
        // built for each emission.
        resource?.process { moment ->
            moment?.let(
                AddPhotoMomentHandler(
                    observeMomentById,
                    activity,
                    mediaUploadType
                )
            )
        }
    }
}
