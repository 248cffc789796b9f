/*
 * Builds the body of a password change in one of two forms, each set by its own secondary
 * constructor: current password plus new password, or a sign-in token with its SsoType plus new
 * password. The fields a constructor does not touch stay null. The nested adapter's write leaves
 * null fields out, so a password-based request carries no token or type keys, and a token-based
 * one carries no currentPassword. read starts from the no-argument constructor and fills whichever
 * keys arrive.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.enums.SsoType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to change the password, with the current one or with a sign-in token.
 */
class ChangePasswordRequest() {
    /**
     * Leaves token and type null, so they are omitted when this request is written.
     */
    constructor(currentPassword: String?, newPassword: String?) : this() {
        this.currentPassword = currentPassword
        this.newPassword = newPassword
    }

    /**
     * Leaves currentPassword null, so the written JSON carries only token, type and newPassword.
     */
    constructor(token: String?, type: SsoType?, newPassword: String?) : this() {
        this.token = token
        this.type = type
        this.newPassword = newPassword
    }

    /**
     * Gson skips transient fields when it reflects over a class, so this key is written and read
     * by hand in the nested adapter, which uses the same name.
     */
    @SerializedName("currentPassword")
    @Transient
    var currentPassword: String? = null

    @SerializedName("token")
    @Transient
    var token: String? = null

    @SerializedName("type")
    @Transient
    var type: SsoType? = null

    @SerializedName("newPassword")
    @Transient
    var newPassword: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChangePasswordRequest>() {
        /**
         * Both adapters are taken once from the supplied Gson, so SsoType is encoded however that
         * Gson encodes it.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val ssoTypeAdapter: TypeAdapter<SsoType> = gson.getAdapter(object : TypeToken<SsoType>() {})

        override fun write(jsonWriter: JsonWriter, value: ChangePasswordRequest) {
            jsonWriter.beginObject()
            value.currentPassword?.let {
                jsonWriter.name("currentPassword")
                stringAdapter.write(jsonWriter, it)
            }
            value.token?.let {
                jsonWriter.name("token")
                stringAdapter.write(jsonWriter, it)
            }
            value.type?.let {
                jsonWriter.name("type")
                ssoTypeAdapter.write(jsonWriter, it)
            }
            value.newPassword?.let {
                jsonWriter.name("newPassword")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChangePasswordRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ChangePasswordRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched exactly. Unknown ones are skipped whole, and a repeated key
                // keeps its last value.
                when (name) {
                    "currentPassword" -> result.currentPassword = stringAdapter.read(jsonReader)
                    "token" -> result.token = stringAdapter.read(jsonReader)
                    "type" -> result.type = ssoTypeAdapter.read(jsonReader)
                    "newPassword" -> result.newPassword = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader positioned after this object for the
            // caller.
            jsonReader.endObject()
            return result
        }
    }
}
