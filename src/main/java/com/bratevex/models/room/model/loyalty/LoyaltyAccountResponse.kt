/*
 * Holds a loyalty account reply, made of the shared success, error, message and call-to-action
 * fields plus an account status, and converts it to and from JSON by hand. GsonTypeAdapter fetches
 * one adapter per field type from the Gson instance it is given and reuses them for every read and
 * write. Reading fills a fresh object key by key.
 */
package com.bratevex.models.room.model.loyalty

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyAccountResponse : SimpleResponse() {
    @Transient
    var accountStatus: AccountStatus? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyAccountResponse>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> =
            gson.getAdapter(Boolean::class.java)
        private val accountStatusAdapter: TypeAdapter<AccountStatus> =
            gson.getAdapter(AccountStatus::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> =
            gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): LoyaltyAccountResponse? {
            // A JSON null in place of the whole object is consumed, so the reader moves past it,
            // and the result is null rather than an empty response.
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val response = LoyaltyAccountResponse()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null member value is skipped and leaves that field at its default; for example
                // {"error": null} gives a response whose error stays null.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys match in whatever order they arrive, and an unknown key has its value
                // skipped so the reader stays lined up on the next name.
                when (name) {
                    "success" -> response.success = booleanAdapter.read(jsonReader)
                    "error" -> response.error = stringAdapter.read(jsonReader)
                    "message" -> response.message = stringAdapter.read(jsonReader)
                    "callToAction" -> response.callToAction =
                        callToActionAdapter.read(jsonReader)
                    "accountStatus" -> response.accountStatus =
                        accountStatusAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return response
        }

        override fun write(jsonWriter: JsonWriter, loyaltyAccountResponse: LoyaltyAccountResponse) {
            jsonWriter.beginObject()
            // Only success is written every time; the other keys appear only when non-null, so a
            // field that was null when read is left out of the output.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, loyaltyAccountResponse.success)
            loyaltyAccountResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            loyaltyAccountResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            loyaltyAccountResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            loyaltyAccountResponse.accountStatus?.let {
                jsonWriter.name("accountStatus")
                accountStatusAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
