/*
 * Holds an order's id and nickname and moves them two ways. Through an Android Parcel, the parcel
 * constructor reads the long and then the string in the order writeToParcel writes them. Through
 * JSON, a hand-written adapter always writes orderId and writes the nickname only when it is set.
 * Reading JSON starts from a default instance, so a missing or null orderId stays 0.
 */
package com.bratevex.models.room.model.minis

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
 * An order of monthly mini books.
 */
class MonthlyMiniOrder() : Parcelable {
    /**
     * Defaults to 0, which is what a JSON object without orderId, or with a null one, leaves in
     * place.
     */
    @SerializedName("orderId")
    @Transient
    var orderId: Long = 0L

    @SerializedName("nickname")
    @Transient
    var nickname: String? = null

    // Parcelable because SubscriptionInfo parcels its list of other orders.
    constructor(parcel: Parcel) : this() {
        // These reads must mirror writeToParcel field for field, because reading the string before
        // the long would misread the parcel.
        orderId = parcel.readLong()
        nickname = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyMiniOrder> = object : Parcelable.Creator<MonthlyMiniOrder> {
            override fun createFromParcel(parcel: Parcel): MonthlyMiniOrder = MonthlyMiniOrder(parcel)
            // newArray only allocates the array, and every slot starts null.
            override fun newArray(size: Int): Array<MonthlyMiniOrder?> = arrayOfNulls(size)
        }
    }

    /**
     * The JSON shape matches the parcel: orderId as a number, plus nickname as a string when it is
     * present.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MonthlyMiniOrder>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: MonthlyMiniOrder) {
            jsonWriter.beginObject()
            jsonWriter.name("orderId")
            longAdapter.write(jsonWriter, value.orderId)
            // A null nickname is left out.
            value.nickname?.let {
                jsonWriter.name("nickname")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MonthlyMiniOrder? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MonthlyMiniOrder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // An unknown key is skipped, so extra fields from the server do not break reading.
                // An orderId that is not a number makes the long adapter throw.
                when (name) {
                    "orderId" -> longAdapter.read(jsonReader)?.let { result.orderId = it }
                    "nickname" -> result.nickname = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
