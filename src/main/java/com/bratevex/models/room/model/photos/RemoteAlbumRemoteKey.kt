/*
 * Stores the cursor for the next page of albums as a row of the remotealbumremotekey table, and
 * maps it to JSON through a nested Gson TypeAdapter. The primary key is generated by Room, so the
 * one-argument constructor sets only next and leaves id at 0 until the row is inserted. write
 * always emits id and emits next only when it is set. read overwrites only the keys that are
 * present with non-null values.
 */
package com.bratevex.models.room.model.photos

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
 * Where the next page of albums starts.
 */
@Entity(tableName = "remotealbumremotekey")
class RemoteAlbumRemoteKey() {
    constructor(next: String?) : this() {
        this.next = next
    }

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    /**
     * Left out of the JSON when null, and a missing key reads back as null.
     */
    @SerializedName("next")
    @Transient
    @ColumnInfo
    var next: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RemoteAlbumRemoteKey>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * id is written even when it is still 0. That value reads back as 0 and counts as unset
         * again on insert.
         */
        override fun write(jsonWriter: JsonWriter, value: RemoteAlbumRemoteKey) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.next?.let {
                jsonWriter.name("next")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): RemoteAlbumRemoteKey? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = RemoteAlbumRemoteKey()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // An unknown key is skipped with skipValue, so extra fields in the input do not
                // break parsing.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "next" -> result.next = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
