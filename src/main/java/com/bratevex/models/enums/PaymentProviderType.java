/*
 * Payment providers, serialized by Gson as "1" for STRIPE and "2" for PAYPAL.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum PaymentProviderType {
    @SerializedName("1") STRIPE,
    @SerializedName("2") PAYPAL
}
