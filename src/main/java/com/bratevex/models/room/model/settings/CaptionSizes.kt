/*
 * Holds two optional caption-limit entries, one per book size, and converts them to and from a
 * JSON object with a hand-written Gson adapter. Both fields are marked @Transient, so Gson's
 * default reflective serialization skips them and the JSON keys come only from GsonTypeAdapter.
 * Writing emits only the sizes that are set, and reading accepts keys in any order and ignores
 * unknown ones. Each entry is handed to the CaptionSizeDetails adapter that the given Gson
 * instance supplies.
 */
package com.bratevex.models.room.model.settings

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Caption limits per book size.
 */
class CaptionSizes {
    @SerializedName("SixBySix")
    @Transient
    var sixBySix: CaptionSizeDetails? = null

    @SerializedName("EightByEight")
    @Transient
    var eightByEight: CaptionSizeDetails? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CaptionSizes>() {
        /**
         * Looked up once per adapter instance, so both entries use whatever CaptionSizeDetails
         * adapter the Gson passed in has registered.
         */
        private val captionSizeDetailsAdapter: TypeAdapter<CaptionSizeDetails> = gson.getAdapter(object : TypeToken<CaptionSizeDetails>() {})

        override fun write(jsonWriter: JsonWriter, value: CaptionSizes) {
            jsonWriter.beginObject()
            // A null entry writes no key at all, so an object with neither size set comes out as
            // {}.
            value.sixBySix?.let {
                jsonWriter.name("SixBySix")
                captionSizeDetailsAdapter.write(jsonWriter, it)
            }
            value.eightByEight?.let {
                jsonWriter.name("EightByEight")
                captionSizeDetailsAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CaptionSizes? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CaptionSizes()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // If a key appears twice, the later value overwrites the earlier one.
                when (name) {
                    "SixBySix" -> result.sixBySix = captionSizeDetailsAdapter.read(jsonReader)
                    "EightByEight" -> result.eightByEight = captionSizeDetailsAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
