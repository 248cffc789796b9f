package com.bratevex.models.room.model.support

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The colour of an hours exception message.
 */
class HoursExceptionMessageColor {
    @SerializedName("hex")
    @Transient
    var hex: String? = null

    /** The colour as an ARGB int, with or without a leading '#'; null without a hex. */
    val colorInt: Int? get() = hex?.let { android.graphics.Color.parseColor("#${it.replace("#", "")}") }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HoursExceptionMessageColor>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: HoursExceptionMessageColor) {
            jsonWriter.beginObject()
            value.hex?.let {
                jsonWriter.name("hex")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): HoursExceptionMessageColor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = HoursExceptionMessageColor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "hex" -> result.hex = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
