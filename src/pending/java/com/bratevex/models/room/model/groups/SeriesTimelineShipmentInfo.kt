package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.SeriesTimelineBookStatus
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Where a series book is in printing and shipping, with the expected dates.
 */
class SeriesTimelineShipmentInfo() : Parcelable {
    @SerializedName("Status")
    @Transient
    var status: SeriesTimelineBookStatus? = null

    @SerializedName("ExpectedTransactionDate")
    @Transient
    var expectedTransactionDate: String? = null

    @SerializedName("ExpectedDeliveryDate")
    @Transient
    var expectedDeliveryDate: String? = null

    constructor(parcel: Parcel) : this() {
        status = parcel.readValue(SeriesTimelineShipmentInfo::class.java.classLoader) as SeriesTimelineBookStatus?
        expectedTransactionDate = parcel.readValue(SeriesTimelineShipmentInfo::class.java.classLoader) as String?
        expectedDeliveryDate = parcel.readValue(SeriesTimelineShipmentInfo::class.java.classLoader) as String?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(status)
        parcel.writeValue(expectedTransactionDate)
        parcel.writeValue(expectedDeliveryDate)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesTimelineShipmentInfo> = object : Parcelable.Creator<SeriesTimelineShipmentInfo> {
            override fun createFromParcel(parcel: Parcel): SeriesTimelineShipmentInfo = SeriesTimelineShipmentInfo(parcel)

            override fun newArray(size: Int): Array<SeriesTimelineShipmentInfo?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesTimelineShipmentInfo>() {
        private val seriesTimelineBookStatusAdapter: TypeAdapter<SeriesTimelineBookStatus> = gson.getAdapter(object : TypeToken<SeriesTimelineBookStatus>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: SeriesTimelineShipmentInfo) {
            jsonWriter.beginObject()
            value.status?.let {
                jsonWriter.name("Status")
                seriesTimelineBookStatusAdapter.write(jsonWriter, it)
            }
            value.expectedTransactionDate?.let {
                jsonWriter.name("ExpectedTransactionDate")
                stringAdapter.write(jsonWriter, it)
            }
            value.expectedDeliveryDate?.let {
                jsonWriter.name("ExpectedDeliveryDate")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SeriesTimelineShipmentInfo? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SeriesTimelineShipmentInfo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "Status" -> result.status = seriesTimelineBookStatusAdapter.read(jsonReader)
                    "ExpectedTransactionDate" -> result.expectedTransactionDate = stringAdapter.read(jsonReader)
                    "ExpectedDeliveryDate" -> result.expectedDeliveryDate = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
