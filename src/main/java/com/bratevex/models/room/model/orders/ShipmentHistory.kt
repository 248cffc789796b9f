/*
 * Holds one step of a shipment's history, made of an optional status, the date as raw text and a
 * description, and moves it through Android parcels and Gson JSON. The parcel form stores the
 * status by its enum constant name and the other two fields as strings, read back in the same
 * order. The JSON "date" key maps to dateJson and is kept as the string given. All three fields
 * are optional in both forms.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.ShipmentStatus
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One step of a shipment's history: status, date and description.
 */
class ShipmentHistory() : Parcelable {
    @SerializedName("status")
    @Transient
    var status: ShipmentStatus? = null

    /**
     * Holds the date exactly as the JSON string; nothing in this class parses or checks it.
     */
    @SerializedName("date")
    @Transient
    var dateJson: String? = null

    @SerializedName("description")
    @Transient
    var description: String? = null

    // Parcelable because the order history's OrderDetails parcels its shipment history.
    constructor(parcel: Parcel) : this() {
        // A null status was written as a null string and comes back null. A non-null name must
        // match a ShipmentStatus constant, or valueOf throws IllegalArgumentException.
        status = parcel.readString()?.let { ShipmentStatus.valueOf(it) }
        dateJson = parcel.readString()
        description = parcel.readString()
    }

    /**
     * The order must match the parcel constructor: status name, then date, then description.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status?.name)
        parcel.writeString(dateJson)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentHistory> = object : Parcelable.Creator<ShipmentHistory> {
            override fun createFromParcel(parcel: Parcel): ShipmentHistory = ShipmentHistory(parcel)
            override fun newArray(size: Int): Array<ShipmentHistory?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShipmentHistory>() {
        private val shipmentStatusAdapter: TypeAdapter<ShipmentStatus> = gson.getAdapter(object : TypeToken<ShipmentStatus>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * Each field is written only when non-null, so a step with all fields null writes {}.
         */
        override fun write(jsonWriter: JsonWriter, value: ShipmentHistory) {
            jsonWriter.beginObject()
            value.status?.let {
                jsonWriter.name("status")
                shipmentStatusAdapter.write(jsonWriter, it)
            }
            value.dateJson?.let {
                jsonWriter.name("date")
                stringAdapter.write(jsonWriter, it)
            }
            value.description?.let {
                jsonWriter.name("description")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShipmentHistory? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShipmentHistory()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // status goes through Gson's adapter for ShipmentStatus, while the parcel path
                // uses the constant name. The "date" key lands in dateJson.
                when (name) {
                    "status" -> result.status = shipmentStatusAdapter.read(jsonReader)
                    "date" -> result.dateJson = stringAdapter.read(jsonReader)
                    "description" -> result.description = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
