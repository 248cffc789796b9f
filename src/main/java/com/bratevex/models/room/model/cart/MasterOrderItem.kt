/*
 * Holds one line of a MasterOrder, with its product, quantity, pricing and optional group, book
 * and gift details, and converts it both to an Android Parcel and to and from JSON. MasterOrder
 * rebuilds its item list through this class's CREATOR. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and the nullable Long and Int values go through
 * Java serialization so that null survives. GsonTypeAdapter caches one delegate adapter per field
 * type, shares the Long, Int and String adapters across several keys, and maps JSON keys to fields
 * by name.
 */
package com.bratevex.models.room.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.orders.GiftCode
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.Product
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class MasterOrderItem() : Parcelable {
    /**
     * All fields are transient, so Gson's default reflective serialization skips them;
     * GsonTypeAdapter uses literal keys that match these SerializedName values.
     */
    @Transient
    @SerializedName("Id")
    var id: Long = 0
    @Transient
    @SerializedName("OrderId")
    var orderId: Long = 0
    @Transient
    @SerializedName("Created")
    var created: Date? = null
    @Transient
    @SerializedName("Product")
    var product: Product? = null
    @Transient
    @SerializedName("Quantity")
    var quantity: Int = 0
    /**
     * Unlike id and orderId, this is nullable: a missing or null GroupId key leaves it null rather
     * than 0.
     */
    @Transient
    @SerializedName("GroupId")
    var groupId: Long? = null
    @Transient
    @SerializedName("BookId")
    var bookId: String? = null
    @Transient
    @SerializedName("Price")
    var price: Pricing? = null
    @Transient
    @SerializedName("GiftCode")
    var giftCode: GiftCode? = null
    @Transient
    @SerializedName("GiftAmount")
    var giftAmount: Int? = null
    @Transient
    @SerializedName("GiftRecipientEmail")
    var giftRecipientEmail: String? = null

    constructor(parcel: Parcel) : this() {
        // The order of reads must match writeToParcel line for line, or every later field reads
        // bytes meant for another.
        id = parcel.readLong()
        orderId = parcel.readLong()
        created = parcel.readParcelable(Date::class.java.classLoader)
        product = parcel.readParcelable<Product>(Product::class.java.classLoader)
        quantity = parcel.readInt()
        // readSerializable returns null when null was written and a boxed Long otherwise; for
        // example, 42L written by writeSerializable reads back as 42L, and the cast to Long? fits
        // both cases.
        groupId = parcel.readSerializable() as Long?
        bookId = parcel.readString()
        price = parcel.readParcelable<Pricing>(Pricing::class.java.classLoader)
        giftCode = parcel.readParcelable<GiftCode>(GiftCode::class.java.classLoader)
        // Same scheme as groupId, with Int: a null gift amount stays null through the round trip,
        // and 500 comes back as 500.
        giftAmount = parcel.readSerializable() as Int?
        giftRecipientEmail = parcel.readString()
    }

    /**
     * Non-null primitives use writeLong and writeInt, nullable boxed numbers use
     * writeSerializable, and nullable objects use writeParcelable, which records a null marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        parcel.writeParcelable(created, flags)
        parcel.writeParcelable(product, flags)
        parcel.writeInt(quantity)
        parcel.writeSerializable(groupId)
        parcel.writeString(bookId)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(giftCode, flags)
        parcel.writeSerializable(giftAmount)
        parcel.writeString(giftRecipientEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework finds by
         * reflection when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MasterOrderItem> = object : Parcelable.Creator<MasterOrderItem> {
            override fun createFromParcel(parcel: Parcel) : MasterOrderItem {
                return MasterOrderItem(parcel)
            }

            override fun newArray(size: Int) : Array<MasterOrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * longAdapter serves Id, OrderId and GroupId, intAdapter serves Quantity and GiftAmount, and
     * stringAdapter serves BookId and GiftRecipientEmail.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MasterOrderItem>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val productAdapter: TypeAdapter<Product> = gson.getAdapter(Product::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val pricingAdapter: TypeAdapter<Pricing> = gson.getAdapter(Pricing::class.java)
        private val giftCodeAdapter: TypeAdapter<GiftCode> = gson.getAdapter(GiftCode::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): MasterOrderItem? {
            // Anything other than an object has to be a JSON null
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                // Any other non-object token, such as a string or an array, makes nextNull throw
                // IllegalStateException.
                reader.nextNull()
                return null
            }

            val masterOrderItem = MasterOrderItem()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()

                // Null values are skipped before dispatch, so for example a null Quantity leaves
                // quantity at 0 and a null GroupId leaves groupId null; the non-null properties
                // never receive null from an adapter.
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }

                // Keys are matched exactly and case-sensitively; unknown keys are skipped, and a
                // repeated key keeps the last value.
                when (name) {
                    "Id" -> masterOrderItem.id = longAdapter.read(reader)
                    "OrderId" -> masterOrderItem.orderId = longAdapter.read(reader)
                    "Created" -> masterOrderItem.created = dateAdapter.read(reader)
                    "Product" -> masterOrderItem.product = productAdapter.read(reader)
                    "Quantity" -> masterOrderItem.quantity = intAdapter.read(reader)
                    "GroupId" -> masterOrderItem.groupId = longAdapter.read(reader)
                    "BookId" -> masterOrderItem.bookId = stringAdapter.read(reader)
                    "Price" -> masterOrderItem.price = pricingAdapter.read(reader)
                    "GiftCode" -> masterOrderItem.giftCode = giftCodeAdapter.read(reader)
                    "GiftAmount" -> masterOrderItem.giftAmount = intAdapter.read(reader)
                    "GiftRecipientEmail" -> masterOrderItem.giftRecipientEmail = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }

            }
            reader.endObject()
            return masterOrderItem
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, masterOrderItem: MasterOrderItem) {
            // Id, OrderId and Quantity are always written; each nullable field is left out when
            // null, which read treats the same as an explicit JSON null.
            writer.beginObject()

            val id = masterOrderItem.id
            writer.name("Id")
            longAdapter.write(writer, id)

            val orderId = masterOrderItem.orderId
            writer.name("OrderId")
            longAdapter.write(writer, orderId)

            masterOrderItem.created?.let {
                val created = it
                writer.name("Created")
                dateAdapter.write(writer, created)
            }

            masterOrderItem.product?.let {
                val product = it
                writer.name("Product")
                productAdapter.write(writer, product)
            }

            val quantity = masterOrderItem.quantity
            writer.name("Quantity")
            intAdapter.write(writer, quantity)

            // Inside let the value is the non-null Long, so longAdapter is only ever handed a real
            // number here.
            masterOrderItem.groupId?.let {
                val groupId = it
                writer.name("GroupId")
                longAdapter.write(writer, groupId)
            }

            masterOrderItem.bookId?.let {
                val bookId = it
                writer.name("BookId")
                stringAdapter.write(writer, bookId)
            }

            masterOrderItem.price?.let {
                val pricing = it
                writer.name("Price")
                pricingAdapter.write(writer, pricing)
            }

            masterOrderItem.giftCode?.let {
                val giftCode = it
                writer.name("GiftCode")
                giftCodeAdapter.write(writer, giftCode)
            }

            // GiftAmount shares intAdapter with Quantity, but unlike Quantity it appears in the
            // output only when it is set.
            masterOrderItem.giftAmount?.let {
                val giftAmount = it
                writer.name("GiftAmount")
                intAdapter.write(writer, giftAmount)
            }

            masterOrderItem.giftRecipientEmail?.let {
                val giftRecipientEmail = it
                writer.name("GiftRecipientEmail")
                stringAdapter.write(writer, giftRecipientEmail)
            }

            writer.endObject()
        }
    }
}
