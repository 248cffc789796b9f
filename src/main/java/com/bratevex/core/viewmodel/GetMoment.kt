/*
 * Asks the repository, through a suspending call, for one moment in a group.
 */
package com.bratevex.core.viewmodel

internal suspend fun VolumeViewModel.getMoment(groupId: Long, momentId: Long) {
    repository.getMomentSuspend(groupId, momentId)
}
