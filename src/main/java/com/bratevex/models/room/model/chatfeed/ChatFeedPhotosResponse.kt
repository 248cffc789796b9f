/*
 * Unwraps a JSON envelope whose "response" key holds the medias object, and hands that inner
 * object to the adapter Gson supplies for ChatFeedPhotosMedias. Reading skips null and unknown
 * keys, and writing leaves the key out when there is no value.
 */
package com.bratevex.models.room.model.chatfeed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChatFeedPhotosResponse{
    /**
     * Transient, so Gson's default reflective handling skips this field; GsonTypeAdapter maps it
     * to "response" by hand.
     */
    @Transient
    var response: ChatFeedPhotosMedias? = null
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPhotosResponse>() {
        /**
         * Fetched once per adapter instance; the adapter returned depends on what is registered
         * with this Gson.
         */
        private val chatFeedPhotosMediasAdapter: TypeAdapter<ChatFeedPhotosMedias> =
            gson.getAdapter(ChatFeedPhotosMedias::class.java)
        override fun read(jsonReader: JsonReader): ChatFeedPhotosResponse? {
            var ChatFeedPhotosResponse: ChatFeedPhotosResponse? = null
            // For example, {"response": null, "x": 1} gives an object whose response is null,
            // since both keys are skipped.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                ChatFeedPhotosResponse = ChatFeedPhotosResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if(nextName == "response") {
                        ChatFeedPhotosResponse.response = chatFeedPhotosMediasAdapter.read(jsonReader)
                    }else jsonReader.skipValue()
                }
                jsonReader.endObject()
            } else jsonReader.nextNull()
            return ChatFeedPhotosResponse
        }

        override fun write(jsonWriter: JsonWriter, chatFeedPhotosResponse: ChatFeedPhotosResponse) {
            jsonWriter.beginObject()
            val feedResponse = chatFeedPhotosResponse.response
            // A null response becomes {}, which reads back as a null response.
            if(feedResponse != null) {
                jsonWriter.name("response")
                chatFeedPhotosMediasAdapter.write(jsonWriter, feedResponse)
            }
            jsonWriter.endObject()
        }
    }

}
