/*
 * Parcelable value pairing a shared photo's URI string with its timestamp, written and read field
 * by field in a fixed order.
 */
package com.bratevex.core.share

import android.os.Parcel
import android.os.Parcelable

data class SharePhotoInfo(val path: String, val date: Long) : Parcelable {

    class Creator : Parcelable.Creator<SharePhotoInfo> {

        /**
         * Reads path then date, the same order writeToParcel writes them; the path is asserted
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel) = SharePhotoInfo(parcel.readString()!!, parcel.readLong())

        override fun newArray(size: Int) = arrayOfNulls<SharePhotoInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeLong(date)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SharePhotoInfo> = Creator()
    }
}
