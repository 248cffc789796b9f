/*
 * Carries a group id, a token string and a list of photo strings, serialized to JSON by a
 * hand-written Gson adapter. The photos property is written and read under the key medias,
 * matching its @SerializedName, while groupId and instagramToken use their own names. groupId is
 * always written, and the two nullable fields appear only when set.
 */
package com.bratevex.models.room.model.media

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GroupMedia {
    /**
     * A primitive Long, so a missing or null groupId key in JSON reads back as 0 rather than null.
     */
    @Transient var groupId: Long = 0
    @Transient var instagramToken: String? = null
    @SerializedName("medias") @Transient var photos: List<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupMedia>() {
        private val _longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val _stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        /**
         * The TypeToken keeps the List<String> element type, so each entry is read and written as
         * a JSON string.
         */
        private val _stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): GroupMedia? {
            var result: GroupMedia? = null
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = GroupMedia()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val jsonTag = jsonReader.nextName()
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // The medias key fills photos; any other key, including one literally named
                    // photos, is skipped.
                    when (jsonTag) {
                        "groupId" -> result.groupId = _longAdapter.read(jsonReader)
                        "instagramToken" -> result.instagramToken = _stringAdapter.read(jsonReader)
                        "medias" -> result.photos = _stringListAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, groupMedia: GroupMedia) {
            jsonWriter.beginObject()
            // groupId has no null check because it cannot be null; a default instance writes
            // groupId 0.
            run {
                val value = groupMedia.groupId
                jsonWriter.name("groupId")
                _longAdapter.write(jsonWriter, value)
            }
            if (groupMedia.instagramToken != null) {
                val value = groupMedia.instagramToken
                jsonWriter.name("instagramToken")
                _stringAdapter.write(jsonWriter, value)
            }
            if (groupMedia.photos != null) {
                val value = groupMedia.photos
                jsonWriter.name("medias")
                _stringListAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }
    }
}
