/*
 * Holds an order id and a nickname, both optional, and passes them through Android parcels and
 * JSON under the keys OrderID and Nickname. Values come back from the parcel by position, so the
 * constructor reads orderId before nickname. GsonTypeAdapter writes each field only when non-null,
 * so an instance with neither set becomes {}.
 */
package com.bratevex.models.room.model.groups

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
 * Another subscription order of the same series, with its nickname.
 */
class SeriesTimelineOrder() : Parcelable {
    /**
     * Nullable, unlike the Long ids of the other models here, so a missing id stays null rather
     * than 0.
     */
    @SerializedName("OrderID")
    @Transient
    var orderId: Long? = null

    @SerializedName("Nickname")
    @Transient
    var nickname: String? = null

    constructor(parcel: Parcel) : this() {
        // Both fields are nullable, so read values are taken as they are, null included, with no
        // default to keep.
        orderId = parcel.readValue(SeriesTimelineOrder::class.java.classLoader) as Long?
        nickname = parcel.readValue(SeriesTimelineOrder::class.java.classLoader) as String?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a null as its own tag, so an unset orderId still takes its slot and
        // the next read stays aligned.
        parcel.writeValue(orderId)
        parcel.writeValue(nickname)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesTimelineOrder> = object : Parcelable.Creator<SeriesTimelineOrder> {
            override fun createFromParcel(parcel: Parcel): SeriesTimelineOrder = SeriesTimelineOrder(parcel)

            override fun newArray(size: Int): Array<SeriesTimelineOrder?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesTimelineOrder>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: SeriesTimelineOrder) {
            jsonWriter.beginObject()
            // Because null fields are left out, a reader of this JSON cannot tell an unset field
            // from a missing one, and read treats both as null.
            value.orderId?.let {
                jsonWriter.name("OrderID")
                longAdapter.write(jsonWriter, it)
            }
            value.nickname?.let {
                jsonWriter.name("Nickname")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SeriesTimelineOrder? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SeriesTimelineOrder()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown keys are skipped whole, and a repeated key overwrites the earlier value.
                when (name) {
                    "OrderID" -> result.orderId = longAdapter.read(jsonReader)
                    "Nickname" -> result.nickname = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
