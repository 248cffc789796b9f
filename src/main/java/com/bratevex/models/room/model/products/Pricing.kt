/*
 * Holds a price breakdown made of float amounts plus optional nested summary, shipping option,
 * discount, coupon, promo list and market objects, and converts it to and from two formats. For
 * Android parcels, writeToParcel writes the fields in a fixed order, and CREATOR calls the Parcel
 * constructor, which reads them back in that same order. For JSON, the nested GsonTypeAdapter
 * reads and writes each key by name, handing each value to an adapter taken from the supplied Gson
 * instance. Every field is marked @Transient, so Gson's default reflective handling, which skips
 * transient fields, would leave them out; the hand-written adapter is what carries them to and
 * from JSON.
 */
package com.bratevex.models.room.model.products

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.promos.CartPromo
import com.bratevex.models.room.model.users.UserMarket
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * All state lives in mutable properties with defaults of 0f or null, so the no-argument
 * constructor yields an empty breakdown that both the parcel constructor and the JSON reader then
 * fill in.
 */
class Pricing() : Parcelable {

    @SerializedName("SubTotal")
    @Transient
    var subTotal = 0f

    @SerializedName("AdjustedSubTotal")
    @Transient
    var adjustedSubtotal = 0f

    @SerializedName("Tax")
    @Transient
    var tax = 0f

    @SerializedName("Shipping")
    @Transient
    var shipping = 0f

    @SerializedName("Total")
    @Transient
    var total = 0f

    @SerializedName("CouponDiscount")
    @Transient
    var couponDiscount = 0f

    @SerializedName("CreditApplied")
    @Transient
    var creditApplied = 0f

    @SerializedName("SubscriptionPrice")
    @Transient
    var subscriptionPrice = 0f

    @SerializedName("CoverUpgradePrice")
    @Transient
    var coverUpgradePrice = 0f

    /**
     * Nullable object fields are parcelled with null markers and are left out of the JSON output
     * when null, so null survives both round trips.
     */
    @SerializedName("Summary")
    @Transient
    var summary: Summaries? = null

    @SerializedName("CalculatedShippingOption")
    @Transient
    var calculatedShippingOption: ShippingOptionDetails? = null

    @SerializedName("PromoDiscount")
    @Transient
    var promoDiscount: Discount? = null

    @SerializedName("TotalDiscount")
    @Transient
    var totalDiscount: Discount? = null

    @SerializedName("CouponCode")
    @Transient
    var couponCode: String? = null

    @SerializedName("Promos")
    @Transient
    var promos: List<CartPromo>? = null

    @SerializedName("Market")
    @Transient
    var userMarket: UserMarket? = null

    @SerializedName("Adjustments")
    @Transient
    var adjustments = 0f

    @SerializedName("RetailDeliveryFee")
    @Transient
    var retailDeliveryFee = 0f


    // Each float is stored twice in the parcel: once raw, once as a Serializable; the second value wins.
    constructor(parcel: Parcel) : this() {
        // Reads must follow writeToParcel exactly, type for type; inserting or reordering a field
        // on one side only shifts every later read onto the wrong bytes.
        subTotal = parcel.readFloat()
        // The cast unboxes the Serializable that writeToParcel wrote from a non-null Float, so for
        // parcels produced by this class it cannot be null.
        subTotal = parcel.readSerializable() as Float
        adjustedSubtotal = parcel.readFloat()
        adjustedSubtotal = parcel.readSerializable() as Float
        tax = parcel.readFloat()
        tax = parcel.readSerializable() as Float
        shipping = parcel.readFloat()
        shipping = parcel.readSerializable() as Float
        total = parcel.readFloat()
        total = parcel.readSerializable() as Float
        couponDiscount = parcel.readFloat()
        couponDiscount = parcel.readSerializable() as Float
        creditApplied = parcel.readFloat()
        creditApplied = parcel.readSerializable() as Float
        subscriptionPrice = parcel.readFloat()
        subscriptionPrice = parcel.readSerializable() as Float
        coverUpgradePrice = parcel.readFloat()
        coverUpgradePrice = parcel.readSerializable() as Float
        // readParcelable returns null where writeToParcel wrote a null object, so an absent
        // summary stays null here.
        summary = parcel.readParcelable(Summaries::class.java.classLoader)
        calculatedShippingOption = parcel.readParcelable(ShippingOptionDetails::class.java.classLoader)
        promoDiscount = parcel.readParcelable(Discount::class.java.classLoader)
        totalDiscount = parcel.readParcelable(Discount::class.java.classLoader)
        couponCode = parcel.readString()
        // writeTypedList(null) writes a -1 length, and createTypedArrayList turns that back into
        // null rather than an empty list, so null and empty promo lists stay distinct.
        promos = parcel.createTypedArrayList(CartPromo.CREATOR)
        userMarket = parcel.readParcelable(UserMarket::class.java.classLoader)
        adjustments = parcel.readFloat()
        adjustments = parcel.readSerializable() as Float
        retailDeliveryFee = parcel.readFloat()
        retailDeliveryFee = parcel.readSerializable() as Float
    }

