/*
 * Stores one order as a Room row in the "order" table and carries it across two other boundaries:
 * an Android Parcel, and JSON through Gson. writeToParcel and the Parcel constructor are a pair
 * that must write and read the fields in the same sequence, and CREATOR hands that constructor to
 * the platform. GsonTypeAdapter reads and writes the JSON form one property at a time, using its
 * own key literals and delegate adapters taken from the Gson instance it is built with. Every path
 * fills a fresh Order made by the no-argument constructor, so its defaults remain for anything the
 * input does not supply.
 */
package com.bratevex.models.room.model.orders

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.OrderStatusType
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.groups.Notification
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.users.UserMarket
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The no-argument primary constructor gives Room, the Parcel constructor and GsonTypeAdapter.read
 * the same starting state: zero for the numbers, false for recent and null for every nullable
 * property.
 */
@Entity(tableName = "order")
class Order() : Parcelable {
    @Transient
    @SerializedName("ID")
    @PrimaryKey @ColumnInfo(name = "id") var id: Long = 0

    @Transient
    @SerializedName("GroupID")
    @ColumnInfo(name = "group_id") var groupId: Long = 0

    @Transient
    @ColumnInfo(name = "book_id") var bookId: String? = null

    @Transient
    @SerializedName("GroupTitle")
    @ColumnInfo(name = "group_title") var groupTitle: String? = null

    @Transient
    @SerializedName("TrackingUrl")
    @ColumnInfo(name = "tracking_url") var trackingUrl: String? = null

    @Transient
    @SerializedName("BratevexShippingTrackingUrl")
    @ColumnInfo(name = "bratevex_tracking_url") var bratevexTrackingUrl: String? = null

    @Transient
    @SerializedName("Date")
    @ColumnInfo(name = "date") var date: Date? = null

    @Transient
    @SerializedName("ShippingAddress")
    @ColumnInfo(name = "shipping_address") var shippingAddress: Address? = null

    @Transient
    @SerializedName("Product")
    @ColumnInfo(name = "product") var product: Product? = null

    @Transient
    @SerializedName("PaymentMethod")
    @ColumnInfo(name = "payment_method") var paymentMethod: PaymentMethod? = null

    /**
     * Nullable; isActive counts a null status as active, and the Parcel path carries it as the
     * constant's name.
     */
    @Transient
    @SerializedName("Status")
    @ColumnInfo(name = "status") var status: OrderStatusType? = null

    @Transient
    @SerializedName("StatusText")
    @ColumnInfo(name = "status_text") var statusText: String? = null

    @Transient
    @SerializedName("ShortStatusText")
    @ColumnInfo(name = "short_status_text") var shortStatusText: String? = null

    @Transient
    @SerializedName("GiftCode")
    @ColumnInfo(name = "gift_code") var giftCode: GiftCode? = null

    @Transient
    @SerializedName("CouponCode")
    @ColumnInfo(name = "coupon_code") var couponCode: String? = null

    @Transient
    @SerializedName("LastNotification")
    @ColumnInfo(name = "last_notification") var lastNotification: Notification? = null

    @Transient
    @SerializedName("ShippingOption")
    @ColumnInfo(name = "shipping_option") var shippingOption: ShippingOption? = null

    /**
     * Like bookId, each of orderDate, listItemType, recent, position and productProperties uses
     * its column name as its key in GsonTypeAdapter.
     */
    @Transient
    @ColumnInfo(name = "order_date") var orderDate: Long = 0

    @Transient
    @ColumnInfo(name = "list_item_type") var listItemType: String? = null

    @Transient
    @ColumnInfo(name = "recent") var recent: Boolean = false

    @Transient
    @SerializedName("GroupSkewyUrl")
    @ColumnInfo(name = "group_skewy_url") var groupSkewyUrl: String? = null

    @Transient
    @ColumnInfo(name = "position") var position: Int = 0

    @Transient
    @ColumnInfo(name = "product_properties") var productProperties: ProductProperties? = null

    @Transient
    @SerializedName("Quantity")
    @ColumnInfo(name = "quantity") var quantity: Int = 0

    /**
     * The JSON key "PhysicalGiftNoteText" and the column "gift_note" are separate literals, so
     * renaming one does not change the other.
     */
    @Transient
    @SerializedName("PhysicalGiftNoteText")
    @ColumnInfo(name = "gift_note") var giftNote: String? = null

    @Transient
    @SerializedName("Market")
    @ColumnInfo(name = "userMarket") var userMarket: UserMarket? = null

