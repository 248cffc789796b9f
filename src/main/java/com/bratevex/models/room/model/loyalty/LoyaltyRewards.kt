/*
 * Wraps a nullable list of LoyaltyReward and maps it to a JSON object with the single key
 * rewardsList, using a hand-written Gson adapter. The field is transient, so Gson's reflective
 * serialization skips it and only GsonTypeAdapter reads or writes it. Each list element goes to
 * whatever adapter the Gson instance holds for LoyaltyReward.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LoyaltyRewards {

    // Fields

    @Transient @SerializedName("rewardsList") var rewards: List<LoyaltyReward>? = null

    // GSON Adapter

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyRewards>() {

        /**
         * The anonymous TypeToken subclass keeps the List element type at runtime. Gson can then
         * build a collection adapter for LoyaltyReward elements rather than for raw objects.
         */
        private val loyaltyRewardListAdapter: TypeAdapter<List<LoyaltyReward>> = gson.getAdapter(object : TypeToken<List<LoyaltyReward>>() {})

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LoyaltyRewards? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // nextNull() rejects any token other than a JSON null
                jsonReader.nextNull()
                return null
            }
            val rewards = LoyaltyRewards()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val jsonTag = jsonReader.nextName()
                // A missing or null rewardsList leaves rewards null, not an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (jsonTag) {
                    "rewardsList" -> rewards.rewards = loyaltyRewardListAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return rewards
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, loyaltyRewards: LoyaltyRewards) {
            jsonWriter.beginObject()
            jsonWriter.name("rewardsList")
            loyaltyRewardListAdapter.write(jsonWriter, loyaltyRewards.rewards)
            jsonWriter.endObject()
        }
    }
}
