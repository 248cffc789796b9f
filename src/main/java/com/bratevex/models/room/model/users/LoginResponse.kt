/*
 * Holds the result of a login call and converts it to and from JSON through a hand-written Gson
 * TypeAdapter instead of reflection. Its own fields carry @Transient, so Gson's default reflective
 * handling leaves them out. The nested GsonTypeAdapter instead reads and writes them by the
 * literal key names in its when branches and write steps. Reading walks the object's members once
 * and keeps defaults for null or unknown members. Writing always emits success, userExists and
 * adminPassword, and emits every other field only when non-null, including the inherited error,
 * message and callToAction.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.settings.UploadSettings
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoginResponse() : SimpleResponse() {

    @SerializedName("AppVars")
    @Transient
    var uploadSettings: UploadSettings? = null

    @Transient
    var userExists: Boolean = false

    @Transient
    var adminPassword = false

    @SerializedName("personID")
    @Transient
    var personId: String? = null

    @SerializedName("Person")
    @Transient
    var person: Person? = null

    @Transient
    var accessToken: String? = null

    /**
     * Looks up every nested adapter once from the given Gson, so UploadSettings, Person and
     * CallToAction use whatever adapters that Gson has registered for them.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoginResponse>() {

        private val uploadSettingsAdapter: TypeAdapter<UploadSettings> =
            gson.getAdapter(UploadSettings::class.java)
        private val booleanAdapter =
            gson.getAdapter(Boolean::class.java)
        private val stringAdapter =
            gson.getAdapter(String::class.java)
        private val personAdapter =
            gson.getAdapter(Person::class.java)

        private val calltoActionAdapter = gson.getAdapter(CallToAction::class.java)
        /**
         * Returns null for a JSON null; for an object, starts from a fresh LoginResponse whose
         * fields keep their defaults (null or false) unless a matching key sets them.
         */
        override fun read(jsonReader: JsonReader): LoginResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val response = LoginResponse()

                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    // Keys are matched case-sensitively, and a key repeated in one object
                    // overwrites the earlier value, so the last one wins.
                    val nextInt = jsonReader.nextName()

                    // Skipping null values here means no adapter below ever receives a JSON null,
                    // so the field stays at its default; e.g.
                    // {"success":true,"Person":null,"foo":1} yields success true and person null,
                    // and foo is dropped by the else branch.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    when (nextInt) {
                        "AppVars" -> response.uploadSettings = uploadSettingsAdapter.read(jsonReader)
                        "userExists" -> response.userExists = booleanAdapter.read(jsonReader)
                        "adminPassword" -> response.adminPassword = booleanAdapter.read(jsonReader)
                        "personID" -> response.personId = stringAdapter.read(jsonReader)
                        "Person" -> response.person = personAdapter.read(jsonReader)
                        "callToAction" -> response.callToAction = calltoActionAdapter.read(jsonReader)
                        "message" -> {
                            response.message = stringAdapter.read(jsonReader)
                        }
                        "error" -> {
                            response.error = stringAdapter.read(jsonReader)
                        }
                        "success" -> {
                            response.success = booleanAdapter.read(jsonReader)
                        }
                        "access_token" -> response.accessToken = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }


                }
                // The loop has consumed every member, skipped ones included, so the reader now
                // sits at the closing brace that endObject expects.
                jsonReader.endObject()
                return response

            } else {
                jsonReader.nextNull()
                return null;
            }
        }

        override fun write(jsonWriter: JsonWriter, loginResponse: LoginResponse) {
            jsonWriter.beginObject()
            loginResponse.let { value ->
                val success = value.success
                // success, userExists and adminPassword are written even when false, so every
                // output carries them; a false userExists appears as "userExists":false rather
                // than being dropped.
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, success)

                val error = value.error
                if (error != null) {
                    jsonWriter.name("error")
                    stringAdapter.write(jsonWriter, error)
                }

                val message = value.message
                if (message != null) {
                    jsonWriter.name("message")
                    stringAdapter.write(jsonWriter, message)
                }

                val callToAction = value.callToAction
                if (callToAction != null) {
                    jsonWriter.name("callToAction")
                    calltoActionAdapter.write(jsonWriter, callToAction)
                }

                val uploadSettings = value.uploadSettings
                if (uploadSettings != null) {
                    jsonWriter.name("AppVars")
                    uploadSettingsAdapter.write(jsonWriter, uploadSettings)
                }
                
                jsonWriter.name("userExists")
                booleanAdapter.write(jsonWriter, value.userExists)

                jsonWriter.name("adminPassword")
                booleanAdapter.write(jsonWriter, value.adminPassword)

                val personId = value.personId
                if (personId != null) {
                    jsonWriter.name("personID")
                    stringAdapter.write(jsonWriter, personId)
                }

                val person = value.person
                if (person != null) {
                    jsonWriter.name("Person")
                    personAdapter.write(jsonWriter, person)
                }

                val accessTokenValue = value.accessToken
                if (accessTokenValue != null) {
                    jsonWriter.name("access_token")
                    stringAdapter.write(jsonWriter, accessTokenValue)
                }
            }

            jsonWriter.endObject()
        }
    }

}
