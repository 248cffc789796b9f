/*
 * Describes a story image of the given type that points to an integer resource, with value
 * equality and Parcel support. The type is written as its enum name before the resource ID, and
 * the nested Creator reads them back in that same order.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Animation story image.
 */
class StoryAnimationImage(
    override val type: StoryImageType,
    val resourceId: Int,
) : StoryImage(type) {

    /**
     * Separate instances with the same type and resourceId are equal, and hashCode combines the
     * same two fields, so equal images always share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryAnimationImage) return false
        return type == other.type && resourceId == other.resourceId
    }

    override fun hashCode() = 31 * type.hashCode() + resourceId.hashCode()

    override fun toString() = "StoryAnimationImage(type=$type, resourceId=$resourceId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(resourceId)
    }

    class Creator : Parcelable.Creator<StoryAnimationImage> {
        override fun createFromParcel(source: Parcel) = StoryAnimationImage(
            StoryImageType.valueOf(source.readString()!!),
            source.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<StoryAnimationImage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryAnimationImage> = Creator()
    }
}
