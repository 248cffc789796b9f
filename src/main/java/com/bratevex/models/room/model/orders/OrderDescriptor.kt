/*
 * Describes one order with its id, text, subscription kind, optional master order id and creation
 * date, and carries it through both Android parcels and Gson JSON. The parcel constructor and
 * writeToParcel must agree on field order, and the CREATOR companion rebuilds instances from a
 * parcel. GsonTypeAdapter always writes orderId and created and writes the nullable fields only
 * when they are set. Reading leaves absent fields at their defaults.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.enums.SubscriptionType
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A line describing an order.
 */
class OrderDescriptor() : android.os.Parcelable {
    @SerializedName("orderId")
    @Transient
    var orderId: Long = 0L

    @SerializedName("description")
    @Transient
    var description: String? = null

    // Read by OrderViewModel.getOrderHistoryEntries: the kind of subscription, the master order it belongs to, and when it was made.
    @SerializedName("subscriptionType")
    @Transient
    var subscriptionType: SubscriptionType? = null

    @SerializedName("masterOrderId")
    @Transient
    var masterOrderId: Long? = null

    @SerializedName("created")
    @Transient
    var created: Date = Date()

    // Parcelable, so UpdateSubscriptionsActivity can take a list of descriptors as an intent extra.
    constructor(parcel: android.os.Parcel) : this() {
        // Reads in exactly the order writeToParcel writes: a long, a string, two values and a
        // parcelable. Reordering either side shifts every later field. A null parcelable for
        // created falls back to a new Date, so created is never null after unparceling.
        orderId = parcel.readLong()
        description = parcel.readString()
        subscriptionType = parcel.readValue(SubscriptionType::class.java.classLoader) as SubscriptionType?
        masterOrderId = parcel.readValue(Long::class.java.classLoader) as Long?
        created = parcel.readParcelable(Date::class.java.classLoader) ?: Date()
    }

    /**
     * subscriptionType and masterOrderId go through writeValue, so a null can be written and read
     * back as null, which writeLong could not do for the nullable masterOrderId. writeParcelable
     * relies on Date being Parcelable, as the matching readParcelable call does.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(description)
        parcel.writeValue(subscriptionType)
        parcel.writeValue(masterOrderId)
        parcel.writeParcelable(created, flags)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on OrderDescriptor,
     * which Android's Parcel machinery looks up; newArray returns an array filled with nulls.
     */
    companion object CREATOR : android.os.Parcelable.Creator<OrderDescriptor> {
        override fun createFromParcel(parcel: android.os.Parcel) = OrderDescriptor(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OrderDescriptor>(size)
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OrderDescriptor>() {
        private val subscriptionTypeAdapter: TypeAdapter<SubscriptionType> = gson.getAdapter(object : TypeToken<SubscriptionType>() {})
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(object : TypeToken<Date>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * Nullable fields are left out when null instead of being written as JSON null, and read
         * restores null for a missing key, so a round trip keeps them null. orderId and created
         * are always present.
         */
        override fun write(jsonWriter: JsonWriter, value: OrderDescriptor) {
            jsonWriter.beginObject()
            jsonWriter.name("orderId")
            longAdapter.write(jsonWriter, value.orderId)
            value.description?.let {
                jsonWriter.name("description")
                stringAdapter.write(jsonWriter, it)
            }
            value.subscriptionType?.let {
                jsonWriter.name("subscriptionType")
                subscriptionTypeAdapter.write(jsonWriter, it)
            }
            value.masterOrderId?.let {
                jsonWriter.name("masterOrderId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("created")
            dateAdapter.write(jsonWriter, value.created)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): OrderDescriptor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts from the defaults: orderId 0, the nullable fields null and created a new
            // Date. So {"orderId":9} yields order 9 with a freshly made created date.
            val result = OrderDescriptor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // orderId and created are assigned only when their adapter returns a value, which
                // keeps their non-null defaults. The nullable fields take whatever their adapter
                // returns.
                when (name) {
                    "orderId" -> longAdapter.read(jsonReader)?.let { result.orderId = it }
                    "description" -> result.description = stringAdapter.read(jsonReader)
                    "subscriptionType" -> result.subscriptionType = subscriptionTypeAdapter.read(jsonReader)
                    "masterOrderId" -> result.masterOrderId = longAdapter.read(jsonReader)
                    "created" -> dateAdapter.read(jsonReader)?.let { result.created = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
