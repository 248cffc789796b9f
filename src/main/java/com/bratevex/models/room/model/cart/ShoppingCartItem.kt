/*
 * Holds one cart line as a Room entity: a product with its quantity, optional gift details, group,
 * book id and price. The same object can also pass between Android components as a Parcelable, and
 * to and from JSON through its nested Gson adapter. Each field carries @Transient, so Gson's
 * reflective path skips it, and the JSON shape comes only from GsonTypeAdapter, which maps the
 * capitalised keys by hand. Parcel writing and the Parcel constructor walk the fields in one fixed
 * order, so each side must change with the other. Identity rests on the id alone, so two items
 * with equal ids are equal whatever their other fields hold.
 */
package com.bratevex.models.room.model.cart

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.Product
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "shoppingcartitem")
class ShoppingCartItem : Parcelable {
    /**
     * Primary key and the sole input to equals and hashCode; the adapter always writes it, as 0
     * when it was never set.
     */
    @SerializedName("Id")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    @SerializedName("Created")
    @Transient
    @ColumnInfo
    var created: Date? = null

    @SerializedName("LastUpdated")
    @Transient
    @ColumnInfo
    var lastUpdated: Date? = null

    @SerializedName("Product")
    @Transient
    @ColumnInfo
    var product: Product? = null

    @SerializedName("Quantity")
    @Transient
    @ColumnInfo
    var quantity: Int = 0

    @SerializedName("Gift")
    @Transient
    @ColumnInfo
    var gift: ShoppingCartGiftDetails? = null

    @SerializedName("GroupId")
    @Transient
    @ColumnInfo
    var groupId: Long? = null

    @SerializedName("BookId")
    @Transient
    @ColumnInfo
    var bookId: String? = null

    @SerializedName("Price")
    @Transient
    @ColumnInfo
    var price: Pricing? = null

    @SerializedName("Group")
    @Transient
    @ColumnInfo
    var group: Group? = null

