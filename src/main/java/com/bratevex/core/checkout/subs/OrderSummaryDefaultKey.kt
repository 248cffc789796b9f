/*
 * Maps any item, null included, to null without reading it.
 */
package com.bratevex.core.checkout.subs

class OrderSummaryDefaultKey : (Any?) -> Any? {
    override operator fun invoke(item: Any?): Any? {
        return null
    }
}
