/*
 * A LABEL dialog component made of a CharSequence, an optional text style and a gravity that
 * defaults to Gravity.CENTER_HORIZONTAL. It parcels the text, a presence flag, the style if
 * present, and then the gravity. Its Creator reads the same sequence back.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity

class DialogComponentLabel :
    DialogComponent {

  val text: CharSequence
  val style: DialogComponentTextStyle?
  val gravity: Int

  constructor(
    text: CharSequence,
    style: DialogComponentTextStyle? = null,
    gravity: Int = Gravity.CENTER_HORIZONTAL
  ) : super(DialogComponentType.LABEL) {
    this.text = text
    this.style = style
    this.gravity = gravity
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DialogComponentLabel) return false

    if (text != other.text) return false
    if (style != other.style) return false
    if (gravity != other.gravity) return false

    return true
  }

  override fun hashCode(): Int {
    var result = text.hashCode()
    // A null style contributes 0, in line with equals treating two null styles as equal.
    result = 31 * result + (style?.hashCode() ?: 0)
    result = 31 * result + gravity.hashCode()
    return result
  }

  override fun toString(): String {
    return "DialogComponentLabel(" +
        "text=" +
        "$text, style=$style, gravity=$gravity)"
  }

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    // TextUtils writes the CharSequence in a form that keeps its parcelable spans, so styled text
    // survives the round trip.
    TextUtils.writeToParcel(text, out, flags)
    // A flag of 0 means no style follows, and 1 means the style's own fields come next; for
    // example, a null style writes just 0 before the gravity int.
    if (style == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      style.writeToParcel(out, flags)
    }
    out.writeInt(gravity)
  }

  class Creator : Parcelable.Creator<DialogComponentLabel> {
    override fun createFromParcel(parcel: Parcel): DialogComponentLabel {
      return DialogComponentLabel(
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DialogComponentTextStyle.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<DialogComponentLabel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogComponentLabel> = Creator()
  }
}
