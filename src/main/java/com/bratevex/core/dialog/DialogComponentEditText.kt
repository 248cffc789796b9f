/*
 * An EDIT_TEXT dialog component that holds its initial text and placeholder, compares by value,
 * and parcels as those two strings in order.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogComponentEditText :
  DialogComponent {

  val text: String
  val placeholder: String

  constructor(
    text: String,
    placeholder: String
  ) : super(type = DialogComponentType.EDIT_TEXT) {
    this.text = text
    this.placeholder = placeholder
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DialogComponentEditText) return false

    if (text != other.text) return false
    if (placeholder != other.placeholder) return false

    return true
  }

  override fun hashCode(): Int {
    // This combines the same fields that equals compares, so equal components share a hash code.
    var result = text.hashCode()
    result = 31 * result + placeholder.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialogComponentEditText(" +
        "text=$text, " +
        "placeholder=$placeholder)"
  }

  /**
   * Text is written before placeholder, and the Creator reads them by position, so reordering only
   * one side swaps the values with no error.
   */
  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeString(text)
    out.writeString(placeholder)
  }

  class Creator : Parcelable.Creator<DialogComponentEditText> {
    override fun createFromParcel(parcel: Parcel): DialogComponentEditText {
      // Each !! throws NullPointerException if the parcel yields a null string.
      return DialogComponentEditText(
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<DialogComponentEditText?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogComponentEditText> = Creator()
  }
}
