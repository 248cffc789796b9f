/*
 * Maps a JSON object's "medias" array to a list of ChatFeedPhoto through a hand-written Gson
 * adapter that reads and writes only that key. The list adapter is fetched from the Gson instance
 * once, when the adapter is built, and reused for every read and write.
 */
package com.bratevex.models.room.model.chatfeed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChatFeedPhotosMedias{
    /**
     * Transient, so Gson's default reflective handling skips this field; GsonTypeAdapter maps it
     * to "medias" by hand.
     */
    @Transient
    @SerializedName("medias")
    var photos: List<ChatFeedPhoto>? = null
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPhotosMedias>() {
        private val chatFeedPhotoListAdapter: TypeAdapter<List<ChatFeedPhoto>> =
            gson.getAdapter(object : TypeToken<List<ChatFeedPhoto>>() {})
        override fun read(jsonReader: JsonReader): ChatFeedPhotosMedias? {
            var ChatFeedPhotosMedias: ChatFeedPhotosMedias? = null
            // A JSON null gives back null. In an object, null-valued and unknown keys are skipped,
            // so photos stays null when "medias" is absent or null.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                ChatFeedPhotosMedias = ChatFeedPhotosMedias()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if(nextName == "medias") {
                        // If "medias" appears twice, the later array replaces the earlier one.
                        ChatFeedPhotosMedias.photos = chatFeedPhotoListAdapter.read(jsonReader)
                    }else jsonReader.skipValue()
                }
                jsonReader.endObject()
            } else jsonReader.nextNull()
            return ChatFeedPhotosMedias
        }

        override fun write(jsonWriter: JsonWriter, chatFeedPhotosMedias: ChatFeedPhotosMedias) {
            jsonWriter.beginObject()
            val feedResponse = chatFeedPhotosMedias.photos
            // The key is written even when photos is null, unlike ChatFeedPhotosResponse, which
            // leaves out a null field.
            jsonWriter.name("medias")
            chatFeedPhotoListAdapter.write(jsonWriter, feedResponse)
            jsonWriter.endObject()
        }
    }
}
