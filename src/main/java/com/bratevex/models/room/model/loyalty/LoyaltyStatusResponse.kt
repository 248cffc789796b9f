/*
 * Wraps a single LoyaltyAccountStatus as a JSON object under the key accountStatus, using a
 * hand-written Gson adapter. The property is transient, so Gson's reflective serialization leaves
 * it out. The nested value goes to whatever adapter the Gson instance holds for
 * LoyaltyAccountStatus.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LoyaltyStatusResponse {

    // Fields

    @Transient lateinit var accountStatus: LoyaltyAccountStatus

    // GSON Adapter

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyStatusResponse>() {

        /**
         * Fetched once from the Gson passed in, so any adapter registered on that Gson for
         * LoyaltyAccountStatus applies to the nested object.
         */
        private val loyaltyAccountStatusAdapter: TypeAdapter<LoyaltyAccountStatus> = gson.getAdapter(LoyaltyAccountStatus::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LoyaltyStatusResponse? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // nextNull() rejects any token other than a JSON null
                jsonReader.nextNull()
                return null
            }
            val response = LoyaltyStatusResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val jsonTag = jsonReader.nextName()
                // A null or absent accountStatus leaves the lateinit property unset. Reading it
                // afterwards, including in write, then throws
                // UninitializedPropertyAccessException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (jsonTag) {
                    "accountStatus" -> response.accountStatus = loyaltyAccountStatusAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return response
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, loyaltyStatusResponse: LoyaltyStatusResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("accountStatus")
            loyaltyAccountStatusAdapter.write(jsonWriter, loyaltyStatusResponse.accountStatus)
            jsonWriter.endObject()
        }
    }
}
