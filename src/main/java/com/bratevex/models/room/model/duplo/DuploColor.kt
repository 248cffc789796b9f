package com.bratevex.models.room.model.duplo

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A duplo colour for light and dark mode, as hex text.
 */
class DuploColor() {
    constructor(light: String?, dark: String?) : this() {
        this.light = light
        this.dark = dark
    }

    @SerializedName("light")
    @Transient
    var light: String? = null

    @SerializedName("dark")
    @Transient
    var dark: String? = null

    /**
     * The light colour's hex text; the dark one when light is missing. Callers parse it.
     */
    fun color(): String? = light ?: dark

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DuploColor>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: DuploColor) {
            jsonWriter.beginObject()
            value.light?.let {
                jsonWriter.name("light")
                stringAdapter.write(jsonWriter, it)
            }
            value.dark?.let {
                jsonWriter.name("dark")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DuploColor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DuploColor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "light" -> result.light = stringAdapter.read(jsonReader)
                    "dark" -> result.dark = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
