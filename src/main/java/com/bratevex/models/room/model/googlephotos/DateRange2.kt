/*
 * Pairs an optional start Date with an optional end Date and converts them to and from a JSON
 * object with keys startDate and endDate. Each side is written only when it is set, and its
 * contents are handled by the Date adapter Gson supplies. Reading fills each side independently,
 * so a missing or null side stays null.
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
 * A range of dates for a Google Photos search.
 */
class DateRange2 {
    @SerializedName("startDate")
    @Transient
    var startDate: Date? = null

    @SerializedName("endDate")
    @Transient
    var endDate: Date? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DateRange2>() {
        /**
         * Resolved once per adapter instance; both sides share it.
         */
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(object : TypeToken<Date>() {})

        override fun write(jsonWriter: JsonWriter, value: DateRange2) {
            jsonWriter.beginObject()
            value.startDate?.let {
                jsonWriter.name("startDate")
                dateAdapter.write(jsonWriter, it)
            }
            // A range with only a start gives {"startDate":{...}}. endDate is omitted rather than
            // written as null.
            value.endDate?.let {
                jsonWriter.name("endDate")
                dateAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DateRange2? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DateRange2()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // There is no check that start comes before end, or that both are present.
                // Example: {"endDate":{...}} reads as startDate null and endDate set.
                when (name) {
                    "startDate" -> result.startDate = dateAdapter.read(jsonReader)
                    "endDate" -> result.endDate = dateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
