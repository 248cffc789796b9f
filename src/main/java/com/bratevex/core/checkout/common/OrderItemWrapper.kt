/*
 * Base for order items that wrap a source object and format prices in US dollars.
 */
package com.bratevex.core.checkout.common

import com.bratevex.core.R
import com.bratevex.utils.strings.AppStringer
import java.text.NumberFormat
import java.util.Locale

abstract class OrderItemWrapper<T>(val actual: T, val app: AppStringer) : OrderItem {
    fun priceString(price: Float): String {
        // An exact zero shows the free-price text. Otherwise 4.5 formats as "$4.50".
        if (price == 0.00f) {
            return app.str(R.string.order_item_free_price)
        }
        return priceFormatter.format(price)
    }

    private val priceFormatter = NumberFormat.getCurrencyInstance(Locale.US)
}
