/*
 * Holds a start and an end volume number and converts them to and from a JSON object through its
 * own Gson adapter, which always writes both keys and reads them back in any order.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A range of volumes.
 */
class VolumeRange {
    @SerializedName("start")
    @Transient
    var start: Int = 0

    @SerializedName("end")
    @Transient
    var end: Int = 0

    /**
     * Writes "start" and "end" unconditionally, since both are non-null Ints; on reading, a
     * missing or unknown key leaves the matching field at 0, so {"end":5} yields start 0 and end
     * 5.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<VolumeRange>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: VolumeRange) {
            jsonWriter.beginObject()
            jsonWriter.name("start")
            intAdapter.write(jsonWriter, value.start)
            jsonWriter.name("end")
            intAdapter.write(jsonWriter, value.end)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): VolumeRange? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = VolumeRange()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The ?.let keeps the 0 default if the Int adapter ever returns null.
                when (name) {
                    "start" -> intAdapter.read(jsonReader)?.let { result.start = it }
                    "end" -> intAdapter.read(jsonReader)?.let { result.end = it }
                    else -> jsonReader.skipValue()
                }
            }
            // endObject consumes the closing brace, so the caller's reader is left just past this
            // object.
            jsonReader.endObject()
            return result
        }
    }
}
