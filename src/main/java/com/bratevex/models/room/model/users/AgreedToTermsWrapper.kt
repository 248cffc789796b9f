/*
 * Holds two terms-of-service records, the one the person agreed to and the current one, and
 * converts them to and from JSON through the nested Gson adapter. Both fields are @Transient, and
 * Gson's reflective adapter skips transient fields by default, so the hand-written write and read
 * map them instead. write emits each record only when it is non-null. read fills a fresh instance
 * key by key and hands each record to the AgreedToTerms adapter.
 */
package com.bratevex.models.room.model.users

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request carrying the terms agreement.
 */
class AgreedToTermsWrapper {
    // UserViewModel.checkTermsOfService compares the terms the person agreed to with the current ones.
    @SerializedName("agreedToTos")
    @Transient
    var agreedToTos: AgreedToTerms? = null

    @SerializedName("currentTos")
    @Transient
    var currentTos: AgreedToTerms? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AgreedToTermsWrapper>() {
        /**
         * The AgreedToTerms adapter is fetched once from the supplied Gson when this adapter is
         * built, then reused for both keys on every call.
         */
        private val agreedToTermsAdapter: TypeAdapter<AgreedToTerms> = gson.getAdapter(object : TypeToken<AgreedToTerms>() {})

        override fun write(jsonWriter: JsonWriter, value: AgreedToTermsWrapper) {
            jsonWriter.beginObject()
            // A null record is left out rather than written as a JSON null. On reading, an absent
            // key leaves the field null, so both forms come back the same.
            value.agreedToTos?.let {
                jsonWriter.name("agreedToTos")
                agreedToTermsAdapter.write(jsonWriter, it)
            }
            value.currentTos?.let {
                jsonWriter.name("currentTos")
                agreedToTermsAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AgreedToTermsWrapper? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AgreedToTermsWrapper()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown keys are skipped, so extra server fields are ignored. A repeated key
                // overwrites the earlier value.
                when (name) {
                    "agreedToTos" -> result.agreedToTos = agreedToTermsAdapter.read(jsonReader)
                    "currentTos" -> result.currentTos = agreedToTermsAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // endObject consumes the closing brace and leaves the reader on the next token of
            // whatever encloses this object.
            jsonReader.endObject()
            return result
        }
    }
}
