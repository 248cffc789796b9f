/*
 * Holds one series' order state (status, address, product, shipments, three book lists and two
 * totals) as a Room entity keyed by groupId, and converts it to and from JSON by hand. Every
 * property is transient, so Gson's default reflective serialization skips it, and the nested
 * GsonTypeAdapter maps each one to its JSON key instead. The adapter fetches its delegate adapters
 * from the given Gson once, when it is constructed. Its write walks the fields in a fixed order,
 * and its read fills a fresh instance from keys that may come in any order. Keys that are missing,
 * null or unknown leave the Kotlin defaults in place.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.bratevex.models.enums.OrderStatusType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.products.Product
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "seriesinfo")
class SeriesInfo {
    @Transient
    @SerializedName("OrderId")
    @ColumnInfo
    var orderId: Long = 0

    /**
     * This is the primary key and has no autoGenerate, so any row whose groupId was never set uses
     * key 0. Its JSON key is the literal groupId used by the adapter, unlike the capitalised keys
     * of the other fields.
     */
    @Transient
    @PrimaryKey @ColumnInfo
    var groupId: Long = 0

    @Transient
    @SerializedName("OrderStatus")
    @ColumnInfo
    var orderStatus: OrderStatusType? = null

    @Transient
    @SerializedName("Address")
    @ColumnInfo
    var address: Address? = null

    @Transient
    @SerializedName("Product")
    @ColumnInfo
    var product: Product? = null

    @Transient
    @SerializedName("NextShipment")
    @ColumnInfo
    var nextShipment: NextShipment? = null

    @Transient
    @SerializedName("InTransitShipments")
    @ColumnInfo
    var inTransitShipments: List<NextShipment>? = null

    @Transient
    @SerializedName("ReadyToPrintSkinnyBooks")
    @ColumnInfo
    var readyToPrintBooks: List<Book>? = null

    /**
     * This total is stored apart from readyToPrintBooks, and neither read nor write checks it
     * against that list's size. A total of 12 with a 3-item list is kept exactly as given.
     */
    @Transient
    @SerializedName("TotalReadyToPrint")
    @ColumnInfo
    var readyToPrintCount: Int = 0

    @Transient
    @SerializedName("InProgressSkinnyBooks")
    @ColumnInfo
    var inProgressBooks: List<Book>? = null

    @Transient
    @SerializedName("DeliveredSkinnyBooks")
    @ColumnInfo
    var deliveredBooks: List<Book>? = null

    /**
     * Like readyToPrintCount, this is independent of deliveredBooks' size, and it stays 0 when its
     * key is absent or null.
     */
    @Transient
    @SerializedName("TotalDelivered")
    @ColumnInfo
    var deliveredCount: Int = 0

    @Transient
    @SerializedName("OtherOrders")
    @ColumnInfo
    var otherOrders: List<OrderAddressPair>? = null
    /**
     * Pairs each property with a fixed, case-sensitive JSON key. The delegate adapters below are
     * resolved from the supplied Gson once and reused for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesInfo>() {
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val orderStatusTypeAdapter = gson.getAdapter(OrderStatusType::class.java)
        private val addressAdapter = gson.getAdapter(Address::class.java)
        private val productAdapter = gson.getAdapter(Product::class.java)
        private val nextShipmentAdapter = gson.getAdapter(NextShipment::class.java)
        /**
         * The anonymous TypeToken subclass keeps the List element type at runtime, so the delegate
         * decodes elements as NextShipment rather than as generic maps.
         */
        private val nextShipmentListAdapter = gson.getAdapter(object : TypeToken<List<NextShipment>>() {});
        /**
         * This one list adapter serves all three book lists: ready-to-print, in-progress and
         * delivered.
         */
        private val bookListAdapter = gson.getAdapter(object : TypeToken<List<Book>>() {});
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val orderAddressPairListAdapter = gson.getAdapter(object : TypeToken<List<OrderAddressPair>>() {});

        // Nullable fields are only written when set; primitive counters and ids are always written
        override fun write(jsonWriter: JsonWriter, seriesInfo: SeriesInfo) {
            // Keys come out as OrderId and groupId first, then the remaining properties in
            // declaration order, with each total placed after its list. Read does not rely on this
            // order.
            jsonWriter.beginObject()
            run {
                jsonWriter.name("OrderId")
                this.longAdapter.write(jsonWriter, seriesInfo.orderId)
            }
            run {
                jsonWriter.name("groupId")
                this.longAdapter.write(jsonWriter, seriesInfo.groupId)
            }
            seriesInfo.orderStatus?.let { item ->
                jsonWriter.name("OrderStatus")
                this.orderStatusTypeAdapter.write(jsonWriter, item)
            }
            seriesInfo.address?.let { item ->
                jsonWriter.name("Address")
                this.addressAdapter.write(jsonWriter, item)
            }
            seriesInfo.product?.let { item ->
                jsonWriter.name("Product")
                this.productAdapter.write(jsonWriter, item)
            }
            seriesInfo.nextShipment?.let { item ->
                jsonWriter.name("NextShipment")
                this.nextShipmentAdapter.write(jsonWriter, item)
            }
            // An empty list is still written, as [], and only a null list leaves the key out
            // entirely.
            seriesInfo.inTransitShipments?.let { item ->
                jsonWriter.name("InTransitShipments")
                this.nextShipmentListAdapter.write(jsonWriter, item)
            }
            seriesInfo.readyToPrintBooks?.let { item ->
                jsonWriter.name("ReadyToPrintSkinnyBooks")
                this.bookListAdapter.write(jsonWriter, item)
            }
            run {
                jsonWriter.name("TotalReadyToPrint")
                this.intAdapter.write(jsonWriter, seriesInfo.readyToPrintCount)
            }
            seriesInfo.inProgressBooks?.let { item ->
                jsonWriter.name("InProgressSkinnyBooks")
                this.bookListAdapter.write(jsonWriter, item)
            }
            seriesInfo.deliveredBooks?.let { item ->
                jsonWriter.name("DeliveredSkinnyBooks")
                this.bookListAdapter.write(jsonWriter, item)
            }
            run {
                jsonWriter.name("TotalDelivered")
                this.intAdapter.write(jsonWriter, seriesInfo.deliveredCount)
            }
            seriesInfo.otherOrders?.let { item ->
                jsonWriter.name("OtherOrders")
                this.orderAddressPairListAdapter.write(jsonWriter, item)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SeriesInfo? {
            // A JSON null at the top level is consumed, and the result is a null SeriesInfo rather
            // than an empty instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()

                return null
            }

            var instance: SeriesInfo? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                instance = SeriesInfo()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()

                    // A null value is consumed and skipped, so the field keeps its default. For
                    // example, {"OrderId":5,"TotalDelivered":null} yields orderId 5 and
                    // deliveredCount 0.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // Names are matched exactly, so a lowercase orderId falls through to else
                        // and is ignored. A duplicate key overwrites the earlier value, so the
                        // last occurrence wins.
                        when (name) {
                            "OrderId" -> {
                                val value = this.longAdapter.read(jsonReader)
                                instance.orderId = value

                            }
                            "groupId" -> {
                                val value = this.longAdapter.read(jsonReader)
                                instance.groupId = value

                            }
                            "OrderStatus" -> {
                                // If the status adapter returns null for a non-null token, the
                                // property is explicitly set to null. Otherwise the decoded value
                                // is stored.
                                this.orderStatusTypeAdapter.read(jsonReader)?.let { instance.orderStatus = it } ?: run {
                                    instance.orderStatus = null
                                }
                            }
                            "Address" -> {
                                instance.address = this.addressAdapter.read(jsonReader)
                            }
                            "Product" -> {
                                instance.product = this.productAdapter.read(jsonReader)
                            }
                            "NextShipment" -> {
                                instance.nextShipment = this.nextShipmentAdapter.read(jsonReader)
                            }
                            "InTransitShipments" -> {
                                instance.inTransitShipments = this.nextShipmentListAdapter.read(jsonReader)
                            }
                            "ReadyToPrintSkinnyBooks" -> {
                                instance.readyToPrintBooks = this.bookListAdapter.read(jsonReader)
                            }
                            "TotalReadyToPrint" -> {
                                val value = this.intAdapter.read(jsonReader)
                                instance.readyToPrintCount = value

                            }
                            "InProgressSkinnyBooks" -> {
                                instance.inProgressBooks = this.bookListAdapter.read(jsonReader)
                            }
                            "DeliveredSkinnyBooks" -> {
                                instance.deliveredBooks = this.bookListAdapter.read(jsonReader)
                            }
                            "TotalDelivered" -> {
                                val value = this.intAdapter.read(jsonReader)
                                instance.deliveredCount = value

                            }
                            "OtherOrders" -> {
                                instance.otherOrders = this.orderAddressPairListAdapter.read(jsonReader)
                            }
                            else -> {
                                // An unrecognised key's value is consumed whole, nested objects
                                // included, so the reader stays aligned on the next name.
                                jsonReader.skipValue()
                            }
                        }
                    }
                }
                // The instance is returned only after every member of the object has been consumed
                // and the object closed.
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return instance
        }

    }
}
