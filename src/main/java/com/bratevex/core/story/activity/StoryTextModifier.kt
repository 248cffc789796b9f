/*
 * Holds styling for one character range of story text so it can travel through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order: start, end, color and size,
 * then each nullable Int as a 0/1 presence flag followed by its value only when present.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable

data class StoryTextModifier(
    val start: Int,
    val end: Int,
    val textColor: Int,
    val fontSize: Float,
    val fontResourceId: Int? = null,
    val style: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(start)
        out.writeInt(end)
        out.writeInt(textColor)
        out.writeFloat(fontSize)

        // A null writes just the 0 flag and no value, so the reader knows not to take a second Int
        // and null stays distinct from any stored number.
        if (fontResourceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fontResourceId)
        }

        if (style == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(style)
        }
    }

    companion object CREATOR : Parcelable.Creator<StoryTextModifier> {
        override fun createFromParcel(parcel: Parcel): StoryTextModifier {
            // Kotlin evaluates these arguments left to right, so each read consumes fields in
            // exactly the order writeToParcel wrote them.
            return StoryTextModifier(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<StoryTextModifier?> {
            return arrayOfNulls(size)
        }
    }
}
