/*
 * Stores one key/value string pair as a Room row in profile_group_properties, with key as the
 * primary key, and converts it to and from a JSON object through the nested Gson adapter. The
 * no-argument constructor leaves both fields unset, so the adapter or the two-argument constructor
 * must fill them before either is used.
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

@Entity(tableName = "profile_group_properties")
class GroupProperty() {
    /**
     * Transient keeps Gson's reflective path away from this field, so only the adapter handles it;
     * the explicit ColumnInfo keeps it a Room column.
     */
    @PrimaryKey
    @ColumnInfo
    @Transient
    lateinit var key: String

    @ColumnInfo
    @Transient
    lateinit var value: String

    constructor(key: String, value: String) : this() {
        this.key = key
        this.value = value
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupProperty>() {
        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun read(jsonReader: JsonReader): GroupProperty? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val property = GroupProperty()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null or missing key or value leaves that lateinit field unset; touching it
                // later, as write does, throws UninitializedPropertyAccessException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "key" -> {
                        property.key = stringAdapter.read(jsonReader)
                    }

                    "value" -> {
                        property.value = stringAdapter.read(jsonReader)
                    }

                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return property
        }

        /**
         * Both members are always written, so both fields must be set before calling this.
         */
        override fun write(jsonWriter: JsonWriter, groupProperty: GroupProperty) {
            jsonWriter.beginObject()
            with(groupProperty) {
                jsonWriter.name("key")
                stringAdapter.write(jsonWriter, key)
                jsonWriter.name("value")
                stringAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }
    }
}
