/*
 * Background variant that fixes its type to COLOR and carries one color int. Only the color is
 * parceled, because the class itself implies the type, so equality, hashCode and Creator all work
 * on the color alone.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

/**
 * Image background with color filter.
 *
 * @property color  Image background color.
 */
class StoryDetailsBackgroundColor(
    @ColorInt val color: Int
) : StoryDetailsBackground(StoryDetailsBackgroundType.COLOR) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryDetailsBackgroundColor) return false
        return color == other.color
    }

    override fun hashCode() = color.hashCode()

    override fun toString() = "StoryDetailsBackgroundColor(color=$color)"

    /**
     * Overrides the base writer without calling it, so no type name is written; Creator reads
     * exactly one int to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(color)
    }

    class Creator : Parcelable.Creator<StoryDetailsBackgroundColor> {
        override fun createFromParcel(source: Parcel) =
            StoryDetailsBackgroundColor(source.readInt())

        override fun newArray(size: Int) =
            arrayOfNulls<StoryDetailsBackgroundColor>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryDetailsBackgroundColor> = Creator()
    }
}
