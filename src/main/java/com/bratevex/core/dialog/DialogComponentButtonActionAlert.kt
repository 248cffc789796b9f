/*
 * An ALERT button action that carries a title and a message, compares by both strings, and parcels
 * them in that order. Its writer does not call the base writer, so no type name goes into the
 * parcel. The type comes from the constructor instead.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogComponentButtonActionAlert :
  DialogComponentButtonAction {

  val title: String
  val message: String

  constructor(
    title: String,
    message: String
  ) : super(DialogComponentButtonActionType.ALERT) {
    this.title = title
    this.message = message
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DialogComponentButtonActionAlert) return false

    if (title != other.title) return false
    if (message != other.message) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    // This mixes the same two fields that equals compares, so equal alerts hash alike.
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialogComponentButtonActionAlert(" +
        "title=" +
        "$title, " +
        "message=" +
        "$message)"
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeString(title)
    out.writeString(message)
  }

  class Creator : Parcelable.Creator<DialogComponentButtonActionAlert> {
    override fun createFromParcel(parcel: Parcel): DialogComponentButtonActionAlert {
      // Reads title then message, the order writeToParcel wrote them, and each !! throws if a null
      // string comes back.
      return DialogComponentButtonActionAlert(
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<DialogComponentButtonActionAlert?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogComponentButtonActionAlert> = Creator()
  }
}
