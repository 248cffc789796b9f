/*
 * Button component pairing a label with a style and an action, parcelled as the text, the style's
 * enum name, then the action as a nested Parcelable.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogComponentButton(
    val text: String,
    val style: DialogComponentButtonStyle,
    val action: DialogComponentButtonAction
) : DialogComponent(DialogComponentType.BUTTON) {
    /**
     * Reads in the order writeToParcel writes. A missing text, an unknown style name or a null
     * action throws while unparcelling. The action is read with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        DialogComponentButtonStyle.valueOf(parcel.readString()!!),
        parcel.readParcelable(DialogComponentButton::class.java.classLoader)!!
    )

    companion object CREATOR : Parcelable.Creator<DialogComponentButton> {
        override fun createFromParcel(parcel: Parcel): DialogComponentButton {
            return DialogComponentButton(parcel)
        }

        override fun newArray(size: Int): Array<DialogComponentButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // Stored by name, so reading it back needs a matching enum constant.
        parcel.writeString(style.name)
        parcel.writeParcelable(action, flags)
    }

    override fun toString(): String {
        return "DialogComponentButton(" +
                "text=$text, " +
                "style=$style, " +
                "action=$action" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogComponentButton) return false

        if (text != other.text) return false
        if (style != other.style) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Combines the text, style and action hashes with the multiplier 31, covering the same three
     * fields equals compares.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }
}
