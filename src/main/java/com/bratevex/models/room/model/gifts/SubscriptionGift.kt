/*
 * Describes a gifted subscription: who bought it for whom, which product, and how many months it
 * covers. It carries this between Android components as a Parcelable and to and from JSON through
 * a nested Gson TypeAdapter. Derived properties turn quantity and the product's sku into a plan
 * type, a gift type, a whole-year count, and an expiration string computed from the current clock.
 * Parceling writes and reads the six fields in one fixed order. The JSON adapter maps the
 * capitalized keys onto the same fields.
 */
package com.bratevex.models.room.model.gifts

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.SubscriptionGiftPlanType
import com.bratevex.models.enums.SubscriptionGiftType
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.users.Person
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SubscriptionGift() : Parcelable {
    // region Model Properties

    @SerializedName("ID")
    @Transient
    var id: Int = 0

    @SerializedName("Product")
    @Transient
    var product: Product? = null

    /**
     * The number of months the gift covers. planType, subscriptionYears and
     * getExpirationDateString all derive from it.
     */
    @SerializedName("Quantity")
    @Transient
    var quantity: Int = 0

    @SerializedName("Purchaser")
    @Transient
    var purchaser: Person? = null

    @SerializedName("Recipient")
    @Transient
    var recipient: Person? = null

    @SerializedName("Note")
    @Transient
    var note: String? = null
    // endregion

    // region Parcelable Methods
    constructor(parcel: Parcel) : this() {
        // Must follow writeToParcel's order exactly: int, product, int, purchaser, recipient,
        // note. The two Person reads are told apart only by position, so swapping one side swaps
        // purchaser and recipient.
        id = parcel.readInt()
        product = parcel.readParcelable(Product::class.java.classLoader)
        quantity = parcel.readInt()
        purchaser = parcel.readParcelable(Person::class.java.classLoader)
        recipient = parcel.readParcelable(Person::class.java.classLoader)
        note = parcel.readString()
    }

    /**
     * A null product, purchaser, recipient or note is written as a null marker, and the matching
     * read in the constructor returns null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(product, flags)
        parcel.writeInt(quantity)
        parcel.writeParcelable(purchaser, flags)
        parcel.writeParcelable(recipient, flags)
        parcel.writeString(note)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionGift> {
            override fun createFromParcel(parcel: Parcel) = SubscriptionGift(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SubscriptionGift>(size)
        }
    }
    // endregion

    // region Custom Helper Properties

    val planType: SubscriptionGiftPlanType
        get() = when (quantity) {
            // Only 3 and 6 map to the shorter plans. Every other quantity, including 0, 12 and 24,
            // falls through to TWELVE_MONTH.
            3 -> SubscriptionGiftPlanType.THREE_MONTH
            6 -> SubscriptionGiftPlanType.SIX_MONTH
            else -> SubscriptionGiftPlanType.TWELVE_MONTH
        }

    val giftType: SubscriptionGiftType
        get() = when {
            // A null product gives a null sku through the safe call, which matches neither string.
            // So a null product, like any other sku, yields MINIS.
            product?.sku == "gift-monthly-hard5x7-sub" -> SubscriptionGiftType.HARDCOVER_MONTHBOOKS
            product?.sku == "gift-monthly-soft5x7-sub" -> SubscriptionGiftType.SOFTCOVER_MONTHBOOKS
            else -> SubscriptionGiftType.MINIS
        }

    /**
     * Whole years the gift covers (quantity is in months); null for gifts under a year.
     */
    val subscriptionYears: Int?
        get() = if (quantity >= 12) quantity / 12 else null

    /**
     * The end of the gift counted quantity months from today: month and year for monthbooks,
     * the full date otherwise.
     */
    fun getExpirationDateString(isMonthbook: Boolean): String {
        // Counts from the moment of the call, so the same gift gives different strings on
        // different days. Calendar clamps the day when the target month is shorter, so the 31st
        // plus one month in a 30-day month lands on the 30th.
        val end = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, quantity) }
        val pattern = if (isMonthbook) "MMMM yyyy" else "MMMM d, yyyy"
        // Locale.US keeps English month names whatever the device language is. For example,
        // quantity 6 with isMonthbook true gives only the month name and the four-digit year six
        // months ahead.
        return java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(end.time)
    }
    // endregion

    //region Gson TypeAdapter
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionGift>() {
        /**
         * Looked up once when the adapter is built and then shared by the ID and Quantity keys on
         * every read and write.
         */
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val productAdapter: TypeAdapter<Product> = gson.getAdapter(Product::class.java)
        private val personAdapter: TypeAdapter<Person> = gson.getAdapter(Person::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun read(jsonReader: JsonReader): SubscriptionGift? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val subscriptionGift = SubscriptionGift()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val field = jsonReader.nextName()
                // Null values are skipped, so id and quantity keep 0 and the nullable fields stay
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue() // skip value if null
                    continue
                }

                // Keys are matched case-sensitively against the capitalized names, so a lower-case
                // key such as quantity has its value skipped.
                when (field) {
                    "ID" -> subscriptionGift.id = intAdapter.read(jsonReader)
                    "Product" -> subscriptionGift.product = productAdapter.read(jsonReader)
                    "Quantity" -> subscriptionGift.quantity = intAdapter.read(jsonReader)
                    "Purchaser" -> subscriptionGift.purchaser = personAdapter.read(jsonReader)
                    "Recipient" -> subscriptionGift.recipient = personAdapter.read(jsonReader)
                    "Note" -> subscriptionGift.note = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return subscriptionGift
        }

        /**
         * ID and Quantity are always written, even when they are 0. The four nullable fields are
         * written only when non-null, and read leaves any omitted one at null.
         */
        override fun write(jsonWriter: JsonWriter, subscriptionGift: SubscriptionGift) {
            jsonWriter.beginObject()

            jsonWriter.name("ID")
            intAdapter.write(jsonWriter, subscriptionGift.id)

            if (subscriptionGift.product != null) {
                jsonWriter.name("Product")
                productAdapter.write(jsonWriter, subscriptionGift.product)
            }

            jsonWriter.name("Quantity")
            intAdapter.write(jsonWriter, subscriptionGift.quantity)

            if (subscriptionGift.purchaser != null) {
                jsonWriter.name("Purchaser")
                personAdapter.write(jsonWriter, subscriptionGift.purchaser)
            }

            if (subscriptionGift.recipient != null) {
                jsonWriter.name("Recipient")
                personAdapter.write(jsonWriter, subscriptionGift.recipient)
            }

            if (subscriptionGift.note != null) {
                jsonWriter.name("Note")
                stringAdapter.write(jsonWriter, subscriptionGift.note)
            }

            jsonWriter.endObject()
        }
    }
    //endregion
}
