/*
 * Holds a colour's hex text and name and maps them to the capitalised JSON keys Hex and Name
 * through the nested GsonTypeAdapter. Both fields are nullable strings that share one String
 * adapter. write skips each field that is null and read assigns each key it finds, so {} and an
 * all-null instance map to each other.
 */
package com.bratevex.models.room.model.cards

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The colour values of a card colour.
 */
class CardColorData {
    /**
     * The JSON key is Hex, not hex. read matches names exactly, so a lower-case hex key is skipped
     * as unknown.
     */
    @SerializedName("Hex")
    @Transient
    var hex: String? = null

    @SerializedName("Name")
    @Transient
    var name: String? = null

    /**
     * A single String adapter serves both fields because they have the same type.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardColorData>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: CardColorData) {
            jsonWriter.beginObject()
            // Each field is guarded on its own, so a colour with only a name writes {"Name":...}
            // and no Hex key.
            value.hex?.let {
                jsonWriter.name("Hex")
                stringAdapter.write(jsonWriter, it)
            }
            value.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardColorData? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CardColorData()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Hex text is stored as received, with no check of its format or length. A key
                // repeated with a non-null value replaces the earlier one.
                when (name) {
                    "Hex" -> result.hex = stringAdapter.read(jsonReader)
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
