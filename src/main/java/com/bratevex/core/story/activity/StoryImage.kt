/*
 * Base model for story images that carries only a type and is parceled as the enum name.
 * Subclasses override writeToParcel and write that name first, before their own fields.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Base class for all types of story images.
 *
 * @property type   Image type.
 */
open class StoryImage(open val type: StoryImageType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<StoryImage> {
        /**
         * valueOf throws if the stored name matches no StoryImageType constant.
         */
        override fun createFromParcel(source: Parcel) = StoryImage(
            StoryImageType.valueOf(source.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<StoryImage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryImage> = Creator()
    }
}
