/*
 * Holds a comment text and its post source, and turns them into and out of a JSON object with the
 * keys "comment" and "SourceType" through a hand-written Gson adapter. Both fields are transient,
 * and Gson's reflective serializer skips transient fields by default, so these keys appear in JSON
 * only because GsonTypeAdapter names them directly. Reading starts from the no-argument
 * constructor's defaults, so an absent or null key leaves comment null and source FEED.
 */
package com.bratevex.models.room.model.chatfeed

import com.bratevex.models.enums.ChatFeedPostSource
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChatFeedCommentRequest {
    @Transient
    var comment: String? = null

    /**
     * The adapter reads and writes this value under "SourceType", and FEED stays in place whenever
     * that key is missing.
     */
    @SerializedName("SourceType")
    @Transient
    var source: ChatFeedPostSource = ChatFeedPostSource.FEED

    constructor()

    constructor(comment: String?, source: ChatFeedPostSource) {
        this.comment = comment
        this.source = source
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedCommentRequest>() {
        private val stringAdapter: TypeAdapter<String?>
        private val chatFeedPostSourceAdapter: TypeAdapter<ChatFeedPostSource?>

        init {
            stringAdapter = gson.getAdapter(String::class.java)
            chatFeedPostSourceAdapter = gson.getAdapter(ChatFeedPostSource::class.java)
        }

        override fun read(jsonReader: JsonReader): ChatFeedCommentRequest? {
            return if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    val record = ChatFeedCommentRequest()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // A JSON null is consumed and ignored, so the field keeps its default
                        // instead of being set to null, and for "SourceType" this keeps source
                        // non-null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                        } else {
                            when (name) {
                                "comment" -> {
                                    record.comment = stringAdapter.read(jsonReader)
                                }
                                "SourceType" -> {
                                    // The enum adapter can still return null, for example for a
                                    // name that matches no constant, so FEED is put in its place
                                    // to keep source non-null.
                                    record.source = chatFeedPostSourceAdapter.read(jsonReader)
                                            ?: ChatFeedPostSource.FEED
                                }
                                else -> {
                                    jsonReader.skipValue()
                                }
                            }
                        }
                    }
                    jsonReader.endObject()
                    record
                } else {
                    jsonReader.nextNull()
                    null
                }
            } else {
                jsonReader.nextNull()
                null
            }
        }

        override fun write(jsonWriter: JsonWriter, chatFeedCommentRequest: ChatFeedCommentRequest) {
            jsonWriter.beginObject()
            // A null comment leaves the key out entirely, while SourceType is always written
            // because source cannot be null.
            if (chatFeedCommentRequest.comment != null) {
                jsonWriter.name("comment")
                stringAdapter.write(jsonWriter, chatFeedCommentRequest.comment)
            }
            val source = chatFeedCommentRequest.source
            jsonWriter.name("SourceType")
            chatFeedPostSourceAdapter.write(jsonWriter, source)
            jsonWriter.endObject()
        }
    }
}
