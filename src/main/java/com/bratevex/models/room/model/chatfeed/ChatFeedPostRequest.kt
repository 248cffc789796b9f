/*
 * Builds the JSON body for creating a chat feed post, and parses one back, with a hand-written
 * Gson adapter. Writing always emits feedId, type and IsPublic, and adds caption and medias only
 * when they are non-null. Reading starts from the no-argument constructor's values and overwrites
 * them key by key, so any key missing or null in the JSON keeps its default.
 */
package com.bratevex.models.room.model.chatfeed

import com.bratevex.models.enums.ChatFeedPostType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChatFeedPostRequest(
    @Transient
    var feedId: Int,
    @Transient
    var type: ChatFeedPostType = ChatFeedPostType.PHOTOS,
    @Transient
    var caption: String?,
    @SerializedName("IsPublic")
    @Transient
    var isPublic: Boolean,
    @Transient
    var medias: List<ChatFeedPostMedia>?
) {
    /**
     * Supplies the blank object that read fills in: feedId 0, type PHOTOS, no caption, not public,
     * no media.
     */
    constructor() : this(
        0,
        ChatFeedPostType.PHOTOS, null, false, null
    )

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPostRequest>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val chatFeedPostTypeAdapter = gson.getAdapter(ChatFeedPostType::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        // The TypeToken carries the generic type, so Gson's list adapter knows its elements are
        // ChatFeedPostMedia.
        private val chatFeedPostMediaListAdapter = gson.getAdapter(object : TypeToken<List<ChatFeedPostMedia>>() {})

        override fun write(jsonWriter: JsonWriter, chatFeedPostRequest: ChatFeedPostRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("feedId")
            intAdapter.write(jsonWriter, chatFeedPostRequest.feedId)
            jsonWriter.name("type")
            chatFeedPostTypeAdapter.write(jsonWriter, chatFeedPostRequest.type)
            chatFeedPostRequest.caption?.let {
                jsonWriter.name("caption")
                stringAdapter.write(jsonWriter, it)
            }
            // The capitalised key matches the SerializedName on isPublic and the key that read
            // expects.
            jsonWriter.name("IsPublic")
            booleanAdapter.write(jsonWriter, chatFeedPostRequest.isPublic)
            chatFeedPostRequest.medias?.let {
                jsonWriter.name("medias")
                chatFeedPostMediaListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChatFeedPostRequest? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val o = ChatFeedPostRequest()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Skipping nulls keeps the defaults: {"feedId":null,"IsPublic":true} gives
                    // feedId 0 and isPublic true.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // If the type adapter yields null, type falls back to PHOTOS, since the
                    // property is non-null.
                    when (name) {
                        "feedId" -> o.feedId = intAdapter.read(jsonReader)
                        "type" -> o.type = chatFeedPostTypeAdapter.read(jsonReader) ?: ChatFeedPostType.PHOTOS
                        "caption" -> o.caption = stringAdapter.read(jsonReader)
                        "IsPublic" -> o.isPublic = booleanAdapter.read(jsonReader)
                        "medias" -> o.medias = chatFeedPostMediaListAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // Closing the object here leaves the reader on the token after it, for whatever
                // adapter called this one.
                jsonReader.endObject()
                return o
            } else {
                // Anything other than an object or null is rejected here
                jsonReader.nextNull()
            }
            return null
        }
    }
}
