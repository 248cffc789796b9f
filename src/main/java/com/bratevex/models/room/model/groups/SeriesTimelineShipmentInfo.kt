/*
 * Holds the dates, tracking link and status of a shipment and converts it two ways: a nested Gson
 * TypeAdapter maps it to and from a JSON object using the same keys as the @SerializedName values,
 * and writeToParcel with the Parcel constructor carries it between Android components. The JSON
 * path covers all seven fields. The Parcel path carries only trackingUrl and status, so the five
 * dates come back null after unparceling. Status never holds null, because it starts as
 * IN_PROGRESS and both readers either keep that default or set a real value.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bratevex.models.enums.SeriesTimelineBookStatus
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Suppress("SENSELESS_COMPARISON")
@Keep
class SeriesTimelineShipmentInfo() : Parcelable {
    @Keep
    @Transient
    @SerializedName(value = "ExpectedTransactionDate")
    var expectedTransactionDate: Date? = null

    @Transient
    @SerializedName(value = "TransactionDate")
    var transactionDate: Date? = null

    @Transient
    @SerializedName(value = "ShippedDate")
    var shippedDate: Date? = null

    @Transient
    @SerializedName(value = "ExpectedDeliveryDate")
    var expectedDeliveryDate: Date? = null

    @Transient
    @SerializedName(value = "DeliveryDate")
    var deliveryDate: Date? = null

    @Transient
    @SerializedName(value = "TrackingUrl")
    var trackingUrl: String? = null

    /**
     * Defaults to IN_PROGRESS, which read leaves in place when the Status key is missing or null.
     */
    @Transient
    @SerializedName(value = "Status")
    var status: SeriesTimelineBookStatus = SeriesTimelineBookStatus.IN_PROGRESS

    /**
     * Reads in the same order writeToParcel writes, trackingUrl first and then the status name;
     * changing the order on one side alone would shift the values. valueOf throws
     * IllegalArgumentException if the stored name matches no SeriesTimelineBookStatus constant.
     */
    constructor(parcel: Parcel) : this() {
        trackingUrl = parcel.readString()
        parcel.readString()?.let { status = SeriesTimelineBookStatus.valueOf(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingUrl)
        parcel.writeString(status?.name)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesTimelineShipmentInfo>() {
        /**
         * Delegate adapters are looked up once, when this adapter is built, so they follow
         * whatever the given Gson has registered for Date, String and the status enum.
         */
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val seriesTimelineBookStatusAdapter: TypeAdapter<SeriesTimelineBookStatus> = gson.getAdapter(SeriesTimelineBookStatus::class.java)

        override fun read(jsonReader: JsonReader): SeriesTimelineShipmentInfo? {
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val seriesTimelineShipmentInfo = SeriesTimelineShipmentInfo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A key whose value is JSON null is skipped, so its field keeps its default: null
                // for the dates and the URL, IN_PROGRESS for status.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "ExpectedTransactionDate" -> seriesTimelineShipmentInfo.expectedTransactionDate = dateAdapter.read(jsonReader)
                    "TransactionDate" -> seriesTimelineShipmentInfo.transactionDate = dateAdapter.read(jsonReader)
                    "ShippedDate" -> seriesTimelineShipmentInfo.shippedDate = dateAdapter.read(jsonReader)
                    "ExpectedDeliveryDate" -> seriesTimelineShipmentInfo.expectedDeliveryDate = dateAdapter.read(jsonReader)
                    "DeliveryDate" -> seriesTimelineShipmentInfo.deliveryDate = dateAdapter.read(jsonReader)
                    "TrackingUrl" -> seriesTimelineShipmentInfo.trackingUrl = stringAdapter.read(jsonReader)
                    "Status" -> {
                        val status = seriesTimelineBookStatusAdapter.read(jsonReader)
                        // When the delegate yields null, status is set back to IN_PROGRESS so the
                        // non-null field stays valid.
                        if (status != null) {
                            seriesTimelineShipmentInfo.status = status
                        } else {
                            seriesTimelineShipmentInfo.status = SeriesTimelineBookStatus.IN_PROGRESS
                        }
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return seriesTimelineShipmentInfo
        }

        /**
         * Writes only the dates and URL that are non-null, so absent values never appear as JSON
         * nulls, while Status is always written. For example, an object with only trackingUrl set
         * produces the two keys TrackingUrl and Status, and read turns that back into the same
         * field values.
         */
        override fun write(jsonWriter: JsonWriter, seriesTimelineShipmentInfo: SeriesTimelineShipmentInfo) {
            jsonWriter.beginObject()
            if (seriesTimelineShipmentInfo.expectedTransactionDate != null) {
                jsonWriter.name("ExpectedTransactionDate")
                dateAdapter.write(jsonWriter, seriesTimelineShipmentInfo.expectedTransactionDate)
            }
            if (seriesTimelineShipmentInfo.transactionDate != null) {
                jsonWriter.name("TransactionDate")
                dateAdapter.write(jsonWriter, seriesTimelineShipmentInfo.transactionDate)
            }
            if (seriesTimelineShipmentInfo.shippedDate != null) {
                jsonWriter.name("ShippedDate")
                dateAdapter.write(jsonWriter, seriesTimelineShipmentInfo.shippedDate)
            }
            if (seriesTimelineShipmentInfo.expectedDeliveryDate != null) {
                jsonWriter.name("ExpectedDeliveryDate")
                dateAdapter.write(jsonWriter, seriesTimelineShipmentInfo.expectedDeliveryDate)
            }
            if (seriesTimelineShipmentInfo.deliveryDate != null) {
                jsonWriter.name("DeliveryDate")
                dateAdapter.write(jsonWriter, seriesTimelineShipmentInfo.deliveryDate)
            }
            if (seriesTimelineShipmentInfo.trackingUrl != null) {
                jsonWriter.name("TrackingUrl")
                stringAdapter.write(jsonWriter, seriesTimelineShipmentInfo.trackingUrl)
            }
            jsonWriter.name("Status")
            seriesTimelineBookStatusAdapter.write(jsonWriter, seriesTimelineShipmentInfo.status)
            jsonWriter.endObject()
        }
    }
    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<SeriesTimelineShipmentInfo> {
            override fun createFromParcel(parcel: Parcel): SeriesTimelineShipmentInfo {
                return SeriesTimelineShipmentInfo(parcel)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<SeriesTimelineShipmentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
