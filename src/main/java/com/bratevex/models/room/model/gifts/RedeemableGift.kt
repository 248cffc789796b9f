/*
 * Pairs a SubscriptionGift with an optional redeem action URI. It moves this between Android
 * components as a Parcelable and to and from JSON through a nested Gson TypeAdapter. On both paths
 * the nested gift is handed to SubscriptionGift's own parceling and adapter. The JSON keys are
 * Gift and RedeemActionUri. Because gift is lateinit, it must be assigned by either path before
 * anything reads it.
 */
package com.bratevex.models.room.model.gifts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class RedeemableGift() : Parcelable {
    // region Model Properties
    @SerializedName("Gift")
    @Transient
    lateinit var gift: SubscriptionGift

    /**
     * Optional: null stays null through the parcel, and the JSON writer omits the key.
     */
    @SerializedName("RedeemActionUri")
    @Transient
    var redeemActionUri: String? = null
    // endregion

    // region Parcelable Methods
    constructor(parcel: Parcel) : this() {
        // Reads in the order writeToParcel writes: gift, then redeemActionUri.
        gift = parcel.readParcelable(SubscriptionGift::class.java.classLoader)
        redeemActionUri = parcel.readString()
    }

    /**
     * writeParcelable stores the gift's class name along with its fields, so the parcel
     * constructor has to pass a class loader to readParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(gift, flags)
        parcel.writeString(redeemActionUri)
    }

    /**
     * No file descriptors are written into the parcel, so the content flags are zero.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild instances from a parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedeemableGift> {
            override fun createFromParcel(parcel: Parcel) = RedeemableGift(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RedeemableGift>(size)
        }
    }
    // endregion

    // region Gson TypeAdapter
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RedeemableGift>() {
        private val subscriptionGiftAdapter: TypeAdapter<SubscriptionGift> = gson.getAdapter(SubscriptionGift::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        /**
         * Follows the same object-or-null contract as the other adapters. A missing or null Gift
         * key leaves gift unassigned instead of failing during the read.
         */
        override fun read(jsonReader: JsonReader): RedeemableGift? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val redeemableGift = RedeemableGift()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val field = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue() // skip value if null
                    continue
                }

                when (field) {
                    "Gift" -> redeemableGift.gift = subscriptionGiftAdapter.read(jsonReader)
                    "RedeemActionUri" -> redeemableGift.redeemActionUri = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return redeemableGift
        }

        /**
         * Gift is always written and reads the lateinit gift, so gift must already be assigned;
         * reading an unassigned lateinit throws UninitializedPropertyAccessException.
         * RedeemActionUri is written only when it is non-null.
         */
        override fun write(jsonWriter: JsonWriter, redeemableGift: RedeemableGift) {
            jsonWriter.beginObject()

            jsonWriter.name("Gift")
            subscriptionGiftAdapter.write(jsonWriter, redeemableGift.gift)

            if (redeemableGift.redeemActionUri != null) {
                jsonWriter.name("RedeemActionUri")
                stringAdapter.write(jsonWriter, redeemableGift.redeemActionUri)
            }

            jsonWriter.endObject()
        }
    }
    // endregion
}
