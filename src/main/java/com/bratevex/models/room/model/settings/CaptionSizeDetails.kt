/*
 * Holds the text box limits and font size for captions and converts them to and from JSON with the
 * nested GsonTypeAdapter. The limits go through gson's adapter for TextBoxLimits, but the font
 * size bypasses gson: it is written with JsonWriter.value and read with nextDouble. Either field
 * is left out on write when null and stays null on read when absent or null.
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
 * Caption limits for one book size.
 */
class CaptionSizeDetails {
    @SerializedName("TextBoxLimits")
    @Transient
    var textBoxLimits: TextBoxLimits? = null

    @SerializedName("FontSize")
    @Transient
    var fontSize: Float? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CaptionSizeDetails>() {
        private val textBoxLimitsAdapter: TypeAdapter<TextBoxLimits> = gson.getAdapter(object : TypeToken<TextBoxLimits>() {})

        override fun write(jsonWriter: JsonWriter, value: CaptionSizeDetails) {
            jsonWriter.beginObject()
            value.textBoxLimits?.let {
                jsonWriter.name("TextBoxLimits")
                textBoxLimitsAdapter.write(jsonWriter, it)
            }
            value.fontSize?.let {
                jsonWriter.name("FontSize")
                // JsonWriter rejects NaN and infinite numbers unless the writer is lenient, so
                // such a font size makes write throw.
                jsonWriter.value(it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CaptionSizeDetails? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CaptionSizeDetails()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "TextBoxLimits" -> result.textBoxLimits = textBoxLimitsAdapter.read(jsonReader)
                    "FontSize" -> result.fontSize = jsonReader.nextDouble().toFloat()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
