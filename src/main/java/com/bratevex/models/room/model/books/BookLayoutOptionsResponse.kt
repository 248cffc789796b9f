/*
 * Encodes and decodes a server reply made of the common success, error, message and callToAction
 * fields inherited from SimpleResponse, plus one nested BookLayoutOptions under the key
 * bookLayoutOptions. The nested GsonTypeAdapter does this by hand: write emits the fields in a
 * fixed order, and read fills a fresh instance key by key. The nested object is passed to whatever
 * adapter the supplied Gson returns for BookLayoutOptions.
 */
package com.bratevex.models.room.model.books

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.jvm.Transient

class BookLayoutOptionsResponse : SimpleResponse()  {

    /**
     * Transient keeps Gson's default reflection off this field, so it is reached only through the
     * adapter's literal key.
     */
    @Transient
    var bookLayoutOptions: BookLayoutOptions? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BookLayoutOptionsResponse>() {

        /**
         * Adapters are resolved once per adapter instance. Whether the options object goes through
         * BookLayoutOptions.GsonTypeAdapter or through reflection depends on how the Gson instance
         * was built.
         */
        private val bookLayoutOptionsAdapter: TypeAdapter<BookLayoutOptions> = gson.getAdapter(BookLayoutOptions::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun write(jsonWriter: JsonWriter, bookLayoutOptionsResponse: BookLayoutOptionsResponse) {
            jsonWriter.beginObject()
            // success is written on every call, while error, message, callToAction and
            // bookLayoutOptions are left out when null. A reply with all four unset therefore
            // serializes to just the success key.
            val successObject = bookLayoutOptionsResponse.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, successObject)

            bookLayoutOptionsResponse.error?.let { errorObject ->
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, errorObject)
            }

            bookLayoutOptionsResponse.message?.let {messageObject->
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, messageObject)
            }

            bookLayoutOptionsResponse.callToAction?.let {callToActionObject->
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToActionObject)
            }

            bookLayoutOptionsResponse.bookLayoutOptions?.let { bookLayoutOptionsObject ->
                jsonWriter.name("bookLayoutOptions")
                bookLayoutOptionsAdapter.write(jsonWriter, bookLayoutOptionsObject)
            }

            jsonWriter.endObject()
        }

        /**
         * A top-level JSON null returns null rather than an empty response.
         */
        override fun read(jsonReader: JsonReader): BookLayoutOptionsResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            var bookLayoutOptionsResponseReflection: BookLayoutOptionsResponse? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                bookLayoutOptionsResponseReflection = BookLayoutOptionsResponse()
            } else {
                jsonReader.nextNull()
                return null
            }


            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val _name = jsonReader.nextName()
                // Null-valued keys are skipped, so {"success":true,"error":null} leaves error
                // untouched.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Unknown keys are consumed with skipValue so the reader stays positioned on the
                // next name, and a repeated key overwrites the earlier one.
                when (_name) {
                    "success" -> {
                        val successReflection = booleanAdapter.read(jsonReader)
                        bookLayoutOptionsResponseReflection!!.success = successReflection
                    }
                    "error" -> {
                        val errorReflection = stringAdapter.read(jsonReader)
                        bookLayoutOptionsResponseReflection!!.error = errorReflection
                    }
                    "message" -> {
                        val messageReflection = stringAdapter.read(jsonReader)
                        bookLayoutOptionsResponseReflection!!.message = messageReflection
                    }
                    "callToAction" -> {
                        val callToActionReflection = callToActionAdapter.read(jsonReader)
                        bookLayoutOptionsResponseReflection!!.callToAction = callToActionReflection
                    }
                    "bookLayoutOptions" -> {
                        // The delegate consumes the whole bookLayoutOptions sub-object before the
                        // loop reads the next name.
                        val bookLayoutOptionsReflection = bookLayoutOptionsAdapter.read(jsonReader)
                        bookLayoutOptionsResponseReflection!!.bookLayoutOptions = bookLayoutOptionsReflection
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }

            jsonReader.endObject()
            return bookLayoutOptionsResponseReflection
        }
    }
}
