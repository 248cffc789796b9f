/*
 * Pairs an optional setting name with an on/off flag and converts them to and from a JSON object
 * with keys setting and enabled. enabled is always written, false included, while a null setting
 * is left out. Reading starts from null and false and overwrites only the keys that arrive with
 * non-null values, so {"setting":"x"} reads back with enabled false.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to turn a book setting on or off.
 */
class BookSetting() {
    /**
     * A null setting is allowed, and the written JSON then carries only enabled.
     */
    constructor(setting: String?, enabled: Boolean) : this() {
        this.setting = setting
        this.enabled = enabled
    }

    @SerializedName("setting")
    @Transient
    var setting: String? = null

    @SerializedName("enabled")
    @Transient
    var enabled: Boolean = false

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BookSetting>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * Resolved once from Gson. The flag is written as a JSON boolean, for example
         * "enabled":true.
         */
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: BookSetting) {
            jsonWriter.beginObject()
            value.setting?.let {
                jsonWriter.name("setting")
                stringAdapter.write(jsonWriter, it)
            }
            // Written without a null check because enabled is a non-null Boolean, so the flag is
            // always present in the output.
            jsonWriter.name("enabled")
            booleanAdapter.write(jsonWriter, value.enabled)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): BookSetting? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = BookSetting()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // enabled is updated only through the let, so a missing or null flag keeps false.
                // setting is assigned directly from the read string.
                when (name) {
                    "setting" -> result.setting = stringAdapter.read(jsonReader)
                    "enabled" -> booleanAdapter.read(jsonReader)?.let { result.enabled = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
