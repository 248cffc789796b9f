/*
 * Models a single date with its own Hours and an optional HoursExceptionMessage, mapped to a JSON
 * object by a hand-written Gson adapter. Each of the three values is nullable and omitted from the
 * output when null. The adapter adds no date or hours logic of its own. It delegates the date to
 * Gson's Date adapter and the two nested objects to the adapters Gson supplies for Hours and
 * HoursExceptionMessage. Reading builds the object key by key, so any subset of the three keys is
 * accepted.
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
 * A day with other support hours.
 */
class HoursException {
    @SerializedName("date")
    @Transient
    var date: java.util.Date? = null

    @SerializedName("hours")
    @Transient
    var hours: Hours? = null

    @SerializedName("message")
    @Transient
    var message: HoursExceptionMessage? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HoursException>() {
        private val javautilDateAdapter: TypeAdapter<java.util.Date> = gson.getAdapter(object : TypeToken<java.util.Date>() {})
        /**
         * Nested values are resolved through the given Gson, so the Hours and message adapters
         * used here are whatever that instance has registered for those types.
         */
        private val hoursAdapter: TypeAdapter<Hours> = gson.getAdapter(object : TypeToken<Hours>() {})
        private val hoursExceptionMessageAdapter: TypeAdapter<HoursExceptionMessage> = gson.getAdapter(object : TypeToken<HoursExceptionMessage>() {})

        override fun write(jsonWriter: JsonWriter, value: HoursException) {
            jsonWriter.beginObject()
            // Null values produce no key, so an HoursException with nothing set is written as {}.
            value.date?.let {
                jsonWriter.name("date")
                javautilDateAdapter.write(jsonWriter, it)
            }
            value.hours?.let {
                jsonWriter.name("hours")
                hoursAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                hoursExceptionMessageAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): HoursException? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = HoursException()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Each known key goes to its own adapter, which must consume exactly one value so
                // the loop stays aligned on the next name; unknown keys are consumed with
                // skipValue for the same reason.
                when (name) {
                    "date" -> result.date = javautilDateAdapter.read(jsonReader)
                    "hours" -> result.hours = hoursAdapter.read(jsonReader)
                    "message" -> result.message = hoursExceptionMessageAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
