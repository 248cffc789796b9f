/*
 * Dismisses the given dialog when invoked, as a no-argument action.
 */
package com.bratevex.core.editbook

import com.bratevex.core.utility.BreakfastDialogFragment

internal class DismissBreakfastDialog(private val dialog: BreakfastDialogFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
