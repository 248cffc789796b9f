/*
 * Converts the inner part of a render start reply, an id and a message, to and from JSON. Both
 * properties are transient, so Gson's reflective adapter would skip them. GsonTypeAdapter reads
 * and writes them under the keys "id" and "message" with one String adapter.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StartRenderResponse {

    @Transient
    lateinit var message: String
    @Transient
    lateinit var id: String


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<StartRenderResponse>() {

        private val mString_adapter : TypeAdapter<String> = gson.getAdapter(String::class.java)

        /**
         * Writes id before message, whatever order the properties are declared in. Both must be
         * assigned, or access throws UninitializedPropertyAccessException.
         */
        override fun write(out: JsonWriter, value: StartRenderResponse) {
            out.beginObject()
            out.name("id")
            mString_adapter.write(out, value.id)
            out.name("message")
            mString_adapter.write(out, value.message)
            out.endObject()
        }

        /**
         * Null gives null and an object gives an instance. Any other token makes nextNull throw
         * IllegalStateException.
         */
        override fun read(`in`: JsonReader): StartRenderResponse? {
            var `object`: StartRenderResponse? = null
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
            } else if (`in`.peek() === JsonToken.BEGIN_OBJECT) {
                `object` = StartRenderResponse()
                `in`.beginObject()

                while (`in`.hasNext()) {
                    val n = `in`.nextName()
                    // A null id or message is skipped and stays uninitialized on the result.
                    if (`in`.peek() === JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    when (n) {
                        "id" -> {
                            `object`.id = mString_adapter.read(`in`)
                        }
                        "message" -> {
                            `object`.message = mString_adapter.read(`in`)
                        }
                        else -> {
                            // Keys other than id and message are skipped whole.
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
