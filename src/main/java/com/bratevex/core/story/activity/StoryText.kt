/*
 * Describes one styled text block (string, color, size, optional font and drawable resources, and
 * a list of modifiers) and parcels it field by field. Nullable ints are written as a 0/1 presence
 * flag followed by the value, and modifiers as a count followed by each entry's own writeToParcel.
 * Creator mirrors that layout argument by argument.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import java.util.ArrayList

/**
 * Story text slide.
 *
 * @property text   Text.
 * @property textColor  Text color.
 * @property fontSize   Text font size in pixels.
 * @property fontResourceId Text font resource ID.
 * @property modifiers  Text modifiers.
 * @property drawableResourceId Animation emoticon vector drawable resource ID.
 */
class StoryText(
    val text: String,
    @ColorInt val textColor: Int,
    val fontSize: Float,
    @FontRes val fontResourceId: Int? = null,
    val modifiers: List<StoryTextModifier> = emptyList(),
    @DrawableRes val drawableResourceId: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryText) return false
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        // Float.compareTo instead of != makes NaN equal to NaN and keeps 0.0f and -0.0f apart,
        // matching how Float.hashCode treats them.
        if (fontSize.compareTo(other.fontSize) != 0) return false
        if (fontResourceId != other.fontResourceId) return false
        if (modifiers != other.modifiers) return false
        if (drawableResourceId != other.drawableResourceId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + (fontResourceId?.hashCode() ?: 0)
        result = 31 * result + modifiers.hashCode()
        result = 31 * result + (drawableResourceId?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "StoryText(text=$text, textColor=$textColor, fontSize=$fontSize, " +
                "fontResourceId=$fontResourceId, modifiers=$modifiers, " +
                "drawableResourceId=$drawableResourceId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(textColor)
        dest.writeFloat(fontSize)

        // A null fontResourceId writes only 0, while a value of 42 writes 1 and then 42; Creator
        // reads the flag before deciding whether to read a value.
        if (fontResourceId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(fontResourceId)
        }

        dest.writeInt(modifiers.size)
        // Each modifier writes itself inline with no class name, so Creator rebuilds them all
        // through StoryTextModifier.CREATOR, and the count written above fixes how many it reads.
        modifiers.forEach { it.writeToParcel(dest, flags) }

        if (drawableResourceId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(drawableResourceId)
        }
    }

    class Creator : Parcelable.Creator<StoryText> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order; an empty
         * modifier list is written as count 0 and comes back as an empty ArrayList.
         */
        override fun createFromParcel(source: Parcel) = StoryText(
            source.readString()!!,
            source.readInt(),
            source.readFloat(),
            if (source.readInt() == 0) null else source.readInt(),
            ArrayList<StoryTextModifier>().apply {
                val size = source.readInt()
                repeat(size) {
                    add(StoryTextModifier.CREATOR.createFromParcel(source))
                }
            },
            if (source.readInt() == 0) null else source.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<StoryText>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryText> = Creator()
    }
}