    /**
     * Narrows the Long id to Int, so 1 and 4294967297 (2^32 + 1) both hash to 1; equal ids still
     * give equal hashes, which is all that hashing requires.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A non-cart object becomes null here, so obj?.id is null, never equals the non-null id,
        // and the result is false.
        val obj = if (other is ShoppingCartItem) other else null
        return obj?.id == this.id
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the contract with the Parcel constructor; reordering or adding a
     * field on one side only would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeParcelable(this.created, flags)
        dest.writeParcelable(this.lastUpdated, flags)
        dest.writeParcelable(this.product, flags)
        dest.writeInt(this.quantity)
        dest.writeParcelable(this.gift, flags)
        // groupId is a nullable boxed Long, so it goes through writeSerializable, which can carry
        // null where writeLong could not.
        dest.writeSerializable(this.groupId)
        dest.writeString(this.bookId)
        dest.writeParcelable(this.price, flags)
        dest.writeParcelable(this.group, flags)
    }

    /**
     * Maps the item to and from a JSON object with capitalised keys, using delegate adapters
     * fetched once from the Gson instance passed in.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShoppingCartItem>() {
        private val longAdapter: TypeAdapter<Long>
        private val dateAdapter: TypeAdapter<Date>
        private val productAdapter: TypeAdapter<Product>
        private val intAdapter: TypeAdapter<Int>
        private val shoppingCartGiftDetailsAdapter: TypeAdapter<ShoppingCartGiftDetails>
        private val stringAdapter: TypeAdapter<String>
        private val pricingAdapter: TypeAdapter<Pricing>
        private val groupAdapter: TypeAdapter<Group>

        init {
            // The primitive long adapter serves both Id and GroupId, and the value it reads is
            // assigned to either field.
            this.longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
            this.dateAdapter = gson.getAdapter(Date::class.java)
            this.productAdapter = gson.getAdapter(Product::class.java)
            this.intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
            this.shoppingCartGiftDetailsAdapter = gson.getAdapter(ShoppingCartGiftDetails::class.java)
            this.stringAdapter = gson.getAdapter(String::class.java)
            this.pricingAdapter = gson.getAdapter(Pricing::class.java)
            this.groupAdapter = gson.getAdapter(Group::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): ShoppingCartItem? {
            var shoppingCartItem: ShoppingCartItem? = null
            // A JSON null token is consumed and yields null; a JSON object builds a new item.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                    jsonReader.nextNull()
                } else {
                    shoppingCartItem = ShoppingCartItem()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // Null-valued keys are skipped, so the field keeps its default: 0 for Id
                        // and Quantity, and null for the rest.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                        } else {
                            // Keys match case-sensitively, so an unknown key, such as "id" in
                            // lower case, is skipped rather than failing the read.
                            when (name) {
                                "Created" -> shoppingCartItem.created = dateAdapter.read(jsonReader)
                                "Quantity" -> shoppingCartItem.quantity = intAdapter.read(jsonReader)
                                "LastUpdated" -> shoppingCartItem.lastUpdated = dateAdapter.read(
                                    jsonReader
                                )

                                "Id" -> shoppingCartItem.id = longAdapter.read(jsonReader)
                                "Gift" -> shoppingCartItem.gift = shoppingCartGiftDetailsAdapter.read(
                                    jsonReader
                                )

                                "Group" -> shoppingCartItem.group = groupAdapter.read(jsonReader)
                                "Price" -> shoppingCartItem.price = pricingAdapter.read(jsonReader)
                                "Product" -> shoppingCartItem.product =
                                    productAdapter.read(jsonReader)

                                "GroupId" -> shoppingCartItem.groupId = longAdapter.read(jsonReader)
                                "BookId" -> shoppingCartItem.bookId = stringAdapter.read(jsonReader)
                                else -> jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                }
            } else {
                jsonReader.nextNull()
            }
            return shoppingCartItem
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, shoppingCartItem: ShoppingCartItem) {
            // Id and Quantity are always written, while each nullable field is omitted when null;
            // read treats a missing key like an explicit null, so a null survives a round trip.
            jsonWriter.beginObject()
            val id = shoppingCartItem.id
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, id)
            val created = shoppingCartItem.created
            if (created != null) {
                jsonWriter.name("Created")
                dateAdapter.write(jsonWriter, created)
            }
            val lastUpdated = shoppingCartItem.lastUpdated
            if (lastUpdated != null) {
                jsonWriter.name("LastUpdated")
                dateAdapter.write(jsonWriter, lastUpdated)
            }
            val product = shoppingCartItem.product
            if (product != null) {
                jsonWriter.name("Product")
                productAdapter.write(jsonWriter, product)
            }
            val quantity = shoppingCartItem.quantity
            jsonWriter.name("Quantity")
            intAdapter.write(jsonWriter, quantity)
            val gift = shoppingCartItem.gift
            if (gift != null) {
                jsonWriter.name("Gift")
                shoppingCartGiftDetailsAdapter.write(jsonWriter, gift)
            }
            val groupId = shoppingCartItem.groupId
            if (groupId != null) {
                val groupIdLoc = groupId.toLong()
                jsonWriter.name("GroupId")
                longAdapter.write(jsonWriter, groupIdLoc)
            }
            val bookId = shoppingCartItem.bookId
            if (bookId != null) {
                jsonWriter.name("BookId")
                stringAdapter.write(jsonWriter, bookId)
            }
            val price = shoppingCartItem.price
            if (price != null) {
                jsonWriter.name("Price")
                pricingAdapter.write(jsonWriter, price)
            }
            val group = shoppingCartItem.group
            if (group != null) {
                jsonWriter.name("Group")
                groupAdapter.write(jsonWriter, group)
            }
            jsonWriter.endObject()
        }
    }

    constructor()

    /**
     * Reads in exactly the order writeToParcel wrote, giving each nested Parcelable its own
     * class's loader.
     */
    constructor(parcel: Parcel) : this() {
        this.id = parcel.readLong()
        this.created = parcel.readParcelable<Date?>(Date::class.java.classLoader)
        this.lastUpdated = parcel.readParcelable<Date?>(Date::class.java.classLoader)
        this.product = parcel.readParcelable<Product?>(Product::class.java.classLoader)
        this.quantity = parcel.readInt()
        this.gift =
            parcel.readParcelable<ShoppingCartGiftDetails?>(ShoppingCartGiftDetails::class.java.classLoader)
        // Reverses writeSerializable, so a null written there comes back as null.
        this.groupId = parcel.readSerializable() as Long?
        this.bookId = parcel.readString()
        this.price = parcel.readParcelable<Pricing?>(Pricing::class.java.classLoader)
        this.group = parcel.readParcelable<Group?>(Group::class.java.classLoader)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartItem> = object : Parcelable.Creator<ShoppingCartItem> {
            override fun createFromParcel(source: Parcel): ShoppingCartItem {
                return ShoppingCartItem(source)
            }

            // Elements start as null for the caller to fill.
            override fun newArray(size: Int): Array<ShoppingCartItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
