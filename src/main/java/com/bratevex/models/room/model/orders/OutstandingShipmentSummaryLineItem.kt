/*
 * Describes one outstanding shipment line: a shipment id, a book id, a page count, a lock flag,
 * and book start and end dates kept as strings. It moves between components as an Android Parcel
 * and is converted to and from JSON by its nested GsonTypeAdapter. Parceling writes and reads the
 * six fields in one fixed order. The nullable Long, Int and Boolean go through the Serializable
 * path so that a null comes back as null. The JSON keys are the capitalized names also given in
 * the SerializedName annotations. The adapter writes only the fields that are not null and accepts
 * any subset on read.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class OutstandingShipmentSummaryLineItem() : Parcelable {
    @SerializedName("ShipmentId") 
    @Transient
    var shipmentId: Long? = null
    @SerializedName("BookId") 
    @Transient
    var bookId: String? = null
    @SerializedName("PageCount") 
    @Transient
    var pageCount: Int? = null
    @SerializedName("IsLocked") 
    @Transient
    var isLocked: Boolean? = null
    /**
     * The dates are kept as raw strings; neither parceling nor the adapter parses them or checks
     * their format.
     */
    @SerializedName("BookStartDate") 
    @Transient
    var bookStartDate: String? = null
    @SerializedName("BookEndDate") 
    @Transient
    var bookEndDate: String? = null

    /**
     * Reads in the same order writeToParcel writes: shipmentId, bookId, pageCount, isLocked,
     * bookStartDate, bookEndDate. Any mismatch assigns every later value to the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        shipmentId = parcel.readSerializable() as Long?
        bookId = parcel.readString()
        pageCount = parcel.readSerializable() as Int?
        isLocked = parcel.readSerializable() as Boolean?
        bookStartDate = parcel.readString()
        bookEndDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(shipmentId)
        parcel.writeString(bookId)
        parcel.writeSerializable(pageCount)
        parcel.writeSerializable(isLocked)
        parcel.writeString(bookStartDate)
        parcel.writeString(bookEndDate)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutstandingShipmentSummaryLineItem> = object : Parcelable.Creator<OutstandingShipmentSummaryLineItem> {
            override fun createFromParcel(parcel: Parcel): OutstandingShipmentSummaryLineItem {
                return OutstandingShipmentSummaryLineItem(parcel)
            }

            override fun newArray(size: Int): Array<OutstandingShipmentSummaryLineItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads and writes the keys ShipmentId, BookId, PageCount, IsLocked, BookStartDate and
     * BookEndDate, using adapters fetched once from the given Gson.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OutstandingShipmentSummaryLineItem>() {
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)

        /**
         * Only null is dropped; false and 0 are real values. An item whose only set field is
         * isLocked=false writes {"IsLocked":false}.
         */
        override fun write(jsonWriter: JsonWriter, outstandingShipmentSummaryLineItem: OutstandingShipmentSummaryLineItem) {
            jsonWriter.beginObject()
            outstandingShipmentSummaryLineItem.shipmentId?.let { value ->
                jsonWriter.name("ShipmentId")
                longAdapter.write(jsonWriter, value)
            }
            outstandingShipmentSummaryLineItem.bookId?.let { value ->
                jsonWriter.name("BookId")
                stringAdapter.write(jsonWriter, value)
            }
            outstandingShipmentSummaryLineItem.pageCount?.let { value ->
                jsonWriter.name("PageCount")
                intAdapter.write(jsonWriter, value)
            }
            outstandingShipmentSummaryLineItem.isLocked?.let { value ->
                jsonWriter.name("IsLocked")
                booleanAdapter.write(jsonWriter, value)
            }
            outstandingShipmentSummaryLineItem.bookStartDate?.let { value ->
                jsonWriter.name("BookStartDate")
                stringAdapter.write(jsonWriter, value)
            }
            outstandingShipmentSummaryLineItem.bookEndDate?.let { value ->
                jsonWriter.name("BookEndDate")
                stringAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it fills a new item from whichever known keys
         * are present and leaves the rest null, for example {"PageCount":40,"Other":1} gives
         * pageCount 40 and nothing else set.
         */
        override fun read(jsonReader: JsonReader): OutstandingShipmentSummaryLineItem? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            
            // anything other than an object is expected to be a null token
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val returnValue = OutstandingShipmentSummaryLineItem()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val currentField: String = jsonReader.nextName()
                // A JSON null is consumed and skipped, so the field stays null and the typed
                // adapters never see a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when(currentField) { 
                    "ShipmentId" ->
                        {
                        returnValue.shipmentId = longAdapter.read(jsonReader)
                        }
                    "BookId" ->
                        {
                        returnValue.bookId = stringAdapter.read(jsonReader)
                        }
                    "PageCount" ->
                        {
                        returnValue.pageCount = intAdapter.read(jsonReader)
                        }
                    "IsLocked" ->
                        {
                        returnValue.isLocked = booleanAdapter.read(jsonReader)
                        }
                    "BookStartDate" ->
                        {
                        returnValue.bookStartDate = stringAdapter.read(jsonReader)
                        }
                    "BookEndDate" ->
                        {
                        returnValue.bookEndDate = stringAdapter.read(jsonReader)
                        }
                    else -> {
                        // Unknown keys, including nested objects or arrays, are consumed whole so
                        // the loop stays aligned on the next name.
                        jsonReader.skipValue()
                    }
                }
            }
            // Consumes the closing brace so the reader ends up just after this item, ready for the
            // caller's next token.
            jsonReader.endObject()
            return returnValue
        }
    } // end of com.bratevex.models.room.model.orders.OutstandingShipmentSummaryLineItem.GsonTypeAdapter
}
