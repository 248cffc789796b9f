/*
 * Wraps a Long identifier and reads and writes it as a JSON object with a single id key through
 * the nested GsonTypeAdapter. The field is transient, so Gson's default reflection would skip it.
 */
package com.bratevex.models.room.model.common

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ID() {
    @Transient var id: Long = 0

    /**
     * Sets the given value; the no-argument constructor leaves id at 0.
     */
    constructor(id: Long): this() {
        this.id = id
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ID>() {
        private val longAdapter = gson.getAdapter(Long::class.java)

        /**
         * Always writes the id key, so ID(42) becomes {"id": 42}.
         */
        override fun write(jsonWriter: JsonWriter, iD: ID) {
            iD.let {
                with(jsonWriter) {
                    beginObject()

                    name("id")
                    longAdapter.write(this, it.id)

                    endObject()
                }
            }
        }

        /**
         * A JSON null gives null. An object gives an ID whose id is 0 unless an id key with a
         * non-null value is present, and unknown keys are skipped.
         */
        override fun read(jsonReader: JsonReader): ID? {
            return with(jsonReader) {
                if (peek() != JsonToken.NULL && peek() === JsonToken.BEGIN_OBJECT) {
                    val idObject = ID()

                    beginObject()
                    while (hasNext()) {
                        val key = nextName()

                        if (peek() === JsonToken.NULL) {
                            skipValue()
                            continue
                        }

                        when (key) {
                            "id" -> idObject.id = longAdapter.read(this)
                            else -> skipValue()
                        }
                    }
                    endObject()

                    idObject
                } else {
                    nextNull()
                    null
                }
            }
        }
    }
}
