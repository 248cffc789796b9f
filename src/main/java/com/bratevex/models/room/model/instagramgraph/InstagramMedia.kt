/*
 * Models one API post with an id, media type, URL, caption, timestamp and a nested page of child
 * posts, and converts it to and from JSON with a Gson adapter. The media_type string drives
 * isCarousel, isImage and isVideo, which compare it against fixed literals, so any other or
 * missing type makes all three false. children is an InstagramMediaIds page whose data list holds
 * InstagramMedia again. Reading a carousel therefore moves back and forth between the two adapters
 * Gson supplies.
 */
package com.bratevex.models.room.model.instagramgraph

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A post of the Instagram Graph API.
 */
class InstagramMedia {
    @SerializedName("id")
    @Transient
    var id: String = ""

    @SerializedName("media_type")
    @Transient
    var mediaType: String? = null

    /**
     * Stored as url but named media_url in JSON; both write and read use that key.
     */
    @SerializedName("media_url")
    @Transient
    var url: String? = null

    @SerializedName("caption")
    @Transient
    var caption: String? = null

    /**
     * Kept as the raw string from JSON; nothing here parses it.
     */
    @SerializedName("timestamp")
    @Transient
    var timestamp: String? = null

    /**
     * Set only for input that carries a children key; the page's items are themselves
     * InstagramMedia objects.
     */
    @SerializedName("children")
    @Transient
    var children: InstagramMediaIds? = null

    /** media_type CAROUSEL_ALBUM: a post of several images (its children). */
    fun isCarousel(): Boolean = mediaType == "CAROUSEL_ALBUM"

    /**
     * Each type check is an exact, case-sensitive string match, so a null or lower-case mediaType
     * gives false.
     */
    fun isImage(): Boolean = mediaType == "IMAGE"

    fun isVideo(): Boolean = mediaType == "VIDEO"

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramMedia>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * Needed for the nested children page, whose own adapter asks Gson for an InstagramMedia
         * list adapter.
         */
        private val instagramMediaIdsAdapter: TypeAdapter<InstagramMediaIds> = gson.getAdapter(object : TypeToken<InstagramMediaIds>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramMedia) {
            jsonWriter.beginObject()
            value.id?.let {
                jsonWriter.name("id")
                stringAdapter.write(jsonWriter, it)
            }
            value.mediaType?.let {
                jsonWriter.name("media_type")
                stringAdapter.write(jsonWriter, it)
            }
            value.url?.let {
                jsonWriter.name("media_url")
                stringAdapter.write(jsonWriter, it)
            }
            value.caption?.let {
                jsonWriter.name("caption")
                stringAdapter.write(jsonWriter, it)
            }
            value.timestamp?.let {
                jsonWriter.name("timestamp")
                stringAdapter.write(jsonWriter, it)
            }
            value.children?.let {
                jsonWriter.name("children")
                instagramMediaIdsAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramMedia? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = InstagramMedia()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"id":"1","media_type":"IMAGE","media_url":"u"}, read sets those three
                // fields, so isImage() is true and children stays null.
                when (name) {
                    "id" -> result.id = stringAdapter.read(jsonReader)
                    "media_type" -> result.mediaType = stringAdapter.read(jsonReader)
                    "media_url" -> result.url = stringAdapter.read(jsonReader)
                    "caption" -> result.caption = stringAdapter.read(jsonReader)
                    "timestamp" -> result.timestamp = stringAdapter.read(jsonReader)
                    "children" -> result.children = instagramMediaIdsAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
