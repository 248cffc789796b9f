/*
 * Maps a Room table row holding a Long id and an optional next index to and from JSON through a
 * hand-written Gson adapter. The adapter always writes id and writes nextIndex only when it is
 * set. Reading accepts the two keys in any order and fills a fresh default instance, so absent or
 * null keys keep id 0 and nextIndex null.
 */
package com.bratevex.models.room.model.chatfeed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "chatfeedpostremotekey")
class ChatFeedPostRemoteKey(
    @Transient
    @ColumnInfo
    var nextIndex: Int? = null
) {
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    /**
     * Delegates each primitive to Gson's own adapter, looked up once when this adapter is built.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPostRemoteKey>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)

        override fun write(jsonWriter: JsonWriter, chatFeedPostRemoteKey: ChatFeedPostRemoteKey) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, chatFeedPostRemoteKey.id)
            // Omits the key rather than writing null, so an unset index with id 7 produces
            // {"id":7}.
            chatFeedPostRemoteKey.nextIndex?.let {
                jsonWriter.name("nextIndex")
                intAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChatFeedPostRemoteKey? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val o = ChatFeedPostRemoteKey()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null value leaves the default in place: {"id":3,"nextIndex":null} yields
                    // id 3 and nextIndex null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "id" -> {
                            o.id = longAdapter.read(jsonReader)
                        }
                        "nextIndex" -> {
                            o.nextIndex = intAdapter.read(jsonReader)
                        }
                        else -> {
                            // Unknown keys are consumed whole so the loop stays aligned on the
                            // next name.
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
