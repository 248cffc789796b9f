/*
 * A BLOCK button action that wraps a callback taking a String. Its parcel holds only the base type
 * name, written through super. The Parcel constructor reads that name back and drops it, so the
 * writer and reader stay in step.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogComponentButtonActionBlock :
  DialogComponentButtonAction {

  val block: (String) -> Unit

  constructor(block: (String) -> Unit) : super(DialogComponentButtonActionType.BLOCK) {
    this.block = block
  }

  // A lambda can't be parceled, so a restored action gets a no-op block
  constructor(parcel: Parcel) : this(
    block = {}
  ) {
    parcel.readString()
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    super.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DialogComponentButtonActionBlock) return false

    // Lambdas have no structural equality, so two blocks are equal only when they hold the same
    // function instance.
    if (block != other.block) return false

    return true
  }

  override fun hashCode(): Int {
    return block.hashCode()
  }

  override fun toString(): String {
    return "DialogComponentButtonActionBlock(" +
        "block=" +
        "$block)"
  }

  companion object CREATOR : Parcelable.Creator<DialogComponentButtonActionBlock> {
    override fun createFromParcel(parcel: Parcel): DialogComponentButtonActionBlock {
      return DialogComponentButtonActionBlock(parcel)
    }

    override fun newArray(size: Int): Array<DialogComponentButtonActionBlock?> {
      return arrayOfNulls(size)
    }
  }
}
