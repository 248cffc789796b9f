/*
 * Holds a single post id that is both a Room table row and a JSON object. The id field is the
 * table's primary key. The Gson adapter always writes it and reads it only when non-null, so an
 * object rebuilt from JSON without an id keeps its default.
 */
package com.bratevex.models.room.model.instagramgraph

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
 * The id of an Instagram post.
 */
@Entity(tableName = "instagrammediaid")
class InstagramMediaId {
    /**
     * Primary key of the instagrammediaid table, so ids must be unique across rows.
     */
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: String = ""

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramMediaId>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramMediaId) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            // id is non-null, so it is written on every call.
            stringAdapter.write(jsonWriter, value.id)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramMediaId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = InstagramMediaId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> stringAdapter.read(jsonReader)?.let { result.id = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
