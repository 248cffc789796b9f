/*
 * An optional font size, text color and font resource for dialog text, any of which may be null.
 * Each field is parceled as an int flag, 0 for null and 1 otherwise, followed by its value when
 * present. The Creator reads three flag-value pairs in the same order. The companion holds CREATOR
 * and two preset styles.
 */
package com.bratevex.core.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.FontRes
import com.bratevex.core.R

class DialogComponentTextStyle(
    @param:FloatRange(from = 0.0)
    val fontSize: Float? = null,
    @field:ColorInt @param:ColorInt val textColor: Int? = null,
    @field:FontRes @param:FontRes val fontResourceId: Int? = null
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogComponentTextStyle) return false

        // Casting to Any? makes the comparison use Float.equals, which treats NaN as equal to NaN
        // and 0.0f as different from -0.0f, matching the Float hashCode below.
        if ((fontSize as Any?) != other.fontSize) return false
        if (textColor != other.textColor) return false
        if (fontResourceId != other.fontResourceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontSize?.hashCode() ?: 0
        // Colors and resource ids serve as their own hash, and null counts as 0.
        result = 31 * result + (textColor ?: 0)
        result = 31 * result + (fontResourceId ?: 0)
        return result
    }

    override fun toString(): String {
        return "DialogComponentTextStyle(fontSize=$fontSize, " +
                "textColor=$textColor, " +
                "fontResourceId=$fontResourceId)"
    }

    /**
     * For example, fontSize 17f with both other fields null writes 1, 17f, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (fontSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(fontSize)
        }
        if (textColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textColor)
        }
        if (fontResourceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fontResourceId)
        }
    }

    class Creator : Parcelable.Creator<DialogComponentTextStyle> {
        override fun createFromParcel(parcel: Parcel): DialogComponentTextStyle {
            return DialogComponentTextStyle(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DialogComponentTextStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogComponentTextStyle> = Creator()

        /**
         * This is a getter, so each access builds a fresh instance, and textColor stays null.
         */
        val title: DialogComponentTextStyle
            get() =
                DialogComponentTextStyle(
                    fontSize = 17f,
                    fontResourceId = R.font.circular_pro_bold
                )

        /**
         * Like title but with a smaller size and a different font, and also rebuilt on every
         * access.
         */
        val message: DialogComponentTextStyle
            get() =
                DialogComponentTextStyle(
                    fontSize = 11f,
                    fontResourceId = R.font.inter_regular
                )
    }
}
