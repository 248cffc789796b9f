/*
 * Converts a soundtrack entry, a source string and an effect string, to and from a two-key JSON
 * object. Both properties are transient, so Gson's reflective adapter would skip them;
 * GsonTypeAdapter writes and reads them under "src" and "effect".
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Soundtrack {
    @Transient
    lateinit var src: String
    @Transient
    lateinit var effect: String


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Soundtrack>() {

        /**
         * One String adapter serves both properties.
         */
        private val mString_adapter : TypeAdapter<String> = gson.getAdapter(String::class.java)

        /**
         * Writes src and then effect. Either one left unassigned throws
         * UninitializedPropertyAccessException when it is read.
         */
        override fun write(out: JsonWriter, value: Soundtrack) {
            out.beginObject()
            out.name("src")
            mString_adapter.write(out, value.src)
            out.name("effect")
            mString_adapter.write(out, value.effect)
            out.endObject()
        }

        override fun read(`in`: JsonReader): Soundtrack? {
            var `object`: Soundtrack? = null
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
            } else if (`in`.peek() === JsonToken.BEGIN_OBJECT) {
                `object` = Soundtrack()
                `in`.beginObject()

                while (`in`.hasNext()) {
                    val n = `in`.nextName()
                    // A null src or effect is skipped, so that property stays uninitialized on the
                    // returned object.
                    if (`in`.peek() === JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    when (n) {
                        "src" -> {
                            `object`.src = mString_adapter.read(`in`)
                        }
                        "effect" -> {
                            `object`.effect = mString_adapter.read(`in`)
                        }
                        else -> {
                            // Other keys are consumed and ignored.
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
