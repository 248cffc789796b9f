/*
 * Wraps a list of BookPage entries together with the common success, error, message and
 * callToAction reply fields inherited from SimpleResponse. Its nested GsonTypeAdapter writes and
 * reads those keys by hand. The pages array goes to a list adapter that the supplied Gson builds
 * for BookPage, so each element's format depends on the BookPage adapter that Gson uses.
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
import kotlin.jvm.Transient

class BookPages : SimpleResponse() {

    /**
     * Stays null when the JSON has no pages key or its value is null. An empty JSON array gives an
     * empty list instead.
     */
    @Transient
    var pages: List<BookPage>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BookPages>() {

        /**
         * The anonymous TypeToken subclass keeps the List<BookPage> type argument, which erasure
         * would otherwise drop, so Gson can choose an element adapter for BookPage.
         */
        private val bookPageListAdapter: TypeAdapter<List<BookPage>> = gson.getAdapter(object : TypeToken<List<BookPage>>() {
        })
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun write(jsonWriter: JsonWriter, bookPages: BookPages) {
            jsonWriter.beginObject()

            // success is always written. The other keys appear only when non-null, with pages
            // last.
            val successObject = bookPages.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, successObject)

            bookPages.error?.let { errorObject ->
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, errorObject)
            }

            bookPages.message?.let {messageObject->
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, messageObject)
            }

            bookPages.callToAction?.let {callToActionObject->
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToActionObject)
            }

            bookPages.pages?.let { pagesObject ->
                jsonWriter.name("pages")
                bookPageListAdapter.write(jsonWriter, pagesObject)
            }

            jsonWriter.endObject()
        }

        /**
         * A top-level JSON null gives a null result.
         */
        override fun read(jsonReader: JsonReader): BookPages? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            var bookPagesReflection: BookPages? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                bookPagesReflection = BookPages()
            } else {
                jsonReader.nextNull()
                return null
            }


            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val _name = jsonReader.nextName()
                // A null value for any key, including pages, is skipped and that field is left as
                // it was.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Matching is by exact key, so the order of keys in the input doesn't matter.
                // Unknown keys are skipped, and a repeated key keeps the last value.
                when (_name) {
                    "success" -> {
                        val successReflection = booleanAdapter.read(jsonReader)
                        bookPagesReflection!!.success = successReflection
                    }
                    "error" -> {
                        val errorReflection = stringAdapter.read(jsonReader)
                        bookPagesReflection!!.error = errorReflection
                    }
                    "pages" -> {
                        // The list adapter reads the whole array before the loop moves to the next
                        // name. For example, [{"ID":"a"},{"ID":"b"}] gives two pages.
                        val pageListReflection = bookPageListAdapter.read(jsonReader)
                        bookPagesReflection!!.pages = pageListReflection
                    }
                    "message" -> {
                        val messageReflection = stringAdapter.read(jsonReader)
                        bookPagesReflection!!.message = messageReflection
                    }
                    "callToAction" -> {
                        val callToActionReflection = callToActionAdapter.read(jsonReader)
                        bookPagesReflection!!.callToAction = callToActionReflection
                    }

                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }

            jsonReader.endObject()
            return bookPagesReflection
        }
    }

}
