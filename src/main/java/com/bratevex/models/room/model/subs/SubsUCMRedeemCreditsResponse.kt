/*
 * Holds the outcome of a credit redemption (a subscription order id, confirmation and commit
 * flags, the next credit date, a provisional purchase summary and a master order) and serialises
 * it to Parcels and JSON. JSON goes through the nested Gson TypeAdapter, which maps keys to the
 * transient fields by name and delegates the date, the summary and the order to adapters taken
 * from the same Gson instance. The Parcel form, written by writeToParcel and read by the Parcel
 * constructor, covers only the id and the two flags, in that order.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable

import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SubsUCMRedeemCreditsResponse : Parcelable {
    @Transient
    var subscriptionOrderId: Int = 0
    @Transient
    var isUserConfirmationRequired: Boolean = false
    @Transient
    var isMasterOrderCommitted: Boolean = false
    /**
     * The JSON key for this property is nextCreditAvailable, which the adapter below spells out in
     * both read and write.
     */
    @Transient
    @SerializedName("nextCreditAvailable")
    var nextCreditAvailableDate: Date? = null
    @Transient
    var provisionalCreditPurchaseSummary: ProvisionalCreditPurchaseSummary? = null
    @Transient
    var masterOrder: SendToPrintCheckoutOrder? = null

    /**
     * Reads the three values in writeToParcel's order; the date, summary and master order are not
     * in the Parcel, so they stay null after unparcelling.
     */
    constructor(parcel: Parcel) {
        this.subscriptionOrderId = parcel.readInt()
        // The booleans are stored as ints, and only 1 reads back as true.
        this.isUserConfirmationRequired = parcel.readInt() == 1
        this.isMasterOrderCommitted = parcel.readInt() == 1
    }

    constructor()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.subscriptionOrderId)
        parcel.writeInt(if (this.isUserConfirmationRequired) 1 else 0)
        parcel.writeInt(if (this.isMasterOrderCommitted) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field so the Android Parcelable framework can find
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubsUCMRedeemCreditsResponse> = object : Parcelable.Creator<SubsUCMRedeemCreditsResponse> {
            override fun createFromParcel(parcel: Parcel): SubsUCMRedeemCreditsResponse {
                return SubsUCMRedeemCreditsResponse(parcel)
            }

            override fun newArray(size: Int): Array<SubsUCMRedeemCreditsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubsUCMRedeemCreditsResponse>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        /**
         * Nested objects go through Gson's adapters for their own types, so their JSON shape is
         * set by those adapters, not by this one.
         */
        private val provisionalCreditPurchaseSummaryAdapter = gson.getAdapter(ProvisionalCreditPurchaseSummary::class.java)
        private val sendToPrintCheckoutOrderAdapter = gson.getAdapter(SendToPrintCheckoutOrder::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SubsUCMRedeemCreditsResponse? {
            // A JSON null is consumed and produces null; parsing goes on only at the start of an
            // object.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SubsUCMRedeemCreditsResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A key with an explicit null is skipped without calling any adapter, so the
                // nested adapters never get a null here and the field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                if (name != null) {
                    when (name) {
                        "subscriptionOrderId" -> {
                            result.subscriptionOrderId = intAdapter.read(jsonReader)
                            continue
                        }
                        "isUserConfirmationRequired" -> {
                            result.isUserConfirmationRequired = booleanAdapter.read(jsonReader)
                            continue
                        }
                        "isMasterOrderCommitted" -> {
                            result.isMasterOrderCommitted = booleanAdapter.read(jsonReader)
                            continue
                        }
                        "nextCreditAvailable" -> {
                            result.nextCreditAvailableDate = dateAdapter.read(jsonReader)
                            continue
                        }
                        "provisionalCreditPurchaseSummary" -> {
                            result.provisionalCreditPurchaseSummary = provisionalCreditPurchaseSummaryAdapter.read(jsonReader)
                            continue
                        }
                        "masterOrder" -> {
                            result.masterOrder = sendToPrintCheckoutOrderAdapter.read(jsonReader)
                            continue
                        }
                    }
                }
                // Any other key has its value skipped, so keys this class does not model are
                // ignored.
                jsonReader.skipValue()
            }
            jsonReader.endObject()
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, subsUCMRedeemCreditsResponse: SubsUCMRedeemCreditsResponse) {
            jsonWriter.beginObject()
            // The id and both flags are always written, even when they hold the defaults 0 and
            // false.
            val subscriptionOrderIdValue = subsUCMRedeemCreditsResponse.subscriptionOrderId
            jsonWriter.name("subscriptionOrderId")
            intAdapter.write(jsonWriter, subscriptionOrderIdValue)
            val isUserConfirmationRequiredValue = subsUCMRedeemCreditsResponse.isUserConfirmationRequired
            jsonWriter.name("isUserConfirmationRequired")
            booleanAdapter.write(jsonWriter, isUserConfirmationRequiredValue)
            val isMasterOrderCommittedValue = subsUCMRedeemCreditsResponse.isMasterOrderCommitted
            jsonWriter.name("isMasterOrderCommitted")
            booleanAdapter.write(jsonWriter, isMasterOrderCommittedValue)
            // Each nullable property is written only when set, under the same key that read
            // expects, so an absent value and a null value both read back as null.
            subsUCMRedeemCreditsResponse.nextCreditAvailableDate?.let { nextCreditAvailableValue ->
                jsonWriter.name("nextCreditAvailable")
                dateAdapter.write(jsonWriter, nextCreditAvailableValue)
            }
            subsUCMRedeemCreditsResponse.provisionalCreditPurchaseSummary?.let { provisionalCreditPurchaseSummaryValue ->
                jsonWriter.name("provisionalCreditPurchaseSummary")
                provisionalCreditPurchaseSummaryAdapter.write(jsonWriter, provisionalCreditPurchaseSummaryValue)
            }
            subsUCMRedeemCreditsResponse.masterOrder?.let { masterOrderValue ->
                jsonWriter.name("masterOrder")
                sendToPrintCheckoutOrderAdapter.write(jsonWriter, masterOrderValue)
            }
            jsonWriter.endObject()
        }
    }
}
