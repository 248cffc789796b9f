/*
 * Describes a dialog button's action by its DialogComponentButtonActionType and parcels only that
 * type's name.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

open class DialogComponentButtonAction constructor(
  val type: DialogComponentButtonActionType
) :
  Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeString(type.name)
  }

  class Creator : Parcelable.Creator<DialogComponentButtonAction> {
    override fun createFromParcel(parcel: Parcel): DialogComponentButtonAction {
      // valueOf throws IllegalArgumentException for a name that is not in the enum, and the !!
      // throws when the parcel holds a null string.
      return DialogComponentButtonAction(
        DialogComponentButtonActionType.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<DialogComponentButtonAction?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogComponentButtonAction> = Creator()
  }
}
