/*
 * Describes one media item placed in a collage: a media id, a URL, its own id, the cell index and
 * an optional loaded media object. It travels through an Android Parcel, where four nullable
 * values go through writeValue and the media object through writeParcelable, and as JSON through a
 * nested Gson adapter that writes each key only when its field is set. The Parcel path depends on
 * the parcel constructor reading in exactly the order writeToParcel writes; the JSON path matches
 * by key, so order there does not matter.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A media item of a collage.
 */
class CollageMedia() : Parcelable {
    @SerializedName("mediaId")
    @Transient
    var mediaId: Long? = null

    @SerializedName("url")
    @Transient
    var url: String? = null

    @SerializedName("id")
    @Transient
    var id: Long? = null

    /** The layout cell the media fills. */
    @SerializedName("index")
    @Transient
    var index: Int? = null

    /** The media itself, loaded on the device by mediaId; not sent, but kept in the stored row. */
    @Transient
    var media: com.bratevex.models.room.model.media.Media? = null

    constructor(parcel: Parcel) : this() {
        // readValue gives null back for an entry written from a null field, so each nullable field
        // comes back as it went in, with numbers boxed.
        mediaId = parcel.readValue(CollageMedia::class.java.classLoader) as Long?
        url = parcel.readValue(CollageMedia::class.java.classLoader) as String?
        id = parcel.readValue(CollageMedia::class.java.classLoader) as Long?
        index = parcel.readValue(CollageMedia::class.java.classLoader) as Int?
        media = parcel.readParcelable(com.bratevex.models.room.model.media.Media::class.java.classLoader)
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(mediaId)
        parcel.writeValue(url)
        parcel.writeValue(id)
        parcel.writeValue(index)
        // Passes the caller's flags on, so the nested media object is written under the same
        // parcel flags.
        parcel.writeParcelable(media, flags)
    }

    /**
     * Returns 0, the value for contents that hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollageMedia> = object : Parcelable.Creator<CollageMedia> {
            override fun createFromParcel(parcel: Parcel): CollageMedia = CollageMedia(parcel)

            override fun newArray(size: Int): Array<CollageMedia?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CollageMedia>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        /**
         * Fetched by class rather than by TypeToken; for a non-generic class both yield the same
         * adapter.
         */
        private val mediaAdapter: TypeAdapter<com.bratevex.models.room.model.media.Media> = gson.getAdapter(com.bratevex.models.room.model.media.Media::class.java)

        override fun write(jsonWriter: JsonWriter, value: CollageMedia) {
            jsonWriter.beginObject()
            value.mediaId?.let {
                jsonWriter.name("mediaId")
                longAdapter.write(jsonWriter, it)
            }
            value.url?.let {
                jsonWriter.name("url")
                stringAdapter.write(jsonWriter, it)
            }
            value.id?.let {
                jsonWriter.name("id")
                longAdapter.write(jsonWriter, it)
            }
            value.index?.let {
                jsonWriter.name("index")
                intAdapter.write(jsonWriter, it)
            }
            // Although media is marked transient, this adapter writes it under the media key
            // whenever it is set, and read fills it back from the same key.
            value.media?.let {
                jsonWriter.name("media")
                mediaAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CollageMedia? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CollageMedia()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "mediaId" -> result.mediaId = longAdapter.read(jsonReader)
                    "url" -> result.url = stringAdapter.read(jsonReader)
                    "id" -> result.id = longAdapter.read(jsonReader)
                    "index" -> result.index = intAdapter.read(jsonReader)
                    "media" -> result.media = mediaAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
