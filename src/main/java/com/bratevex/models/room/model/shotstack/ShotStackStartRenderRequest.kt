/*
 * Converts a render request made of a Timeline and an Output to and from JSON, passing each part
 * to the adapter Gson supplies for its type. Both properties are transient, so Gson's reflective
 * adapter would skip them. GsonTypeAdapter handles them explicitly under the keys "timeline" and
 * "output".
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShotStackStartRenderRequest {

    @Transient
    lateinit var timeline: Timeline
    @Transient
    lateinit var output: Output

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShotStackStartRenderRequest>() {

        private val mTimeline_adapter : TypeAdapter<Timeline> = gson.getAdapter(Timeline::class.java)
        private val mOutput_adapter : TypeAdapter<Output> = gson.getAdapter(Output::class.java)

        /**
         * Writes timeline and then output. Both must be assigned beforehand, or reading the
         * property throws UninitializedPropertyAccessException.
         */
        override fun write(out: JsonWriter, value: ShotStackStartRenderRequest) {
            out.beginObject()
            out.name("timeline")
            mTimeline_adapter.write(out, value.timeline)
            out.name("output")
            mOutput_adapter.write(out, value.output)
            out.endObject()
        }

        /**
         * A JSON null returns null and an object returns a filled instance. Any other token falls
         * to nextNull, which throws IllegalStateException.
         */
        override fun read(`in`: JsonReader): ShotStackStartRenderRequest? {
            var `object`: ShotStackStartRenderRequest? = null
            if (`in`.peek() === JsonToken.NULL) {
                `in`.nextNull()
            } else if (`in`.peek() === JsonToken.BEGIN_OBJECT) {
                `object` = ShotStackStartRenderRequest()
                `in`.beginObject()

                while (`in`.hasNext()) {
                    val n = `in`.nextName()
                    // A null timeline or output is skipped and stays uninitialized. If a key
                    // appears twice, the later value overwrites the earlier one.
                    if (`in`.peek() === JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    when (n) {
                        "timeline" -> {
                            `object`.timeline = mTimeline_adapter.read(`in`)
                        }
                        "output" -> {
                            `object`.output = mOutput_adapter.read(`in`)
                        }
                        else -> `in`.skipValue()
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
