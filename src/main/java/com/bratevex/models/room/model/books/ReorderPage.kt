/*
 * Holds a source book id and index and a target book id and index, and converts them to and from
 * JSON through a hand-written Gson adapter. The fields are transient, so the adapter's own key
 * strings fromBookId, fromIndex, toBookId and toIndex decide the JSON shape, and read and write
 * must agree on them.
 */
package com.bratevex.models.room.model.books

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ReorderPage {
    @Transient
    var fromBookId: String? = null
    @Transient
    var fromIndex: Int = 0
    @Transient
    var toBookId: String? = null
    @Transient
    var toIndex: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ReorderPage>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)

        override fun write(jsonWriter: JsonWriter, reorderPage: ReorderPage) {
            jsonWriter.beginObject()
            reorderPage.fromBookId?.let {
                jsonWriter.name("fromBookId")
                stringAdapter.write(jsonWriter, it)
            }
            // The indexes are written without a null check, so an unset index goes out as 0, while
            // a null book id is left out entirely.
            reorderPage.fromIndex.let {
                jsonWriter.name("fromIndex")
                intAdapter.write(jsonWriter, it)
            }
            reorderPage.toBookId?.let {
                jsonWriter.name("toBookId")
                stringAdapter.write(jsonWriter, it)
            }
            reorderPage.toIndex.let {
                jsonWriter.name("toIndex")
                intAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ReorderPage? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                var res = ReorderPage()
                jsonReader.beginObject()
                while (jsonReader.hasNext() ) {
                    val name = jsonReader.nextName()
                    // Example: {"fromBookId":"b1","fromIndex":2,"toIndex":null} yields fromIndex
                    // 2, toIndex 0 and toBookId null, because null values are skipped and missing
                    // keys keep their defaults.
                    if(jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when(name) {
                        "fromBookId" -> res.fromBookId = stringAdapter.read(jsonReader)
                        "fromIndex" -> res.fromIndex = intAdapter.read(jsonReader)
                        "toBookId" -> res.toBookId = stringAdapter.read(jsonReader)
                        "toIndex" -> res.toIndex = intAdapter.read(jsonReader)

                        else -> jsonReader.skipValue()
                    }
                }
                // Unknown keys were passed to skipValue in the loop, so extra keys in the input
                // are tolerated.
                jsonReader.endObject()
                return res
            }
            // Anything other than an object is expected to be a JSON null
            jsonReader.nextNull()
            return null
        }
    }
}
