/*
 * Carries a group id and an optional moment id as a JSON request body, written and read by the
 * nested Gson adapter through a shared Long adapter. The adapter always writes groupId and writes
 * momentId only when it is set.
 */
package com.bratevex.models.room.model.media

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request naming a moment of a group.
 */
class GroupMoment() {
    /**
     * Fills both fields after the no-argument constructor has set their defaults; a null momentId
     * leaves the key out of the written JSON.
     */
    constructor(groupId: Long, momentId: Long?) : this() {
        this.groupId = groupId
        this.momentId = momentId
    }

    /**
     * Not nullable, so a missing or null groupId in the JSON leaves it at 0L.
     */
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("momentId")
    @Transient
    var momentId: Long? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupMoment>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: GroupMoment) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            // Written even when 0, so reading {} and writing the result gives {"groupId":0}.
            longAdapter.write(jsonWriter, value.groupId)
            value.momentId?.let {
                jsonWriter.name("momentId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GroupMoment? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GroupMoment()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // momentId takes the read value as is, while groupId is only set when the read
                // gives a non-null Long.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "momentId" -> result.momentId = longAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
