/*
 * Carries a media id, a moment id and a group id as a JSON request body, converted by the nested
 * Gson adapter through one shared Long adapter. The two nullable ids are written only when set and
 * groupId always, so the written object has between one and three keys.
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
 * Request naming a media item, its moment and group.
 */
class MediaMomentGroup() {
    /**
     * The nullable ids may be passed as null to leave their keys out of the written JSON; groupId
     * is always sent.
     */
    constructor(mediaId: Long?, momentId: Long?, groupId: Long) : this() {
        this.mediaId = mediaId
        this.momentId = momentId
        this.groupId = groupId
    }

    @SerializedName("mediaId")
    @Transient
    var mediaId: Long? = null

    @SerializedName("momentId")
    @Transient
    var momentId: Long? = null

    /**
     * Non-null with a default of 0L, so reading JSON with no groupId, or a null one, yields 0.
     */
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MediaMomentGroup>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        /**
         * Keys go out in the order mediaId, momentId, groupId; for example mediaId 5, momentId
         * null and groupId 9 write {"mediaId":5,"groupId":9}.
         */
        override fun write(jsonWriter: JsonWriter, value: MediaMomentGroup) {
            jsonWriter.beginObject()
            value.mediaId?.let {
                jsonWriter.name("mediaId")
                longAdapter.write(jsonWriter, it)
            }
            value.momentId?.let {
                jsonWriter.name("momentId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MediaMomentGroup? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MediaMomentGroup()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Nullable ids take the read value directly, while groupId is assigned only when
                // the Long adapter returns a value.
                when (name) {
                    "mediaId" -> result.mediaId = longAdapter.read(jsonReader)
                    "momentId" -> result.momentId = longAdapter.read(jsonReader)
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
