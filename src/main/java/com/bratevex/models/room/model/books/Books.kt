/*
 * Holds a list of Book objects plus the success, error, message and callToAction fields inherited
 * from SimpleResponse, and converts it to and from JSON with a hand-written Gson TypeAdapter. read
 * walks one JSON object key by key and hands each known name to the adapter Gson supplies for that
 * field's type. write emits the same keys in a fixed order. The nested adapters are fetched once,
 * when GsonTypeAdapter is built, and reused on every call.
 */
package com.bratevex.models.room.model.books

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Books : SimpleResponse() {
    @Transient
    var books: List<Book>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Books>() {
        /**
         * The anonymous TypeToken subclass keeps the generic List<Book> type at runtime, so Gson
         * returns an adapter that reads each element as a Book.
         */
        private val bookListAdapter = gson.getAdapter(object : TypeToken<List<Book>>() {})

        // Common
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        /**
         * Returns null for a JSON null and a filled Books for an object. Keys with a null value
         * and unknown keys are skipped, so those fields keep their constructed values. A repeated
         * key is read again, and the last value wins.
         */
        override fun read(jsonReader: JsonReader): Books? {
            var reflectiveTypeAdapterFactory: Books? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject()
                reflectiveTypeAdapterFactory = Books()
                while (jsonReader.hasNext()) {
                    val str = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else if (str != null) {
                        when (str) {
                            "books" -> reflectiveTypeAdapterFactory.books = bookListAdapter.read(jsonReader)
                            "success" -> reflectiveTypeAdapterFactory.success = booleanAdapter.read(jsonReader)
                            "error" -> reflectiveTypeAdapterFactory.error = stringAdapter.read(jsonReader)
                            "message" -> reflectiveTypeAdapterFactory.message = stringAdapter.read(jsonReader)
                            "callToAction" -> reflectiveTypeAdapterFactory.callToAction = callToActionAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    } else jsonReader.skipValue()
                }
                jsonReader.endObject()
            } else {
                // Any token other than an object or null makes nextNull throw, so an array or
                // string here ends the read with an exception.
                jsonReader.nextNull()
            }
            return reflectiveTypeAdapterFactory
        }

        /**
         * success is always written, and error, message, callToAction and books only when
         * non-null. For example, success=true with only message "ok" gives
         * {"success":true,"message":"ok"}.
         */
        override fun write(jsonWriter: JsonWriter, books: Books) {
            val success: Boolean = books.success
            val error: String? = books.error
            val message: String? = books.message
            val bookList: List<Book>? = books.books
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)
            error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            books.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            bookList?.let {
                jsonWriter.name("books")
                bookListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
