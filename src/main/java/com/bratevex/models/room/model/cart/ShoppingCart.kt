/*
 * Models the whole cart in three forms: a Room row, a Parcelable and a Gson-mapped JSON object.
 * Server fields pass through both the parcel and the nested GsonTypeAdapter, while usingGooglePay
 * and usingCredit go only through the parcel and the table. The parcel constructor and
 * writeToParcel read and write thirteen values in one fixed order. loyaltyFlowId and lastUpdated
 * come last in that order, even though they are declared after the companion object. Nested
 * objects such as the items, address, payment method and price are handed to their own Parcelable
 * code or Gson adapters.
 */
package com.bratevex.models.room.model.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Pricing

/**
 * The cart: its id, items, coupon code and gift note.
 */
@Entity(tableName = "shoppingcart")
class ShoppingCart() : Parcelable {
    /**
     * Primary key of the shoppingcart table. It is a non-null Long that the JSON adapter always
     * writes, and it is 0 when unset.
     */
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("items")
    @Transient
    @ColumnInfo
    var items: List<ShoppingCartItem>? = null

    @SerializedName("couponCode")
    @Transient
    @ColumnInfo
    var couponCode: CouponCode? = null

    @SerializedName("giftNote")
    @Transient
    @ColumnInfo
    var giftNote: String? = null

    /**
     * Here the shipping grade is a nullable Int, unlike the ShippingGrade object inside
     * ShippingOptionSummary. Null means the key was absent or null in the JSON.
     */
    @SerializedName("shippingGrade")
    @Transient
    @ColumnInfo
    var shippingGrade: Int? = null

    @SerializedName("shippingAddress")
    @Transient
    @ColumnInfo
    var shippingAddress: Address? = null

    @SerializedName("shippingOption")
    @Transient
    @ColumnInfo
    var shippingOption: ShippingOptionSummary? = null

    @SerializedName("paymentMethod")
    @Transient
    @ColumnInfo
    var paymentMethod: PaymentMethod? = null

    @SerializedName("price")
    @Transient
    @ColumnInfo
    var price: Pricing? = null

    // Chosen on the device, not sent by the server; CartRepository.updateCart carries them from the
    // stored cart onto a fetched one.
    @Transient
    @ColumnInfo
    var usingGooglePay: Boolean = false

    @Transient
    @ColumnInfo
    var usingCredit: Boolean = false

    // Parcelable because the order confirmation screen receives the cart as an extra.
    constructor(parcel: Parcel) : this() {
        // Each read mirrors the write at the same position in writeToParcel. Changing one side
        // alone misaligns every value after it.
        id = parcel.readLong()
        // createTypedArrayList returns null when writeTypedList was given null, so a cart without
        // items stays null rather than becoming an empty list.
        items = parcel.createTypedArrayList(ShoppingCartItem.CREATOR)
        couponCode = parcel.readParcelable(CouponCode::class.java.classLoader)
        giftNote = parcel.readString()
        // readValue brings back the boxed Int, or the null, that writeValue stored, so an absent
        // shipping grade survives the parcel.
        shippingGrade = parcel.readValue(Int::class.java.classLoader) as Int?
        shippingAddress = parcel.readParcelable(Address::class.java.classLoader)
        shippingOption = parcel.readParcelable(ShippingOptionSummary::class.java.classLoader)
        paymentMethod = parcel.readParcelable(PaymentMethod::class.java.classLoader)
        price = parcel.readParcelable(Pricing::class.java.classLoader)
        // The two device-side flags travel as single bytes: 1 for true and 0 for false. Any
        // non-zero byte reads back as true.
        usingGooglePay = parcel.readByte() != 0.toByte()
        usingCredit = parcel.readByte() != 0.toByte()
        // loyaltyFlowId is boxed through writeValue so that a null survives the parcel, just as
        // shippingGrade does.
        loyaltyFlowId = parcel.readValue(Long::class.java.classLoader) as Long?
        lastUpdated = parcel.readValue(Date::class.java.classLoader) as Date?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeTypedList(items)
        // writeParcelable with null writes a null class name, which readParcelable turns back into
        // null, so any of the optional nested objects can be absent.
        parcel.writeParcelable(couponCode, flags)
        parcel.writeString(giftNote)
        parcel.writeValue(shippingGrade)
        parcel.writeParcelable(shippingAddress, flags)
        parcel.writeParcelable(shippingOption, flags)
        parcel.writeParcelable(paymentMethod, flags)
        parcel.writeParcelable(price, flags)
        parcel.writeByte(if (usingGooglePay) 1 else 0)
        parcel.writeByte(if (usingCredit) 1 else 0)
        parcel.writeValue(loyaltyFlowId)
        parcel.writeValue(lastUpdated)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCart> = object : Parcelable.Creator<ShoppingCart> {
            override fun createFromParcel(parcel: Parcel): ShoppingCart = ShoppingCart(parcel)
            override fun newArray(size: Int): Array<ShoppingCart?> = arrayOfNulls(size)
        }
    }

