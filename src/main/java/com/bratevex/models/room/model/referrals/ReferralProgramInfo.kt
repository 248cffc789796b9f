/*
 * Models a referral program's state: its status, deadline, time-remaining percentage, completed
 * count, link and list of referrals. As in Referral, each property is transient and is serialized
 * only through the nested GsonTypeAdapter, under its SerializedName key. The adapter passes nested
 * values to Gson's adapters for the enum, Date and String. The referral list goes through
 * ReferralListTypeToken, and its elements use whatever adapter that Gson instance resolves for
 * Referral.
 */
package com.bratevex.models.room.model.referrals

import com.bratevex.models.enums.ReferralProgramStatus
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ReferralProgramInfo
{
    @SerializedName("ReferralProgramStatus")
    @Transient
    var referralProgramStatus: ReferralProgramStatus? = null

    @SerializedName("DeadlineDate")
    @Transient
    var deadlineDate: Date? = null

    // Non-null with a default of 0f, so a missing or null key in the JSON leaves it at 0f.
    @SerializedName("PercentageTimeRemaining")
    @Transient
    var percentageTimeRemaining = 0f

    // Non-null with a default of 0, so an absent count cannot be told apart from a real zero.
    @SerializedName("ReferralsCompletedCount")
    @Transient
    var referralsCompletedCount = 0

    @SerializedName("Link")
    @Transient
    var link: String? = null

    @SerializedName("Referrals")
    @Transient
    var referrals: List<Referral>? = null

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<ReferralProgramInfo>()
    {
        private val referralProgramStatusAdapter = gson.getAdapter(ReferralProgramStatus::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val percentageAdapter = gson.getAdapter(Float::class.java)
        private val countAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        /**
         * The token subclass keeps the List<Referral> element type, which a plain List::class.java
         * would lose to erasure.
         */
        private val referralListAdapter = gson.getAdapter(ReferralListTypeToken())

        override fun write(jsonWriter: JsonWriter, instance: ReferralProgramInfo)
        {
            jsonWriter.beginObject()
            // Fields
            instance.referralProgramStatus?.let {
                jsonWriter.name("ReferralProgramStatus")
                referralProgramStatusAdapter.write(jsonWriter, it)
            }
            instance.deadlineDate?.let {
                jsonWriter.name("DeadlineDate")
                dateAdapter.write(jsonWriter, it)
            }
            // Unlike the other properties, the two numeric ones cannot be null and are always
            // written, so a fresh instance emits both keys with zero values.
            instance.percentageTimeRemaining.let {
                jsonWriter.name("PercentageTimeRemaining")
                percentageAdapter.write(jsonWriter, it)
            }
            instance.referralsCompletedCount.let {
                jsonWriter.name("ReferralsCompletedCount")
                countAdapter.write(jsonWriter, it)
            }
            instance.link?.let {
                jsonWriter.name("Link")
                stringAdapter.write(jsonWriter, it)
            }
            instance.referrals?.let {
                jsonWriter.name("Referrals")
                referralListAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ReferralProgramInfo?
        {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            val instance = ReferralProgramInfo()
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Skipping JSON nulls here means the Float and Int adapters below are only reached
                // with a value present, which the non-null numeric properties need.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For example, {"PercentageTimeRemaining":null,"ReferralsCompletedCount":3} leaves
                // the percentage at 0f and sets the count to 3, and a "Referrals" array replaces
                // any earlier list as a whole.
                when (name) {
                    "ReferralProgramStatus" -> instance.referralProgramStatus = referralProgramStatusAdapter.read(jsonReader)
                    "DeadlineDate" -> instance.deadlineDate = dateAdapter.read(jsonReader)
                    "PercentageTimeRemaining" -> instance.percentageTimeRemaining = percentageAdapter.read(jsonReader)
                    "ReferralsCompletedCount" -> instance.referralsCompletedCount = countAdapter.read(jsonReader)
                    "Link" -> instance.link = stringAdapter.read(jsonReader)
                    "Referrals" -> instance.referrals = referralListAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return instance
        }
    }
}
