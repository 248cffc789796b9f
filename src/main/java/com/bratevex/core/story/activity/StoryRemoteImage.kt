/*
 * Story image of a given type that is loaded from a URL string, with value equality over type and
 * url. It is parceled as the type's enum name followed by the url, and Creator reads both back in
 * that order.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable

/**
 * Remote story image.
 *
 * @property url    Image URL.
 */
class StoryRemoteImage(
    override val type: StoryImageType,
    val url: String,
) : StoryImage(type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryRemoteImage) return false
        if (type != other.type) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString() = "StoryRemoteImage(type=$type, url=$url)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<StoryRemoteImage> {
        /**
         * Both reads use !!, which throws on a null string; writeToParcel never writes null here,
         * because both fields are non-null.
         */
        override fun createFromParcel(source: Parcel) = StoryRemoteImage(
            StoryImageType.valueOf(source.readString()!!),
            source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<StoryRemoteImage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryRemoteImage> = Creator()
    }
}
