/*
 * Callback that dismisses the held dialog fragment when invoked.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.core.utility.BreakfastDialogFragment

internal data class DismissDialog(val fragment: BreakfastDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
