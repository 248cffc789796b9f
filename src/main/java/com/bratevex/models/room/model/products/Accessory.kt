/*
 * Models an accessory family built from a list of ProductProperties, and carries it as an Android
 * Parcel and as JSON through a nested Gson TypeAdapter. The four-argument constructor derives
 * productId, sku, price, products and colors from properties. The Parcel and JSON paths copy all
 * nine fields as stored and never rerun that derivation. imageUrls looks up one product's images
 * in the derived products list. Reading a parcel depends on the exact field order of
 * writeToParcel.
 */
package com.bratevex.models.room.model.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * An accessory with its products.
 */
class Accessory() : Parcelable {
    /**
     * properties may be null. In that case sku is null, price is 0.0, products is null and colors
     * is an empty list.
     */
    constructor(propertyId: Long, name: String?, properties: List<ProductProperties>?, available: Boolean) : this() {
        this.propertyId = propertyId
        this.name = name
        this.properties = properties
        this.available = available
        // What the screens read comes from the family's properties: the master product (the
        // propertyId) gives the sku and price, each product its images and colour.
        val master = properties?.firstOrNull { it.id == propertyId } ?: properties?.firstOrNull()
        // productId is always propertyId, even when no property has that id and the master falls
        // back to the first entry. Example: properties with ids 7 and 9 and propertyId 9 give
        // productId 9, with sku and price from id 9. With propertyId 5, productId is still 5, but
        // sku and price come from id 7.
        productId = propertyId
        sku = master?.sku
        price = master?.price ?: 0.0
        // There is one AccessoryProduct per property, in the same order, so imageUrls can find the
        // images of any property by its id.
        products = properties?.map { property -> AccessoryProduct().also { it.id = property.id; it.imageUrls = property.imageUrls } }
        // Properties without a color are dropped, so colors can be shorter than products. The
        // result is never null.
        colors = properties?.filter { it.color != null }?.map { property ->
            AccessoryColor().also { it.name = property.color?.name; it.hexString = property.color?.hex; it.productId = property.id }
        } ?: emptyList()
    }

    /**
     * The id the constructor looks for in properties when it picks the master product.
     */
    @SerializedName("propertyId")
    @Transient
    var propertyId: Long = 0L

    @SerializedName("name")
    @Transient
    var name: String? = null

    @SerializedName("properties")
    @Transient
    var properties: List<ProductProperties>? = null

    @SerializedName("available")
    @Transient
    var available: Boolean = false

    @SerializedName("productId")
    @Transient
    var productId: Long = 0L

    @SerializedName("sku")
    @Transient
    var sku: String? = null

    @SerializedName("price")
    @Transient
    var price: Double = 0.0

    /**
     * Non-null: the constructor and the Parcel constructor both fall back to an empty list, and
     * read keeps the empty default when the adapter returns null.
     */
    @SerializedName("colors")
    @Transient
    var colors: List<AccessoryColor> = emptyList()

    @SerializedName("products")
    @Transient
    var products: List<AccessoryProduct>? = null

    /**
     * The images of the product with this id; empty when the accessory has no such product.
     */
    fun imageUrls(productId: Long): List<String> =
        products?.firstOrNull { it.id == productId }?.imageUrls ?: emptyList()

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        propertyId = parcel.readLong()
        name = parcel.readString()
        // createTypedArrayList returns null when writeTypedList was given null, so a null
        // properties list survives the round trip.
        properties = parcel.createTypedArrayList(ProductProperties.CREATOR)
        // available travels as a single byte, 1 for true and 0 for false.
        available = parcel.readByte() != 0.toByte()
        productId = parcel.readLong()
        sku = parcel.readString()
        price = parcel.readDouble()
        // A null list from the parcel becomes empty, because colors cannot be null.
        colors = parcel.createTypedArrayList(AccessoryColor.CREATOR) ?: emptyList()
        products = parcel.createTypedArrayList(AccessoryProduct.CREATOR)
    }

    /**
     * The order here must match the Parcel constructor. A new field has to be added at the same
     * position in both, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(propertyId)
        parcel.writeString(name)
        parcel.writeTypedList(properties)
        parcel.writeByte(if (available) 1 else 0)
        parcel.writeLong(productId)
        parcel.writeString(sku)
        parcel.writeDouble(price)
        parcel.writeTypedList(colors)
        parcel.writeTypedList(products)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Accessory> = object : Parcelable.Creator<Accessory> {
            override fun createFromParcel(parcel: Parcel): Accessory {
                return Accessory(parcel)
            }

            override fun newArray(size: Int): Array<Accessory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The list adapters are requested with full generic TypeTokens, so Gson knows the element
     * types ProductProperties, AccessoryColor and AccessoryProduct.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Accessory>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val listProductPropertiesAdapter: TypeAdapter<List<ProductProperties>> = gson.getAdapter(object : TypeToken<List<ProductProperties>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})
        private val listAccessoryColorAdapter: TypeAdapter<List<AccessoryColor>> = gson.getAdapter(object : TypeToken<List<AccessoryColor>>() {})
        private val listAccessoryProductAdapter: TypeAdapter<List<AccessoryProduct>> = gson.getAdapter(object : TypeToken<List<AccessoryProduct>>() {})

        /**
         * propertyId, available, productId, price and colors are always written. name, properties,
         * sku and products are written only when they are non-null.
         */
        override fun write(jsonWriter: JsonWriter, value: Accessory) {
            jsonWriter.beginObject()
            jsonWriter.name("propertyId")
            longAdapter.write(jsonWriter, value.propertyId)
            value.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            value.properties?.let {
                jsonWriter.name("properties")
                listProductPropertiesAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("available")
            booleanAdapter.write(jsonWriter, value.available)
            jsonWriter.name("productId")
            longAdapter.write(jsonWriter, value.productId)
            value.sku?.let {
                jsonWriter.name("sku")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("price")
            doubleAdapter.write(jsonWriter, value.price)
            jsonWriter.name("colors")
            listAccessoryColorAdapter.write(jsonWriter, value.colors)
            value.products?.let {
                jsonWriter.name("products")
                listAccessoryProductAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Accessory? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Accessory()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Primitive-backed fields and colors are set only on a non-null result. name,
                // properties, sku and products take the adapter's result as is.
                when (name) {
                    "propertyId" -> longAdapter.read(jsonReader)?.let { result.propertyId = it }
                    "name" -> result.name = stringAdapter.read(jsonReader)
                    "properties" -> result.properties = listProductPropertiesAdapter.read(jsonReader)
                    "available" -> booleanAdapter.read(jsonReader)?.let { result.available = it }
                    "productId" -> longAdapter.read(jsonReader)?.let { result.productId = it }
                    "sku" -> result.sku = stringAdapter.read(jsonReader)
                    "price" -> doubleAdapter.read(jsonReader)?.let { result.price = it }
                    "colors" -> listAccessoryColorAdapter.read(jsonReader)?.let { result.colors = it }
                    "products" -> result.products = listAccessoryProductAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
