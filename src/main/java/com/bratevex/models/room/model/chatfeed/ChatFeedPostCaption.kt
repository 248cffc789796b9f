/*
 * Wraps one caption string for JSON, using a hand-written Gson adapter because the @Transient
 * field is skipped by Gson's reflective path.
 */
package com.bratevex.models.room.model.chatfeed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ChatFeedPostCaption() {

    @Transient
    var caption: String? = null

    constructor(caption: String?) : this() {
        this.caption = caption
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPostCaption>() {

        private val aString = gson.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChatFeedPostCaption? {
            // JSON null yields a null object. A null or missing "caption" leaves caption null, and
            // other keys are skipped so that endObject succeeds.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val realModel = ChatFeedPostCaption()
            reader.beginObject()
            while (reader.hasNext()) {
                val nextName: String? = reader.nextName()

                //If value is null, skip
                if (reader.peek() === JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                when (nextName) {
                    "caption" -> realModel.caption = aString.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return realModel
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, realModel: ChatFeedPostCaption) {
            writer.beginObject()

            // A null caption is omitted and writes {}, which read turns back into a null caption.
            realModel.caption?.apply {
                writer.name("caption")
                aString.write(writer, this)
            }

            writer.endObject()
        }

    }
}
