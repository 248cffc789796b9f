/*
 * Adapts a group order's ShippingOptionDetails to the ShippingMethodWrapper interface, so it can
 * be shown and parcelled like other shipping methods. Each property reads from the wrapped details
 * and uses 0 or empty text when the nested shipping option or price is missing.
 */
package com.bratevex.core.checkout.common

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.orders.ShippingOptionDetails

class GroupShippingMethod(actual: ShippingOptionDetails) : ShippingMethodWrapper<ShippingOptionDetails>(actual)
{
    /**
     * Rebuilds the details from the parcel, so it must read the same layout that writeToParcel
     * produces by delegating to the same type.
     */
    constructor(parcel: Parcel) : this(ShippingOptionDetails(parcel))
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        actual.writeToParcel(parcel, flags)
    }

    override val methodId: Long
        get() {
        return actual.shippingOption?.id ?: 0
    }

    override val title: String
        get() {
        return actual.shippingOption?.title ?: ""
    }

    override val costText: String
        get() {
        return actual.priceText ?: ""
    }

    override val includesTracking: Boolean
        get() {
        // Tracking counts as included whenever a tracking description exists, even an empty one.
        return actual.shippingOption?.trackingDescription != null
    }

    override val trackingText: String?
        get() {
        return actual.shippingOption?.trackingDescription
    }

    override val estimateText: String?
        get() {
        return actual.estimatedArrivalEnd?.monthDayYear
    }

    override val selectable: Boolean
        get() {
        // Group methods are always selectable and never carry a holiday message.
        return true
    }

    override val selected: Boolean
        get() {
        return actual.selected
    }

    override val holidayMessage: ShippingMessage?
        get() {
        return null
    }

    companion object CREATOR : Parcelable.Creator<GroupShippingMethod> {
        override fun createFromParcel(parcel: Parcel): GroupShippingMethod {
            return GroupShippingMethod(parcel)
        }

        override fun newArray(size: Int): Array<GroupShippingMethod?> {
            return arrayOfNulls(size)
        }
    }
}
