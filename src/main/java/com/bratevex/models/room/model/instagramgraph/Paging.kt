/*
 * Holds paging data: a Cursors object with before and after cursors, plus an optional next link.
 * Its Gson adapter delegates the cursors object to the Cursors adapter from Gson and writes next
 * as a string, each only when set. read fills whichever keys are present. InstagramMediaIds
 * carries one Paging per page.
 */
package com.bratevex.models.room.model.instagramgraph

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Paging of the Instagram Graph API.
 */
class Paging {
    @SerializedName("cursors")
    @Transient
    var cursors: Cursors? = null

    /**
     * Kept as the raw string from JSON; nothing here requests or parses it.
     */
    @SerializedName("next")
    @Transient
    var next: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Paging>() {
        /**
         * The nested cursors object is delegated to this adapter, which handles its own braces and
         * keys.
         */
        private val cursorsAdapter: TypeAdapter<Cursors> = gson.getAdapter(object : TypeToken<Cursors>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: Paging) {
            jsonWriter.beginObject()
            value.cursors?.let {
                jsonWriter.name("cursors")
                cursorsAdapter.write(jsonWriter, it)
            }
            value.next?.let {
                jsonWriter.name("next")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Paging? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Paging()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"cursors":{"after":"a"}}, read gives cursors with after set to "a" and
                // leaves next null.
                when (name) {
                    "cursors" -> result.cursors = cursorsAdapter.read(jsonReader)
                    "next" -> result.next = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
