/*
 * Maps the server's answer to setting a guest account's password: the SimpleResponse status
 * fields, the updated Person, and an access token under the snake_case key access_token. The
 * nested Gson adapter reads and writes every field by hand, and hands Person and CallToAction to
 * adapters taken from the supplied Gson. write always includes success and skips null fields. read
 * starts from a new instance, so any key that is missing, null or unknown leaves its field at the
 * default.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Answer to setting a guest account's password.
 */
class SetGuestPasswordResponse : SimpleResponse() {
    /**
     * Encoded and decoded by whatever adapter the supplied Gson has for Person.
     */
    @SerializedName("person")
    @Transient
    var person: Person? = null

    // The guest's new token after the password is set (the checkout's GuestAddPasswordBottomSheet
    // stores it); named as in LoginResponse.
    @SerializedName("access_token")
    @Transient
    var accessToken: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SetGuestPasswordResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        /**
         * All four adapters are fetched once, when this adapter is built, and reused on every
         * call.
         */
        private val personAdapter: TypeAdapter<Person> = gson.getAdapter(object : TypeToken<Person>() {})

        override fun write(jsonWriter: JsonWriter, value: SetGuestPasswordResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success is written even when false, while every field after it appears only when
            // non-null.
            booleanAdapter.write(jsonWriter, value.success)
            value.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            value.person?.let {
                jsonWriter.name("person")
                personAdapter.write(jsonWriter, it)
            }
            // The property is camelCase, but the JSON key stays access_token in both write and
            // read. Renaming it on one side alone would break the round trip.
            value.accessToken?.let {
                jsonWriter.name("access_token")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SetGuestPasswordResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SetGuestPasswordResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are compared exactly, so a key spelled accessToken would fall to the else
                // branch and be skipped.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "person" -> result.person = personAdapter.read(jsonReader)
                    "access_token" -> result.accessToken = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace so the enclosing reader continues at the next token.
            jsonReader.endObject()
            return result
        }
    }
}
