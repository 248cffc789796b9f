/*
 * Carries one opt-in page, with an image URL, header texts, body text and four highlight bounds,
 * across Parcel boundaries. writeToParcel writes the fields in constructor order, and CREATOR must
 * read them back in that same order.
 */
package com.bratevex.core.loyalty

import android.os.Parcel
import android.os.Parcelable

class LoyaltyOptInPage(
    val blobUrl: String,
    val header: String,
    val body: String,
    val header2: String?,
    val highlightStart: Int,
    val highlightTop: Int,
    val highlightEnd: Int,
    val highlightBottom: Int
) : Parcelable {
    /**
     * Zero declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(blobUrl)
            writeString(header)
            writeString(body)
            // header2 is the only nullable field, and writeString accepts null for it.
            writeString(header2)
            writeInt(highlightStart)
            writeInt(highlightTop)
            writeInt(highlightEnd)
            writeInt(highlightBottom)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LoyaltyOptInPage> = object : Parcelable.Creator<LoyaltyOptInPage> {
            // The first three strings are read with !!, so a parcel holding null in those slots
            // throws here.
            override fun createFromParcel(source: Parcel) = LoyaltyOptInPage(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<LoyaltyOptInPage?> = arrayOfNulls(size)
        }
    }
}
