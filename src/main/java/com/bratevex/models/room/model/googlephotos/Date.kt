/*
 * Keeps a calendar date as three plain ints and converts it to and from a JSON object with keys
 * year, month and day. All three are always written, zeros included. Reading starts from all zeros
 * and overwrites only the keys that arrive with non-null numbers; unknown keys are skipped.
 */
package com.bratevex.models.room.model.googlephotos

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A calendar date as Google Photos takes it: year, month (1-12) and day.
 */
class Date {
    /**
     * Each part defaults to 0, so a fresh Date writes {"year":0,"month":0,"day":0}.
     */
    @SerializedName("year")
    @Transient
    var year: Int = 0

    @SerializedName("month")
    @Transient
    var month: Int = 0

    @SerializedName("day")
    @Transient
    var day: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Date>() {
        /**
         * A single Int adapter serves all three parts. A JSON number that does not fit an int
         * makes read throw.
         */
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: Date) {
            jsonWriter.beginObject()
            jsonWriter.name("year")
            intAdapter.write(jsonWriter, value.year)
            jsonWriter.name("month")
            intAdapter.write(jsonWriter, value.month)
            jsonWriter.name("day")
            intAdapter.write(jsonWriter, value.day)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Date? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Date()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Values are kept as read, with no range check. Example: {"year":2020,"day":5}
                // gives year 2020, month 0 and day 5, and a month of 13 would be kept as given.
                when (name) {
                    "year" -> intAdapter.read(jsonReader)?.let { result.year = it }
                    "month" -> intAdapter.read(jsonReader)?.let { result.month = it }
                    "day" -> intAdapter.read(jsonReader)?.let { result.day = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
