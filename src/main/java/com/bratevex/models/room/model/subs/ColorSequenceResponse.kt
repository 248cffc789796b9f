/*
 * Converts a colour-sequence response to and from JSON with a hand-written Gson adapter that adds
 * a list of book cover colour sequences to the shared response fields. The adapter gets its
 * delegate adapters once from the given Gson. read walks the object key by key, and write emits
 * only the optional fields that hold values, so a written response reads back to the same state. A
 * JSON null value and a missing key both leave the property at its default.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ColorSequenceResponse : SimpleResponse() {

    /**
     * The Java field is marked transient, so Gson's reflective serialization skips it, and
     * GsonTypeAdapter handles the JSON key explicitly instead.
     */
    @SerializedName("coverColorSequences")
    @Transient
    var coverColors: List<BookCoverColorSequence>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ColorSequenceResponse>() {

        /**
         * Delegate adapters are fetched once per adapter instance and reused for every read and
         * write.
         */
        private val bookCoverColorSequenceListAdapter: TypeAdapter<List<BookCoverColorSequence>> = gson.getAdapter(object :
            TypeToken<List<BookCoverColorSequence>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(
            CallToAction::class.java)

        @Suppress("DEPRECATED_IDENTITY_EQUALS")
        override fun read(jsonReader: JsonReader): ColorSequenceResponse? {

            // A JSON null has to be consumed with nextNull so the reader moves past it before
            // returning.
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            // Any other non-object value, such as an array or a string, is skipped whole and
            // yields null instead of throwing.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue()
                return null
            }

            val result = ColorSequenceResponse()
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                val fieldName = jsonReader.nextName()
                // Null-valued keys are skipped so the property keeps its default; for example
                // {"message": null} leaves message unset.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched by exact name and case, and unknown keys are skipped, so extra
                // fields in the JSON do not stop parsing.
                when (fieldName) {
                    "success" -> result.success = booleanAdapter.read(jsonReader)
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "coverColorSequences" -> result.coverColors = bookCoverColorSequenceListAdapter.read(
                        jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()

            return result
        }

        override fun write(jsonWriter: JsonWriter, colorSequenceResponse: ColorSequenceResponse) {

            jsonWriter.beginObject()

            // success is always written, while the remaining fields are written only when they are
            // non-null.
            val success = colorSequenceResponse.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)


            val error = colorSequenceResponse.error
            error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            val message = colorSequenceResponse.message
            message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            val callToAction = colorSequenceResponse.callToAction
            callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            val coverColors = colorSequenceResponse.coverColors
            coverColors?.let {
                jsonWriter.name("coverColorSequences")
                bookCoverColorSequenceListAdapter.write(jsonWriter, coverColors)
            }
            jsonWriter.endObject()
        }
    }
}