    @Transient
    @SerializedName("SubscriptionBillingPlan")
    @ColumnInfo(name = "subscriptionBillingPlan") var subscriptionBillingPlan: SubscriptionBillingPlan? = null

    /**
     * Parcel values carry no names, so the Parcel constructor must read the same types in exactly
     * this sequence. Inserting, removing or reordering a write without the matching read moves
     * every later value onto the wrong property. Nested objects go through writeParcelable and
     * receive the same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(groupId)
        parcel.writeString(bookId)
        parcel.writeString(groupTitle)
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeParcelable(product, flags)
        parcel.writeParcelable(paymentMethod, flags)
        // A null status is written as a null string, and the constructor reads that back as null
        // without calling valueOf.
        parcel.writeString(status?.name)
        parcel.writeString(statusText)
        parcel.writeString(shortStatusText)
        parcel.writeParcelable(giftCode, flags)
        parcel.writeString(couponCode)
        parcel.writeParcelable(lastNotification, flags)
        parcel.writeParcelable(shippingOption, flags)
        parcel.writeLong(orderDate)
        parcel.writeString(listItemType)
        // Parcel has no boolean write here, so recent travels as 1 or 0, and the constructor
        // compares the value with 1.
        parcel.writeInt(if (recent) 1 else 0)
        parcel.writeString(groupSkewyUrl)
        parcel.writeString(trackingUrl)
        parcel.writeString(bratevexTrackingUrl)
        parcel.writeInt(position)
        parcel.writeParcelable(productProperties, flags)
        parcel.writeInt(quantity)
        parcel.writeString(giftNote)
        parcel.writeParcelable(userMarket, flags)
    }

    /**
     * True for every status except CANCELLED, null included. For example, a Status value that the
     * enum adapter maps to null gives an active order.
     */
    fun isActive() = status != OrderStatusType.CANCELLED

    /**
     * 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Calls the no-argument constructor first so the defaults exist, then overwrites the
     * properties in writeToParcel's sequence. Each readParcelable gets the class loader of the
     * expected type so the platform can create the nested object.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        groupId = parcel.readLong()
        bookId = parcel.readString()
        groupTitle = parcel.readString()
        shippingAddress = parcel.readParcelable(Address::class.java.classLoader)
        product = parcel.readParcelable(Product::class.java.classLoader)
        paymentMethod = parcel.readParcelable(PaymentMethod::class.java.classLoader)
        // valueOf throws IllegalArgumentException if the name matches no constant of
        // OrderStatusType. A null string skips the also block and status stays null.
        parcel.readString()?.also { status = OrderStatusType.valueOf(it) }
        statusText = parcel.readString()
        shortStatusText = parcel.readString()
        giftCode = parcel.readParcelable(GiftCode::class.java.classLoader)
        couponCode = parcel.readString()
        lastNotification = parcel.readParcelable(
            Notification::class.java.classLoader
        )
        shippingOption = parcel.readParcelable(ShippingOption::class.java.classLoader)
        orderDate = parcel.readLong()
        listItemType = parcel.readString()
        // Only 1 gives true; 0 and any other value give false.
        recent = parcel.readInt() == 1
        groupSkewyUrl = parcel.readString()
        trackingUrl = parcel.readString()
        bratevexTrackingUrl = parcel.readString()
        position = parcel.readInt()
        productProperties = parcel.readParcelable(
            ProductProperties::class.java.classLoader
        )
        quantity = parcel.readInt()
        giftNote = parcel.readString()
        userMarket = parcel.readParcelable(UserMarket::class.java.classLoader)
    }

    /**
     * Looks up one delegate adapter per property type from the given Gson instance, once at
     * construction, and reuses it for every read and write. Each delegate is whatever that Gson
     * instance supplies for its type. read and write each hold their own copy of the JSON key
     * literals, and those copies must agree for a written Order to read back.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Order>() {
        /**
         * In Kotlin, Long::class.java, Int::class.java and Boolean::class.java are the primitive
         * classes, and Gson serves them with its boxed-number and boolean adapters.
         */
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val addressAdapter = gson.getAdapter(Address::class.java)
        private val productAdapter = gson.getAdapter(Product::class.java)
        private val paymentMethodAdapter = gson.getAdapter(PaymentMethod::class.java)
        private val orderStatusTypeAdapter = gson.getAdapter(
            OrderStatusType::class.java
        )
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val giftCodeAdapter = gson.getAdapter(GiftCode::class.java)
        private val notificationAdapter = gson.getAdapter(
            Notification::class.java
        )
        private val shippingOptionAdapter = gson.getAdapter(
            ShippingOption::class.java
        )
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val productPropertiesAdapter = gson.getAdapter(
            ProductProperties::class.java
        )
        private val userMarketAdapter = gson.getAdapter(UserMarket::class.java)
        private val subscriptionBillingPlanAdapter = gson.getAdapter(
            SubscriptionBillingPlan::class.java
        )

