/*
 * Extends SimpleResponse with a single Code payload and converts the combined response to and from
 * JSON. Its adapter reads the inherited success, error, message and callToAction keys, plus code,
 * into a new CodeResponse. The code object is handled by the Gson adapter for Code, and the
 * call-to-action by CallToAction's adapter. Writing always emits success and adds the other keys
 * only when they are non-null.
 */
package com.bratevex.models.room.model.codes

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CodeResponse : SimpleResponse() {
    /**
     * Transient keeps Gson's reflective handling off this field, so the code key is carried only
     * by GsonTypeAdapter.
     */
    @Transient
    var code: Code? = null

    class GsonTypeAdapter : TypeAdapter<CodeResponse> {
        private val codeAdapter: TypeAdapter<Code>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String>
        private val callToActionAdapter: TypeAdapter<CallToAction>

        constructor(gson: Gson) {
            codeAdapter = gson.getAdapter(Code::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        }

        override fun read(jsonReader: JsonReader): CodeResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val __this__ = CodeResponse()
            jsonReader.beginObject()
            while(jsonReader.hasNext()) {
                val _name = jsonReader.nextName()
                // A null value such as "code":null is skipped, so code stays null and the
                // inherited fields keep whatever defaults SimpleResponse gives them.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when(_name) {
                    "success" -> {
                        __this__.success = booleanAdapter.read(jsonReader)
                    }
                    "code" -> {
                        // The nested object goes through codeAdapter, so its keys follow Code's
                        // capitalised spelling such as "Type" and "Code", while this level uses
                        // lowercase keys.
                        __this__.code = codeAdapter.read(jsonReader)
                    }
                    "error" -> {
                        __this__.error = stringAdapter.read(jsonReader)
                    }
                    "message" -> {
                        __this__.message = stringAdapter.read(jsonReader)
                    }
                    "callToAction" -> {
                        __this__.callToAction = callToActionAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return __this__
        }

        override fun write(jsonWriter: JsonWriter, codeResponse: CodeResponse) {
            jsonWriter.beginObject()
            // success is written unconditionally, unlike the other keys, so every written response
            // carries it.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, codeResponse.success)
            codeResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            codeResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            codeResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            // code is written last, but read matches keys by name, so this order does not affect
            // reading it back.
            codeResponse.code?.let {
                jsonWriter.name("code")
                codeAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
