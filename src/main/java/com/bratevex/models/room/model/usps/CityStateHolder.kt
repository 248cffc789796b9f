/*
 * Wraps one CityState under the key cityState and turns it into JSON and back with
 * GsonTypeAdapter. The nested object is handed to the CityState adapter that Gson supplies.
 * Writing leaves the key out when cityState is null, and reading ignores every other key.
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
 * The city and state answer of the address check.
 */
class CityStateHolder {
    @SerializedName("cityState")
    @Transient
    var cityState: CityState? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CityStateHolder>() {
        /**
         * Taken from the Gson passed in, so the nested object is handled by whichever CityState
         * adapter that Gson resolves.
         */
        private val cityStateAdapter: TypeAdapter<CityState> = gson.getAdapter(object : TypeToken<CityState>() {})

        override fun write(jsonWriter: JsonWriter, value: CityStateHolder) {
            jsonWriter.beginObject()
            value.cityState?.let {
                jsonWriter.name("cityState")
                cityStateAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CityStateHolder? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // The holder is created as soon as an object starts, so {} gives a holder whose
            // cityState is null, not a null holder.
            val result = CityStateHolder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "cityState" -> result.cityState = cityStateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
