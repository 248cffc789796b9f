/*
 * Holds one shipment's summary and moves it between a Room table, Android parcels and JSON. Room
 * keys each row by shipmentId. The Parcel constructor and writeToParcel must keep the same field
 * order, and CREATOR rebuilds instances through that constructor. GsonTypeAdapter maps the JSON
 * keys by hand: on read it skips JSON nulls and unknown keys, and on write it leaves out nullable
 * fields that are null. Equality compares five fields, while the hash uses only shipmentId, so
 * equal objects always hash alike.
 */
package com.bratevex.models.room.model.orders

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookPrintStatusType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Each row is keyed by shipmentId, so storing a second summary with the same shipment id targets
 * the same row.
 */
@Entity(tableName = "outstandingshippingsummary")
class OutstandingShippingSummary() : Parcelable {

    @Transient
    @SerializedName(value = "OrderId")
    @ColumnInfo
    var orderId: Long? = null

    /**
     * Primary key of the table and the only input to hashCode; the JSON writer leaves the
     * ShipmentId key out when it is null.
     */
    @Transient
    @SerializedName(value = "ShipmentId")
    @PrimaryKey @ColumnInfo
    var shipmentId: Long? = null

    @Transient
    @SerializedName(value = "GroupId")
    @ColumnInfo
    var groupId: Long? = null

    @Transient
    @SerializedName(value = "GroupTitle")
    @ColumnInfo
    var groupTitle: String? = null

    @Transient
    @SerializedName(value = "ProductId")
    @ColumnInfo
    var productId: Long? = null

    @Transient
    @SerializedName(value = "ProductName")
    @ColumnInfo
    var productName: String? = null

    /**
     * Non-null with a NONE default; the parcel reader and the JSON reader both fall back to NONE,
     * and the JSON writer always emits it.
     */
    @Transient
    @SerializedName(value = "ShipmentStatus")
    @ColumnInfo
    var shippingStatus: BookPrintStatusType = BookPrintStatusType.NONE

    @Transient
    @SerializedName(value = "ShippingOptionId")
    @ColumnInfo
    var shippingOptionId: Long? = null

    @Transient
    @SerializedName(value = "ShipmentQuantity")
    @ColumnInfo
    var shipmentQuantity: Int? = null

    /**
     * A primitive with default 0, so unlike the nullable numbers it is always written to the
     * parcel and to JSON, and a missing or null JSON value leaves it at 0.
     */
    @Transient
    @SerializedName(value = "PrintDaysEstimate")
    @ColumnInfo
    var printDaysEstimate: Int = 0

    @Transient
    @SerializedName(value = "ShipDaysEstimate")
    @ColumnInfo
    var shipDaysEstimate: Int = 0

    @Transient
    @SerializedName(value = "OrderedDate")
    @ColumnInfo
    var orderedDate: Date? = null

    @Transient
    @SerializedName(value = "DateSentToPrint")
    @ColumnInfo
    var dateSentToPrint: Date? = null

    @Transient
    @SerializedName(value = "DateShipped")
    @ColumnInfo
    var dateShipped: Date? = null

    @Transient
    @SerializedName(value = "EstimatedDeliveryDate")
    @ColumnInfo
    var estimatedDeliveryDate: Date? = null

    @Transient
    @SerializedName(value = "DateDelivered")
    @ColumnInfo
    var deliveryDate: Date? = null

    @Transient
    @SerializedName(value = "TrackingNumber")
    @ColumnInfo
    var trackingNumber: String? = null

    @Transient
    @SerializedName(value = "TrackingLink")
    @ColumnInfo
    var trackingLink: String? = null

    @Transient
    @SerializedName(value = "PreviewUrl")
    @ColumnInfo
    var previewUrl: String? = null

