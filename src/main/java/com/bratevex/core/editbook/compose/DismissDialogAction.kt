package com.bratevex.core.editbook.compose

import com.bratevex.core.utility.BreakfastDialogFragment

/**
 * Action that simply calls [BreakfastDialogFragment.dismiss] on the captured
 * fragment.
 */
internal class DismissDialogAction(
    private val fragment: BreakfastDialogFragment,
) : () -> Unit {
    override fun invoke() {
        // Each call dismisses the same captured fragment.
        fragment.dismiss()
    }
}
