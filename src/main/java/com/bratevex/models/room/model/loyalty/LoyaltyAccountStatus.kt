/*
 * Holds an account and its list of qualified activities, and maps them to and from a JSON object
 * with the keys "Account" and "QualifiedActivities". Both fields are transient, so only
 * GsonTypeAdapter moves them, and its literal keys match the @SerializedName values. Nested values
 * go through the adapters that the given Gson instance supplies for LoyaltyAccount and for the
 * reward list.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyAccountStatus() {

    @Transient
    @SerializedName("Account")
    lateinit var account: LoyaltyAccount

    @Transient
    @SerializedName("QualifiedActivities")
    var rewards: List<LoyaltyReward>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyAccountStatus>() {
        private val loyaltyAccountAdapter: TypeAdapter<LoyaltyAccount> =
            gson.getAdapter(LoyaltyAccount::class.java)
        /**
         * The anonymous TypeToken keeps the List element type that erasure would drop, so Gson
         * builds a list adapter that reads each element with its LoyaltyReward adapter.
         */
        private val loyaltyRewardListAdapter: TypeAdapter<List<LoyaltyReward>> =
            gson.getAdapter(object : TypeToken<List<LoyaltyReward>>() {})

        override fun read(jsonReader: JsonReader): LoyaltyAccountStatus? {
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val loyaltyAccountStatus = LoyaltyAccountStatus()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null or missing "Account" leaves account uninitialized. A later write of this
                // object then leaves the "Account" key out.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Only these two names are stored; any other key has its value skipped, and a
                // repeated key overwrites the value read before it.
                if (name == "Account") {
                    loyaltyAccountStatus.account = loyaltyAccountAdapter.read(jsonReader)
                } else if (name == "QualifiedActivities") {
                    loyaltyAccountStatus.rewards = loyaltyRewardListAdapter.read(jsonReader)
                } else {
                    jsonReader.skipValue()
                }

            }
            jsonReader.endObject()
            return loyaltyAccountStatus
        }

        override fun write(jsonWriter: JsonWriter, loyaltyAccountStatus: LoyaltyAccountStatus) {
            jsonWriter.beginObject()

            // Reading an unset lateinit property throws, so this isInitialized check is what lets
            // an object with no account be written at all.
            if (loyaltyAccountStatus::account.isInitialized) {
                jsonWriter.name("Account")
                loyaltyAccountAdapter.write(jsonWriter, loyaltyAccountStatus.account)
            }

            loyaltyAccountStatus.rewards?.let {
                jsonWriter.name("QualifiedActivities")
                loyaltyRewardListAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }
    }

}
