/*
 * Holds an optional start and end as java.util.Date values and serializes them as a JSON object
 * with a custom Gson adapter. Either value may be null, and a null one is left out of the output.
 * The date text format is not fixed here, because both values go through whatever Date adapter the
 * supplied Gson instance provides. Reading accepts the two keys in either order, skips others, and
 * leaves a missing key null.
 */
package com.bratevex.models.room.model.support

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Opening hours.
 */
class Hours() {
    /**
     * Assigns both values as passed, null included, with no check that start comes before end.
     */
    constructor(start: java.util.Date?, end: java.util.Date?) : this() {
        this.start = start
        this.end = end
    }

    @SerializedName("start")
    @Transient
    var start: java.util.Date? = null

    @SerializedName("end")
    @Transient
    var end: java.util.Date? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Hours>() {
        /**
         * Shared by start and end, so both are always formatted and parsed the same way.
         */
        private val javautilDateAdapter: TypeAdapter<java.util.Date> = gson.getAdapter(object : TypeToken<java.util.Date>() {})

        override fun write(jsonWriter: JsonWriter, value: Hours) {
            jsonWriter.beginObject()
            value.start?.let {
                jsonWriter.name("start")
                javautilDateAdapter.write(jsonWriter, it)
            }
            value.end?.let {
                jsonWriter.name("end")
                javautilDateAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Hours? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts with both values null, so JSON carrying only a start key yields an Hours
            // whose end is null.
            val result = Hours()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "start" -> result.start = javautilDateAdapter.read(jsonReader)
                    "end" -> result.end = javautilDateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
