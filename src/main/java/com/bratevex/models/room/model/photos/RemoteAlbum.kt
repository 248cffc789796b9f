/*
 * Stores one album of a remote photo source as a Room row in the remotealbum table, keyed by id,
 * and converts it to and from JSON through a nested Gson TypeAdapter. write always emits id and
 * count, and emits title, type and photo only when they are non-null. read starts from a blank
 * instance and sets fields key by key, so any key that is missing, JSON null or unrecognised
 * leaves that field at its default. The JSON names in write and read match the SerializedName
 * values, so read takes back whatever write produces.
 */
package com.bratevex.models.room.model.photos

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.enums.BookCreationModelType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * An album of a photo source.
 */
@Entity(tableName = "remotealbum")
class RemoteAlbum {
    /**
     * Primary key of the row. It stays the empty string when the JSON carries no usable id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: String = ""

    @SerializedName("title")
    @Transient
    @ColumnInfo
    var title: String? = null

    @SerializedName("count")
    @Transient
    @ColumnInfo
    var count: Int = 0

    /**
     * Serialized through the adapter that the given Gson resolves for BookCreationModelType.
     */
    @SerializedName("type")
    @Transient
    @ColumnInfo
    var type: BookCreationModelType? = null

    @SerializedName("photo")
    @Transient
    @ColumnInfo
    var photo: String? = null

    /**
     * The element adapters are looked up once, when this adapter is built, and reused for every
     * write and read.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RemoteAlbum>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> = gson.getAdapter(BookCreationModelType::class.java)

        /**
         * The output key order is fixed: id, title, type, photo, with count between title and
         * type. Null optional fields are left out completely, not written as JSON null.
         */
        override fun write(jsonWriter: JsonWriter, value: RemoteAlbum) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            stringAdapter.write(jsonWriter, value.id)
            value.title?.let {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("count")
            intAdapter.write(jsonWriter, value.count)
            value.type?.let {
                jsonWriter.name("type")
                bookCreationModelTypeAdapter.write(jsonWriter, it)
            }
            value.photo?.let {
                jsonWriter.name("photo")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): RemoteAlbum? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = RemoteAlbum()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys may arrive in any order. id and count are non-null, so they are assigned
                // only when the adapter returns a value, and otherwise keep "" and 0.
                when (name) {
                    "id" -> stringAdapter.read(jsonReader)?.let { result.id = it }
                    "title" -> result.title = stringAdapter.read(jsonReader)
                    "count" -> intAdapter.read(jsonReader)?.let { result.count = it }
                    "type" -> result.type = bookCreationModelTypeAdapter.read(jsonReader)
                    "photo" -> result.photo = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
