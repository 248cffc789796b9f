package com.bratevex.models.room.model.gdpr

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * When the account accepted the terms. The server sends the date in its date object form
 * ({"Date": ..., "Iso8601": ...}), as everywhere else.
 */
class GdprModel {
    @SerializedName("dateAccepted")
    @Transient
    var dateAccepted: Date? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GdprModel>() {
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(object : TypeToken<Date>() {})

        override fun write(jsonWriter: JsonWriter, value: GdprModel) {
            jsonWriter.beginObject()
            value.dateAccepted?.let {
                jsonWriter.name("dateAccepted")
                dateAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GdprModel? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GdprModel()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "dateAccepted" -> result.dateAccepted = dateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
