/*
 * Order wizard layouts, serialized by Gson as lowercase words such as "creditcard" for
 * CREDIT_CARD.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum OrderWizardLayout {
    @SerializedName("normal") NORMAL,
    @SerializedName("address") ADDRESS,
    @SerializedName("creditcard") CREDIT_CARD,
    @SerializedName("account") ACCOUNT,
    @SerializedName("layout") LAYOUT,
}
