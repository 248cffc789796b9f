/*
 * A callback that starts adding PayPal through the activity when invoked.
 */
package com.bratevex.core.editbook.compose

private class StartAddPaypal(
  private val activity: EditBookComposeActivity,
) : Function0<Unit> {
  override fun invoke() {
    activity.startAddPaypal()
  }
}