    /**
     * Every float goes out twice, first with writeFloat and then with writeSerializable, matching
     * the paired reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(subTotal)
        parcel.writeSerializable(subTotal)
        parcel.writeFloat(adjustedSubtotal)
        parcel.writeSerializable(adjustedSubtotal)
        parcel.writeFloat(tax)
        parcel.writeSerializable(tax)
        parcel.writeFloat(shipping)
        parcel.writeSerializable(shipping)
        parcel.writeFloat(total)
        parcel.writeSerializable(total)
        parcel.writeFloat(couponDiscount)
        parcel.writeSerializable(couponDiscount)
        parcel.writeFloat(creditApplied)
        parcel.writeSerializable(creditApplied)
        parcel.writeFloat(subscriptionPrice)
        parcel.writeSerializable(subscriptionPrice)
        parcel.writeFloat(coverUpgradePrice)
        parcel.writeSerializable(coverUpgradePrice)
        parcel.writeParcelable(summary, flags)
        parcel.writeParcelable(calculatedShippingOption, flags)
        parcel.writeParcelable(promoDiscount, flags)
        parcel.writeParcelable(totalDiscount, flags)
        parcel.writeString(couponCode)
        parcel.writeTypedList(promos)
        parcel.writeParcelable(userMarket, flags)
        parcel.writeFloat(adjustments)
        parcel.writeSerializable(adjustments)
        parcel.writeFloat(retailDeliveryFee)
        parcel.writeSerializable(retailDeliveryFee)
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pricing> = object : Parcelable.Creator<Pricing> {
            override fun createFromParcel(parcel: Parcel): Pricing {
                return Pricing(parcel)
            }

            override fun newArray(size: Int): Array<Pricing?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Each delegate adapter is looked up once, when this adapter is constructed, and reused for
     * every read and write, so custom adapters registered on that Gson instance for these types
     * apply to the nested values.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Pricing>() {
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.java)
        private val summariesAdapter: TypeAdapter<Summaries> = gson.getAdapter(Summaries::class.java)
        private val shippingOptionDetailsAdapter: TypeAdapter<ShippingOptionDetails> = gson.getAdapter(ShippingOptionDetails::class.java)
        private val discountAdapter: TypeAdapter<Discount> = gson.getAdapter(Discount::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        /**
         * The anonymous TypeToken subclass keeps the element type List<CartPromo> at runtime, so
         * Gson can pick an adapter for CartPromo items instead of generic maps.
         */
        private val cartPromoListAdapter = gson.getAdapter(object: TypeToken<List<CartPromo>>() {})
        private val userMarketAdapter: TypeAdapter<UserMarket> = gson.getAdapter(UserMarket::class.java)


