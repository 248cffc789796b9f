/*
 * Sets the shared Compose dialog flag to false, hiding any dialog that reads that state.
 */
package com.bratevex.core.series.activity

import androidx.compose.runtime.MutableState

class TotalSectionDismissDialog(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
