/*
 * Pairs an optional name with an optional Int and moves the pair through an Android Parcel and
 * through JSON, where the keys are capitalized as "Name" and "Value".
 */
package com.bratevex.models.room.model.common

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
 * A name with a number, e.g. a promo tile's context flags.
 */
class NameValue() : Parcelable {
    /**
     * The JSON key is "Name", not the Kotlin field name; the adapter writes and reads that
     * spelling.
     */
    @SerializedName("Name")
    @Transient
    var name: String? = null

    @SerializedName("Value")
    @Transient
    var value: Int? = null

    /**
     * readValue returns the object that writeValue tagged, so a null name or value comes back as
     * null; the reads must keep the order of writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readValue(NameValue::class.java.classLoader) as String?
        value = parcel.readValue(NameValue::class.java.classLoader) as Int?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag with each value, which lets the Int be null.
        parcel.writeValue(name)
        parcel.writeValue(value)
    }

    /**
     * 0: none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameValue> = object : Parcelable.Creator<NameValue> {
            override fun createFromParcel(parcel: Parcel): NameValue = NameValue(parcel)

            override fun newArray(size: Int): Array<NameValue?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the capitalized keys in both directions, so lowercase "name" or "value" in JSON are
     * treated as unknown and skipped.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NameValue>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * Omits null fields, so NameValue() serializes to {} and {"Value":3} reads back with name
         * null and value 3.
         */
        override fun write(jsonWriter: JsonWriter, value: NameValue) {
            jsonWriter.beginObject()
            value.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            value.value?.let {
                jsonWriter.name("Value")
                intAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Keys may come in any order; a repeated key keeps its last value.
         */
        override fun read(jsonReader: JsonReader): NameValue? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = NameValue()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    "Value" -> result.value = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
