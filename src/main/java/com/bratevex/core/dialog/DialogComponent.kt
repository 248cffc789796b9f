/*
 * Parcelable base for dialog components, carrying only the DialogComponentType that the dialog
 * switches on to choose each view.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

open class DialogComponent(val type: DialogComponentType) : Parcelable {
    /**
     * Reads back the enum name written by writeToParcel; a null or unknown name throws.
     */
    constructor(parcel: Parcel) : this(DialogComponentType.valueOf(parcel.readString()!!))

    companion object CREATOR : Parcelable.Creator<DialogComponent> {
        override fun createFromParcel(parcel: Parcel): DialogComponent {
            return DialogComponent(parcel)
        }

        override fun newArray(size: Int): Array<DialogComponent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }
}
