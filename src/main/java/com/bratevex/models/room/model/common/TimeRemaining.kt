package com.bratevex.models.room.model.common

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * How long an offer still runs.
 */
class TimeRemaining {
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TimeRemaining>() {

        override fun write(jsonWriter: JsonWriter, value: TimeRemaining) {
            jsonWriter.beginObject()
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): TimeRemaining? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = TimeRemaining()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
