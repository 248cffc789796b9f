/*
 * Click callback that passes the activity to the view model's preview handler.
 */
package com.bratevex.core.editbook.compose

class OnPreviewClick(
    private val activity: EditBookComposeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onPreviewClick(activity)
    }
}
