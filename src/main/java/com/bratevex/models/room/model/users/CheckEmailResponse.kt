/*
 * Models a reply to an email check and converts it to and from JSON by hand through the nested
 * Gson adapter. The adapter handles the four fields declared here and the inherited success,
 * error, message and callToAction. The @Transient marks keep Gson's reflective path away from the
 * subclass fields, so the adapter is the only route by which they reach or leave JSON. write emits
 * success every time and each other field only when it is non-null. read fills a fresh instance
 * key by key, so an object written and read back carries the same keys.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CheckEmailResponse : SimpleResponse() {
    @Transient
    var email: String? = null
    @Transient
    var exists: Boolean? = null
    @Transient
    var isGuest: Boolean? = null
    @Transient
    var igqfPassword: Boolean? = null

    /**
     * Fetches the delegate adapters from the Gson instance once, at construction, so that every
     * write and read reuses them.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CheckEmailResponse>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun write(jsonWriter: JsonWriter, checkEmailResponse: CheckEmailResponse) {
            jsonWriter.beginObject()
            val success = checkEmailResponse.success
            jsonWriter.name("success")
            // success is written with no null check, unlike every other field, so its key appears
            // in every object this adapter writes.
            booleanAdapter.write(jsonWriter, success)

            val error = checkEmailResponse.error
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }

            val message = checkEmailResponse.message
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }

            val callToAction = checkEmailResponse.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }

            val email = checkEmailResponse.email
            if (email != null) {
                jsonWriter.name("email")
                stringAdapter.write(jsonWriter, email)
            }

            val exists = checkEmailResponse.exists
            if (exists != null) {
                val boolean = exists
                jsonWriter.name("exists")
                booleanAdapter.write(jsonWriter, boolean)
            }

            val isGuest = checkEmailResponse.isGuest
            if (isGuest != null) {
                val boolean = isGuest
                jsonWriter.name("isGuest")
                booleanAdapter.write(jsonWriter, boolean)
            }

            val igqfPassword = checkEmailResponse.igqfPassword
            if (igqfPassword != null) {
                val boolean = igqfPassword
                jsonWriter.name("igqfPassword")
                booleanAdapter.write(jsonWriter, boolean)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CheckEmailResponse? {
            // A JSON null yields null. Any other non-object token makes nextNull throw, so arrays
            // and bare values are rejected rather than skipped.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val checkEmailResponse = CheckEmailResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                val jsonToken = jsonReader.peek()
                // A null value is consumed and ignored, so the field keeps its default of null. If
                // a key repeats within one object, the last non-null value wins.
                if (jsonToken != JsonToken.NULL) {
                    // Keys not listed here go to skipValue, so extra keys neither break parsing
                    // nor leave the reader partway through a value.
                    when (name) {
                        "success" -> checkEmailResponse.success = booleanAdapter.read(jsonReader)
                        "error" -> checkEmailResponse.error = stringAdapter.read(jsonReader)
                        "message" -> checkEmailResponse.message = stringAdapter.read(jsonReader)
                        "callToAction" -> checkEmailResponse.callToAction = callToActionAdapter.read(jsonReader)
                        "email" -> checkEmailResponse.email = stringAdapter.read(jsonReader)
                        "exists" -> checkEmailResponse.exists = booleanAdapter.read(jsonReader)
                        "isGuest" -> checkEmailResponse.isGuest = booleanAdapter.read(jsonReader)
                        "igqfPassword" -> checkEmailResponse.igqfPassword = booleanAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                } else {
                    jsonReader.skipValue()
                }
            }
            // endObject must follow the loop to consume the closing brace, which leaves the reader
            // positioned after this object for the caller.
            jsonReader.endObject()
            return checkEmailResponse
        }
    }
}
