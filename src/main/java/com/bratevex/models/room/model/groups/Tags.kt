/*
 * Holds a group's id, an on/off flag and a list of tag strings. Its nested Gson TypeAdapter
 * converts it to and from a JSON object with the keys id, isOn and tags.
 */
package com.bratevex.models.room.model.groups

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Suppress("SENSELESS_COMPARISON")
@Keep
class Tags {
    /**
     * group id reference
     */
    @Transient
    @SerializedName(value = "id")
    var groupId: Long = 0

    @Transient
    var isOn = false

    @Transient
    var tags: List<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Tags>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(java.lang.Long.TYPE)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(java.lang.Boolean.TYPE)
        /**
         * The anonymous TypeToken subclass keeps the List<String> element type, so Gson returns a
         * list adapter that reads each element as a string.
         */
        private val stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {

        })

        override fun read(jsonReader: JsonReader): Tags? {
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val tags = Tags()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values are skipped before any read, so groupId and isOn keep 0 and false
                // instead of receiving null from the delegate. Unknown keys are skipped too.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> tags.groupId = longAdapter.read(jsonReader)
                    "isOn" -> tags.isOn = booleanAdapter.read(jsonReader)
                    "tags" -> tags.tags = stringListAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return tags
        }

        /**
         * id and isOn are always written, even at their defaults. tags is left out when null, but
         * an empty list is still written, as [].
         */
        override fun write(jsonWriter: JsonWriter, tags: Tags) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, tags.groupId)
            jsonWriter.name("isOn")
            booleanAdapter.write(jsonWriter, tags.isOn)
            if (tags.tags != null) {
                jsonWriter.name("tags")
                stringListAdapter.write(jsonWriter, tags.tags)
            }
            jsonWriter.endObject()
        }
    }
}
