/*
 * A request body that lists the ids of pages to delete together. It is converted to and from JSON
 * by its nested GsonTypeAdapter, which writes pageIds as an array of strings.
 */
package com.bratevex.models.room.model.books

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to delete several pages at once.
 */
class BulkDelete() {
    /**
     * Builds the request from a list of page ids; the reader uses the no-argument constructor
     * instead.
     */
    constructor(pageIds: List<String>?) : this() {
        this.pageIds = pageIds
    }

    @SerializedName("pageIds")
    @Transient
    var pageIds: List<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BulkDelete>() {
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        /**
         * A null list leaves pageIds out and gives an empty object, while an empty list gives
         * "pageIds": [], so the two produce different JSON.
         */
        override fun write(jsonWriter: JsonWriter, value: BulkDelete) {
            jsonWriter.beginObject()
            value.pageIds?.let {
                jsonWriter.name("pageIds")
                listStringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): BulkDelete? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = BulkDelete()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The list that is read is kept as it is, with duplicate ids and their order
                // unchanged; a missing or null pageIds leaves the field null.
                when (name) {
                    "pageIds" -> result.pageIds = listStringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
