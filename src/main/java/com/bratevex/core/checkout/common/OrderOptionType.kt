/*
 * The kinds of checkout rows; each OrderOption keeps one privately.
 */
package com.bratevex.core.checkout.common

enum class OrderOptionType {
    SHIPPING_ADDRESS,
    SHIPPING_METHOD,
    PAYMENT_METHOD,
    SERIES_REVIEW,
    SERIES_CATCH_UP,
}
