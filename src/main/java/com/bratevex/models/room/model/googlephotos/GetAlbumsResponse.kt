/*
 * Holds a list of Album objects together with a nextPageToken string, and reads and writes that
 * pair as JSON through the nested GsonTypeAdapter. It also implements Parcelable, but the parcel
 * keeps only nextPageToken, so albums is null on any copy rebuilt from a parcel. Both fields are
 * @Transient, which keeps Gson's reflective serialization away from them; the JSON shape is set by
 * GsonTypeAdapter alone.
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

class GetAlbumsResponse : Parcelable {
    @Transient
    var albums: List<Album>? = null

    @Transient
    var nextPageToken: String? = null

    /**
     * No-arg constructor that read uses to start from an object with both fields null.
     */
    constructor() {}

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
        val CREATOR: Parcelable.Creator<GetAlbumsResponse> = object : Parcelable.Creator<GetAlbumsResponse> {
            override fun createFromParcel(parcel: Parcel): GetAlbumsResponse {
                return GetAlbumsResponse(parcel)
            }

            override fun newArray(size: Int): Array<GetAlbumsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gsonObject: Gson) : TypeAdapter<GetAlbumsResponse>() {
        /** albums adapter */
        private val albumsAdapter: TypeAdapter<List<Album>> = gsonObject.getAdapter(object : TypeToken<List<Album>>() {})

        /** nextPageToken adapter */
        private val nextPageTokenAdapter: TypeAdapter<String> = gsonObject.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): GetAlbumsResponse? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() !== JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val getAlbumsResponse = GetAlbumsResponse()
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                // JSON null values are consumed and skipped, so that field keeps its null default.
                if (reader.peek() === JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Any name other than albums or nextPageToken has its value skipped, so unknown
                // fields do not break the parse.
                if (fieldName == "albums") {
                    getAlbumsResponse.albums = albumsAdapter.read(reader)
                } else if (fieldName == "nextPageToken") {
                    getAlbumsResponse.nextPageToken = nextPageTokenAdapter.read(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return getAlbumsResponse
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, getAlbumsResponse: GetAlbumsResponse) {
            writer.beginObject()
            // Null fields are omitted: with albums null and nextPageToken "abc", the output is
            // {"nextPageToken":"abc"}.
            if (getAlbumsResponse.albums != null) {
                writer.name("albums")
                albumsAdapter.write(writer, getAlbumsResponse.albums)
            }
            if (getAlbumsResponse.nextPageToken != null) {
                writer.name("nextPageToken")
                nextPageTokenAdapter.write(writer, getAlbumsResponse.nextPageToken)
            }
            writer.endObject()
        }
    }
}
