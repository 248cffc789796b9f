/*
 * Zero-argument action that forwards directly to the view model's excludeMoments call.
 */
package com.bratevex.core.editbook.compose

internal class ExcludeMomentsAction(
    private val activity: EditBookComposeActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.excludeMoments()
    }
}