        /**
         * Returns null for a JSON null. Otherwise it consumes one object and returns a new Order
         * filled from the keys it recognises. For example, {"ID":7,"Quantity":null,"Extra":1}
         * gives id 7 and quantity 0, and "Extra" is skipped.
         */
        override fun read(jsonReader: JsonReader): Order? {
            var reader: JsonReader? = jsonReader
            if (reader!!.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            reader.beginObject()
            val instance = Order()
            while (reader.hasNext()) {
                val nextName = reader.nextName()
                // A null value is consumed here and the property keeps its default. This keeps
                // "Quantity": null from reaching the !! after intAdapter.read, and leaves nullable
                // properties null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                } else {
                    // String matching in when is exact and case-sensitive, so "Id" or "quantity"
                    // fall to the else branch. If a key appears twice, its last value wins.
                    when (nextName) {
                        "ID" -> instance.id = longAdapter!!.read(reader)!!
                        "GroupID" -> instance.groupId = longAdapter!!.read(reader)!!
                        "book_id" -> instance.bookId = stringAdapter!!.read(reader)
                        "GroupTitle" -> instance.groupTitle = stringAdapter!!.read(reader)
                        "ShippingAddress" -> instance.shippingAddress =
                            addressAdapter!!.read(reader)

                        "Product" -> instance.product = productAdapter!!.read(reader)
                        "PaymentMethod" -> instance.paymentMethod =
                            paymentMethodAdapter!!.read(reader)

                        "Status" -> {
                            // Both branches assign the adapter's result, so a Status name the
                            // adapter cannot map and returns null for leaves status null.
                            val status = orderStatusTypeAdapter!!.read(reader)
                            if (status != null) {
                                instance.status = status
                            } else {
                                instance.status = null
                            }
                        }
                        "StatusText" -> instance.statusText = stringAdapter!!.read(reader)
                        "ShortStatusText" -> instance.shortStatusText = stringAdapter!!.read(
                            reader
                        )

                        "Date" -> instance.date = dateAdapter!!.read(reader)
                        "GiftCode" -> instance.giftCode = giftCodeAdapter!!.read(reader)
                        "CouponCode" -> instance.couponCode = stringAdapter!!.read(reader)
                        "LastNotification" -> instance.lastNotification =
                            notificationAdapter!!.read(reader)

                        "ShippingOption" -> instance.shippingOption =
                            shippingOptionAdapter!!.read(reader)

                        "order_date" -> instance.orderDate = longAdapter!!.read(reader)!!
                        "list_item_type" -> instance.listItemType = stringAdapter!!.read(
                            reader
                        )

                        "recent" -> instance.recent = booleanAdapter!!.read(reader)!!
                        "GroupSkewyUrl" -> instance.groupSkewyUrl = stringAdapter!!.read(
                            reader
                        )

                        "TrackingUrl" -> instance.trackingUrl = stringAdapter!!.read(reader)
                        "BratevexShippingTrackingUrl" -> instance.bratevexTrackingUrl =
                            stringAdapter!!.read(reader)
                        "position" -> instance.position = intAdapter!!.read(reader)!!
                        "product_properties" -> instance.productProperties =
                            productPropertiesAdapter!!.read(reader)

                        "Quantity" -> instance.quantity = intAdapter!!.read(reader)!!
                        "PhysicalGiftNoteText" -> instance.giftNote = stringAdapter!!.read(
                            reader
                        )

                        "Market" -> instance.userMarket = userMarketAdapter!!.read(
                            reader
                        )

                        "SubscriptionBillingPlan" -> instance.subscriptionBillingPlan =
                            subscriptionBillingPlanAdapter!!.read(reader)

                        else -> reader.skipValue()
                    }
                }
            }
            // endObject needs every value in the object consumed, which the else branch's
            // skipValue ensures for keys that are not listed.
            reader.endObject()
            return instance
        }

