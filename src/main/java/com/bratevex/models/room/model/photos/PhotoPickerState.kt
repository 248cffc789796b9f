/*
 * Records a list of selected string ids under a group id as a row of a Room table. It also maps
 * the same three fields to and from JSON with a hand-written Gson adapter. id and groupId are
 * always written, and selectedIds is written only when it is non-null. Reading fills a new
 * instance from whichever keys arrive with non-null values.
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
 * What the photo picker had chosen.
 */
@Entity(tableName = "photopickerstate")
class PhotoPickerState {
    /**
     * Room generates the key on insert because autoGenerate is set and the value is 0, so a new
     * row should keep the default 0 until Room assigns one.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("groupId")
    @Transient
    @ColumnInfo
    var groupId: Long = 0L

    @SerializedName("selectedIds")
    @Transient
    @ColumnInfo
    var selectedIds: List<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PhotoPickerState>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        override fun write(jsonWriter: JsonWriter, value: PhotoPickerState) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            // id is written even when it is 0, so JSON for an unsaved row contains "id":0 and
            // reading it back keeps 0.
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            value.selectedIds?.let {
                jsonWriter.name("selectedIds")
                listStringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PhotoPickerState? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PhotoPickerState()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"groupId":5,"selectedIds":["a","b"]} the id stays 0, groupId becomes 5 and
                // selectedIds becomes the list [a, b] built by Gson's List adapter.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "selectedIds" -> result.selectedIds = listStringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
