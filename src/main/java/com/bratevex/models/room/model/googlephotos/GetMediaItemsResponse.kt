/*
 * Holds a list of MediaItem objects and a nextPageToken string, converted to and from JSON by the
 * nested GsonTypeAdapter. When sent through a Parcel only nextPageToken is written and read back,
 * so mediaItems is null on the rebuilt object. Both properties are @Transient, so Gson's default
 * reflection skips them and the JSON mapping depends on this adapter.
 */
package com.bratevex.models.room.model.googlephotos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GetMediaItemsResponse :Parcelable{
    @Transient
    var mediaItems: List<MediaItem>? = null

    @Transient
    var nextPageToken: String? = null

    constructor() {}

    /**
     * Reads back the single string writeToParcel stored; mediaItems has no parcel form and remains
     * null.
     */
    constructor(parcel: Parcel) {
        nextPageToken = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextPageToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMediaItemsResponse> = object : Parcelable.Creator<GetMediaItemsResponse> {
            override fun createFromParcel(parcel: Parcel): GetMediaItemsResponse {
                return GetMediaItemsResponse(parcel)
            }

            override fun newArray(size: Int): Array<GetMediaItemsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds its two field adapters once from the given Gson; the TypeToken for List<MediaItem>
     * keeps the element type at runtime so array entries come back as MediaItem objects.
     */
    class GsonTypeAdapter(gsonObject: Gson) : TypeAdapter<GetMediaItemsResponse>() {
        /** mediaItems adapter */
        private val mediaItemsAdapter: TypeAdapter<List<MediaItem>> =
            gsonObject.getAdapter(object : TypeToken<List<MediaItem>>() {})

        /** nextPageToken adapter */
        private val nextPageTokenAdapter: TypeAdapter<String> = gsonObject.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): GetMediaItemsResponse? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() !== JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val getMediaItemsResponse = GetMediaItemsResponse()
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                // Keys whose value is JSON null are skipped, leaving the matching property null.
                if (reader.peek() === JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Values under any other name are skipped, so fields this class does not model are
                // ignored rather than causing an error.
                if (fieldName == "mediaItems") {
                    getMediaItemsResponse.mediaItems = mediaItemsAdapter.read(reader)
                } else if (fieldName == "nextPageToken") {
                    getMediaItemsResponse.nextPageToken = nextPageTokenAdapter.read(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return getMediaItemsResponse
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, getMediaItemsResponse: GetMediaItemsResponse) {
            writer.beginObject()
            // Only non-null properties are emitted: mediaItems null with nextPageToken "t1" writes
            // {"nextPageToken":"t1"}.
            if (getMediaItemsResponse.mediaItems != null) {
                writer.name("mediaItems")
                mediaItemsAdapter.write(writer, getMediaItemsResponse.mediaItems)
            }
            if (getMediaItemsResponse.nextPageToken != null) {
                writer.name("nextPageToken")
                nextPageTokenAdapter.write(writer, getMediaItemsResponse.nextPageToken)
            }
            writer.endObject()
        }
    }
}
