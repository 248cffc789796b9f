/*
 * Holds an account id and a username and converts them to and from JSON with a Gson adapter. id is
 * nullable and is written only when set. username is non-null, so it is always written, and read
 * keeps its default when the key is missing or null.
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
 * An Instagram account.
 */
class InstagramUser {
    @SerializedName("id")
    @Transient
    var id: String? = null

    @SerializedName("username")
    @Transient
    var username: String = ""

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramUser>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramUser) {
            jsonWriter.beginObject()
            value.id?.let {
                jsonWriter.name("id")
                stringAdapter.write(jsonWriter, it)
            }
            // This let runs unconditionally, so the username key appears in every output, even
            // when it still holds its default.
            value.username.let {
                jsonWriter.name("username")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramUser? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = InstagramUser()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The ?.let on username stops a null from reaching the non-null field, while id
                // takes the adapter result directly.
                when (name) {
                    "id" -> result.id = stringAdapter.read(jsonReader)
                    "username" -> stringAdapter.read(jsonReader)?.let { result.username = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
