/*
 * Maps one app string between JSON and a Room table row, with key as the primary key. The nested
 * GsonTypeAdapter writes and reads the JSON names Key, Value and Version by hand. It leaves out
 * Value when that is null, and it keeps each field's default when a name is missing or null, so a
 * round trip gives back the same values.
 */
package com.bratevex.models.room.model.app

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
 * An app string as the Room table keeps it: key, text and version.
 */
@Entity(tableName = "AppStringRoom")
class AppStringRoom {
    /**
     * The primary key of the row; it keeps its default when the JSON has no usable Key.
     */
    @PrimaryKey
    @SerializedName("Key")
    var key: String = ""

    @SerializedName("Value")
    var value: String? = null

    @SerializedName("Version")
    var version: Int = 0

    /**
     * Gets the String and Int adapters once from the given Gson and reuses them for every object
     * it reads or writes.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AppStringRoom>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * Key and Version are always written; Value appears only when it is not null.
         */
        override fun write(jsonWriter: JsonWriter, value: AppStringRoom) {
            jsonWriter.beginObject()
            jsonWriter.name("Key")
            stringAdapter.write(jsonWriter, value.key)
            value.value?.let {
                jsonWriter.name("Value")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("Version")
            intAdapter.write(jsonWriter, value.version)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AppStringRoom? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AppStringRoom()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Names must match exactly, case included: "key" falls to else and is skipped.
                when (name) {
                    "Key" -> stringAdapter.read(jsonReader)?.let { result.key = it }
                    "Value" -> result.value = stringAdapter.read(jsonReader)
                    "Version" -> intAdapter.read(jsonReader)?.let { result.version = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
