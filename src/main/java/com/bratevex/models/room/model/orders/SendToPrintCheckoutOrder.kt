/*
 * Carries a print order's checkout details and moves them through two formats: Android Parcel and
 * JSON via a nested Gson TypeAdapter. The two paths do not cover the same properties. The parcel
 * carries only id, shipping address, shipping grade, payment method, coupon code and price, while
 * the JSON adapter handles all ten properties. The parcel constructor must read values in exactly
 * the order writeToParcel writes them. On the JSON side, read skips null and unknown keys and
 * write omits null properties, so objects round-trip through the adapter without explicit nulls.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.MasterOrderItem
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.users.Person
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SendToPrintCheckoutOrder() : Parcelable {
    @SerializedName("Id")
    @Transient
    var id: Long = 0

    @SerializedName("ShippingAddress")
    @Transient
    var shippingAddress: Address? = null

    @SerializedName("ShippingGrade")
    @Transient
    var shippingGrade: ShippingGrade? = null

    @SerializedName("PaymentMethod")
    @Transient
    var paymentMethod: PaymentMethod? = null

    @SerializedName("CouponCode")
    @Transient
    var couponCode: String? = null

    @SerializedName("Created")
    @Transient
    var created: Date? = null

    @SerializedName("Status")
    @Transient
    var status: OrderStatus? = null

    @SerializedName("Purchaser")
    @Transient
    var purchaser: Person? = null

    @SerializedName("Price")
    @Transient
    var price: Pricing? = null

    @SerializedName("Items")
    @Transient
    var items: List<MasterOrderItem>? = null

    /**
     * Reads in the same order writeToParcel writes: a long, three parcelables, a string, then a
     * parcelable. Swapping any two steps would misread the stream. created, status, purchaser and
     * items are not in the parcel and come back null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Each readParcelable gets that class's own loader so the stored class name can be
        // resolved; a null written by writeParcelable reads back as null.
        shippingAddress = parcel.readParcelable<Address>(Address::class.java.classLoader)
        shippingGrade = parcel.readParcelable<ShippingGrade>(ShippingGrade::class.java.classLoader)
        paymentMethod = parcel.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader)
        couponCode = parcel.readString()
        price = parcel.readParcelable<Pricing>(Pricing::class.java.classLoader)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SendToPrintCheckoutOrder> {
            override fun createFromParcel(source: Parcel): SendToPrintCheckoutOrder {
                return SendToPrintCheckoutOrder(source)
            }

            override fun newArray(size: Int): Array<SendToPrintCheckoutOrder?> {
                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // expects.
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // This write order defines the parcel layout read back by the Parcel constructor; both
            // lists must change together when a field is added.
            writeLong(id)
            writeParcelable(shippingAddress, flags)
            writeParcelable(shippingGrade, flags)
            writeParcelable(paymentMethod, flags)
            writeString(couponCode)
            writeParcelable(price, flags)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SendToPrintCheckoutOrder>() {
        /**
         * Each delegate adapter is fetched once when this adapter is built and reused for every
         * read and write.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val orderStatusAdapter: TypeAdapter<OrderStatus> = gson.getAdapter(OrderStatus::class.java)
        private val addressAdapter: TypeAdapter<Address> = gson.getAdapter(Address::class.java)
        private val shippingGradeAdapter: TypeAdapter<ShippingGrade> = gson.getAdapter(ShippingGrade::class.java)
        private val paymentMethodAdapter: TypeAdapter<PaymentMethod> = gson.getAdapter(PaymentMethod::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val personAdapter: TypeAdapter<Person> = gson.getAdapter(Person::class.java)
        private val priceAdapter: TypeAdapter<Pricing> = gson.getAdapter(Pricing::class.java)
        /**
         * The anonymous TypeToken subclass keeps the List's element type for Gson.
         */
        private val masterOrderItemListAdapter: TypeAdapter<List<MasterOrderItem>> = gson.getAdapter(object : TypeToken<List<MasterOrderItem>>() {

        })

        override fun read(jsonReader: JsonReader): SendToPrintCheckoutOrder? {
            var it: SendToPrintCheckoutOrder? = null

            // Parsing starts only at an object start; a JSON null instead goes through nextNull
            // and yields null, and any other token makes nextNull throw.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                it = SendToPrintCheckoutOrder()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val key: String = jsonReader.nextName()
                    // Null values are skipped, so the property keeps its default: {"Id": null}
                    // leaves id at 0.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys must match exactly, including case; "id" or any unlisted key falls
                    // through to skipValue and is ignored.
                    when (key) {
                        "Id" -> it.id = longAdapter.read(jsonReader)
                        "Created" -> it.created = dateAdapter.read(jsonReader)
                        "Status" -> it.status = orderStatusAdapter.read(jsonReader)
                        "ShippingAddress" -> it.shippingAddress = addressAdapter.read(jsonReader)
                        "ShippingGrade" -> it.shippingGrade = shippingGradeAdapter.read(jsonReader)
                        "PaymentMethod" -> it.paymentMethod = paymentMethodAdapter.read(jsonReader)
                        "CouponCode" -> it.couponCode = stringAdapter.read(jsonReader)
                        "Purchaser" -> it.purchaser = personAdapter.read(jsonReader)
                        "Price" -> it.price = priceAdapter.read(jsonReader)
                        "Items" -> it.items = masterOrderItemListAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }

                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return it
        }

        override fun write(jsonWriter: JsonWriter, sendToPrintCheckoutOrder: SendToPrintCheckoutOrder) {
            jsonWriter.beginObject()

            val id: Long = sendToPrintCheckoutOrder.id
            // Id is always written, so a fresh order serializes as {"Id":0}; every other key is
            // emitted only when its property is non-null.
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, id)

            val created: Date? = sendToPrintCheckoutOrder.created
            if (created != null) {
                jsonWriter.name("Created")
                dateAdapter.write(jsonWriter, created)
            }

            val status: OrderStatus? = sendToPrintCheckoutOrder.status
            if (status != null) {
                jsonWriter.name("Status")
                orderStatusAdapter.write(jsonWriter, status)
            }

            val shippingAddress: Address? = sendToPrintCheckoutOrder.shippingAddress
            if (shippingAddress != null) {
                jsonWriter.name("ShippingAddress")
                addressAdapter.write(jsonWriter, shippingAddress)
            }

            val shippingGrade: ShippingGrade? = sendToPrintCheckoutOrder.shippingGrade
            if (shippingGrade != null) {
                jsonWriter.name("ShippingGrade")
                shippingGradeAdapter.write(jsonWriter, shippingGrade)
            }

            val paymentMethod: PaymentMethod? = sendToPrintCheckoutOrder.paymentMethod
            if (paymentMethod != null) {
                jsonWriter.name("PaymentMethod")
                paymentMethodAdapter.write(jsonWriter, paymentMethod)
            }

            val couponCode: String? = sendToPrintCheckoutOrder.couponCode
            if (couponCode != null) {
                jsonWriter.name("CouponCode")
                stringAdapter.write(jsonWriter, couponCode)
            }

            val purchaser: Person? = sendToPrintCheckoutOrder.purchaser
            if (purchaser != null) {
                jsonWriter.name("Purchaser")
                personAdapter.write(jsonWriter, purchaser)
            }

            val price: Pricing? = sendToPrintCheckoutOrder.price
            if (price != null) {
                jsonWriter.name("Price")
                priceAdapter.write(jsonWriter, price)
            }

            val items: List<MasterOrderItem>? = sendToPrintCheckoutOrder.items
            if (items != null) {
                jsonWriter.name("Items")
                masterOrderItemListAdapter.write(jsonWriter, items)
            }

            jsonWriter.endObject()
        }
    }
}
