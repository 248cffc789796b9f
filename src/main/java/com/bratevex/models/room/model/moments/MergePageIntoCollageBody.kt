/*
 * Builds the request body naming a group, an optional moment id, an optional collage moment id and
 * a page index, and converts it to and from JSON through a nested Gson adapter. The secondary
 * constructor sets all four fields at once, while the no-argument one, used by read, leaves
 * groupId and pageIndex at 0 and both ids null. Write always emits groupId and pageIndex and adds
 * the two moment ids only when set.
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
 * Request to merge a page into a collage.
 */
class MergePageIntoCollageBody() {
    /**
     * Either id may be passed as null, in which case its key is left out of the written JSON.
     */
    constructor(groupId: Long, momentId: Long?, collageMomentId: Long?, pageIndex: Int) : this() {
        this.groupId = groupId
        this.momentId = momentId
        this.collageMomentId = collageMomentId
        this.pageIndex = pageIndex
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("momentId")
    @Transient
    var momentId: Long? = null

    @SerializedName("collageMomentId")
    @Transient
    var collageMomentId: Long? = null

    @SerializedName("pageIndex")
    @Transient
    var pageIndex: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MergePageIntoCollageBody>() {
        /**
         * Serves groupId, momentId and collageMomentId alike; all three are written and read as
         * JSON numbers.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: MergePageIntoCollageBody) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            value.momentId?.let {
                jsonWriter.name("momentId")
                longAdapter.write(jsonWriter, it)
            }
            value.collageMomentId?.let {
                jsonWriter.name("collageMomentId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("pageIndex")
            // Written even when 0, so page 0 is sent as an explicit index rather than as a missing
            // key.
            intAdapter.write(jsonWriter, value.pageIndex)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MergePageIntoCollageBody? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MergePageIntoCollageBody()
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
                    "momentId" -> result.momentId = longAdapter.read(jsonReader)
                    "collageMomentId" -> result.collageMomentId = longAdapter.read(jsonReader)
                    "pageIndex" -> intAdapter.read(jsonReader)?.let { result.pageIndex = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
