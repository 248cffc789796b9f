/*
 * Carries a minimum and a maximum page count and maps them to and from JSON with a hand-written
 * Gson adapter. Both counts are always written. On read, a missing or null key leaves that count
 * at 0.
 */
package com.bratevex.models.room.model.products

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * How many pages a product takes.
 */
class PageLimits {
    /**
     * Transient keeps Gson's reflective adapter away from the field, so GsonTypeAdapter writes and
     * reads minPages itself.
     */
    @SerializedName("minPages")
    @Transient
    var minPages: Int = 0

    @SerializedName("maxPages")
    @Transient
    var maxPages: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PageLimits>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: PageLimits) {
            jsonWriter.beginObject()
            jsonWriter.name("minPages")
            intAdapter.write(jsonWriter, value.minPages)
            jsonWriter.name("maxPages")
            intAdapter.write(jsonWriter, value.maxPages)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PageLimits? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // The 0 defaults survive for any key the JSON leaves out, so {"maxPages": 20} reads as
            // minPages 0 and maxPages 20. The two counts are stored as given, with no ordering
            // between them enforced here.
            val result = PageLimits()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A non-numeric or fractional value fails inside the Int adapter; it is not
                // skipped or rounded.
                when (name) {
                    "minPages" -> intAdapter.read(jsonReader)?.let { result.minPages = it }
                    "maxPages" -> intAdapter.read(jsonReader)?.let { result.maxPages = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
