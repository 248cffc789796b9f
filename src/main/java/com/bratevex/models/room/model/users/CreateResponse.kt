/*
 * Converts account-creation responses between JSON and CreateResponse by hand with a Gson
 * TypeAdapter. CreateResponse adds an access token, an email-in-use flag, an SsoType and a Person
 * to the success, error, message and callToAction fields it inherits from SimpleResponse.
 * GsonTypeAdapter gets one delegate adapter per value type from the Gson it is built with. Its
 * write method always emits success plus a key for each other non-null field, and read fills a
 * fresh instance key by key. Both directions use the same literal key names, so a written object
 * reads back into the same fields.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.enums.SsoType
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CreateResponse : SimpleResponse() {
    @SerializedName("access_token")
    @Transient
    var accessToken: String? = null

    @Transient
    var emailInUse: Boolean? = null

    @Transient
    var ssoType: SsoType? = null

    @SerializedName("User")
    @Transient
    var user: Person? = null


    /**
     * Delegates are looked up once, at construction, so any adapters already registered on that
     * Gson for SsoType, Person or CallToAction are the ones used for nested values.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CreateResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val ssoTypeAdapter: TypeAdapter<SsoType?> = gson.getAdapter(SsoType::class.java)
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val personAdapter: TypeAdapter<Person?> = gson.getAdapter(Person::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction?> = gson.getAdapter(
            CallToAction::class.java
        )

        override fun write(jsonWriter: JsonWriter, createResponse: CreateResponse) {
            jsonWriter.beginObject()
            // success is written unconditionally, so every output object has at least this key;
            // the other fields are left out, rather than written as JSON null, when unset.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, createResponse.success)
            if (createResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, createResponse.error)
            }
            if (createResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, createResponse.message)
            }
            if (createResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, createResponse.callToAction)
            }
            if (createResponse.emailInUse != null) {
                jsonWriter.name("emailInUse")
                booleanAdapter.write(jsonWriter, createResponse.emailInUse)
            }
            if (createResponse.ssoType != null) {
                jsonWriter.name("ssoType")
                ssoTypeAdapter.write(jsonWriter, createResponse.ssoType)
            }
            if (createResponse.accessToken != null) {
                jsonWriter.name("access_token")
                stringAdapter.write(jsonWriter, createResponse.accessToken)
            }
            if (createResponse.user != null) {
                jsonWriter.name("User")
                personAdapter.write(jsonWriter, createResponse.user)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CreateResponse? {
            var createResponse: CreateResponse? = null
            // A top-level JSON null returns null through the else branch; any other non-object
            // token, such as a bare string, reaches nextNull, which throws IllegalStateException.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                createResponse = CreateResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // null values leave the field at its default
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys are matched case-sensitively, and anything else, even a nested value
                    // such as "extra":{"a":1}, is consumed whole by skipValue so the next nextName
                    // call lands on the following key.
                    when (name) {
                        "success" -> createResponse.success = booleanAdapter.read(jsonReader)
                        "error" -> createResponse.error = stringAdapter.read(jsonReader)
                        "message" -> createResponse.message = stringAdapter.read(jsonReader)
                        "callToAction" -> createResponse.callToAction =
                            callToActionAdapter.read(jsonReader)

                        "emailInUse" -> createResponse.emailInUse = booleanAdapter.read(jsonReader)
                        "ssoType" -> {
                            // Whatever ssoTypeAdapter returns, null included, ends up in ssoType,
                            // the same as a direct assignment.
                            val type = ssoTypeAdapter.read(jsonReader)
                            if (type != null) {
                                createResponse.ssoType = type
                            } else {
                                createResponse.ssoType = null
                            }
                        }

                        "access_token" -> createResponse.accessToken = stringAdapter.read(jsonReader)
                        "User" -> createResponse.user = personAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // Consumes the closing brace so a reader that embeds this object can continue with
                // its next token.
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return createResponse
        }
    }
}
