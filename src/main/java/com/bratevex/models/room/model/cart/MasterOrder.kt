/*
 * Holds one order with its items, shipping address, payment method, pricing, coupon and gift note,
 * and converts it both to an Android Parcel and to and from JSON. The parcel side writes fields in
 * a fixed sequence that the Parcel constructor reads back in the same sequence, and it hands the
 * items list to MasterOrderItem.CREATOR. The JSON side, GsonTypeAdapter, fetches one delegate
 * adapter per field type when it is built and matches keys by name, so the order of keys in the
 * input does not matter.
 */
package com.bratevex.models.room.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Pricing
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class MasterOrder() : Parcelable {
    /**
     * Every field is marked transient, and Gson's reflective serialization skips transient fields
     * by default; the JSON keys come from the literal names in GsonTypeAdapter, which match these
     * SerializedName values.
     */
    @Transient
    @SerializedName("Id")
    var id: Long = 0
    @Transient
    @SerializedName("CouponCode")
    var couponCode: CouponCode? = null
    @Transient
    @SerializedName("Created")
    var created: Date? = null
    @Transient
    @SerializedName("IsFirstOrder")
    var isFirstOrder: Boolean = false
    @Transient
    @SerializedName("Items")
    var items: List<MasterOrderItem>? = null
    @Transient
    @SerializedName("ShippingAddress")
    var shippingAddress: Address? = null
    @Transient
    @SerializedName("PaymentMethod")
    var paymentMethod: PaymentMethod? = null
    @Transient
    @SerializedName("Price")
    var price: Pricing? = null
    @Transient
    @SerializedName("GiftNote")
    var giftNote: String? = null

    // The coupon code is not part of the parcel.
    constructor(parcel: Parcel) : this() {
        // Reads must follow exactly the order writeToParcel uses; if one line moves, each later
        // read consumes bytes written for a different field.
        id = parcel.readLong()
        created = parcel.readParcelable<Date>(Date::class.java.classLoader)
        // Booleans travel as an int: true is written as 1 and read back as 1 == 1, while 0 gives
        // false.
        isFirstOrder = parcel.readInt() == 1
        // Rebuilds the list written by writeTypedList, creating each element through
        // MasterOrderItem.CREATOR; a null list is written as a marker and comes back as null.
        items = parcel.createTypedArrayList(MasterOrderItem.CREATOR)
        shippingAddress = parcel.readParcelable<Address>(Address::class.java.classLoader)
        paymentMethod = parcel.readParcelable<PaymentMethod>(PaymentMethod::class.java.classLoader)
        price = parcel.readParcelable<Pricing>(Pricing::class.java.classLoader)
        giftNote = parcel.readString()
    }

    /**
     * Any field added here needs a read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // writeParcelable records a marker for null, so a null created, shippingAddress,
        // paymentMethod or price comes back as null.
        parcel.writeParcelable(created, flags)
        parcel.writeInt(if (isFirstOrder) 1 else 0)
        parcel.writeTypedList(items)
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(price, flags)
        parcel.writeString(giftNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * reflection when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MasterOrder> = object : Parcelable.Creator<MasterOrder> {
            override fun createFromParcel(parcel: Parcel): MasterOrder {
                return MasterOrder(parcel)
            }

            override fun newArray(size: Int): Array<MasterOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each delegate adapter is fetched once from the given Gson at construction, and read and
     * write reuse it for every order.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MasterOrder>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val masterOrderItemListAdapter: TypeAdapter<List<MasterOrderItem>> = gson.getAdapter(object : TypeToken<List<MasterOrderItem>>(){})
        private val addressAdapter: TypeAdapter<Address> = gson.getAdapter(Address::class.java)
        private val paymentMethodAdapter: TypeAdapter<PaymentMethod> = gson.getAdapter(PaymentMethod::class.java)
        private val pricingAdapter: TypeAdapter<Pricing> = gson.getAdapter(Pricing::class.java)
        private val couponCodeAdapter: TypeAdapter<CouponCode> = gson.getAdapter(CouponCode::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): MasterOrder? {
            // Anything other than an object has to be a JSON null
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                // For any other non-object token, such as a number or an array, nextNull throws
                // IllegalStateException instead of returning.
                reader.nextNull()
                return null
            }


            val masterOrder = MasterOrder()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()

                // Null values are skipped before dispatch, so the field keeps its default (id 0,
                // isFirstOrder false, the rest null), and non-null properties such as id never
                // receive null from an adapter.
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }

                // Keys are matched exactly and case-sensitively; unknown keys are skipped, and a
                // repeated key overwrites the earlier value.
                when (name) {
                    "CouponCode" -> masterOrder.couponCode = couponCodeAdapter.read(reader)
                    "Id" -> masterOrder.id = longAdapter.read(reader)
                    "Created" -> masterOrder.created = dateAdapter.read(reader)
                    "IsFirstOrder" -> masterOrder.isFirstOrder = booleanAdapter.read(reader)
                    "Items" -> masterOrder.items = masterOrderItemListAdapter.read(reader)
                    "ShippingAddress" -> masterOrder.shippingAddress = addressAdapter.read(reader)
                    "PaymentMethod" -> masterOrder.paymentMethod = paymentMethodAdapter.read(reader)
                    "Price" -> masterOrder.price = pricingAdapter.read(reader)
                    "GiftNote" ->  masterOrder.giftNote = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }


            }
            reader.endObject()
            return masterOrder
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, masterOrder: MasterOrder) {
            // Id and IsFirstOrder are always written because they cannot be null; every nullable
            // field is left out when null rather than written as JSON null, and read gives both
            // cases the same result.
            writer.beginObject()

            val id = masterOrder.id
            writer.name("Id")
            longAdapter.write(writer, id)

            masterOrder.created?.let {
                val created = it
                writer.name("Created")
                dateAdapter.write(writer, created)
            }

            val isFirstOrder = masterOrder.isFirstOrder
            writer.name("IsFirstOrder")
            booleanAdapter.write(writer, isFirstOrder)

            masterOrder.items?.let {
                val items = it
                writer.name("Items")
                masterOrderItemListAdapter.write(writer, items)
            }

            masterOrder.shippingAddress?.let {
                val address = it
                writer.name("ShippingAddress")
                addressAdapter.write(writer, address)
            }

            masterOrder.paymentMethod?.let {
                val paymentMethod = it
                writer.name("PaymentMethod")
                paymentMethodAdapter.write(writer, paymentMethod)
            }

            masterOrder.price?.let {
                val price = it
                writer.name("Price")
                pricingAdapter.write(writer, price)
            }

            // Keys are written in a different order from the one read lists them in, which does no
            // harm because read matches keys by name.
            masterOrder.couponCode?.let {
                val couponCode = it
                writer.name("CouponCode")
                couponCodeAdapter.write(writer, couponCode)
            }

            masterOrder.giftNote?.let {
                val giftNote = it
                writer.name("GiftNote")
                stringAdapter.write(writer, giftNote)
            }

            writer.endObject()
        }
    }

}
