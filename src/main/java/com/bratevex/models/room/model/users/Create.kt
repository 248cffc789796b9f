/*
 * Carries the fields for creating a user, either with an email and password or with a single
 * sign-on token and type, and converts them to and from JSON through the nested Gson adapter. Two
 * secondary constructors fill the two variants and leave the other variant's fields null. flowId
 * is set only by read or by direct assignment. write emits only non-null fields, and read accepts
 * the same key names, including the capitalized personID and Password, so an object survives a
 * write and read with the same non-null fields.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.enums.SsoType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Create {
    @Transient
    var flowId: String? = null

    @Transient
    var name: String? = null
    @Transient
    var email: String? = null
    @Transient
    var token: String? = null

    @Transient
    var singleSignOnType: SsoType? = null

    @Transient
    @SerializedName("personID")
    var personId: String? = null

    @Transient
    @SerializedName("timeZone")
    var timeZone: String? = null

    @Transient
    @SerializedName("Password")
    var password: String? = null

    @Transient
    var photoS3key: String? = null

    /**
     * The adapter's read uses this constructor, then fills the fields one key at a time.
     */
    constructor()

    // create with email
    constructor(name: String?, email: String?, password: String?, photoS3key: String?, personId: String?, timeZone: String?) {
        // Kotlin tells this overload from the SSO one only by the type of the fourth argument,
        // String? here and SsoType? there. This one sets password and photoS3key, while token and
        // singleSignOnType stay null.
        this.name = name
        this.email = email
        this.password = password
        this.photoS3key = photoS3key
        this.personId = personId
        this.timeZone = timeZone
    }

    // create with sso
    constructor(name: String?, email: String?, token: String?, singleSignOnType: SsoType?, personId: String?, timeZone: String?) {
        // This variant leaves password and photoS3key null, so write omits the Password and
        // photoS3key keys for it.
        this.name = name
        this.email = email
        this.token = token

        this.singleSignOnType = singleSignOnType
        this.personId = personId
        this.timeZone = timeZone
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Create>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val ssoTypeAdapter: TypeAdapter<SsoType> = gson.getAdapter(SsoType::class.java)

        override fun read(jsonReader: JsonReader): Create? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val create = Create()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is skipped and the field stays null, which write then treats the
                // same as an absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Keys are matched case-sensitively, so personID and Password must arrive with
                // exactly that casing. Spelled personId or password, they fall to skipValue and
                // are lost.
                when (name) {
                    "timeZone" -> create.timeZone = stringAdapter.read(jsonReader)
                    "flowId" -> create.flowId = stringAdapter.read(jsonReader)
                    "photoS3key" -> create.photoS3key = stringAdapter.read(jsonReader)
                    "name" -> create.name = stringAdapter.read(jsonReader)
                    "email" -> create.email = stringAdapter.read(jsonReader)
                    "token" -> create.token = stringAdapter.read(jsonReader)
                    "personID" -> create.personId = stringAdapter.read(jsonReader)
                    "singleSignOnType" -> create.singleSignOnType = ssoTypeAdapter.read(jsonReader) ?: null
                    "Password" -> create.password = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return create
        }

        /**
         * Writes keys in a different order from the one read's when lists them. The order has no
         * effect, since read matches keys by name.
         */
        override fun write(jsonWriter: JsonWriter, create: Create) {
            jsonWriter.beginObject()
            val name = create.name
            if (name != null) {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, name)
            }

            // The key for password is Password with a capital P, which matches read and the
            // @SerializedName value.
            val password = create.password
            if (password != null) {
                jsonWriter.name("Password")
                stringAdapter.write(jsonWriter, password)
            }

            val email = create.email
            if (email != null) {
                jsonWriter.name("email")
                stringAdapter.write(jsonWriter, email)
            }

            val token = create.token
            if (token != null) {
                jsonWriter.name("token")
                stringAdapter.write(jsonWriter, token)
            }

            val singleSignOnType = create.singleSignOnType
            if (singleSignOnType != null) {
                jsonWriter.name("singleSignOnType")
                ssoTypeAdapter.write(jsonWriter, singleSignOnType)
            }

            val photoS3key = create.photoS3key
            if (photoS3key != null) {
                jsonWriter.name("photoS3key")
                stringAdapter.write(jsonWriter, photoS3key)
            }

            // personId is written under the key personID, the same spelling that read expects.
            val personId = create.personId
            if (personId != null) {
                jsonWriter.name("personID")
                stringAdapter.write(jsonWriter, personId)
            }

            val timeZone = create.timeZone
            if (timeZone != null) {
                jsonWriter.name("timeZone")
                stringAdapter.write(jsonWriter, timeZone)
            }

            // flowId has no constructor parameter, so it is written only when it was read from
            // JSON or assigned directly.
            val flowId = create.flowId
            if (flowId != null) {
                jsonWriter.name("flowId")
                stringAdapter.write(jsonWriter, flowId)
            }
            jsonWriter.endObject()
        }
    }
}
