/*
 * Converts a render-status reply to and from JSON as a ShotStackCheckRenderResponse holding a
 * success flag, a message and a nested CheckRenderResponse. All three properties are transient, so
 * Gson's reflective adapter would skip them. GsonTypeAdapter instead writes and reads each one
 * under a fixed key. It hands the nested object to the adapter Gson supplies for
 * CheckRenderResponse.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShotStackCheckRenderResponse {

    @Transient
    var success: Boolean = false
    @Transient
    lateinit var message: String
    @Transient
    lateinit var response: CheckRenderResponse


    /**
     * The sub-adapters are looked up once from the given Gson when this adapter is built, then
     * reused on every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShotStackCheckRenderResponse>() {

        private val mBoolean_adapter : TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val mString_adapter : TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val mCheckRenderResponse_adapter : TypeAdapter<CheckRenderResponse> = gson.getAdapter(CheckRenderResponse::class.java)



        /**
         * Keys are always written in the order success, message, response. If message or response
         * was never assigned, reading it here throws UninitializedPropertyAccessException, leaving
         * the JSON object unclosed.
         */
        override fun write(out: JsonWriter, value: ShotStackCheckRenderResponse) {
            out.beginObject()
            out.name("success")
            mBoolean_adapter.write(out, value.success)
            out.name("message")
            mString_adapter.write(out, value.message)
            out.name("response")
            mCheckRenderResponse_adapter.write(out, value.response)
            out.endObject()
        }

        /**
         * A JSON null gives null and an object gives a new instance. Any other token reaches
         * nextNull, which throws IllegalStateException.
         */
        override fun read(`in`: JsonReader): ShotStackCheckRenderResponse? {
            var `object`: ShotStackCheckRenderResponse? = null
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
            } else if (`in`.peek() === JsonToken.BEGIN_OBJECT) {
                `object` = ShotStackCheckRenderResponse()
                `in`.beginObject()

                while (`in`.hasNext()) {
                    val n = `in`.nextName()
                    // A null value leaves its property untouched, so {"success":null} yields
                    // success false with message and response still uninitialized.
                    if (`in`.peek() === JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    when (n) {
                        "success" -> {
                            `object`.success = mBoolean_adapter.read(`in`)
                        }
                        "message" -> {
                            `object`.message = mString_adapter.read(`in`)
                        }
                        "response" -> {
                            `object`.response = mCheckRenderResponse_adapter.read(`in`)
                        }
                        else -> {
                            // Unknown keys are consumed whole so the reader stays positioned on
                            // the next name.
                            `in`.skipValue()
                        }
                    }
                }
                `in`.endObject()
            } else {
                `in`.nextNull()
            }
            return `object`
        }
    }
}
