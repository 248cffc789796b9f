/*
 * Closes a dialog by setting the boolean state it was given to false.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

private class TotalDialogDismiss(
    private val dialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
