/*
 * Closure that dismisses the dialog it was built with whenever it is invoked.
 */
package com.bratevex.core.editbook

import com.bratevex.core.utility.BreakfastDialogFragment

class CustomBookDismissDialogAction(
    private val dialog: BreakfastDialogFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
