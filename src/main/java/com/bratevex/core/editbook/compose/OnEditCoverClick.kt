/*
 * Click callback that passes the activity to the view model's edit-cover handler.
 */
package com.bratevex.core.editbook.compose

class OnEditCoverClick(
    private val activity: EditBookComposeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onEditCoverClick(activity)
    }
}
