/*
 * Holds an id and an optional nextIndex as a Room row in groupremotekey, and converts it to and
 * from JSON through the nested Gson adapter. The adapter covers only id and nextIndex; it never
 * reads or writes timestamp, so a parsed key has timestamp 0 until code sets it.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "groupremotekey")
class GroupRemoteKey(@Transient @ColumnInfo var nextIndex: Int? = null) {
    /** Columns that GroupRemoteKeyDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var timestamp: Long = 0

    /**
     * With autoGenerate false, Room takes the id as given; parsing JSON without an id member
     * leaves it 0.
     */
    @PrimaryKey(autoGenerate = false)
    @Transient
    @ColumnInfo
    var id: Long = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupRemoteKey>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)

        override fun read(jsonReader: JsonReader): GroupRemoteKey? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Passing null starts nextIndex unset; it becomes non-null only when the JSON carries
            // a non-null nextIndex.
            val generatedData = GroupRemoteKey(null)
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> {
                        generatedData.id = longAdapter.read(jsonReader)
                    }

                    "nextIndex" -> {
                        generatedData.nextIndex = intAdapter.read(jsonReader)
                    }

                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return generatedData
        }

        /**
         * id is always written, even when it is 0; nextIndex is written only when non-null, so a
         * null reads back as null.
         */
        override fun write(jsonWriter: JsonWriter, groupRemoteKey: GroupRemoteKey) {
            jsonWriter.beginObject()
            with(groupRemoteKey) {
                jsonWriter.name("id")
                longAdapter.write(jsonWriter, id)
                nextIndex?.run {
                    jsonWriter.name("nextIndex")
                    intAdapter.write(jsonWriter, this)
                }
            }
            jsonWriter.endObject()
        }
    }
}
