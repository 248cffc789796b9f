/*
 * Specifies the rendered file's format, resolution and optional aspect ratio, and converts them to
 * and from JSON through the nested Gson adapter, because Gson's reflective handling skips the
 * transient fields. format and resolution are always written and must be assigned first, while
 * aspectRatio is written only when non-null.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Output {
    @Transient
    lateinit var format: String

    @Transient
    lateinit var resolution: String

    @Transient
    var aspectRatio: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Output>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, output: Output) {
            jsonWriter.beginObject()
            val format = output.format
            jsonWriter.name("format")
            stringAdapter.write(jsonWriter, format)
            val resolution = output.resolution
            jsonWriter.name("resolution")
            stringAdapter.write(jsonWriter, resolution)
            // With aspectRatio null the written object has exactly two keys, format and
            // resolution.
            output.aspectRatio?.let {
                jsonWriter.name("aspectRatio")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Output? {
            // Anything that is not an object is consumed as a JSON null
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val output = Output()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values and unknown keys leave the instance unchanged, so an object lacking
                // format or resolution yields an Output whose write would throw
                // UninitializedPropertyAccessException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "format" -> {
                        output.format = stringAdapter.read(jsonReader)
                    }
                    "resolution" -> {
                        output.resolution = stringAdapter.read(jsonReader)
                    }
                    "aspectRatio" -> {
                        output.aspectRatio = stringAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return output
        }
    }
}
