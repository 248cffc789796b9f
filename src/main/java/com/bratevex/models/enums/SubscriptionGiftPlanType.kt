/*
 * Gift plan lengths whose integer codes IntegerEnumerationAdapter writes to and reads from JSON.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(IntegerEnumerationAdapter::class)
enum class SubscriptionGiftPlanType(override val value: Int) : IntegerEnumeration {
    THREE_MONTH(0),
    SIX_MONTH(1),
    TWELVE_MONTH(2),
}
