/*
 * Stores a photo album in Room's album table, reads and writes it as JSON through the nested Gson
 * adapter, and turns it into a RemoteAlbum row. All four fields are nullable strings, the item
 * count included; the count becomes a number only in toRemoteAlbum. Reading assigns each known
 * field as given and skips the rest. Writing leaves out any field that is null, so a round trip
 * keeps exactly the fields that were set.
 */
package com.bratevex.models.room.model.googlephotos

import com.bratevex.models.room.model.photos.RemoteAlbum
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A Google Photos album.
 */
@Entity(tableName = "album")
class Album {
    /**
     * Serves as the Room primary key and becomes RemoteAlbum.id in toRemoteAlbum.
     */
    @SerializedName("id")
    @Transient
    @PrimaryKey @NonNull @ColumnInfo
    var id: String? = null

    @SerializedName("title")
    @Transient
    @ColumnInfo
    var title: String? = null

    /**
     * Kept as the text the JSON gives. It is parsed only when building a RemoteAlbum.
     */
    @SerializedName("mediaItemsCount")
    @Transient
    @ColumnInfo
    var mediaItemsCount: String? = null

    @SerializedName("coverPhotoBaseUrl")
    @Transient
    @ColumnInfo
    var coverPhotoBaseUrl: String? = null

    /** The album as a picker album row; an unreadable item count counts 0. */
    fun toRemoteAlbum(): RemoteAlbum = RemoteAlbum().also {
        it.id = id ?: ""
        it.title = title
        // toIntOrNull returns null for text that is not a whole number within Int range. So "12"
        // gives 12, while "12.5", "abc", a value above Int.MAX_VALUE or a missing count all give
        // 0.
        it.count = mediaItemsCount?.toIntOrNull() ?: 0
        it.photo = coverPhotoBaseUrl
    }

    /**
     * A single string adapter serves all four fields, because every field is a String.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Album>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * Each field is written only when non-null. For example, an album with only id "a1" and
         * title "Trip" writes {"id":"a1","title":"Trip"}.
         */
        override fun write(jsonWriter: JsonWriter, value: Album) {
            jsonWriter.beginObject()
            value.id?.let {
                jsonWriter.name("id")
                stringAdapter.write(jsonWriter, it)
            }
            value.title?.let {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, it)
            }
            value.mediaItemsCount?.let {
                jsonWriter.name("mediaItemsCount")
                stringAdapter.write(jsonWriter, it)
            }
            value.coverPhotoBaseUrl?.let {
                jsonWriter.name("coverPhotoBaseUrl")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Album? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Album()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // All four fields are assigned as read. The count is not checked here, so a
                // non-numeric count is stored as given and only counts 0 later.
                when (name) {
                    "id" -> result.id = stringAdapter.read(jsonReader)
                    "title" -> result.title = stringAdapter.read(jsonReader)
                    "mediaItemsCount" -> result.mediaItemsCount = stringAdapter.read(jsonReader)
                    "coverPhotoBaseUrl" -> result.coverPhotoBaseUrl = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
