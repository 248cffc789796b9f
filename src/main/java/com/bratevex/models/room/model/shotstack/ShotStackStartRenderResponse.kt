/*
 * Converts the reply to a render start request to and from JSON as a success flag, a message and a
 * nested StartRenderResponse. The properties are transient, so Gson's reflective adapter would
 * skip them. GsonTypeAdapter reads and writes them under fixed keys, handing the nested object to
 * Gson's adapter for StartRenderResponse.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShotStackStartRenderResponse {

    @Transient
    var success: Boolean = false
    @Transient
    lateinit var message: String
    /**
     * The adapter below uses the literal key "response" and never reads this annotation; the two
     * names agree.
     */
    @SerializedName( value = "response")
    @Transient
    lateinit var response: StartRenderResponse

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShotStackStartRenderResponse>() {

        private val mBoolean_adapter : TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val mString_adapter : TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val mStartRenderResponse_adapter : TypeAdapter<StartRenderResponse> = gson.getAdapter(StartRenderResponse::class.java)

        /**
         * Emits success, message, response in that order. Both lateinit properties must be set
         * first, or their access throws UninitializedPropertyAccessException.
         */
        override fun write(out: JsonWriter, value: ShotStackStartRenderResponse) {
            out.beginObject()
            out.name("success")
            mBoolean_adapter.write(out, value.success)
            out.name("message")
            mString_adapter.write(out, value.message)
            out.name("response")
            mStartRenderResponse_adapter.write(out, value.response)
            out.endObject()
        }

        /**
         * Null input returns null. A non-object, non-null token reaches nextNull, which throws
         * IllegalStateException.
         */
        override fun read(`in`: JsonReader): ShotStackStartRenderResponse? {
            var `object`: ShotStackStartRenderResponse? = null
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
            } else if (`in`.peek() === JsonToken.BEGIN_OBJECT) {
                `object` = ShotStackStartRenderResponse()
                `in`.beginObject()

                while (`in`.hasNext()) {
                    val n = `in`.nextName()
                    // Skipping null values means success stays false when absent or null, and
                    // message or response remain uninitialized.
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
                            `object`.response = mStartRenderResponse_adapter.read(`in`)
                        }
                        else -> {
                            // Extra keys in the reply are skipped whole, keeping the reader
                            // aligned.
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
