/*
 * Packages dismissal of the given dialog as a no-argument function object.
 */
package com.bratevex.core.series.activity

import com.bratevex.core.utility.BreakfastDialogFragment

class DismissDialogAction(
    private val dialog: BreakfastDialogFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
