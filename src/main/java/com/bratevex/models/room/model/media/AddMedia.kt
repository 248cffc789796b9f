/*
 * Describes a media item (id, type, creation time, images, location, caption, four flags and an
 * optional album name) and maps it to and from JSON through a nested Gson adapter. Every field is
 * transient, so Gson's default reflective output would omit them all, and this adapter is the path
 * that writes and reads them. write emits nullable fields only when they are set and always emits
 * the four flags. read fills a blank instance key by key, ignoring unknown keys and null values.
 * Nested objects go to the adapters the supplied Gson returns for AddMediaImages, Location and
 * Caption.
 */
package com.bratevex.models.room.model.media

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AddMedia {


    /**
     * Has no default value, yet write reads it unconditionally. An instance must therefore get an
     * id either through the six-argument constructor or through a read that saw a non-null "id".
     */
    @Transient
    lateinit var id: String

    @Transient
    var type: String? = null

    @Transient
    var createdTime: Long? = null

    @Transient
    var images: AddMediaImages? = null

    @Transient
    var location: Location? = null

    @Transient
    var caption: Caption? = null

    /**
     * The four flags default to false and are always serialized, unlike the nullable fields.
     */
    @Transient
    var isInAlbum: Boolean = false

    @Transient
    var isInSuggestedAlbum: Boolean = false

    @Transient
    var isRelated: Boolean = false

    @Transient
    var isHighQuality: Boolean = false

    /**
     * Neither constructor sets this field; only direct assignment or a read of "albumName" fills
     * it.
     */
    @Transient
    var albumName: String? = null

    /**
     * Leaves id unassigned; read starts from this state and then fills fields from the JSON.
     */
    constructor() {

    }

    /**
     * Sets the six core fields only; the four flags stay false and albumName stays null.
     */
    constructor(
        id: String,
        type: String?,
        createdTime: Long?,
        images: AddMediaImages?,
        location: Location?,
        caption: Caption?
    ) {
        this.id = id
        this.type = type
        this.createdTime = createdTime
        this.images = images
        this.location = location
        this.caption = caption
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddMedia>() {
        /**
         * Each adapter is looked up once per adapter instance; id, type and albumName all go
         * through String adapters.
         */
        private val id_adapter = gson.getAdapter(String::class.java)
        private val type_adapter = gson.getAdapter(String::class.java)
        private val createdTime_adapter = gson.getAdapter(Long::class.java)
        private val location_adapter = gson.getAdapter(Location::class.java)
        private val caption_adapter = gson.getAdapter(Caption::class.java)
        private val images_adapter = gson.getAdapter(AddMediaImages::class.java)
        private val isInAlbum_adapter = gson.getAdapter(Boolean::class.java)
        private val isInSuggestedAlbum_adapter = gson.getAdapter(Boolean::class.java)
        private val isRelated_adapter = gson.getAdapter(Boolean::class.java)
        private val isHighQuality_adapter = gson.getAdapter(Boolean::class.java)

        /**
         * For an item with id "m1", type "image" and nothing else set, this produces
         * {"id":"m1","type":"image","isInAlbum":false,"isInSuggestedAlbum":false,"isRelated":false,"isHighQuality":false}.
         */
        override fun write(
            out: JsonWriter,
            value: AddMedia
        ) {
            out.beginObject()
            // ---------- id ---------- //
            out.name("id")
            this.id_adapter.write(out, value.id)
            // ---------- type ---------- //
            if (value.type != null) {
                out.name("type")
                this.type_adapter.write(out, value.type)
            }
            // ---------- createdTime ---------- //
            if (value.createdTime != null) {
                // The JSON key is snake_case while the property is camelCase. read matches the
                // same "created_time" key, so both sides must change together.
                out.name("created_time")
                this.createdTime_adapter.write(out, value.createdTime)
            }
            // ---------- location ---------- //
            if (value.location != null) {
                out.name("location")
                this.location_adapter.write(out, value.location)
            }
            // ---------- caption ---------- //
            if (value.caption != null) {
                out.name("caption")
                this.caption_adapter.write(out, value.caption)
            }
            // ---------- images ---------- //
            if (value.images != null) {
                out.name("images")
                this.images_adapter.write(out, value.images)
            }
            // ---------- isInAlbum ---------- //
            out.name("isInAlbum")
            this.isInAlbum_adapter.write(out, value.isInAlbum)
            // ---------- isInSuggestedAlbum ---------- //
            out.name("isInSuggestedAlbum")
            this.isInSuggestedAlbum_adapter.write(out, value.isInSuggestedAlbum)
            // ---------- isRelated ---------- //
            out.name("isRelated")
            this.isRelated_adapter.write(out, value.isRelated)
            // ---------- isHighQuality ---------- //
            out.name("isHighQuality")
            this.isHighQuality_adapter.write(out, value.isHighQuality)
            // ---------- albumName ---------- //
            if (value.albumName != null) {
                out.name("albumName")
                // albumName is a String, so it is written with the String adapter held for id.
                this.id_adapter.write(out, value.albumName)
            }

            out.endObject()
        }

        override fun read(i: JsonReader): AddMedia? {
            if (i.peek() === JsonToken.NULL) {
                i.nextNull()
                return null
            }
            if (i.peek() === JsonToken.BEGIN_OBJECT) {
                val ret = AddMedia()
                i.beginObject()
                while (i.hasNext()) {
                    val key_name = i.nextName()
                    // A null value is consumed and ignored, so the field keeps its default rather
                    // than being set to null. For "id" that means it stays unassigned.
                    if (i.peek() === JsonToken.NULL) {
                        i.skipValue()
                        continue
                    }
                    // Keys are matched exactly and case-sensitively, and a repeated key overwrites
                    // the earlier value.
                    when (key_name) {  // ---------- id ---------- //
                        "id" -> {
                            ret.id = this.id_adapter.read(i)
                        }

                        // ---------- type ---------- //
                        "type" -> {
                            ret.type = this.type_adapter.read(i)
                        }

                        // ---------- createdTime ---------- //
                        "created_time" -> {
                            ret.createdTime = this.createdTime_adapter.read(i)
                        }

                        // ---------- location ---------- //
                        "location" -> {
                            ret.location = this.location_adapter.read(i)
                        }

                        // ---------- caption ---------- //
                        "caption" -> {
                            ret.caption = this.caption_adapter.read(i)
                        }

                        // ---------- images ---------- //
                        "images" -> {
                            ret.images = this.images_adapter.read(i)
                        }

                        // ---------- isInAlbum ---------- //
                        "isInAlbum" -> {
                            ret.isInAlbum = this.isInAlbum_adapter.read(i)
                        }

                        // ---------- isInSuggestedAlbum ---------- //
                        "isInSuggestedAlbum" -> {
                            ret.isInSuggestedAlbum = this.isInSuggestedAlbum_adapter.read(i)
                        }

                        // ---------- isRelated ---------- //
                        "isRelated" -> {
                            ret.isRelated = this.isRelated_adapter.read(i)
                        }

                        // ---------- isHighQuality ---------- //
                        "isHighQuality" -> {
                            ret.isHighQuality = this.isHighQuality_adapter.read(i)
                        }

                        // ---------- albumName ---------- //
                        "albumName" -> {
                            ret.albumName = this.id_adapter.read(i)
                        }

                        else -> {
                            // Unknown keys, including a camelCase "createdTime", are skipped
                            // whole, nested values included.
                            i.skipValue()
                        }
                    }
                }
                i.endObject()
                return ret
            }
            i.nextNull()
            return null
        }

    }
}
