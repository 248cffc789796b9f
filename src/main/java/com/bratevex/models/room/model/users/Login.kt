/*
 * Builds login request bodies for either a username and password or a single-sign-on token, and
 * serializes them with a hand-written Gson TypeAdapter. Each secondary constructor fills only the
 * fields its login style uses and leaves the rest null. write then emits only the non-null fields.
 * A password login carries at most Username, Password and tempUserToken, while an SSO login
 * carries at most Username, email, singleSignOnToken, singleSignOnType and tempUserToken. read
 * accepts the same keys back.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.enums.SsoType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Login() {
    @SerializedName("Username")
    @Transient
    var username: String? = null

    @SerializedName("Password")
    @Transient
    var password: String? = null

    @Transient
    var tempUserToken: String? = null

    @Transient
    var email: String? = null

    @SerializedName("singleSignOnToken")
    @Transient
    var token: String? = null

    @Transient
    var singleSignOnType: SsoType? = null

    companion object {

    }


    /**
     * Regular login
     */
    constructor(username: String?, password: String?, tempUserToken: String?) : this() {
        this.username = username
        this.password = password
        this.tempUserToken = tempUserToken
    }
    /**
     * SSO login
     */
    constructor(
        username: String?,
        email: String?,
        token: String?,
        singleSignOnType: SsoType?,
        tempUserToken: String?
    ) : this() {
        // password is never set on this path, so write leaves the Password key out of an SSO
        // login.
        this.username = username
        this.email = email
        this.token = token
        this.singleSignOnType = singleSignOnType
        this.tempUserToken = tempUserToken
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Login>() {
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val ssoTypeAdapter: TypeAdapter<SsoType?> = gson.getAdapter(SsoType::class.java)

        override fun write(jsonWriter: JsonWriter, login: Login) {
            jsonWriter.beginObject()
            if (login.username != null) {
                jsonWriter.name("Username")
                stringAdapter.write(jsonWriter, login.username)
            }
            if (login.email != null) {
                jsonWriter.name("email")
                stringAdapter.write(jsonWriter, login.email)
            }
            if (login.password != null) {
                jsonWriter.name("Password")
                stringAdapter.write(jsonWriter, login.password)
            }
            // The token field is written under singleSignOnToken, the same key read accepts for it
            // below.
            if (login.token != null) {
                jsonWriter.name("singleSignOnToken")
                stringAdapter.write(jsonWriter, login.token)
            }
            if (login.singleSignOnType != null) {
                jsonWriter.name("singleSignOnType")
                ssoTypeAdapter.write(jsonWriter, login.singleSignOnType)
            }
            if (login.tempUserToken != null) {
                jsonWriter.name("tempUserToken")
                stringAdapter.write(jsonWriter, login.tempUserToken)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Login? {
            var login: Login? = null
            // Returns null for a top-level JSON null and throws from nextNull for any other
            // non-object token.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                login = Login()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // null values leave the field at its default
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Matching is case-sensitive, so a lowercase "username" or "password" key
                    // would be skipped as unknown and leave that field null.
                    when (name) {
                        "Username" -> login.username = stringAdapter.read(jsonReader)
                        "email" -> login.email = stringAdapter.read(jsonReader)
                        "Password" -> login.password = stringAdapter.read(jsonReader)
                        "singleSignOnToken" -> login.token = stringAdapter.read(jsonReader)
                        "singleSignOnType" -> {
                            // The stored value is exactly what ssoTypeAdapter returns, null
                            // included.
                            val singleSignOnType = ssoTypeAdapter.read(jsonReader)
                            if (singleSignOnType != null) {
                                login.singleSignOnType = singleSignOnType
                            } else {
                                login.singleSignOnType = null
                            }
                        }

                        "tempUserToken" -> login.tempUserToken = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // Consumes the closing brace so the enclosing reader can continue.
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return login
        }
    }


}
