/*
 * Dismisses the activity's dialog, and does nothing when none is set.
 */
package com.bratevex.core.activity.cards

internal class UpdateUiDismissProgressHandler(
    private val activity: EditCardActivity
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
    }
}
