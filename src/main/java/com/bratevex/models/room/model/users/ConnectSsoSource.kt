/*
 * Holds an email, a single sign-on token and type, and a person id, and converts them to and from
 * JSON through the nested Gson adapter. The adapter writes the JSON keys singleSignOnToken and
 * singleSignOnType itself. The @Transient marks leave these fields out of Gson's reflective path.
 * write always emits all four keys, while read starts from the no-argument constructor and
 * overwrites only the keys it finds.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.enums.SsoType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ConnectSsoSource {
    /**
     * email must be assigned, by the four-argument constructor or by read, before write reads it;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var email: String

    /**
     * token follows the same rule as email. An object read from JSON without singleSignOnToken
     * leaves token unset and cannot be written back.
     */
    @Transient
    @SerializedName("singleSignOnToken")
    lateinit var token: String

    /**
     * Defaults to FACEBOOK. read keeps that value when the type key is absent, null, or decodes to
     * null.
     */
    @Transient
    @SerializedName("singleSignOnType")
    var type: SsoType = SsoType.FACEBOOK

    @Transient
    var personId: Long = 0

    constructor() {}

    constructor(email: String, token: String, type: SsoType, personId: Long) {
        this.email = email
        this.token = token
        this.type = type
        this.personId = personId
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ConnectSsoSource>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val ssoTypeAdapter: TypeAdapter<SsoType> = gson.getAdapter(SsoType::class.java)
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)

        override fun write(jsonWriter: JsonWriter, connectSsoSource: ConnectSsoSource) {
            jsonWriter.beginObject()
            val email = connectSsoSource.email
            jsonWriter.name("email")
            stringAdapter.write(jsonWriter, email)

            val token = connectSsoSource.token
            jsonWriter.name("singleSignOnToken")
            stringAdapter.write(jsonWriter, token)

            val type = connectSsoSource.type
            jsonWriter.name("singleSignOnType")
            ssoTypeAdapter.write(jsonWriter, type)

            val personId = connectSsoSource.personId
            jsonWriter.name("personId")
            longAdapter.write(jsonWriter, personId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ConnectSsoSource? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val createSsoSource = ConnectSsoSource()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values are skipped before the when, so the lateinit fields stay unset and
                // type and personId keep their defaults of FACEBOOK and 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "email" -> createSsoSource.email = stringAdapter.read(jsonReader)
                    "singleSignOnToken" -> createSsoSource.token = stringAdapter.read(jsonReader)
                    "singleSignOnType" -> createSsoSource.type = ssoTypeAdapter.read(jsonReader) ?: SsoType.FACEBOOK
                    "personId" -> createSsoSource.personId = longAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return createSsoSource
        }
    }
}
