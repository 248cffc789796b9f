/*
 * Serialises a reaction request holding a reaction type and a source, both enums, through a
 * hand-written Gson adapter. Both keys are always written, with the source under "SourceType".
 * Reading fills a default instance (reaction NONE, source FEED) and keeps those defaults for keys
 * that are missing, null or mapped to null by the enum adapters.
 */
package com.bratevex.models.room.model.chatfeed

import com.bratevex.models.enums.ChatFeedPostReactionType
import com.bratevex.models.enums.ChatFeedPostSource
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Every parameter has a default, which gives the no-argument constructor that read relies on.
 */
class ChatFeedReactionRequest(
    @Transient
    var reaction: ChatFeedPostReactionType = ChatFeedPostReactionType.NONE,
    @SerializedName("SourceType")
    @Transient
    var source: ChatFeedPostSource = ChatFeedPostSource.FEED
) {
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedReactionRequest>() {
        private val chatFeedPostReactionTypeAdapter = gson.getAdapter(ChatFeedPostReactionType::class.java)
        private val chatFeedPostSourceAdapter = gson.getAdapter(ChatFeedPostSource::class.java)

        override fun write(jsonWriter: JsonWriter, chatFeedReactionRequest: ChatFeedReactionRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("reaction")
            chatFeedPostReactionTypeAdapter.write(jsonWriter, chatFeedReactionRequest.reaction)
            // This key must stay equal to the one matched in read, or a written request would not
            // read back its source.
            jsonWriter.name("SourceType")
            chatFeedPostSourceAdapter.write(jsonWriter, chatFeedReactionRequest.source)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChatFeedReactionRequest? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val o = ChatFeedReactionRequest()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null value is skipped, so {"reaction":null} keeps reaction NONE.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Each enum read falls back to its default when the adapter returns null,
                    // keeping both properties non-null.
                    when (name) {
                        "reaction" -> {
                            o.reaction = chatFeedPostReactionTypeAdapter.read(jsonReader) ?: ChatFeedPostReactionType.NONE
                        }
                        "SourceType" -> {
                            o.source = chatFeedPostSourceAdapter.read(jsonReader) ?: ChatFeedPostSource.FEED
                        }
                        else -> {
                            // Any other key, such as an extra field, is consumed and ignored.
                            jsonReader.skipValue()
                        }
                    }
                }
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
