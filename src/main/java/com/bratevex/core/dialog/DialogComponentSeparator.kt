/*
 * A SEPARATOR dialog component with no fields.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogComponentSeparator : DialogComponent {

  constructor() : super(DialogComponentType.SEPARATOR)

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // One int is written here and the Creator reads one int back, which keeps the parcel's reads
    // aligned with its writes, so both sides must change together.
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<DialogComponentSeparator> {
    override fun createFromParcel(parcel: Parcel): DialogComponentSeparator {
      parcel.readInt()
      return DialogComponentSeparator()
    }

    override fun newArray(size: Int): Array<DialogComponentSeparator?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogComponentSeparator> = Creator()
  }
}
