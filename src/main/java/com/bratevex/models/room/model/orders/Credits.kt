/*
 * Models a reply that carries a list of Credit entries on top of the SimpleResponse fields, with a
 * hand-written Gson adapter that reads and writes that list. read accepts a JSON object or JSON
 * null, fills fields by key in whatever order they arrive, and skips nulls and unknown keys. write
 * always emits success, and emits error, message, callToAction and credits only when they are set.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Credits : SimpleResponse() {

    /**
     * This field is transient, so Gson's reflective adapter ignores it and GsonTypeAdapter fills
     * and emits it. Null means the key was absent or JSON null, not an empty list.
     */
    @Transient
    var credits: List<Credit>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Credits>() {
        /**
         * The anonymous TypeToken subclass keeps the List<Credit> element type that erasure would
         * otherwise drop, so each element is read with Credit's own adapter.
         */
        private val creditListAdapter = gson.getAdapter(object : TypeToken<List<Credit>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Credits? {
            val response: Credits?
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                response = Credits()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values leave the defaults untouched
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // For example, {"credits":[],"message":null} gives an empty list and leaves
                    // message at its default because the null check above skips it.
                    when (name) {
                        "success" -> response.success = booleanAdapter.read(jsonReader)
                        "error" -> response.error = stringAdapter.read(jsonReader)
                        "message" -> response.message = stringAdapter.read(jsonReader)
                        "credits" -> response.credits = creditListAdapter.read(jsonReader)
                        "callToAction" -> response.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                response = null
            }
            return response
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, credits: Credits) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, credits.success)

            // Within run, write refers to stringAdapter.write. The !! is required because mutable
            // properties are not smart-cast.
            stringAdapter.run {
                if (credits.error != null) {
                    jsonWriter.name("error")
                    write(jsonWriter, credits.error!!)
                }

                if (credits.message != null) {
                    jsonWriter.name("message")
                    write(jsonWriter, credits.message!!)
                }
            }

            if (credits.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, credits.callToAction!!)
            }

            // A null list omits the key, while an empty list writes [], and read preserves that
            // distinction.
            if (credits.credits != null) {
                jsonWriter.name("credits")
                creditListAdapter.write(jsonWriter, credits.credits!!)
            }

            jsonWriter.endObject()
        }
    }
}
