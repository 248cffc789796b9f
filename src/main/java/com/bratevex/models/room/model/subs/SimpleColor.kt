/*
 * Holds one color as a hex string and carries it through Android parcels and JSON. The field is
 * @Transient, so Gson's default reflection skips it and JSON goes through the nested
 * GsonTypeAdapter, which writes and reads an object with a single "Hex" member. hex is lateinit,
 * so it must be assigned before either writer reads it.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SimpleColor() : Parcelable {
    @Transient
    @SerializedName("Hex")
    lateinit var hex: String

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes an empty string, so hex is always initialized
        // after this constructor.
        hex = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleColor> = object : Parcelable.Creator<SimpleColor> {
            override fun createFromParcel(parcel: Parcel): SimpleColor {
                return SimpleColor(parcel)
            }

            override fun newArray(size: Int): Array<SimpleColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal class GsonTypeAdapter(gson: Gson) : TypeAdapter<SimpleColor>() {

        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, simpleColor: SimpleColor) {
            jsonWriter.beginObject()
            simpleColor.hex.run {
                jsonWriter.`name`("Hex")
                stringAdapter.write(jsonWriter, this)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SimpleColor? {
            var returnValue: SimpleColor? = null
            // Only a JSON object yields an instance; a null token is consumed by nextNull and
            // returns null, and any other token makes nextNull throw.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                returnValue = SimpleColor()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null member is skipped, so "Hex": null leaves hex uninitialized, just as
                    // an object without "Hex" does.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "Hex" -> returnValue.hex = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return returnValue
        }
    }
}
