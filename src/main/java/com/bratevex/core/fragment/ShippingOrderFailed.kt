/*
 * Failure callback that closes the progress dialog and ignores the error text.
 */
package com.bratevex.core.fragment

import android.app.ProgressDialog

import kotlin.jvm.internal.Lambda

internal class ShippingOrderFailed(
    private val dialog: ProgressDialog,
) : Lambda<Unit>(1), Function1<String, Unit> {
  public override fun invoke(error: String) {
  dialog.dismiss()
}
}
