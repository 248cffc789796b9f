/*
 * Deletes the group's selected moments through the repository and passes the Int it returns to
 * onComplete.
 */
package com.bratevex.core.viewmodel

internal suspend fun VolumeViewModel.deleteSelectedMoments(
        onComplete: (Int) -> Unit, groupId: Long) {
    onComplete(repository.deleteSelectedMomentsAsync(groupId))
}
