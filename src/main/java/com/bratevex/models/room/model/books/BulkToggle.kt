/*
 * Holds a list of page ID strings, an isIncluded flag and an optional addToEnd flag, and maps them
 * to the JSON keys pageIDs, isIncluded and addToEnd through a hand-written Gson TypeAdapter. read
 * fills an instance made by the no-arg constructor one key at a time, and write emits the keys in
 * a fixed order.
 */
package com.bratevex.models.room.model.books

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BulkToggle {
    @SerializedName("pageIDs")
    @Transient
    var pageIds: List<String>? = null

    @Transient
    var isIncluded: Boolean = false

    /**
     * Nullable, so that an absent addToEnd stays distinct from false; write leaves the key out
     * when it is null.
     */
    @Transient
    var addToEnd: Boolean? = null

    /**
     * Used by read, which then assigns the fields one by one as their keys appear.
     */
    constructor()

    constructor(pageIds: List<String>?, isIncluded: Boolean, addToEnd: Boolean?) {
        this.pageIds = pageIds
        this.isIncluded = isIncluded
        this.addToEnd = addToEnd
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BulkToggle>() {
        private val stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)

        /**
         * A JSON null yields null. An object yields a BulkToggle in which isIncluded stays false
         * unless its key carries a non-null boolean.
         */
        override fun read(jsonReader: JsonReader): BulkToggle? {
            var reflectiveTypeAdapterFactory: BulkToggle? = null

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject()
                reflectiveTypeAdapterFactory = BulkToggle()
                while (jsonReader.hasNext()) {
                    val str = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else if (str != null) {
                        when (str) {
                            "pageIDs" -> reflectiveTypeAdapterFactory.pageIds = stringListAdapter.read(jsonReader)
                            "isIncluded" -> reflectiveTypeAdapterFactory.isIncluded = booleanAdapter.read(jsonReader)
                            "addToEnd" -> reflectiveTypeAdapterFactory.addToEnd = booleanAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    } else jsonReader.skipValue()
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return reflectiveTypeAdapterFactory
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, bulkToggle: BulkToggle) {
            jsonWriter.beginObject()
            bulkToggle.pageIds?.let {
                jsonWriter.name("pageIDs")
                stringListAdapter.write(jsonWriter, it)
            }
            // isIncluded is written even when false, while a null pageIds or addToEnd is omitted.
            // So BulkToggle(listOf("a"), true, null) writes {"pageIDs":["a"],"isIncluded":true}.
            jsonWriter.name("isIncluded")
            booleanAdapter.write(jsonWriter, bulkToggle.isIncluded)
            bulkToggle.addToEnd?.let {
                jsonWriter.name("addToEnd")
                booleanAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