        /**
         * The six primitive properties ID, GroupID, order_date, recent, position and Quantity are
         * always written. Each nullable property is written only when non-null, so a null is left
         * out rather than written as JSON null. A fresh Order() therefore writes
         * {"ID":0,"GroupID":0,"order_date":0,"recent":false,"position":0,"Quantity":0}. Every key
         * written here has a branch in read.
         */
        override fun write(jsonWriter: JsonWriter, instance: Order) {
            var writer: JsonWriter? = jsonWriter
            writer!!.beginObject()
            writer.name("ID")
            longAdapter!!.write(writer, instance.id)
            writer.name("GroupID")
            longAdapter.write(writer, instance.groupId)
            // Leaving out a null key reads back the same as a written null: read skips null
            // values, and the property is already null in a new Order.
            if (instance.bookId != null) {
                writer.name("book_id")
                stringAdapter!!.write(writer, instance.bookId)
            }
            if (instance.groupTitle != null) {
                writer.name("GroupTitle")
                stringAdapter!!.write(writer, instance.groupTitle)
            }
            if (instance.shippingAddress != null) {
                writer.name("ShippingAddress")
                addressAdapter!!.write(writer, instance.shippingAddress)
            }
            if (instance.product != null) {
                writer.name("Product")
                productAdapter!!.write(writer, instance.product)
            }
            if (instance.paymentMethod != null) {
                writer.name("PaymentMethod")
                paymentMethodAdapter!!.write(writer, instance.paymentMethod)
            }
            // The enum goes through the same delegate that read uses, so the written form is
            // whatever that adapter produces for the constant.
            if (instance.status != null) {
                writer.name("Status")
                orderStatusTypeAdapter!!.write(writer, instance.status)
            }
            if (instance.statusText != null) {
                writer.name("StatusText")
                stringAdapter!!.write(writer, instance.statusText)
            }
            if (instance.shortStatusText != null) {
                writer.name("ShortStatusText")
                stringAdapter!!.write(writer, instance.shortStatusText)
            }
            if (instance.date != null) {
                writer.name("Date")
                dateAdapter!!.write(writer, instance.date)
            }
            if (instance.giftCode != null) {
                writer.name("GiftCode")
                giftCodeAdapter!!.write(writer, instance.giftCode)
            }
            if (instance.couponCode != null) {
                writer.name("CouponCode")
                stringAdapter!!.write(writer, instance.couponCode)
            }
            if (instance.lastNotification != null) {
                writer.name("LastNotification")
                notificationAdapter!!.write(writer, instance.lastNotification)
            }
            if (instance.shippingOption != null) {
                writer.name("ShippingOption")
                shippingOptionAdapter!!.write(writer, instance.shippingOption)
            }
            // Written even when 0, because a Long property has no null state to omit.
            writer.name("order_date")
            longAdapter!!.write(writer, instance.orderDate)
            if (instance.listItemType != null) {
                writer.name("list_item_type")
                stringAdapter!!.write(writer, instance.listItemType)
            }
            // Written even when false, for the same reason; read's !! on the boolean result never
            // sees null because null values are skipped before it.
            writer.name("recent")
            booleanAdapter!!.write(writer, instance.recent)
            if (instance.groupSkewyUrl != null) {
                writer.name("GroupSkewyUrl")
                stringAdapter!!.write(writer, instance.groupSkewyUrl)
            }
            if (instance.trackingUrl != null) {
                writer.name("TrackingUrl")
                stringAdapter!!.write(writer, instance.trackingUrl)
            }
            if (instance.bratevexTrackingUrl != null) {
               writer.name("BratevexShippingTrackingUrl")
                stringAdapter!!.write(writer, instance.bratevexTrackingUrl)
            }
            writer.name("position")
            intAdapter!!.write(writer, instance.position)
            if (instance.productProperties != null) {
                writer.name("product_properties")
                productPropertiesAdapter!!.write(writer, instance.productProperties)
            }
            // intAdapter needs no !! here because the earlier use at the position key already
            // smart-cast it to non-null.
            writer.name("Quantity")
            intAdapter.write(writer, instance.quantity)
            if (instance.giftNote != null) {
                writer.name("PhysicalGiftNoteText")
                stringAdapter!!.write(writer, instance.giftNote)
            }
            if (instance.userMarket != null) {
                writer.name("Market")
                userMarketAdapter!!.write(writer, instance.userMarket)
            }
            if (instance.subscriptionBillingPlan != null) {
                writer.name("SubscriptionBillingPlan")
                subscriptionBillingPlanAdapter!!.write(
                    writer,
                    instance.subscriptionBillingPlan
                )
            }
            // Closes the object that beginObject opened; each name above is followed by exactly
            // one value, which JsonWriter requires before endObject.
            writer.endObject()
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            // Delegates to the Parcel constructor, so the read sequence there is the one the
            // platform uses.
            override fun createFromParcel(parcel: Parcel) = Order(parcel)
            // Returns an array of the requested size that holds only nulls, ready for the platform
            // to fill.
            override fun newArray(size: Int) = arrayOfNulls<Order>(size)
        }
    }
}
