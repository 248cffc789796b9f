/*
 * Describes a request to reorder a book's pages: a book id and a list of page ids. The nested
 * GsonTypeAdapter writes each field only when it is non-null, so an instance with neither set
 * serialises to {}. Reading {} gives back an instance with both fields null. The list adapter
 * writes and reads the ids element by element, so their order is kept.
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
 * Request to put a series book's pages in a new order.
 */
class ReorderSeriesPages() {
    constructor(pageIds: List<String>?, bookId: String?) : this() {
        this.pageIds = pageIds
        this.bookId = bookId
    }

    /**
     * The position of each id in this list is what the request carries. Duplicates or an empty
     * list pass through the adapter unchanged.
     */
    @SerializedName("pageIds")
    @Transient
    var pageIds: List<String>? = null

    @SerializedName("bookId")
    @Transient
    var bookId: String? = null

    /**
     * Uses one list adapter and one string adapter, both obtained from the given Gson when the
     * adapter is constructed.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ReorderSeriesPages>() {
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ReorderSeriesPages) {
            jsonWriter.beginObject()
            // Both keys are optional on output. With pageIds ["a","b"] and no bookId the result is
            // {"pageIds":["a","b"]}.
            value.pageIds?.let {
                jsonWriter.name("pageIds")
                listStringAdapter.write(jsonWriter, it)
            }
            value.bookId?.let {
                jsonWriter.name("bookId")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ReorderSeriesPages? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ReorderSeriesPages()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Both fields are nullable, so the values from their adapters are stored directly.
                // Unknown keys are consumed with skipValue, which keeps the loop aligned on the
                // next name.
                when (name) {
                    "pageIds" -> result.pageIds = listStringAdapter.read(jsonReader)
                    "bookId" -> result.bookId = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Ending the object here is what lets a caller read several of these in sequence from
            // one stream.
            jsonReader.endObject()
            return result
        }
    }
}
