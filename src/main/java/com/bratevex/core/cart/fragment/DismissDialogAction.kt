/*
 * Adapts dismissing the given dialog into a no-argument function that can serve as a button click
 * action.
 */
package com.bratevex.core.cart.fragment

import com.bratevex.core.utility.BreakfastDialogFragment

internal class DismissDialogAction constructor(
        private val dialog: BreakfastDialogFragment,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
