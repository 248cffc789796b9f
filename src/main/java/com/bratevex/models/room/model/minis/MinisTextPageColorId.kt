/*
 * Wraps a single minis text page colour id as a JSON request body, written and read by its nested
 * Gson adapter through a Long adapter. The id is always written, and a read with no usable colorId
 * leaves it at 0.
 */
package com.bratevex.models.room.model.minis

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request naming a minis text page colour.
 */
class MinisTextPageColorId() {
    constructor(colorId: Long) : this() {
        this.colorId = colorId
    }

    /**
     * Non-null with a default of 0L, so it always has a value to write.
     */
    @SerializedName("colorId")
    @Transient
    var colorId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MinisTextPageColorId>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: MinisTextPageColorId) {
            jsonWriter.beginObject()
            jsonWriter.name("colorId")
            // Always present in the output; for example MinisTextPageColorId(12) writes
            // {"colorId":12}.
            longAdapter.write(jsonWriter, value.colorId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MinisTextPageColorId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // A new object per read, so an object without colorId gives colorId 0.
            val result = MinisTextPageColorId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys other than colorId are skipped, so {"colorId":3,"extra":true} reads to
                // colorId 3.
                when (name) {
                    "colorId" -> longAdapter.read(jsonReader)?.let { result.colorId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
