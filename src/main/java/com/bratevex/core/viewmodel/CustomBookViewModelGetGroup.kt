/*
 * Suspending call that awaits the group repository's getGroup for one id.
 */
package com.bratevex.core.viewmodel

suspend fun CustomBookViewModel.getGroupCoroutine(groupId: Long) {
    groupRepo.getGroup(groupId)
}