        /**
         * Returns null for a JSON null, a populated Pricing for a JSON object, and throws for any
         * other token.
         */
        override fun read(reader: JsonReader): Pricing? {
            // The result is built before the token is inspected, and it is simply discarded on the
            // null paths.
            val _result = Pricing()
            // A top-level JSON null is consumed so the reader advances past it before null is
            // returned.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
                while (reader.hasNext()) {
                    // Keys may arrive in any order and each one overwrites its field, so with a
                    // duplicate key the last value wins.
                    when (reader.nextName()) {
                        "SubTotal" -> {
                            // A JSON null is skipped and continue moves on to the next key, so the
                            // field keeps its default; for example, {"SubTotal": null, "Tax": 1.5}
                            // leaves subTotal at 0f and sets tax to 1.5f.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.subTotal = floatAdapter.read(reader)
                        }
                        "AdjustedSubTotal" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.adjustedSubtotal = floatAdapter.read(reader)
                        }
                        "Tax" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.tax = floatAdapter.read(reader)
                        }
                        "Shipping" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.shipping = floatAdapter.read(reader)
                        }
                        "Total" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.total = floatAdapter.read(reader)
                        }
                        "CouponDiscount" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.couponDiscount = floatAdapter.read(reader)
                        }
                        "CreditApplied" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.creditApplied = floatAdapter.read(reader)
                        }
                        "SubscriptionPrice" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.subscriptionPrice = floatAdapter.read(reader)
                        }
                        "CoverUpgradePrice" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.coverUpgradePrice = floatAdapter.read(reader)
                        }
                        "Summary" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.summary = summariesAdapter.read(reader)
                        }
                        "CalculatedShippingOption" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.calculatedShippingOption = shippingOptionDetailsAdapter.read(reader)
                        }
                        "PromoDiscount" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.promoDiscount = discountAdapter.read(reader)
                        }
                        "TotalDiscount" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.totalDiscount = discountAdapter.read(reader)
                        }
                        "CouponCode" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.couponCode = stringAdapter.read(reader)
                        }
                        "Promos" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            // The whole array is decoded by the list adapter, one element at a
                            // time through the CartPromo adapter.
                            _result.promos = cartPromoListAdapter.read(reader)
                        }
                        "Market" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.userMarket = userMarketAdapter.read(reader)
                        }
                        "Adjustments" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.adjustments = floatAdapter.read(reader)
                        }
                        "RetailDeliveryFee" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.skipValue()
                                continue
                            }
                            _result.retailDeliveryFee = floatAdapter.read(reader)
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                // endObject requires the reader to be at the closing brace, which holds because
                // the loop ran until hasNext returned false.
                reader.endObject()
                return _result
            }
            // Reached only when the value is neither null nor an object, such as a number or an
            // array; nextNull then throws IllegalStateException because the next token is not
            // null.
            reader.nextNull()
            return null
        }

        /**
         * A null source is written as JSON null, which read turns back into null.
         */
        override fun write(writer: JsonWriter, source: Pricing?) {
            if (source == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            // Float fields are always written, even when they are 0f, so the output always
            // includes every numeric key.
            val subTotal = source.subTotal
            writer.name("SubTotal")
            floatAdapter.write(writer, subTotal)
            val adjustedSubtotal = source.adjustedSubtotal
            writer.name("AdjustedSubTotal")
            floatAdapter.write(writer, adjustedSubtotal)
            val tax = source.tax
            writer.name("Tax")
            floatAdapter.write(writer, tax)
            val shipping = source.shipping
            writer.name("Shipping")
            floatAdapter.write(writer, shipping)
            val total = source.total
            writer.name("Total")
            floatAdapter.write(writer, total)
            val couponDiscount = source.couponDiscount
            writer.name("CouponDiscount")
            floatAdapter.write(writer, couponDiscount)
            val creditApplied = source.creditApplied
            writer.name("CreditApplied")
            floatAdapter.write(writer, creditApplied)
            val subscriptionPrice = source.subscriptionPrice
            writer.name("SubscriptionPrice")
            floatAdapter.write(writer, subscriptionPrice)
            val coverUpgradePrice = source.coverUpgradePrice
            writer.name("CoverUpgradePrice")
            floatAdapter.write(writer, coverUpgradePrice)
            // Null object fields are left out of the output, and read leaves an absent key at its
            // null default, so the round trip keeps them null.
            source.summary?.let {
                writer.name("Summary")
                summariesAdapter.write(writer, it)
            }
            source.calculatedShippingOption?.let {
                writer.name("CalculatedShippingOption")
                shippingOptionDetailsAdapter.write(writer, it)
            }
            source.promoDiscount?.let {
                writer.name("PromoDiscount")
                discountAdapter.write(writer, it)
            }
            source.totalDiscount?.let {
                writer.name("TotalDiscount")
                discountAdapter.write(writer, it)
            }
            source.couponCode?.let {
                writer.name("CouponCode")
                stringAdapter.write(writer, it)
            }
            source.promos?.let {
                writer.name("Promos")
                cartPromoListAdapter.write(writer, it)
            }
            source.userMarket?.let {
                writer.name("Market")
                userMarketAdapter.write(writer, it)
            }
            // These two floats come after the object fields in the output; the order does not
            // matter to read, which matches keys by name.
            val adjustments = source.adjustments
            writer.name("Adjustments")
            floatAdapter.write(writer, adjustments)
            val retailDeliveryFee = source.retailDeliveryFee
            writer.name("RetailDeliveryFee")
            floatAdapter.write(writer, retailDeliveryFee)
            // Closes the object opened at the start of write; every branch above writes a name
            // followed by exactly one value, which keeps the writer in a valid state for this
            // call.
            writer.endObject()
        }
    }
}