    // ShoppingCartResource reads these: the loyalty flow the cart belongs to, and when the server last changed it.
    @SerializedName("loyaltyFlowId")
    @Transient
    @ColumnInfo
    var loyaltyFlowId: Long? = null

    @SerializedName("lastUpdated")
    @Transient
    @ColumnInfo
    var lastUpdated: Date? = null

    /**
     * The adapter has no case for usingGooglePay or usingCredit. JSON output never includes them,
     * and a read leaves both false.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShoppingCart>() {
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(object : TypeToken<Date>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val listShoppingCartItemAdapter: TypeAdapter<List<ShoppingCartItem>> = gson.getAdapter(object : TypeToken<List<ShoppingCartItem>>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val couponCodeAdapter: TypeAdapter<CouponCode> = gson.getAdapter(object : TypeToken<CouponCode>() {})
        private val addressAdapter: TypeAdapter<Address> = gson.getAdapter(object : TypeToken<Address>() {})
        private val shippingOptionSummaryAdapter: TypeAdapter<ShippingOptionSummary> = gson.getAdapter(object : TypeToken<ShippingOptionSummary>() {})
        private val paymentMethodAdapter: TypeAdapter<PaymentMethod> = gson.getAdapter(object : TypeToken<PaymentMethod>() {})
        private val pricingAdapter: TypeAdapter<Pricing> = gson.getAdapter(object : TypeToken<Pricing>() {})

        /**
         * id is always written, and every other field is left out when null. Example: a cart with
         * id 9 and only a gift note set writes just the id and giftNote keys.
         */
        override fun write(jsonWriter: JsonWriter, value: ShoppingCart) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.items?.let {
                jsonWriter.name("items")
                listShoppingCartItemAdapter.write(jsonWriter, it)
            }
            value.couponCode?.let {
                jsonWriter.name("couponCode")
                couponCodeAdapter.write(jsonWriter, it)
            }
            value.giftNote?.let {
                jsonWriter.name("giftNote")
                stringAdapter.write(jsonWriter, it)
            }
            value.shippingGrade?.let {
                jsonWriter.name("shippingGrade")
                intAdapter.write(jsonWriter, it)
            }
            value.shippingAddress?.let {
                jsonWriter.name("shippingAddress")
                addressAdapter.write(jsonWriter, it)
            }
            value.shippingOption?.let {
                jsonWriter.name("shippingOption")
                shippingOptionSummaryAdapter.write(jsonWriter, it)
            }
            value.paymentMethod?.let {
                jsonWriter.name("paymentMethod")
                paymentMethodAdapter.write(jsonWriter, it)
            }
            value.price?.let {
                jsonWriter.name("price")
                pricingAdapter.write(jsonWriter, it)
            }
            value.loyaltyFlowId?.let {
                jsonWriter.name("loyaltyFlowId")
                longAdapter.write(jsonWriter, it)
            }
            value.lastUpdated?.let {
                jsonWriter.name("lastUpdated")
                dateAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ShoppingCart? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShoppingCart()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"id":12,"shippingGrade":2,"price":null,"usingCredit":true} gives id 12
                // and shippingGrade 2, leaves price null, and skips usingCredit because no case
                // matches it.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "items" -> result.items = listShoppingCartItemAdapter.read(jsonReader)
                    "couponCode" -> result.couponCode = couponCodeAdapter.read(jsonReader)
                    "giftNote" -> result.giftNote = stringAdapter.read(jsonReader)
                    "shippingGrade" -> result.shippingGrade = intAdapter.read(jsonReader)
                    "shippingAddress" -> result.shippingAddress = addressAdapter.read(jsonReader)
                    "shippingOption" -> result.shippingOption = shippingOptionSummaryAdapter.read(jsonReader)
                    "paymentMethod" -> result.paymentMethod = paymentMethodAdapter.read(jsonReader)
                    "price" -> result.price = pricingAdapter.read(jsonReader)
                    "loyaltyFlowId" -> result.loyaltyFlowId = longAdapter.read(jsonReader)
                    "lastUpdated" -> result.lastUpdated = dateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
