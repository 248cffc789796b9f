/*
 * Starts watching a newly added moment by its id within the activity's group, with the activity as
 * lifecycle owner so emissions stop when it is destroyed.
 */
package com.bratevex.core.activity.cards

import androidx.lifecycle.LiveData
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.repositories.Resource

/**
 * Observes the added moment by its id in EditCardActivity.addPhoto
 * and handles its upload state.
 */
internal class AddPhotoMomentListener(
    private val activity: EditCardActivity,
    private val mediaUploadType: MediaUploadType,
) : (Moment) -> Unit {
    override fun invoke(it: Moment) {
        val momentId = it.id
        val observeMomentById = activity.viewModel.observeMomentById(
            activity.groupId,
            momentId,
        )
        // The same LiveData goes to the handler so that it can later remove this observer itself.
        observeMomentById.observe(
            activity,
            AddPhotoResourceHandler(
                observeMomentById,
                activity,
                mediaUploadType
            )
        )
    }
}