    /**
     * Has no slot in the parcel, since it is neither written nor read there, so it is null after a
     * parcel round trip; it does travel through JSON.
     */
    @Transient
    @SerializedName(value = "LineItems")
    @ColumnInfo
    var lineItems: List<OutstandingShipmentSummaryLineItem>? = null

    /**
     * Falls back to SIZE_6X6 when the parcel holds null or the JSON value maps to no constant.
     */
    @Transient
    @SerializedName(value = "BookSize")
    @ColumnInfo
    var bookSize: BookSize = BookSize.SIZE_6X6

    @Transient
    @SerializedName(value = "BookCreationModelType")
    @ColumnInfo
    var bookCreationModelType: BookCreationModelType = BookCreationModelType.NONE

    @Transient
    @SerializedName(value = "HardcoverPreview")
    @ColumnInfo
    var hardcoverPreview: Boolean? = null

    /**
     * Has no SerializedName, yet GsonTypeAdapter still reads and writes it under the lowercase key
     * userDismissed and always writes it.
     */
    @Transient
    @ColumnInfo
    var userDismissed: Boolean = false

    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one without the other shifts every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        // Boxed numbers go through readSerializable so that a null written by writeSerializable
        // comes back as null instead of 0.
        orderId = parcel.readSerializable() as Long?
        shipmentId = parcel.readSerializable() as Long?
        groupId = parcel.readSerializable() as Long?
        groupTitle = parcel.readString()
        productId = parcel.readSerializable() as Long?
        productName = parcel.readString()
        // A null string maps to NONE; a name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        shippingStatus = parcel.readString()?.run {
            BookPrintStatusType.valueOf(this)
        } ?: BookPrintStatusType.NONE
        shippingOptionId = parcel.readSerializable() as Long?
        shipmentQuantity = parcel.readSerializable() as Int?
        printDaysEstimate = parcel.readInt()
        shipDaysEstimate = parcel.readInt()
        // Each Date is read with Date's class loader, which readParcelable needs to find its
        // CREATOR; a null written by writeParcelable comes back as null.
        orderedDate = parcel.readParcelable(Date::class.java.classLoader)
        dateSentToPrint = parcel.readParcelable(Date::class.java.classLoader)
        dateShipped = parcel.readParcelable(Date::class.java.classLoader)
        estimatedDeliveryDate = parcel.readParcelable(Date::class.java.classLoader)
        deliveryDate = parcel.readParcelable(Date::class.java.classLoader)
        trackingNumber = parcel.readString()
        trackingLink = parcel.readString()
        previewUrl = parcel.readString()
        bookSize = parcel.readString()?.run {
            BookSize.valueOf(this)
        } ?: BookSize.SIZE_6X6
        bookCreationModelType = parcel.readString()?.run {
            BookCreationModelType.valueOf(this)
        } ?: BookCreationModelType.NONE
        // hardcoverPreview keeps a null through serialization, and the final int turns 1 into true
        // and any other value into false.
        hardcoverPreview = parcel.readSerializable() as Boolean?
        userDismissed = parcel.readInt() == 1
    }

    /**
     * Writes each field in the order the Parcel constructor reads it back; enums go as their
     * constant names, so the reader can restore them with valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(orderId)
        writeSerializable(shipmentId)
        writeSerializable(groupId)
        writeString(groupTitle)
        writeSerializable(productId)
        writeString(productName)
        writeString(shippingStatus?.name)
        writeSerializable(shippingOptionId)
        writeSerializable(shipmentQuantity)
        writeInt(printDaysEstimate)
        writeInt(shipDaysEstimate)
        writeParcelable(orderedDate, flags)
        writeParcelable(dateSentToPrint, flags)
        writeParcelable(dateShipped, flags)
        writeParcelable(estimatedDeliveryDate, flags)
        writeParcelable(deliveryDate, flags)
        writeString(trackingNumber)
        writeString(trackingLink)
        writeString(previewUrl)
        writeString(bookSize?.name)
        writeString(bookCreationModelType?.name)
        writeSerializable(hardcoverPreview)
        // The Boolean is stored as an int, 1 for true and 0 for false, matching the comparison in
        // the constructor.
        writeInt(if (userDismissed) 1 else 0)
    }

    /**
     * Two summaries are equal when shipment id, status, sent-to-print date, shipped date and
     * dismissed flag all match; tracking data, line items and the other fields are ignored, so
     * objects that differ only there compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is OutstandingShippingSummary) {
            other.shipmentId == shipmentId &&
                    other.shippingStatus == shippingStatus &&
                    other.dateSentToPrint == dateSentToPrint &&
                    other.dateShipped == dateShipped &&
                    other.userDismissed == userDismissed
        } else {
            false
        }
    }

    /**
     * Uses only shipmentId, which equals also compares, so equal objects always share a hash; a
     * null id hashes to 0.
     */
    override fun hashCode(): Int {
        return shipmentId?.hashCode() ?: 0
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutstandingShippingSummary> =
            object : Parcelable.Creator<OutstandingShippingSummary> {
                override fun createFromParcel(parcel: Parcel): OutstandingShippingSummary {
                    return OutstandingShippingSummary(parcel)
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<OutstandingShippingSummary?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Maps the JSON object key by key rather than by reflection; the delegate adapters are fetched
     * once from the given Gson when this adapter is built.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OutstandingShippingSummary>() {

        /**
         * Long::class.java is the primitive long class in Kotlin, for which Gson has a built-in
         * adapter.
         */
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val bookPrintStatusTypeAdapter = gson.getAdapter(BookPrintStatusType::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        /**
         * The TypeToken keeps the generic element type, so Gson builds a list adapter for the line
         * items rather than one for a raw List.
         */
        private val outstandingShipmentSummaryLineItemListAdapter =
            gson.getAdapter(object : TypeToken<List<OutstandingShipmentSummaryLineItem>?>() {})

        private val bookSizeAdapter = gson.getAdapter(BookSize::class.java)
        private val bookCreationModelTypeAdapter =
            gson.getAdapter(BookCreationModelType::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)

        /**
         * Sets a field only for a known key with a non-null value, so JSON nulls and unrecognised
         * keys leave the declared defaults. For example,
         * {"ShipmentId":7,"BookSize":null,"Extra":1} yields shipmentId 7 and bookSize SIZE_6X6,
         * and Extra is ignored.
         */
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): OutstandingShippingSummary? {
            // Anything other than an object is consumed as null
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // For a JSON null this consumes the null token, so the caller's reader sits past
                // it before null is returned.
                jsonReader.nextNull()
                return null
            }
            // Starts from the no-arg constructor so every field begins at its declared default.
            val observableField = OutstandingShippingSummary()
            jsonReader.beginObject()
            // Keys may arrive in any order; a repeated key overwrites the value set earlier.
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "OrderId" -> if (jsonReader.peek() == JsonToken.NULL) {
                        // skipValue consumes the null so the next nextName call lands on the
                        // following key.
                        jsonReader.skipValue()
                    } else {
                        observableField.orderId = longAdapter.read(jsonReader)
                    }
                    "ShipmentId" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.shipmentId = longAdapter.read(jsonReader)
                    }
                    "GroupId" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.groupId = longAdapter.read(jsonReader)
                    }
                    "GroupTitle" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.groupTitle = stringAdapter.read(jsonReader)
                    }
                    "ProductId" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.productId = longAdapter.read(jsonReader)
                    }
                    "ProductName" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.productName = stringAdapter.read(jsonReader)
                    }
                    "ShipmentStatus" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // Gson's enum adapter yields null for a string with no matching constant,
                        // and the elvis keeps NONE in that case.
                        observableField.shippingStatus = bookPrintStatusTypeAdapter.read(jsonReader)
                                 ?: BookPrintStatusType.NONE
                    }
                    "ShippingOptionId" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.shippingOptionId = longAdapter.read(jsonReader)
                    }
                    "ShipmentQuantity" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.shipmentQuantity = intAdapter.read(jsonReader)
                    }
                    "PrintDaysEstimate" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // Only a non-null token reaches this branch, so a JSON null never reaches
                        // the primitive field.
                        observableField.printDaysEstimate = intAdapter.read(jsonReader)
                    }
                    "ShipDaysEstimate" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.shipDaysEstimate = intAdapter.read(jsonReader)
                    }
                    "OrderedDate" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.orderedDate = dateAdapter.read(jsonReader)
                    }
                    "DateSentToPrint" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.dateSentToPrint = dateAdapter.read(jsonReader)
                    }
                    "DateShipped" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.dateShipped = dateAdapter.read(jsonReader)
                    }
                    "EstimatedDeliveryDate" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.estimatedDeliveryDate = dateAdapter.read(jsonReader)
                    }
                    "DateDelivered" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.deliveryDate = dateAdapter.read(jsonReader)
                    }
                    "TrackingNumber" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.trackingNumber = stringAdapter.read(jsonReader)
                    }
                    "TrackingLink" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.trackingLink = stringAdapter.read(jsonReader)
                    }
                    "PreviewUrl" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.previewUrl = stringAdapter.read(jsonReader)
                    }
                    "LineItems" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.lineItems =
                            outstandingShipmentSummaryLineItemListAdapter.read(jsonReader)
                    }
                    "BookSize" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // As with the status, an unmatched size name gives null from the enum
                        // adapter and is replaced by SIZE_6X6.
                        observableField.bookSize = bookSizeAdapter.read(jsonReader)
                            ?: BookSize.SIZE_6X6
                    }
                    "BookCreationModelType" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.bookCreationModelType =
                            bookCreationModelTypeAdapter.read(jsonReader)
                                ?: BookCreationModelType.NONE
                    }
                    "HardcoverPreview" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.hardcoverPreview =
                            booleanAdapter.read(jsonReader)
                    }
                    "userDismissed" -> if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        observableField.userDismissed =
                            booleanAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            // endObject consumes the closing brace; without it the caller's reader would be left
            // inside this object.
            jsonReader.endObject()
            return observableField
        }

        /**
         * Emits nullable fields only when they are set, and always emits the primitives, the three
         * enums and userDismissed. For example, with only shipmentId 7 set, the output holds
         * ShipmentId, ShipmentStatus, PrintDaysEstimate, ShipDaysEstimate, BookSize,
         * BookCreationModelType and userDismissed, in that order.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, outstandingShippingSummary: OutstandingShippingSummary) {
            jsonWriter.beginObject()

            // let runs only for a non-null value, so a null field writes neither its name nor a
            // value; a name written alone would leave JsonWriter waiting for a value.
            outstandingShippingSummary.orderId?.let { orderId ->
                jsonWriter.name("OrderId")
                longAdapter.write(jsonWriter, orderId)
            }

            outstandingShippingSummary.shipmentId?.let { shipmentId ->
                jsonWriter.name("ShipmentId")
                longAdapter.write(jsonWriter, shipmentId)
            }

            outstandingShippingSummary.groupId?.let { groupId ->
                jsonWriter.name("GroupId")
                longAdapter.write(jsonWriter, groupId)
            }

            outstandingShippingSummary.groupTitle?.let { groupTitle ->
                jsonWriter.name("GroupTitle")
                stringAdapter.write(jsonWriter, groupTitle)
            }

            outstandingShippingSummary.productId?.let { productId ->
                jsonWriter.name("ProductId")
                longAdapter.write(jsonWriter, productId)
            }

            outstandingShippingSummary.productName?.let { productName ->
                jsonWriter.name("ProductName")
                stringAdapter.write(jsonWriter, productName)
            }

            // shippingStatus is non-null, so this key is always present, in whatever form the enum
            // adapter gives the constant.
            jsonWriter.name("ShipmentStatus")
            bookPrintStatusTypeAdapter.write(jsonWriter, outstandingShippingSummary.shippingStatus)

            outstandingShippingSummary.shippingOptionId?.let { shippingOptionId ->
                jsonWriter.name("ShippingOptionId")
                longAdapter.write(jsonWriter, shippingOptionId)
            }

            outstandingShippingSummary.shipmentQuantity?.let { shipmentQuantity ->
                jsonWriter.name("ShipmentQuantity")
                intAdapter.write(jsonWriter, shipmentQuantity)
            }

            // Both day estimates are always written, 0 included, which read() then assigns back
            // unchanged.
            jsonWriter.name("PrintDaysEstimate")
            intAdapter.write(jsonWriter, outstandingShippingSummary.printDaysEstimate)

            jsonWriter.name("ShipDaysEstimate")
            intAdapter.write(jsonWriter, outstandingShippingSummary.shipDaysEstimate)

            outstandingShippingSummary.orderedDate?.let { orderedDate ->
                jsonWriter.name("OrderedDate")
                dateAdapter.write(jsonWriter, orderedDate)
            }

            outstandingShippingSummary.dateSentToPrint?.let { sentToPrint ->
                jsonWriter.name("DateSentToPrint")
                dateAdapter.write(jsonWriter, sentToPrint)
            }

            outstandingShippingSummary.dateShipped?.let { dateShipped ->
                jsonWriter.name("DateShipped")
                dateAdapter.write(jsonWriter, dateShipped)
            }

            outstandingShippingSummary.estimatedDeliveryDate?.let { estimatedDeliveryDate ->
                jsonWriter.name("EstimatedDeliveryDate")
                dateAdapter.write(jsonWriter, estimatedDeliveryDate)
            }

            outstandingShippingSummary.deliveryDate?.let { deliveryDate ->
                jsonWriter.name("DateDelivered")
                dateAdapter.write(jsonWriter, deliveryDate)
            }

            outstandingShippingSummary.trackingNumber?.let { trackingNumber ->
                jsonWriter.name("TrackingNumber")
                stringAdapter.write(jsonWriter, trackingNumber)
            }

            outstandingShippingSummary.trackingLink?.let { trackingLink ->
                jsonWriter.name("TrackingLink")
                stringAdapter.write(jsonWriter, trackingLink)
            }

            outstandingShippingSummary.previewUrl?.let { previewUrl ->
                jsonWriter.name("PreviewUrl")
                stringAdapter.write(jsonWriter, previewUrl)
            }

            // The list adapter writes the whole list as a JSON array and hands each element to
            // Gson's adapter for OutstandingShipmentSummaryLineItem.
            outstandingShippingSummary.lineItems?.let { lineItems ->
                jsonWriter.name("LineItems")
                outstandingShipmentSummaryLineItemListAdapter.write(jsonWriter, lineItems)
            }

            jsonWriter.name("BookSize")
            bookSizeAdapter.write(jsonWriter, outstandingShippingSummary.bookSize)

            jsonWriter.name("BookCreationModelType")
            bookCreationModelTypeAdapter.write(jsonWriter, outstandingShippingSummary.bookCreationModelType)

            outstandingShippingSummary.hardcoverPreview?.let { hardcoverPreview ->
                jsonWriter.name("HardcoverPreview")
                booleanAdapter.write(jsonWriter, hardcoverPreview)
            }

            // Written under the same lowercase key that read() matches, so the flag survives a
            // JSON round trip.
            jsonWriter.name("userDismissed")
            booleanAdapter.write(jsonWriter, outstandingShippingSummary.userDismissed)

            // Closes the object opened at the top; every name above has been paired with exactly
            // one value, as JsonWriter requires.
            jsonWriter.endObject()
        }
    }
}
