/*
 * Holds a city and a state, both nullable, and turns them into JSON and back by hand through
 * GsonTypeAdapter. Writing leaves out any field that is null. Reading picks city and state out by
 * name and skips every other key, so a missing key leaves its field null.
 */
package com.bratevex.models.room.model.usps

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A city and state for a postal code.
 */
class CityState {
    /**
     * Gson's reflection skips transient fields by default, so the JSON names that take effect are
     * the ones written out in GsonTypeAdapter.
     */
    @SerializedName("city")
    @Transient
    var city: String? = null

    @SerializedName("state")
    @Transient
    var state: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CityState>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: CityState) {
            jsonWriter.beginObject()
            // A CityState with both fields null is written as {}, which reads back as a CityState
            // with both fields null.
            value.city?.let {
                jsonWriter.name("city")
                stringAdapter.write(jsonWriter, it)
            }
            value.state?.let {
                jsonWriter.name("state")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CityState? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CityState()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Gson's String adapter reads a number token as its text, so a value of 12 becomes
                // "12". An object or array value throws.
                when (name) {
                    "city" -> result.city = stringAdapter.read(jsonReader)
                    "state" -> result.state = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
