/*
 * A DISMISS button action with no data of its own.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogComponentButtonActionDismiss :
  DialogComponentButtonAction {

  constructor() : super(DialogComponentButtonActionType.DISMISS)

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // Writes a single int instead of the base type name, and the Creator reads back exactly this
    // int and discards it, so the two must change together.
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<DialogComponentButtonActionDismiss> {
    override fun createFromParcel(parcel: Parcel): DialogComponentButtonActionDismiss {
      parcel.readInt()
      return DialogComponentButtonActionDismiss()
    }

    override fun newArray(size: Int): Array<DialogComponentButtonActionDismiss?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogComponentButtonActionDismiss> = Creator()
  }
}
