/*
 * Lists the checkout flows; isMinis covers the four SUBS_ kinds but not FLUT_SUBS_SETTINGS.
 */
package com.bratevex.core.checkout.common

enum class CheckoutType {
    CART, SERIES, SERIES_REACTIVATION, SERIES_BUY_ALL, SUBS_SUBSCRIPTION, SUBS_REACTIVATION, SUBS_SINGLE, SUBS_SETTINGS, FLUT_SUBS_SETTINGS, NONE;

    val isMinis: Boolean get() = (this == SUBS_SUBSCRIPTION || this == SUBS_SINGLE || this == SUBS_SETTINGS || this == SUBS_REACTIVATION)

}
