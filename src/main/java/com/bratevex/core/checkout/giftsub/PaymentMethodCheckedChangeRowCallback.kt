/*
 * Function object that forwards each invocation to the wrapped no-argument action.
 */
package com.bratevex.core.checkout.giftsub

private class PaymentMethodCheckedChangeRowCallback(
  private val onCheckedChange: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onCheckedChange()
  }
}
