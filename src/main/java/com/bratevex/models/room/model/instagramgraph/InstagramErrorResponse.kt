/*
 * Wraps one InstagramError under the key error and converts it to and from JSON. The outer adapter
 * handles only the wrapper's braces and key dispatch. It hands the nested object to the
 * InstagramError adapter that Gson supplies.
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
 * The error answer of the Instagram Graph API.
 */
class InstagramErrorResponse {
    @SerializedName("error")
    @Transient
    var error: InstagramError? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramErrorResponse>() {
        /**
         * Fetched once at construction; reading and writing the nested error object is delegated
         * to it.
         */
        private val instagramErrorAdapter: TypeAdapter<InstagramError> = gson.getAdapter(object : TypeToken<InstagramError>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramErrorResponse) {
            jsonWriter.beginObject()
            value.error?.let {
                jsonWriter.name("error")
                instagramErrorAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramErrorResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // An object without an error key, such as {}, gives a response whose error is null, so
            // callers have to check it.
            val result = InstagramErrorResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "error" -> result.error = instagramErrorAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
