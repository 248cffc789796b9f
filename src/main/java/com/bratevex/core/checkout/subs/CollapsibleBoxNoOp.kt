package com.bratevex.core.checkout.subs

/**
 * Shared action that does nothing when invoked, for callers needing an empty callback.
 */
private object CollapsibleBoxNoOp : () -> Unit {
  override fun invoke() { }
}
