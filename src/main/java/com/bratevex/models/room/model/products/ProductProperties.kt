/*
 * Carries one product's server data and moves it three ways: as a Room row of the
 * productproperties table, as a Parcel, and as JSON through the nested GsonTypeAdapter. The parcel
 * constructor and writeToParcel must stay in step, reading each field back with the matching call
 * and in the order it was written. giftType maps the sku to a SubscriptionGiftType and falls back
 * to MINIS for every other sku, null included. In JSON, id and price are always written, each
 * nullable field is left out when null, and reading leaves any absent or null key at its default.
 */
package com.bratevex.models.room.model.products

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.room.model.codes.ProductFamily
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * What the server tells of one product: its sku, price, pictures, family, colour and the products sold with it.
 */
@Entity(tableName = "productproperties")
class ProductProperties() : Parcelable {
    /**
     * Room primary key. A value never set stays 0, and JSON without an "Id" key also leaves it 0.
     */
    @PrimaryKey
    @SerializedName("Id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("Sku")
    @Transient
    @ColumnInfo
    var sku: String? = null

    @SerializedName("Price")
    @Transient
    @ColumnInfo
    var price: Double = 0.0

    @SerializedName("Currency")
    @Transient
    @ColumnInfo
    var currency: com.bratevex.models.room.model.users.Currency? = null

    @SerializedName("ImageUrls")
    @Transient
    @ColumnInfo
    var imageUrls: List<String>? = null

    @SerializedName("Family")
    @Transient
    @ColumnInfo
    var family: ProductFamily? = null

    @SerializedName("Color")
    @Transient
    @ColumnInfo
    var color: ProductColor? = null

    @SerializedName("RelatedProducts")
    @Transient
    @ColumnInfo
    var relatedProducts: List<Long>? = null

    /**
     * Reads fields back in the order writeToParcel wrote them: id, sku, price, currency,
     * imageUrls, family, color, relatedProducts. Changing the order, or adding or removing a field
     * on one side only, shifts every later read onto the wrong data. The id comes back boxed from
     * readValue and is assigned only when non-null, so a null slot leaves 0.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(ProductProperties::class.java.classLoader) as Long?)?.let { id = it }
        sku = parcel.readValue(ProductProperties::class.java.classLoader) as String?
        price = parcel.readDouble()
        // Currency is written with writeParcelable, so it has to be read with readParcelable and
        // the Currency class loader, not with readValue.
        currency = parcel.readParcelable(com.bratevex.models.room.model.users.Currency::class.java.classLoader)
        // readValue rebuilds the list that writeValue stored as an ArrayList.
        imageUrls = parcel.readValue(ProductProperties::class.java.classLoader) as List<String>?
        family = parcel.readValue(ProductProperties::class.java.classLoader) as ProductFamily?
        color = parcel.readValue(ProductProperties::class.java.classLoader) as ProductColor?
        relatedProducts = parcel.readValue(ProductProperties::class.java.classLoader) as List<Long>?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    /**
     * The gift subscription this product is, by sku, as SubscriptionGift.giftType reads it: the
     * hard and soft 5x7 monthbook skus, else MINIS (the gift picker's product page).
     */
    fun giftType(): com.bratevex.models.enums.SubscriptionGiftType = when (sku) {
        "gift-monthly-hard5x7-sub" -> com.bratevex.models.enums.SubscriptionGiftType.HARDCOVER_MONTHBOOKS
        "gift-monthly-soft5x7-sub" -> com.bratevex.models.enums.SubscriptionGiftType.SOFTCOVER_MONTHBOOKS
        else -> com.bratevex.models.enums.SubscriptionGiftType.MINIS
    }

    /**
     * writeValue records a type tag before each value, so a null round-trips as null. Price uses
     * writeDouble, which writes no tag, so it needs the matching readDouble.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(sku)
        parcel.writeDouble(price)
        parcel.writeParcelable(currency, flags)
        parcel.writeValue(imageUrls)
        parcel.writeValue(family)
        parcel.writeValue(color)
        parcel.writeValue(relatedProducts)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductProperties> = object : Parcelable.Creator<ProductProperties> {
            override fun createFromParcel(parcel: Parcel): ProductProperties = ProductProperties(parcel)

            override fun newArray(size: Int): Array<ProductProperties?> = arrayOfNulls(size)
        }
    }

    /**
     * Looks up one delegate adapter per field type from gson at construction, so every write and
     * read reuses them.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductProperties>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val currencyAdapter: TypeAdapter<com.bratevex.models.room.model.users.Currency> = gson.getAdapter(com.bratevex.models.room.model.users.Currency::class.java)
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val productFamilyAdapter: TypeAdapter<ProductFamily> = gson.getAdapter(object : TypeToken<ProductFamily>() {})
        private val productColorAdapter: TypeAdapter<ProductColor> = gson.getAdapter(object : TypeToken<ProductColor>() {})
        private val listLongAdapter: TypeAdapter<List<Long>> = gson.getAdapter(object : TypeToken<List<Long>>() {})

        /**
         * Writes keys in declaration order. id and price are non-null, so "Id" and "Price" are
         * always present, as 0 and 0.0 when unset. Every other key appears only when its field is
         * non-null, so no JSON null is written.
         */
        override fun write(jsonWriter: JsonWriter, value: ProductProperties) {
            jsonWriter.beginObject()
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, value.id)
            value.sku?.let {
                jsonWriter.name("Sku")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("Price")
            doubleAdapter.write(jsonWriter, value.price)
            value.currency?.let {
                jsonWriter.name("Currency")
                currencyAdapter.write(jsonWriter, it)
            }
            value.imageUrls?.let {
                jsonWriter.name("ImageUrls")
                listStringAdapter.write(jsonWriter, it)
            }
            value.family?.let {
                jsonWriter.name("Family")
                productFamilyAdapter.write(jsonWriter, it)
            }
            value.color?.let {
                jsonWriter.name("Color")
                productColorAdapter.write(jsonWriter, it)
            }
            value.relatedProducts?.let {
                jsonWriter.name("RelatedProducts")
                listLongAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Starts from a fresh ProductProperties, so any key that is absent, null or unknown keeps
         * the constructor default. For example, {"Id":7} gives id 7, price 0.0 and every other
         * field null.
         */
        override fun read(jsonReader: JsonReader): ProductProperties? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductProperties()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Names match case-sensitively, so "id" or "sku" falls to the skipValue branch. Id
                // and Price go through let, so only a non-null delegate result replaces their
                // non-null defaults.
                when (name) {
                    "Id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "Sku" -> result.sku = stringAdapter.read(jsonReader)
                    "Price" -> doubleAdapter.read(jsonReader)?.let { result.price = it }
                    "Currency" -> result.currency = currencyAdapter.read(jsonReader)
                    "ImageUrls" -> result.imageUrls = listStringAdapter.read(jsonReader)
                    "Family" -> result.family = productFamilyAdapter.read(jsonReader)
                    "Color" -> result.color = productColorAdapter.read(jsonReader)
                    "RelatedProducts" -> result.relatedProducts = listLongAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
