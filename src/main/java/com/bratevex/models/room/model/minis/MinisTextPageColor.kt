/*
 * Holds a minis text page colour as an id, a hex string and a black flag, and can travel both as
 * an Android Parcelable and as JSON through its nested Gson adapter. The parcel constructor and
 * writeToParcel keep one field order, and CREATOR rebuilds instances from a parcel through that
 * constructor. The Gson adapter always writes all three fields and on read keeps each default for
 * any key that is missing or null.
 */
package com.bratevex.models.room.model.minis

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A colour for a minis text page.
 */
class MinisTextPageColor() : Parcelable {
    /**
     * The three fields are non-null with defaults, so both the parcel and the JSON paths can fall
     * back to them.
     */
    @SerializedName("id")
    @Transient
    var id: Long = 0L

    @SerializedName("hex")
    @Transient
    var hex: String = ""

    @SerializedName("black")
    @Transient
    var black: Boolean = false

    /**
     * Each readValue result is cast to a nullable type and applied only when non-null, so a null
     * slot keeps the default; a value of another type throws ClassCastException.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(MinisTextPageColor::class.java.classLoader) as Long?)?.let { id = it }
        (parcel.readValue(MinisTextPageColor::class.java.classLoader) as String?)?.let { hex = it }
        (parcel.readValue(MinisTextPageColor::class.java.classLoader) as Boolean?)?.let { black = it }
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(hex)
        parcel.writeValue(black)
    }

    /**
     * Returns 0 since the parcel holds only plain values and no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinisTextPageColor> = object : Parcelable.Creator<MinisTextPageColor> {
            override fun createFromParcel(parcel: Parcel): MinisTextPageColor = MinisTextPageColor(parcel)

            // Gives an array of nulls of the asked size, for the platform to fill.
            override fun newArray(size: Int): Array<MinisTextPageColor?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MinisTextPageColor>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: MinisTextPageColor) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("hex")
            stringAdapter.write(jsonWriter, value.hex)
            jsonWriter.name("black")
            booleanAdapter.write(jsonWriter, value.black)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MinisTextPageColor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MinisTextPageColor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "hex" -> stringAdapter.read(jsonReader)?.let { result.hex = it }
                    "black" -> booleanAdapter.read(jsonReader)?.let { result.black = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
