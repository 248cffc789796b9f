/*
 * Carries a cover template lookup result: the success, error, message and callToAction fields
 * inherited from SimpleResponse, plus the template itself, which travels under the JSON key
 * templateMetadata. The nested Gson adapter converts the whole response by hand, mapping each key
 * to its field. It hands the template to whatever adapter the supplied Gson resolves for
 * CoverTemplate.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CoverTemplateResponse : SimpleResponse() {

    /**
     * Marked transient so Gson's reflective handling skips it; only the adapter below fills it,
     * and it uses the key templateMetadata rather than the property name.
     */
    @Transient
    @SerializedName("templateMetadata")
    var coverTemplate: CoverTemplate? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverTemplateResponse>() {
        /**
         * All four child adapters are looked up once when the adapter is built, so each read or
         * write reuses them.
         */
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)
        private val coverTemplateAdapter: TypeAdapter<CoverTemplate> = gson.getAdapter(CoverTemplate::class.java)

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, coverTemplateResponse: CoverTemplateResponse) {
            jsonWriter.beginObject()
            // success is written unconditionally, whereas the four nullable fields below are
            // emitted only when set, so a response with no other field set becomes an object with
            // the single key success.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, coverTemplateResponse.success)
            if (coverTemplateResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, coverTemplateResponse.error)
            }
            if (coverTemplateResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, coverTemplateResponse.message)
            }
            if (coverTemplateResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, coverTemplateResponse.callToAction)
            }
            if (coverTemplateResponse.coverTemplate != null) {
                jsonWriter.name("templateMetadata")
                coverTemplateAdapter.write(jsonWriter, coverTemplateResponse.coverTemplate)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CoverTemplateResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val simpleResponse = CoverTemplateResponse()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val field = jsonReader.nextName()
                    // Keys holding JSON null are skipped, so the matching field keeps the value
                    // the new instance was constructed with.
                    if (jsonReader.peek() == JsonToken.NULL) { // Skip null values.
                        jsonReader.skipValue()
                        continue
                    }

                    if (field != null) {
                        // error and message go through the same string adapter; any key not listed
                        // is skipped together with its entire value, nested objects included.
                        when (field) {
                            "success" -> simpleResponse.success = booleanAdapter.read(jsonReader)
                            "error" -> simpleResponse.error = stringAdapter.read(jsonReader)
                            "message" -> simpleResponse.message = stringAdapter.read(jsonReader)
                            "callToAction" -> simpleResponse.callToAction = callToActionAdapter.read(jsonReader)
                            "templateMetadata" -> simpleResponse.coverTemplate = coverTemplateAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    } else {
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return simpleResponse
            }

            jsonReader.nextNull()
            return null
        }
    }
}
