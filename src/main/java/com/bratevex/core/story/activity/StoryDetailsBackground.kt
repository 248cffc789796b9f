/*
 * Base model for the background behind page details, carrying only its type and parceled as that
 * type's enum name.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Base class for all types of details background.
 *
 * @property type   Background type.
 */
open class StoryDetailsBackground(open val type: StoryDetailsBackgroundType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<StoryDetailsBackground> {
        /**
         * valueOf throws IllegalArgumentException when the stored name matches no
         * StoryDetailsBackgroundType constant, and readString()!! throws on a null string.
         */
        override fun createFromParcel(source: Parcel) = StoryDetailsBackground(
            StoryDetailsBackgroundType.valueOf(source.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<StoryDetailsBackground>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryDetailsBackground> = Creator()
    }
}
