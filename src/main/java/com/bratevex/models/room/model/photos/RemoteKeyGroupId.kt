/*
 * Records a group being paged, together with an optional bookType, as a row of the
 * remotekeygroupid table keyed by groupId. It converts to and from JSON through a nested Gson
 * TypeAdapter. groupId is always written, and bookType only when it is non-null. read builds a
 * blank instance and assigns only the keys it finds with non-null values, so a missing groupId
 * leaves 0.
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
 * A group whose photos are being paged.
 */
@Entity(tableName = "remotekeygroupid")
class RemoteKeyGroupId() {
    constructor(groupId: Long, bookType: Long?) : this() {
        this.groupId = groupId
        this.bookType = bookType
    }

    @PrimaryKey
    @SerializedName("groupId")
    @Transient
    @ColumnInfo
    var groupId: Long = 0L

    @SerializedName("bookType")
    @Transient
    @ColumnInfo
    var bookType: Long? = null

    /**
     * One Long adapter serves both fields, because bookType is only a nullable Long.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RemoteKeyGroupId>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: RemoteKeyGroupId) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            value.bookType?.let {
                jsonWriter.name("bookType")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): RemoteKeyGroupId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = RemoteKeyGroupId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // bookType is assigned directly, so it takes whatever the Long adapter returns.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "bookType" -> result.bookType = longAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
