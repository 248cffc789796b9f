package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The photo filters of a moment with their previews: filters maps a filter name to its id, previews a
 * filter name to its preview URL.
 */
class MomentFilterPreviews {
    @SerializedName("filters")
    @Transient
    var filters: JsonObject? = null

    @SerializedName("previews")
    @Transient
    var previews: JsonObject? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentFilterPreviews>() {
        // Both fields are JSON objects: filters maps a filter name to its int id, previews a filter
        // name to its preview.
        private val jsonObjectAdapter: TypeAdapter<JsonObject> = gson.getAdapter(JsonObject::class.java)

        override fun write(jsonWriter: JsonWriter, value: MomentFilterPreviews) {
            jsonWriter.beginObject()
            value.filters?.let {
                jsonWriter.name("filters")
                jsonObjectAdapter.write(jsonWriter, it)
            }
            value.previews?.let {
                jsonWriter.name("previews")
                jsonObjectAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentFilterPreviews? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MomentFilterPreviews()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "filters" -> result.filters = jsonObjectAdapter.read(jsonReader)
                    "previews" -> result.previews = jsonObjectAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
