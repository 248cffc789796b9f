package com.bratevex.core.checkout.common

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.orders.ShippingOptionDetails

class GroupShippingMethod(actual: ShippingOptionDetails) : ShippingMethodWrapper<ShippingOptionDetails>(actual)
{
    /**
     * Reads back exactly what writeToParcel writes, so both must stay in step.
     */
    constructor(parcel: Parcel) : this(ShippingOptionDetails(parcel))
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        actual.writeToParcel(parcel, flags)
    }

    override fun getMethodId(): Long
    {
        // A missing shipping option gives id 0 and an empty title.
        return actual.shippingOption?.id ?: 0
    }

    override fun getTitle(): String
    {
        return actual.shippingOption?.title ?: ""
    }

    override fun getCostText(): String
    {
        return actual.priceText ?: ""
    }

    override fun getIncludesTracking(): Boolean
    {
        // True only when a tracking description exists, matching what getTrackingText returns.
        return actual.shippingOption?.trackingDescription != null
    }

    override fun getTrackingText(): String?
    {
        return actual.shippingOption?.trackingDescription
    }

    override fun getEstimateText(): String?
    {
        return actual.estimatedArrivalEnd?.monthDayYear
    }

    override fun getSelectable(): Boolean
    {
        // Group methods are always selectable and never carry a holiday message.
        return true
    }

    override fun getSelected(): Boolean
    {
        return actual.selected
    }

    override fun getHolidayMessage(): ShippingMessage?
    {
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
