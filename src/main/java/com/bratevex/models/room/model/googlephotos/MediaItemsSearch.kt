/*
 * Holds the parameters of a media-item search request and moves them between JSON and Android
 * parcels. The four properties are transient, so Gson's reflective serialization ignores them and
 * the nested GsonTypeAdapter reads and writes each one by hand. The parcel constructor and
 * writeToParcel copy only albumId, pageSize and pageToken, in a fixed order. A parcel round trip
 * therefore loses filters, while a JSON round trip keeps every non-null property.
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

class MediaItemsSearch() : Parcelable {
    @Transient var filters: Filters? = null
    @Transient var albumId: String? = null
    @Transient var pageSize: Int? = null
    @Transient var pageToken: String? = null

    constructor(parcel: Parcel) : this() {
        albumId = parcel.readString()
        // readSerializable yields a boxed Integer or null, so a null pageSize written by
        // writeSerializable comes back as null rather than 0. The read order must mirror
        // writeToParcel.
        pageSize = parcel.readSerializable() as Int?
        pageToken = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(albumId)
        parcel.writeSerializable(pageSize)
        parcel.writeString(pageToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItemsSearch> = object : Parcelable.Creator<MediaItemsSearch> {
            override fun createFromParcel(parcel: Parcel): MediaItemsSearch {
                return MediaItemsSearch(parcel)
            }

            override fun newArray(size: Int): Array<MediaItemsSearch?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MediaItemsSearch>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val filtersAdapter: TypeAdapter<Filters> = gson.getAdapter(Filters::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): MediaItemsSearch? {
            // A JSON null for the whole object is consumed and mapped to a null search.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val mediaItemsSearch = MediaItemsSearch()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A member whose value is null is consumed and the property keeps its null
                // default. For example, {"albumId":null,"pageSize":50} gives albumId null and
                // pageSize 50.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Keys are matched in any order, and a repeated key overwrites the earlier value.
                // Unknown keys such as "extra" are skipped whole, nested objects included.
                when (name) {
                    "filters" -> mediaItemsSearch.filters = filtersAdapter.read(jsonReader)
                    "albumId" -> mediaItemsSearch.albumId = stringAdapter.read(jsonReader)
                    "pageSize" -> mediaItemsSearch.pageSize = intAdapter.read(jsonReader)
                    "pageToken" -> mediaItemsSearch.pageToken = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return mediaItemsSearch
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, mediaItemsSearch: MediaItemsSearch) {
            jsonWriter.beginObject()

            // Null properties are left out rather than written as null, so pageSize 25 with
            // everything else unset serialises as {"pageSize":25}.
            val albumIdValue = mediaItemsSearch.albumId
            if (albumIdValue != null) {
                jsonWriter.name("albumId")
                stringAdapter.write(jsonWriter, albumIdValue)
            }

            val pageSizeValue = mediaItemsSearch.pageSize
            if (pageSizeValue != null) {
                jsonWriter.name("pageSize")
                intAdapter.write(jsonWriter, pageSizeValue)
            }

            val pageTokenValue = mediaItemsSearch.pageToken
            if (pageTokenValue != null) {
                jsonWriter.name("pageToken")
                stringAdapter.write(jsonWriter, pageTokenValue)
            }

            val filtersValue = mediaItemsSearch.filters
            if (filtersValue != null) {
                jsonWriter.name("filters")
                filtersAdapter.write(jsonWriter, filtersValue)
            }
            jsonWriter.endObject()
        }
    }
}
