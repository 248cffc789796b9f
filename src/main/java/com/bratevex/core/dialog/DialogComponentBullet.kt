/*
 * Bullet component holding text and an optional style, parcelled as the text, then a 0/1 presence
 * flag, then the style if one is present.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogComponentBullet(
    val text: String,
    val style: DialogComponentTextStyle?
) : DialogComponent(DialogComponentType.BULLET) {
    /**
     * Reads the fields in the order writeToParcel writes them: a flag of 0 means no style, and any
     * other value reads one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else DialogComponentTextStyle.CREATOR.createFromParcel(parcel)
    )

    companion object CREATOR : Parcelable.Creator<DialogComponentBullet> {
        override fun createFromParcel(parcel: Parcel): DialogComponentBullet {
            return DialogComponentBullet(parcel)
        }

        override fun newArray(size: Int): Array<DialogComponentBullet?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        }
    }

    override fun toString(): String {
        return "DialogComponentBullet(" +
                "text=$text, " +
                "style=$style" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogComponentBullet) return false

        if (text != other.text) return false
        if (style != other.style) return false

        return true
    }

    /**
     * A null style hashes as 0, so a bullet without a style hashes to 31 times the text's hash.
     * This stays consistent with equals, which compares text and style.
     */
    override fun hashCode(): Int {
        return 31 * text.hashCode() + style.hashCode()
    }
}
