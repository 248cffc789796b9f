/*
 * Content-type function that gives null for every item, so all items are treated as one type.
 */
package com.bratevex.core.checkout.giftsub

internal object GiftSubScrollerNullType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
