/*
 * Zero-argument action that forwards to the view model's copyTo, passing the activity.
 */
package com.bratevex.core.editbook.compose

internal class CopyToAction(
    private val activity: EditBookComposeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.copyTo(activity = activity)
    }
}
