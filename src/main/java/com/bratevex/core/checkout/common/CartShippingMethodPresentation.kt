package com.bratevex.core.checkout.common

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShippingOptionPresentation

class CartShippingMethodPresentation(actual: ShippingOptionPresentation) :
    ShippingMethodWrapper<ShippingOptionPresentation>(actual) {

    /**
     * Returns -1 when there is no summary or no shipping grade.
     */
    override fun getMethodId(): Long = actual.summary?.shippingGrade?.id ?: -1

    override fun getTitle(): String = actual.displayName

    override fun getCostText(): String = actual.summary?.costText ?: ""

    override fun getIncludesTracking(): Boolean? = actual.summary?.includesTracking

    override fun getTrackingText(): String? = actual.summary?.trackingText

    /**
     * Uses the end of the arrival range, which is the latest expected date.
     */
    override fun getEstimateText(): String? = actual.summary?.estimatedArrival?.end?.monthDayYear

    override fun getSelected(): Boolean = actual.selected

    /**
     * Options without a summary cannot be selected; they also report an id of -1 and empty cost
     * text.
     */
    override fun getSelectable(): Boolean = actual.summary != null

    override fun getHolidayMessage(): ShippingMessage? = actual.summary?.holidayArrival

    override fun describeContents(): Int = 0

    /**
     * Only the wrapped option is written, and the Parcel constructor reads back exactly that.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = actual.writeToParcel(parcel, flags)

    /**
     * Named CREATOR so that Parcelable can find the creator as a static field.
     */
    companion object CREATOR : Parcelable.Creator<CartShippingMethodPresentation> {
        override fun createFromParcel(parcel: Parcel): CartShippingMethodPresentation {
            return CartShippingMethodPresentation(parcel)
        }

        override fun newArray(size: Int): Array<CartShippingMethodPresentation?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(ShippingOptionPresentation(parcel))
}
