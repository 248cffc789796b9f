/*
 * Starts the edit-book data fetch and routes its result into ExtendSingleCreditCallback with the
 * same print flag and group ids.
 */
package com.bratevex.core.editbook.compose

class FetchEditBookDataAction(
    private val groupId: Long,
    private val activity: EditBookComposeActivity,
    private val sendToPrint: Boolean,
    private val parentGroupId: Long
): () -> Unit {
    override fun invoke() {
        // A group id of 0 or less does nothing and leaves hasFetchedData unchanged.
        if(groupId > 0) {
            activity.hasFetchedData = true
            activity.viewModel.fetchEditBookData(
                true,
                ExtendSingleCreditCallback(
                    activity,
                    sendToPrint,
                    groupId,
                    parentGroupId
                )
            )
        }
    }
}
