/*
 * Holds an optional RGB triple and hex string for a card background, and carries them through
 * Android Parcels and Gson JSON. The Parcel constructor reads the four fields in the same order
 * that writeToParcel writes them, and CREATOR calls that constructor. GsonTypeAdapter maps the
 * keys R, G, B and Hex to fields by hand. It reads a JSON object into a new instance and writes
 * back only the fields that are not null.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CardBackgroundColor() : Parcelable {
    /**
     * Every field is marked transient, which Gson's default reflective mapping skips. The keys
     * named in these annotations are matched by string literals inside GsonTypeAdapter, not read
     * from the annotations.
     */
    @Transient
    @SerializedName("R")
    var red: Int? = null

    @Transient
    @SerializedName("G")
    var green: Int? = null

    @Transient
    @SerializedName("B")
    var blue: Int? = null

    @Transient
    @SerializedName("Hex")
    var hex: String? = null

    /**
     * Reads in write order: three nullable ints through readSerializable, each of which comes back
     * null when null was written, then the hex string.
     */
    constructor(parcel: Parcel) : this() {
        red = parcel.readSerializable() as Int?
        green = parcel.readSerializable() as Int?
        blue = parcel.readSerializable() as Int?
        hex = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(red)
        parcel.writeSerializable(green)
        parcel.writeSerializable(blue)
        parcel.writeString(hex)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardBackgroundColor>() {

        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): CardBackgroundColor? {
            // Anything other than an object is consumed as null (throws if not a JSON null)
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            val instance = CardBackgroundColor()

            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()

                // A JSON null is skipped, so that field stays null. For {"R":255,"G":null,"X":1}
                // the result has red 255 and green, blue and hex null, and X is dropped by the
                // else branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // If a key appears twice, the later value overwrites the earlier one.
                when (key) {
                    "R" -> {
                        instance.red = intAdapter.read(reader)
                    }
                    "G" -> {
                        instance.green = intAdapter.read(reader)
                    }
                    "B" -> {
                        instance.blue = intAdapter.read(reader)
                    }
                    "Hex" -> {
                        instance.hex = stringAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            return instance
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, instance: CardBackgroundColor) {
            // Null fields are left out entirely. A color with only red 255 is written as
            // {"R":255}, and a color with every field null is written as {}.
            writer.beginObject()
            var value = instance.red
            value?.let {
                writer.name("R")
                intAdapter.write(writer, value)
            }
            value = instance.green
            value?.let {
                writer.name("G")
                intAdapter.write(writer, value)
            }
            value = instance.blue
            value?.let {
                writer.name("B")
                intAdapter.write(writer, value)
            }
            var stringValue = instance.hex
            stringValue?.let {
                writer.name("Hex")
                stringAdapter.write(writer, stringValue)
            }
            writer.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardBackgroundColor> = object : Parcelable.Creator<CardBackgroundColor> {
            override fun createFromParcel(parcel: Parcel): CardBackgroundColor {
                return CardBackgroundColor(parcel)
            }

            override fun newArray(size: Int): Array<CardBackgroundColor?> {
                return arrayOfNulls(size)
            }
        }
    }

}
