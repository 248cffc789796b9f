/*
 * Gift kinds carrying the explicit integer codes 0 to 2, which IntegerEnumerationAdapter
 * serializes as JSON numbers.
 */
package com.bratevex.models.enums

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(IntegerEnumerationAdapter::class)
enum class SubscriptionGiftType(override val value: Int) : IntegerEnumeration {
    HARDCOVER_MONTHBOOKS(0),
    SOFTCOVER_MONTHBOOKS(1),
    MINIS(2),
}
