/*
 * Models a request to swap the image of a moment, with media, moment and group ids and a url, all
 * optional. The nested Gson adapter writes each field only when it is set, so an object with no
 * fields writes {}. The ids go through a shared Long adapter, while url is written and read as a
 * raw JSON string straight on the writer and reader.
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
 * Request to put another image in a moment.
 */
class ReplaceImage() {
    /**
     * Leaves groupId and url null, so the written JSON carries at most mediaId and momentId.
     */
    constructor(mediaId: Long?, momentId: Long?) : this() {
        this.mediaId = mediaId
        this.momentId = momentId
    }

    /**
     * Runs the two-id constructor first; any argument passed as null is left out of the written
     * JSON.
     */
    constructor(mediaId: Long?, momentId: Long?, groupId: Long?, url: String?) : this(mediaId, momentId) {
        this.groupId = groupId
        this.url = url
    }

    @SerializedName("mediaId")
    @Transient
    var mediaId: Long? = null

    @SerializedName("momentId")
    @Transient
    var momentId: Long? = null

    @SerializedName("groupId")
    @Transient
    var groupId: Long? = null

    @SerializedName("url")
    @Transient
    var url: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ReplaceImage>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: ReplaceImage) {
            jsonWriter.beginObject()
            value.mediaId?.let {
                jsonWriter.name("mediaId")
                longAdapter.write(jsonWriter, it)
            }
            value.momentId?.let {
                jsonWriter.name("momentId")
                longAdapter.write(jsonWriter, it)
            }
            value.groupId?.let {
                jsonWriter.name("groupId")
                longAdapter.write(jsonWriter, it)
            }
            value.url?.let {
                jsonWriter.name("url")
                jsonWriter.value(it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ReplaceImage? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Fields not present in the JSON stay null, matching what write leaves out, so a
            // written object reads back with the same fields set.
            val result = ReplaceImage()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // url is read with nextString, which also accepts a JSON number and returns its
                // text; a boolean, array or object there throws IllegalStateException.
                when (name) {
                    "mediaId" -> result.mediaId = longAdapter.read(jsonReader)
                    "momentId" -> result.momentId = longAdapter.read(jsonReader)
                    "groupId" -> result.groupId = longAdapter.read(jsonReader)
                    "url" -> result.url = jsonReader.nextString()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
