/*
 * Builds moment uploads for the group from the view model's selected photos and passes that list
 * to the callback.
 */
package com.bratevex.core.photosource.viewModel

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.room.model.moments.MomentUpload

internal suspend fun AddMediaViewModel.getSelectedMomentUploads(activity: BratevexActivity, groupId: Long, onComplete: (List<MomentUpload>) -> Unit){
    onComplete(getSelectedPhotosAsMomentUploads(activity, groupId))
}
