/*
 * Pairs an order id with an optional Address and passes the pair through Android parcels and JSON.
 * Parcel values come back by position, so the constructor must read orderId before address.
 * GsonTypeAdapter always writes orderId and writes address only when it is set.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.books.Address
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * An order of a series with its shipping address.
 */
class OrderAddressPair() : Parcelable {
    /**
     * Stays 0 when neither the parcel nor the JSON supplies a value.
     */
    @SerializedName("orderId")
    @Transient
    var orderId: Long = 0L

    @SerializedName("address")
    @Transient
    var address: Address? = null

    /**
     * If a null is read for orderId, the 0 default stays rather than putting null into a non-null
     * Long.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(OrderAddressPair::class.java.classLoader) as Long?)?.let { orderId = it }
        // readValue uses the class loader passed here to rebuild the Address object.
        address = parcel.readValue(OrderAddressPair::class.java.classLoader) as Address?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these two calls without changing the parcel constructor would hand the Address
        // slot to orderId and make the cast fail.
        parcel.writeValue(orderId)
        parcel.writeValue(address)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAddressPair> = object : Parcelable.Creator<OrderAddressPair> {
            override fun createFromParcel(parcel: Parcel): OrderAddressPair = OrderAddressPair(parcel)

            override fun newArray(size: Int): Array<OrderAddressPair?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OrderAddressPair>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * Address is written and read by whatever adapter the Gson instance returns for it.
         */
        private val addressAdapter: TypeAdapter<Address> = gson.getAdapter(object : TypeToken<Address>() {})

        override fun write(jsonWriter: JsonWriter, value: OrderAddressPair) {
            jsonWriter.beginObject()
            jsonWriter.name("orderId")
            longAdapter.write(jsonWriter, value.orderId)
            value.address?.let {
                jsonWriter.name("address")
                addressAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Unknown keys are skipped whole, a repeated key keeps its last value, and a missing
         * address stays null.
         */
        override fun read(jsonReader: JsonReader): OrderAddressPair? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = OrderAddressPair()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "orderId" -> longAdapter.read(jsonReader)?.let { result.orderId = it }
                    "address" -> result.address = addressAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
