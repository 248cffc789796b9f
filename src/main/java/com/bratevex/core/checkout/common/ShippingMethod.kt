/*
 * A shipping option shown at checkout, which extends Parcelable so an implementation can be put
 * into an Intent or a Bundle.
 */
package com.bratevex.core.checkout.common

import android.os.Parcelable
import com.bratevex.models.room.model.cart.ShippingMessage

interface ShippingMethod: Parcelable {
    val title: String
    val trackingText: String?
    val costText: String
    val estimateText: String?
    val methodId: Long
    val includesTracking: Boolean?
    val selected: Boolean
    val selectable: Boolean
    val holidayMessage: ShippingMessage?
}
