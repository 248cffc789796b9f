/*
 * Fetches one moment by group and moment id and passes it, or null, to the callback.
 */
package com.bratevex.core.photosource.viewModel

import com.bratevex.models.room.model.moments.Moment

internal suspend fun AddMediaViewModel.getMoment(groupId: Long, momentId: Long, onComplete: (Moment?) -> Unit) {
    val moment = momentsRepository.getMomentSuspend(groupId, momentId)
    onComplete(moment)
}
