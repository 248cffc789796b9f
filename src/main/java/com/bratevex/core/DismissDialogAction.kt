package com.bratevex.core

import com.bratevex.core.utility.BreakfastDialogFragment

/**
 * Dismisses a dialog.
 *
 * @property fragment The fragment displaying the dialog.
 */
internal class DismissDialogAction(private val fragment: BreakfastDialogFragment) : () -> Unit {
    override fun invoke() {
        // No result is passed back; the fragment is simply dismissed.
        fragment.dismiss()
    }
}
