/*
 * Sends the chosen filter index and the fragment's group id to the group view model's batch filter
 * call, along with a refresh callback.
 */
package com.bratevex.core.editbook

class CustomBookApplyBatchPhotoFilterAction(
    private val fragment: CustomBookFragment
) : (Int, String) -> Unit {
    override fun invoke(index: Int, name: String) {
        fragment.groupViewModel.applyBatchPhotoFilter(fragment.groupId, index, CustomBookNotifyFragmentAction(fragment))
    }
}
