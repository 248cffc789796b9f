/*
 * Describes one media item on a chat feed post and converts it to and from JSON with a
 * hand-written Gson TypeAdapter. Each item carries a date, an optional location, a size, local and
 * remote references, and a ChatFeedPhotoState. The secondary constructor fills every field at
 * once, while the no-arg one, used by the reader, starts from defaults. write emits latitude,
 * longitude, localIdentifier and remotePath only when they are non-null, and read leaves any
 * absent key at its default, so those fields come back null. Unlike the comment and reaction
 * models, this class is not Parcelable.
 */
package com.bratevex.models.room.model.chatfeed

import com.bratevex.models.enums.ChatFeedPhotoState
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

class ChatFeedPostMedia() {

    /**
     * lateinit: write throws if this was never set, and read leaves it unset when mediaDate is
     * missing or JSON null.
     */
    @Transient
    lateinit var mediaDate: Date

    /**
     * Latitude and longitude are independent; either may be null, and each is left out of the JSON
     * on its own.
     */
    @Transient
    var latitude: Double? = null

    @Transient
    var longitude: Double? = null

    /**
     * Width and height default to 0, which read keeps when the key is missing or null.
     */
    @Transient
    var width: Int = 0

    @Transient
    var height: Int = 0

    @Transient
    var localIdentifier: String? = null

    @Transient
    var remotePath: String? = null

    /**
     * Defaults to NONE; read also falls back to NONE when the enum adapter yields null.
     */
    @Transient
    var state: ChatFeedPhotoState = ChatFeedPhotoState.NONE

    /**
     * Sets all eight fields, so mediaDate is initialised and the object can be written right away.
     */
    constructor(mediaDate: Date, latitude: Double?, longitude: Double?, width: Int, height: Int, localIdentifier: String?, remotePath: String?, state: ChatFeedPhotoState) : this() {
        this.mediaDate = mediaDate
        this.latitude = latitude
        this.longitude = longitude
        this.width = width
        this.height = height
        this.localIdentifier = localIdentifier
        this.remotePath = remotePath
        this.state = state
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPostMedia>() {
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val doubleAdapter = gson.getAdapter(Double::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        /**
         * Enum encoding follows the adapter this Gson instance supplies for ChatFeedPhotoState.
         */
        private val chatFeedPhotoStateAdapter = gson.getAdapter(ChatFeedPhotoState::class.java)

        override fun write(jsonWriter: JsonWriter, chatFeedPostMedia: ChatFeedPostMedia) {
            jsonWriter.beginObject()
            jsonWriter.name("mediaDate")
            dateAdapter.write(jsonWriter, chatFeedPostMedia.mediaDate)
            // Skipping both name and value when null keeps the key out of the object rather than
            // writing a JSON null. For example, latitude null with longitude 2.5 yields only a
            // longitude key.
            if(chatFeedPostMedia.latitude != null) {
                jsonWriter.name("latitude")
                doubleAdapter.write(jsonWriter, chatFeedPostMedia.latitude)
            }
            if(chatFeedPostMedia.longitude != null) {
                jsonWriter.name("longitude")
                doubleAdapter.write(jsonWriter, chatFeedPostMedia.longitude)
            }
            jsonWriter.name("width")
            intAdapter.write(jsonWriter, chatFeedPostMedia.width)
            jsonWriter.name("height")
            intAdapter.write(jsonWriter, chatFeedPostMedia.height)
            if(chatFeedPostMedia.localIdentifier != null) {
                jsonWriter.name("localIdentifier")
                stringAdapter.write(jsonWriter, chatFeedPostMedia.localIdentifier)
            }
            if (chatFeedPostMedia.remotePath != null) {
                jsonWriter.name("remotePath")
                stringAdapter.write(jsonWriter, chatFeedPostMedia.remotePath)
            }
            // state is always written because it is non-null and defaults to NONE.
            jsonWriter.name("state")
            chatFeedPhotoStateAdapter.write(jsonWriter, chatFeedPostMedia.state)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChatFeedPostMedia? {
            // a JSON null yields null; any other non-object value fails in nextNull()
            if (jsonReader.peek() === JsonToken.NULL || jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Each key handled below only overwrites a default. For example, {"width":640} gives
            // width 640, height 0, null coordinates and state NONE, with mediaDate left unset.
            val ret = ChatFeedPostMedia()
            jsonReader.beginObject()
            // Unknown keys are consumed with skipValue so the reader stays on the next name.
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "mediaDate" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.mediaDate = dateAdapter.read(jsonReader)
                    }
                    "latitude" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.latitude = doubleAdapter.read(jsonReader)
                    }
                    "longitude" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.longitude = doubleAdapter.read(jsonReader)
                    }
                    "width" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.width = intAdapter.read(jsonReader)
                    }
                    "height" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.height = intAdapter.read(jsonReader)
                    }
                    "localIdentifier" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.localIdentifier = stringAdapter.read(jsonReader)
                    }
                    "remotePath" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.remotePath = stringAdapter.read(jsonReader)
                    }
                    "state" -> {
                        // The peek check handles a JSON null, and the elvis handles the adapter
                        // returning null, as Gson's enum adapter does for a string that matches no
                        // constant.
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.state = chatFeedPhotoStateAdapter.read(jsonReader) ?: ChatFeedPhotoState.NONE
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return ret
        }
    }
}
