/*
 * Adapts a ShippingOptionPresentation to the ShippingMethodWrapper shape, reading most values from
 * its optional summary and substituting -1, an empty string or null when parts are absent. An
 * option with no summary is reported as not selectable. Parceling writes only the wrapped option,
 * and CREATOR rebuilds the wrapper by reading that option back through the secondary constructor.
 */
package com.bratevex.core.checkout.common

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShippingOptionPresentation

class CartShippingMethodPresentation(actual: ShippingOptionPresentation) :
    ShippingMethodWrapper<ShippingOptionPresentation>(actual) {

    override val methodId: Long get() = actual.summary?.shippingGrade?.id?.toLong() ?: -1

    override val title: String get() = actual.displayName ?: ""

    override val costText: String get() = actual.summary?.costText ?: ""

    override val includesTracking: Boolean? get() = actual.summary?.includesTracking

    override val trackingText: String? get() = actual.summary?.trackingText

    /**
     * Only the end of the arrival range is shown, as its monthDayYear text.
     */
    override val estimateText: String? get() = actual.summary?.estimatedArrival?.end?.monthDayYear

    override val selected: Boolean get() = actual.selected

    override val selectable: Boolean get() = actual.summary != null

    override val holidayMessage: ShippingMessage? get() = actual.summary?.holidayArrival

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = actual.writeToParcel(parcel, flags)

    companion object CREATOR : Parcelable.Creator<CartShippingMethodPresentation> {
        override fun createFromParcel(parcel: Parcel): CartShippingMethodPresentation {
            return CartShippingMethodPresentation(parcel)
        }

        override fun newArray(size: Int): Array<CartShippingMethodPresentation?> = arrayOfNulls(size)
    }

    constructor(parcel: Parcel) : this(ShippingOptionPresentation(parcel))
}
