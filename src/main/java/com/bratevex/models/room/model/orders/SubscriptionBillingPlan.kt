package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * How a subscription is billed: the number of books a year.
 */
class SubscriptionBillingPlan() : Parcelable {
    @SerializedName("NumberOfBooks")
    @Transient
    var numberOfBooks: Int = 12

    constructor(parcel: Parcel) : this() {
        (parcel.readValue(SubscriptionBillingPlan::class.java.classLoader) as Int?)?.let { numberOfBooks = it }
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(numberOfBooks)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBillingPlan> = object : Parcelable.Creator<SubscriptionBillingPlan> {
            override fun createFromParcel(parcel: Parcel): SubscriptionBillingPlan = SubscriptionBillingPlan(parcel)

            override fun newArray(size: Int): Array<SubscriptionBillingPlan?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionBillingPlan>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: SubscriptionBillingPlan) {
            jsonWriter.beginObject()
            jsonWriter.name("NumberOfBooks")
            intAdapter.write(jsonWriter, value.numberOfBooks)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SubscriptionBillingPlan? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SubscriptionBillingPlan()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "NumberOfBooks" -> intAdapter.read(jsonReader)?.let { result.numberOfBooks = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
