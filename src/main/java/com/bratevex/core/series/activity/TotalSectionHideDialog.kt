/*
 * Clears the shared Compose dialog flag, doing the same as TotalSectionDismissDialog.
 */
package com.bratevex.core.series.activity

import androidx.compose.runtime.MutableState

class TotalSectionHideDialog(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
