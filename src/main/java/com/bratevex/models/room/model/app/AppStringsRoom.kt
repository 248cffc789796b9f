/*
 * Holds a list of app strings with one version number and converts it to and from JSON through its
 * nested GsonTypeAdapter. The list goes through the adapter Gson gives for List<AppStringRoom>, so
 * each element is handled by whatever adapter that Gson holds for AppStringRoom. Missing or null
 * names leave the defaults: strings null and version 0.
 */
package com.bratevex.models.room.model.app

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The app strings answer as the Room side keeps it.
 */
class AppStringsRoom {
    /**
     * Gson's reflective conversion skips transient fields; the adapter below reads and writes them
     * by name.
     */
    @SerializedName("Strings")
    @Transient
    var strings: List<AppStringRoom>? = null

    @SerializedName("Version")
    @Transient
    var version: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AppStringsRoom>() {
        private val listAppStringRoomAdapter: TypeAdapter<List<AppStringRoom>> = gson.getAdapter(object : TypeToken<List<AppStringRoom>>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * A null list leaves Strings out, while an empty list is written as an empty array, so the
         * reader can tell the two apart.
         */
        override fun write(jsonWriter: JsonWriter, value: AppStringsRoom) {
            jsonWriter.beginObject()
            value.strings?.let {
                jsonWriter.name("Strings")
                listAppStringRoomAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("Version")
            intAdapter.write(jsonWriter, value.version)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AppStringsRoom? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AppStringsRoom()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown names are consumed with skipValue, so the reader stays in step for the
                // next name.
                when (name) {
                    "Strings" -> result.strings = listAppStringRoomAdapter.read(jsonReader)
                    "Version" -> intAdapter.read(jsonReader)?.let { result.version = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
