/*
 * Maps a response that carries a code string between JSON and CodeResponse through a hand-written
 * Gson TypeAdapter. read walks one JSON object key by key and fills the inherited success, error,
 * message and callToAction fields plus code; it skips unknown keys and null values. write always
 * emits success and adds the other keys only when they are set. Both directions reuse delegate
 * adapters that are fetched once, when GsonTypeAdapter is built.
 */
package com.bratevex.models.room.model.invitations

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CodeResponse: SimpleResponse() {
    @Transient
    var code: String? = null

    /**
     * The delegate adapters come from the supplied Gson, so the encoding of booleans and
     * CallToAction follows however that Gson instance is configured.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CodeResponse>() {

        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        override fun read(jsonReader: JsonReader): CodeResponse? {
            // Stays null unless the next token opens an object, so a JSON null yields a null
            // CodeResponse.
            var codeResponse: CodeResponse? = null
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    codeResponse = CodeResponse()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // A key whose value is null is consumed and ignored, leaving the field at
                        // its default; {"code": null} therefore gives code == null, the same as a
                        // missing key.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        // Unknown keys are skipped, and a repeated key overwrites the earlier
                        // value, so the last occurrence wins.
                        when (name) {
                            "success" -> codeResponse.success = booleanAdapter.read(jsonReader)
                            "code" -> codeResponse.code = stringAdapter.read(jsonReader)
                            "error" -> codeResponse.error = stringAdapter.read(jsonReader)
                            "message" -> codeResponse.message = stringAdapter.read(jsonReader)
                            "callToAction" -> codeResponse.callToAction = callToActionAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else {
                    jsonReader.nextNull()
                }
            } else {
                jsonReader.nextNull()
            }
            return codeResponse
        }

        override fun write(jsonWriter: JsonWriter, codeResponse: CodeResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success is always written, even when false, while the other keys are left out when
            // null; a response with only success set to false becomes {"success":false}.
            booleanAdapter.write(jsonWriter, codeResponse.success)
            codeResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, codeResponse.error)
            }
            codeResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(
                    jsonWriter,
                    codeResponse.message
                )
            }
            codeResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(
                    jsonWriter,
                    codeResponse.callToAction
                )
            }
            // code is written last, so the output keys come in the order success, error, message,
            // callToAction, code.
            codeResponse.code?.let {
                jsonWriter.name("code")
                stringAdapter.write(
                    jsonWriter,
                    codeResponse.code
                )
            }
            jsonWriter.endObject()
        }

    }
}
