/*
 * Payment method kinds, read and written by Gson as PascalCase names such as
 * "StripePaymentMethod"; an unmatched name reads as null.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum PaymentMethodType {
    @SerializedName("StripePaymentMethod") STRIPE,
    @SerializedName("PaypalPaymentMethod") PAYPAL,
    @SerializedName("BraintreeCreditCardPaymentMethod") BRAINTREE_CREDIT_CARD,
    @SerializedName("PaypalBraintreePaymentMethod") PAYPAL_BRAINTREE,
    @SerializedName("CyberSourcePaymentMethod") CYBER_SOURCE,
    @SerializedName("GooglePayPaymentMethod") GOOGLE_PAY
}
