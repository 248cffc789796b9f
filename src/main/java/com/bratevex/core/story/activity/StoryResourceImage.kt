/*
 * Story image of a given type backed by a drawable resource ID, with value equality over type and
 * resourceId. Its parcel layout is the enum name and then the int, the same layout
 * StoryAnimationImage uses, so inside StoryPage only the class name recorded by writeParcelable
 * tells the two apart.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * Local story image.
 *
 * @property resourceId Image resource ID.
 */
class StoryResourceImage(
    override val type: StoryImageType,
    @DrawableRes val resourceId: Int
) : StoryImage(type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryResourceImage) return false
        if (type != other.type) return false
        if (resourceId != other.resourceId) return false
        return true
    }

    /**
     * Combines type and resourceId with multiplier 31, so images that are equal under equals
     * always share a hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + resourceId.hashCode()
        return result
    }

    override fun toString() = "StoryResourceImage(type=$type, resourceId=$resourceId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(resourceId)
    }

    class Creator : Parcelable.Creator<StoryResourceImage> {
        override fun createFromParcel(source: Parcel) = StoryResourceImage(
            StoryImageType.valueOf(source.readString()!!),
            source.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<StoryResourceImage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryResourceImage> = Creator()
    }
}
