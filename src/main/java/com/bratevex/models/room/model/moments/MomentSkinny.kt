/*
 * Stores a moment's id and group id as a Room entity in the momentskinny table. It also maps the
 * same two values to and from JSON with its nested Gson adapter. The properties are transient for
 * Gson's default reflection, so the adapter alone writes both keys and reads them back.
 */
package com.bratevex.models.room.model.moments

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
 * A moment with only its id and group.
 */
@Entity(tableName = "momentskinny")
class MomentSkinny {
    /**
     * id is the primary key of the table. Because the JSON reader defaults it to 0, input with no
     * id yields an entity keyed 0.
     */
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("groupId")
    @Transient
    @ColumnInfo
    var groupId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentSkinny>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: MomentSkinny) {
            jsonWriter.beginObject()
            // Both ids are always written, as a Long property has no null to leave out.
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentSkinny? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MomentSkinny()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The ?.let lets the nullable adapter result go into a non-null Long. A missing
                // groupId stays 0, for example {"id":5} reads as id 5 and groupId 0.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
