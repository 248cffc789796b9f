/*
 * Wraps a single access-token string and gives Gson a hand-written adapter for the JSON object
 * with one "accessToken" key. @Transient keeps Gson's reflective path off the field, so the
 * adapter alone decides the JSON shape.
 */
package com.bratevex.models.room.model.chatfeed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BrateVexAccessToken {
    /**
     * lateinit, so reading it before assignment throws; that happens after the no-arg constructor
     * when nothing sets it, including when read finds no accessToken key.
     */
    @Transient
    lateinit var accessToken: String

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BrateVexAccessToken>() {
        private val stringAdapter: TypeAdapter<String>

        init {
            this.stringAdapter = gson.getAdapter(String::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): BrateVexAccessToken? {
            var brateVexAccessToken: BrateVexAccessToken? = null
            // A JSON null token is consumed and yields null; a JSON object yields a new token
            // instance.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                    jsonReader.nextNull()
                } else {
                    brateVexAccessToken = BrateVexAccessToken()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // A null value is skipped, which leaves the lateinit property unset.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                        } else {
                            when (name) {
                                "accessToken" -> brateVexAccessToken.accessToken =
                                    stringAdapter.read(jsonReader)

                                else -> jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                }
            } else {
                jsonReader.nextNull()
            }
            return brateVexAccessToken
        }

        @Throws(IOException::class)
        override fun write(
            jsonWriter: JsonWriter,
            brateVexAccessToken: BrateVexAccessToken
        ) {
            jsonWriter.beginObject()
            // Reading the property here throws UninitializedPropertyAccessException if it was
            // never set, so only tokens holding a value can be written.
            val accessToken = brateVexAccessToken.accessToken
            jsonWriter.name("accessToken")
            stringAdapter.write(jsonWriter, accessToken)
            jsonWriter.endObject()
        }
    }

    constructor()

    /**
     * Sets the token at construction, so write can always read it.
     */
    constructor(accessToken: String) : this() {
        this.accessToken = accessToken
    }
}
