/*
 * Models a partial chat-feed update that can carry a name, a new owner id and a free-form
 * properties object, and converts it to and from JSON through its nested Gson adapter. The adapter
 * gets one delegate adapter per value type once, at construction. read then walks the JSON object
 * key by key into a fresh instance, and write emits only the non-null values. As a result, an
 * absent key and a null value both end up as a null property.
 */
package com.bratevex.models.room.model.chatfeed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class UpdateChatFeed {
    constructor()
    constructor(name: String?) {
        this.name = name
    }

    constructor(properties: JsonObject?) {
        this.properties = properties
    }

    /**
     * Transient keeps Gson's reflective handling off these fields, so they reach JSON only through
     * GsonTypeAdapter, whose keys match the property names.
     */
    @Transient
    var name: String? = null

    @Transient
    var newOwnerId: Int? = null

    @Transient
    var properties: JsonObject? = null

    class GsonTypeAdapter : TypeAdapter<UpdateChatFeed> {
        private val stringAdapter: TypeAdapter<String>
        private val intAdapter: TypeAdapter<Int>
        private val jsonObjectAdapter: TypeAdapter<JsonObject>

        constructor(gson: Gson) {
            stringAdapter = gson.getAdapter(String::class.java)
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
            jsonObjectAdapter = gson.getAdapter(JsonObject::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): UpdateChatFeed? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val __this__ = UpdateChatFeed()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val _name = jsonReader.nextName()
                // A JSON null is consumed and skipped, which leaves the property at its default
                // null; for example {"name":null} reads the same as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (_name) {
                    "name" -> {
                        __this__.name = stringAdapter.read(jsonReader)
                    }
                    "newOwnerId" -> {
                        __this__.newOwnerId = intAdapter.read(jsonReader)
                    }
                    "properties" -> {
                        __this__.properties = jsonObjectAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            // endObject must come after the loop so the reader is left positioned just past this
            // object for whoever called read.
            jsonReader.endObject()
            return __this__
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, updateChatFeed: UpdateChatFeed) {
            jsonWriter.beginObject()
            // Null properties are left out entirely, so writing UpdateChatFeed("x") yields
            // {"name":"x"}.
            updateChatFeed.name?.let { jsonWriter.name("name"); stringAdapter.write(jsonWriter, it) }
            updateChatFeed.newOwnerId?.let { jsonWriter.name("newOwnerId"); intAdapter.write(jsonWriter, it) }
            updateChatFeed.properties?.let { jsonWriter.name("properties"); jsonObjectAdapter.write(jsonWriter, it) }
            jsonWriter.endObject()
        }
    }
}
