/*
 * Carries an access token string and a numeric user id. A Gson adapter converts them to and from
 * JSON under the snake_case keys access_token and user_id. The property names differ from the JSON
 * keys, so changing a key means editing both write and read. Null fields are omitted on write, and
 * absent or null keys leave them null on read.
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
 * An Instagram access token.
 */
class InstagramAccessTokenResponse {
    @SerializedName("access_token")
    @Transient
    var accessToken: String? = null

    @SerializedName("user_id")
    @Transient
    var userId: Long? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramAccessTokenResponse>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * The Long adapter from Gson reads the user id; a value that cannot be parsed as a long
         * makes read throw.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramAccessTokenResponse) {
            jsonWriter.beginObject()
            value.accessToken?.let {
                jsonWriter.name("access_token")
                stringAdapter.write(jsonWriter, it)
            }
            value.userId?.let {
                jsonWriter.name("user_id")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramAccessTokenResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = InstagramAccessTokenResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"access_token":"t","user_id":5}, read gives accessToken "t" and userId 5;
                // any other key, such as a permissions list, is skipped.
                when (name) {
                    "access_token" -> result.accessToken = stringAdapter.read(jsonReader)
                    "user_id" -> result.userId = longAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
