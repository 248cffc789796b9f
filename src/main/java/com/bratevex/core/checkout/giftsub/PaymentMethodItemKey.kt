/*
 * Resolves a list index to its item's key through the wrapped function.
 */
package com.bratevex.core.checkout.giftsub

private class PaymentMethodItemKey(
  private val key: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(items[index])
}
