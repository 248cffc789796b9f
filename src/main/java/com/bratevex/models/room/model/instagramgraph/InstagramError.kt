/*
 * Describes an API error with a message, a type and a numeric code, converted to and from JSON by
 * a Gson adapter. Every field is nullable and is written only when set. read fills the keys
 * present, skips JSON nulls and unknown keys, and leaves the rest null. InstagramErrorResponse
 * asks Gson for an adapter of this type to read its error key.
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
 * An Instagram Graph API error.
 */
class InstagramError {
    @SerializedName("message")
    @Transient
    var message: String? = null

    @SerializedName("type")
    @Transient
    var type: String? = null

    @SerializedName("code")
    @Transient
    var code: Int? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramError>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * The Int adapter makes read throw when a code is not numeric or does not fit in an Int,
         * instead of keeping the value.
         */
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramError) {
            jsonWriter.beginObject()
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.type?.let {
                jsonWriter.name("type")
                stringAdapter.write(jsonWriter, it)
            }
            value.code?.let {
                jsonWriter.name("code")
                intAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramError? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = InstagramError()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"message":"m","code":1,"extra":"x"}, read sets message and code, leaves
                // type null and skips the unknown key.
                when (name) {
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "type" -> result.type = stringAdapter.read(jsonReader)
                    "code" -> result.code = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
