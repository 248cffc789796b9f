/*
 * Wraps an encrypted token in a JSON object with one optional encryptedToken key, as the body of a
 * token refresh request. The secondary constructor fills the token, and read starts from the
 * no-argument constructor before filling keys. write omits the key when the token is null,
 * producing {}. read returns null only for a JSON null; otherwise it returns an instance whose
 * token stays null unless a non-null string arrives.
 */
package com.bratevex.models.room.model.users

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to refresh the login token.
 */
class RefreshToken() {
    /**
     * Passing null gives a request that serializes to an empty object.
     */
    constructor(encryptedToken: String?) : this() {
        this.encryptedToken = encryptedToken
    }

    @SerializedName("encryptedToken")
    @Transient
    var encryptedToken: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RefreshToken>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: RefreshToken) {
            jsonWriter.beginObject()
            value.encryptedToken?.let {
                jsonWriter.name("encryptedToken")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): RefreshToken? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = RefreshToken()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Any other key is skipped, so fields the server adds are ignored.
                when (name) {
                    "encryptedToken" -> result.encryptedToken = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // endObject must consume the closing brace, or the enclosing reader would be left
            // inside this object.
            jsonReader.endObject()
            return result
        }
    }
}
