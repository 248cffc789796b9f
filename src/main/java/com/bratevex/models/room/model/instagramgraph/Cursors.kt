/*
 * Holds the before and after paging cursors as nullable strings and converts them to and from JSON
 * with a Gson adapter. write emits only the cursors that are set, so an instance with neither set
 * gives {}. read fills whichever of the two keys are present and ignores all others.
 */
package com.bratevex.models.room.model.instagramgraph

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Paging cursors of the Instagram Graph API.
 */
class Cursors {
    @SerializedName("before")
    @Transient
    var before: String? = null

    @SerializedName("after")
    @Transient
    var after: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Cursors>() {
        /**
         * A single String adapter serves both cursors, since both keys hold string values.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: Cursors) {
            jsonWriter.beginObject()
            value.before?.let {
                jsonWriter.name("before")
                stringAdapter.write(jsonWriter, it)
            }
            value.after?.let {
                jsonWriter.name("after")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Cursors? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Both fields start null, so a missing key and a JSON null give the same result.
            val result = Cursors()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"after":"abc"}, read sets after to "abc" and leaves before null.
                when (name) {
                    "before" -> result.before = stringAdapter.read(jsonReader)
                    "after" -> result.after = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
