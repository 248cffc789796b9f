/*
 * Wraps a newly created SubBook in the common SimpleResponse fields and maps the response to and
 * from JSON with a custom Gson TypeAdapter. read accepts a JSON null or an object, fills a new
 * NewSubBook from known keys and skips all others. write always emits success and adds each other
 * field only when it is non-null.
 */
package com.bratevex.models.room.model.minis

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NewSubBook : SimpleResponse() {
    /**
     * Transient, so reflection-based Gson serialization leaves it out; only the adapter below maps
     * it, under the key newBook.
     */
    @Transient
    var newBook: SubBook? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NewSubBook>() {
        /**
         * Taken from the Gson instance passed in, so whatever adapter that Gson holds for SubBook,
         * registered or reflective, parses the nested newBook object.
         */
        private val subBookAdapter: TypeAdapter<SubBook> =
            gson.getAdapter(SubBook::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> =
            gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> =
            gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> =
            gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): NewSubBook? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val newSubBook = NewSubBook()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys match exactly and case-sensitively; an unknown key's value is skipped
                    // whole, nested objects and arrays included, so extra fields do not break
                    // parsing.
                    when (nextName) {
                        "success" -> newSubBook.success = booleanAdapter.read(jsonReader)
                        "error" -> newSubBook.error = stringAdapter.read(jsonReader)
                        "message" -> newSubBook.message = stringAdapter.read(jsonReader)
                        "newBook" -> newSubBook.newBook = subBookAdapter.read(jsonReader)
                        "callToAction" -> newSubBook.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return newSubBook
            }
            jsonReader.nextNull()
            return null
        }

        override fun write(jsonWriter: JsonWriter, newSubBook: NewSubBook) {
            jsonWriter.beginObject()
            // success goes first and is written even when nothing else is set; newBook is written
            // last, and read does not depend on this order.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, newSubBook.success)
            newSubBook.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            newSubBook.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            newSubBook.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            newSubBook.newBook?.let {
                jsonWriter.name("newBook")
                subBookAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
