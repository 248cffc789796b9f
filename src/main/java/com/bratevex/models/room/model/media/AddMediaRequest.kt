/*
 * Holds a request to add media to a group and converts it to and from JSON with a hand-written
 * Gson adapter. Every field is marked @Transient, so Gson's reflective serializer skips them, and
 * the nested GsonTypeAdapter maps each field to its JSON key instead. Reading builds an instance
 * with the no-argument constructor and fills only the keys that are present and non-null, so the
 * declared defaults stay otherwise. Writing always emits the primitive fields and the enum, but
 * emits "medias" only when the list is set.
 */
package com.bratevex.models.room.model.media

import com.bratevex.models.enums.MediaUploadType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class AddMediaRequest {

    @Transient
    var groupId: Long = 0

    /**
     * The adapter reads and writes this under the key "medias"; a null list is left out of the
     * output rather than written as null.
     */
    @SerializedName("medias")
    @Transient
    var addMediaList: List<AddMedia>? = null

    /**
     * Defaults to MANUAL, and the reader also falls back to MANUAL when the enum adapter yields
     * null for the "mediaUploadType" value.
     */
    @Transient
    var mediaUploadType: MediaUploadType = MediaUploadType.MANUAL

    @Transient
    var returnFirstMoment: Boolean = false

    @Transient
    var suppressContinuations: Boolean = false

    constructor(groupId: Long, addMediaList: List<AddMedia>?, mediaUploadType: MediaUploadType, returnFirstMoment: Boolean) {
        this.mediaUploadType = MediaUploadType.MANUAL
        this.groupId = groupId
        this.addMediaList = addMediaList
        this.mediaUploadType = mediaUploadType
        this.returnFirstMoment = returnFirstMoment
    }

    constructor() {
        this.mediaUploadType = MediaUploadType.MANUAL
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddMediaRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val addMediaListAdapter: TypeAdapter<List<AddMedia>> = gson.getAdapter(object : TypeToken<List<AddMedia>>() {})
        private val mediaUploadTypeAdapter: TypeAdapter<MediaUploadType> = gson.getAdapter(MediaUploadType::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): AddMediaRequest? {
            // A JSON null yields a null request rather than an instance holding the defaults.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            // Starts from the defaults, so a key that is absent or explicitly null keeps them:
            // {"groupId":7} gives groupId 7, mediaUploadType MANUAL and both flags false.
            val addMediaRequest = AddMediaRequest()
            reader.beginObject()
            while (reader.hasNext()) {
                // Keys not listed fall to skipValue, so extra keys in the object do not stop
                // parsing; the ?: "" sends a null name to that same branch.
                when (reader.nextName() ?: "") {
                    "groupId" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else addMediaRequest.groupId = longAdapter.read(reader)
                    "suppressContinuations" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else addMediaRequest.suppressContinuations = booleanAdapter.read(reader)
                    "returnFirstMoment" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else addMediaRequest.returnFirstMoment = booleanAdapter.read(reader)
                    "medias" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else addMediaRequest.addMediaList = addMediaListAdapter.read(reader)
                    "mediaUploadType" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else addMediaRequest.mediaUploadType = mediaUploadTypeAdapter.read(reader)
                                            ?: MediaUploadType.MANUAL
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return addMediaRequest
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, addMediaRequest: AddMediaRequest) {
            // Output order is groupId, suppressContinuations, medias, mediaUploadType,
            // returnFirstMoment. A groupId of 0 and false flags are still written, since these
            // fields have no unset state.
            writer.beginObject()

            val groupIdValue = addMediaRequest.groupId
            writer.name("groupId")
            longAdapter.write(writer, groupIdValue)

            val suppressContinuationsValue = addMediaRequest.suppressContinuations
            writer.name("suppressContinuations")
            booleanAdapter.write(writer, suppressContinuationsValue)

            val addMediaListValue = addMediaRequest.addMediaList
            if (addMediaListValue != null) {
                writer.name("medias")
                addMediaListAdapter.write(writer, addMediaListValue)
            }

            val mediaUploadTypeValue = addMediaRequest.mediaUploadType
            writer.name("mediaUploadType")
            mediaUploadTypeAdapter.write(writer, mediaUploadTypeValue)

            val returnFirstMomentValue = addMediaRequest.returnFirstMoment
            writer.name("returnFirstMoment")
            booleanAdapter.write(writer, returnFirstMomentValue)

            writer.endObject()
        }
    }
}
