/*
 * Closes the single-order checkout and finishes the activity when the callback passes true.
 */
package com.bratevex.core.editbook.compose

internal class SingleOrderCheckoutResult(
  private val activity: EditBookComposeActivity,
) : Function1<Boolean, Unit> {
  override fun invoke(closeActivity: Boolean) {
    activity.apply {
      activity.viewModel.setShowSingleOrderCheckout(false)
      if (closeActivity) finish()
    }
  }
}
