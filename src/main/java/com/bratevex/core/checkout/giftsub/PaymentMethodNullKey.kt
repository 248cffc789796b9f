/*
 * Key or content-type function that returns null for every item.
 */
package com.bratevex.core.checkout.giftsub

private object PaymentMethodNullKey : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
