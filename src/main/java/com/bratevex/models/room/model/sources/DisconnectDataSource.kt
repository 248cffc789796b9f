/*
 * Describes a group id and a connected flag and maps them to and from a two-key JSON object
 * through a hand-written Gson adapter. Both values are primitives with defaults of 0 and false,
 * and both are written on every call, so the JSON always has the same shape. Reading creates an
 * instance with the no-argument constructor and overwrites only the keys present, so missing or
 * null keys leave the defaults. Gson's reflective serialization skips the fields by default
 * because they are @Transient.
 */
package com.bratevex.models.room.model.sources

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to disconnect a data source.
 */
class DisconnectDataSource() {
    /**
     * Sets both fields after the primary constructor runs; for example, DisconnectDataSource(7,
     * false) is written as {"groupId":7,"connected":false}.
     */
    constructor(groupId: Long, connected: Boolean) : this() {
        this.groupId = groupId
        this.connected = connected
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("connected")
    @Transient
    var connected: Boolean = false

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DisconnectDataSource>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: DisconnectDataSource) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("connected")
            // Written even when false, so an instance built with the no-argument constructor sends
            // connected false and groupId 0.
            booleanAdapter.write(jsonWriter, value.connected)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DisconnectDataSource? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DisconnectDataSource()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A missing or null connected key leaves false in place, which reads the same as
                // an explicit false.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "connected" -> booleanAdapter.read(jsonReader)?.let { result.connected = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
