/*
 * Sets the shared Compose dialog flag to true, so composables reading it recompose and show the
 * dialog.
 */
package com.bratevex.core.series.activity

import androidx.compose.runtime.MutableState

class TotalSectionShowDialog(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = true
    }
}
