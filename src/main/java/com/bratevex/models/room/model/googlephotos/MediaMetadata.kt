/*
 * Carries metadata for a media item (creation time, width, height and a nested Photo) and converts
 * it to and from JSON and Android parcels, with width and height kept as strings. Because the
 * properties are transient, Gson's reflective path skips them and GsonTypeAdapter maps them field
 * by field. The photo member goes to whatever adapter the Gson instance provides for Photo.
 * Parceling copies only the three strings, so photo is dropped when the object crosses a Parcel.
 */
package com.bratevex.models.room.model.googlephotos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class MediaMetadata() : Parcelable {
    @Transient var creationTime: String? = null
    @Transient var width: String? = null
    @Transient var height: String? = null
    @Transient var photo: Photo? = null

    /**
     * Reads in the same order writeToParcel writes: creationTime, width, height. Reordering either
     * side would shift values into the wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        creationTime = parcel.readString()
        width = parcel.readString()
        height = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creationTime)
        parcel.writeString(width)
        parcel.writeString(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaMetadata> = object : Parcelable.Creator<MediaMetadata> {
            override fun createFromParcel(parcel: Parcel): MediaMetadata {
                return MediaMetadata(parcel)
            }

            override fun newArray(size: Int): Array<MediaMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MediaMetadata>() {
        /**
         * Both adapters are fetched once from the supplied Gson at construction and reused for
         * every read and write.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val photoAdapter: TypeAdapter<Photo> = gson.getAdapter(Photo::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): MediaMetadata? {
            // A JSON null yields a null MediaMetadata rather than an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val mediaMetadata = MediaMetadata()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null members are consumed and left at their null default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // width and height go through Gson's String adapter, which also accepts a JSON
                // number. A value such as 1024 is stored as "1024".
                when (name) {
                    "creationTime" -> mediaMetadata.creationTime = stringAdapter.read(jsonReader)
                    "width" -> mediaMetadata.width = stringAdapter.read(jsonReader)
                    "height" -> mediaMetadata.height = stringAdapter.read(jsonReader)
                    "photo" -> mediaMetadata.photo = photoAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return mediaMetadata
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, mediaMetadata: MediaMetadata) {
            jsonWriter.beginObject()

            // Only non-null properties are emitted, in the order creationTime, width, height,
            // photo. A metadata with only height "768" writes {"height":"768"}.
            val creationTimeValue = mediaMetadata.creationTime
            if (creationTimeValue != null) {
                jsonWriter.name("creationTime")
                stringAdapter.write(jsonWriter, creationTimeValue)
            }

            val widthValue = mediaMetadata.width
            if (widthValue != null) {
                jsonWriter.name("width")
                stringAdapter.write(jsonWriter, widthValue)
            }

            val heightValue = mediaMetadata.height
            if (heightValue != null) {
                jsonWriter.name("height")
                stringAdapter.write(jsonWriter, heightValue)
            }

            val photoValue = mediaMetadata.photo
            if (photoValue != null) {
                jsonWriter.name("photo")
                photoAdapter.write(jsonWriter, photoValue)
            }
            jsonWriter.endObject()
        }
    }
}
