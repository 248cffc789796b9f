/*
 * Closes a dialog when invoked by setting its shared visibility flag to false.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.MutableState

private class DialogDismissAction(
  private val dialogState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    dialogState.value = false
  }
}
