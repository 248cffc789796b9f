/*
 * Holds the text and two colors of a call-to-action button so it can travel through a Parcel.
 * writeToParcel puts text, textColor and backgroundColor in that order, and Creator reads them in
 * the same order, so both sides must change together.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

/**
 *
 * @property text       CTA button text.
 * @property textColor  CTA button text color.
 * @property backgroundColor CTA button background color.
 */
class StoryCtaButton(
    val text: String,
    @ColorInt val textColor: Int,
    @ColorInt val backgroundColor: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryCtaButton) return false
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    /**
     * Folds the three fields with multiplier 31; for text "A" (hash 65) and both colors 0, the
     * result is 31*(31*65+0)+0 = 62465.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString() =
        "StoryCtaButton(text=$text, textColor=$textColor, backgroundColor=$backgroundColor)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(textColor)
        dest.writeInt(backgroundColor)
    }

    class Creator : Parcelable.Creator<StoryCtaButton> {
        /**
         * readString()!! throws if the parcel holds a null string; writeToParcel never writes one,
         * because text is non-null.
         */
        override fun createFromParcel(source: Parcel) = StoryCtaButton(
            source.readString()!!,
            source.readInt(),
            source.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<StoryCtaButton>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryCtaButton> = Creator()
    }
}
