/*
 * Holds a width and a height as floats and maps them to and from a JSON object through a
 * hand-written Gson adapter. Unlike a nullable field, both keys are always written, so a fresh
 * instance serializes as width 0 and height 0. On read, a missing key or a JSON null leaves its
 * field at 0, and unknown keys are skipped.
 */
package com.bratevex.models.room.model.moments

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The size of a caption.
 */
class CaptionSize {
    @SerializedName("width")
    @Transient
    var width: Float = 0f

    @SerializedName("height")
    @Transient
    var height: Float = 0f

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CaptionSize>() {
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(object : TypeToken<Float>() {})

        override fun write(jsonWriter: JsonWriter, value: CaptionSize) {
            jsonWriter.beginObject()
            jsonWriter.name("width")
            // Gson's float adapter rejects NaN or infinite values unless the Gson instance was
            // configured to allow special floating-point values.
            floatAdapter.write(jsonWriter, value.width)
            jsonWriter.name("height")
            floatAdapter.write(jsonWriter, value.height)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CaptionSize? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CaptionSize()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "width" -> floatAdapter.read(jsonReader)?.let { result.width = it }
                    "height" -> floatAdapter.read(jsonReader)?.let { result.height = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
