/*
 * Holds a group id and a centred flag and moves them through JSON with a hand-written Gson
 * adapter. Both fields are non-null primitives, so write always emits groupId and centered. read
 * overwrites each field only when its key holds a non-null value, so a missing or null key leaves
 * 0 and false.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to centre a book's spine text or not.
 */
class ToggleCenteredSpine {
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("centered")
    @Transient
    var centered: Boolean = false

    /**
     * The constructor takes the Long and Boolean adapters from Gson once; write and read then
     * reuse them for every object.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ToggleCenteredSpine>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: ToggleCenteredSpine) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            // Both keys are written unconditionally, so a fresh instance serializes as
            // {"groupId":0,"centered":false}.
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("centered")
            booleanAdapter.write(jsonWriter, value.centered)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ToggleCenteredSpine? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ToggleCenteredSpine()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The ?.let on each branch keeps the non-null Long and Boolean fields from taking
                // a null. An unknown key such as "extra" is skipped without failing the read.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "centered" -> booleanAdapter.read(jsonReader)?.let { result.centered = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
