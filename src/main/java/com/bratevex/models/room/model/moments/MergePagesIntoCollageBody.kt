/*
 * Builds the request body naming a group, a list of moment ids and an optional collage moment id,
 * and converts it to and from JSON with a nested Gson adapter. groupId is always written, as 0
 * when never set; momentIds and collageMomentId are written only when non-null. Read fills the
 * same three keys by name, skips any other, and leaves a missing groupId at 0.
 */
package com.bratevex.models.room.model.moments

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to merge pages into a collage.
 */
class MergePagesIntoCollageBody() {
    /**
     * Passing null for momentIds drops that key from the JSON, while an empty list is written as
     * an empty array.
     */
    constructor(groupId: Long, momentIds: List<Long>?, collageMomentId: Long?) : this() {
        this.groupId = groupId
        this.momentIds = momentIds
        this.collageMomentId = collageMomentId
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("momentIds")
    @Transient
    var momentIds: List<Long>? = null

    @SerializedName("collageMomentId")
    @Transient
    var collageMomentId: Long? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MergePagesIntoCollageBody>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * Gson's collection adapter writes each id as a number; on read, a fractional or
         * non-numeric element fails, and a JSON null element becomes a null entry in the list.
         */
        private val listLongAdapter: TypeAdapter<List<Long>> = gson.getAdapter(object : TypeToken<List<Long>>() {})

        override fun write(jsonWriter: JsonWriter, value: MergePagesIntoCollageBody) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            value.momentIds?.let {
                jsonWriter.name("momentIds")
                listLongAdapter.write(jsonWriter, it)
            }
            value.collageMomentId?.let {
                jsonWriter.name("collageMomentId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MergePagesIntoCollageBody? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MergePagesIntoCollageBody()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "momentIds" -> result.momentIds = listLongAdapter.read(jsonReader)
                    "collageMomentId" -> result.collageMomentId = longAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
