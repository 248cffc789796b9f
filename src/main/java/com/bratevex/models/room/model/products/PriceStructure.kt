/*
 * Describes how one product kind is priced, with every value a nullable number, and moves that
 * data two ways. It travels through an Android Parcel between components and through a
 * hand-written Gson adapter for JSON. Prices holds one instance per product kind and uses
 * basePrice, the page and batch fields, hardcover and the two size upgrades in its calculatePrice.
 * Both paths keep null apart from zero, and null means the value was not given.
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
 * How a product is priced: base price, pages in it, page batches and upgrades.
 */
class PriceStructure() : Parcelable {
    /**
     * calculatePrice in Prices treats a null basePrice as 0.0.
     */
    @SerializedName("basePrice")
    @Transient
    var basePrice: Double? = null

    /**
     * The pages covered by basePrice. calculatePrice charges page batches only for pages beyond
     * this count.
     */
    @SerializedName("pagesIncludedInBasePrice")
    @Transient
    var pagesIncludedInBasePrice: Int? = null

    /**
     * The price of one batch of pages. Prices multiplies it by the number of started batches.
     */
    @SerializedName("pageBatch")
    @Transient
    var pageBatch: Double? = null

    /**
     * The number of pages per batch. With null or 0 no batch charge is added, which also keeps the
     * batch division in Prices from dividing by zero.
     */
    @SerializedName("pageBatchSize")
    @Transient
    var pageBatchSize: Int? = null

    /**
     * Added once by calculatePrice when the cover type is hard.
     */
    @SerializedName("hardcover")
    @Transient
    var hardcover: Double? = null

    /**
     * Added by calculatePrice for SIZE_8X8, except for layflat.
     */
    @SerializedName("eightByEightUpgradePrice")
    @Transient
    var eightByEightUpgradePrice: Double? = null

    @SerializedName("tenByTenUpgradePrice")
    @Transient
    var tenByTenUpgradePrice: Double? = null

    /**
     * The hardcover size upgrades are whole numbers (Int) while the other prices are Double. The
     * JSON adapter and the parcel constructor read them as Int to match.
     */
    @SerializedName("hardcover6X6UpgradePrice")
    @Transient
    var hardcover6X6UpgradePrice: Int? = null

    @SerializedName("hardcover8X8UpgradePrice")
    @Transient
    var hardcover8X8UpgradePrice: Int? = null

    @SerializedName("hardcover10X10UpgradePrice")
    @Transient
    var hardcover10X10UpgradePrice: Int? = null

    @SerializedName("pageBatch6X6Price")
    @Transient
    var pageBatch6X6Price: Double? = null

    @SerializedName("pageBatch8X8Price")
    @Transient
    var pageBatch8X8Price: Double? = null

    @SerializedName("pageBatch10X10Price")
    @Transient
    var pageBatch10X10Price: Double? = null

    /**
     * The most pages the product takes (JSON "maxPages"); read from JSON only.
     */
    @SerializedName("maxPages")
    @Transient
    var maxPages: Int? = null

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. readValue returns a
     * boxed value or null, and the cast to the nullable type keeps a written null as null.
     * Reordering or adding a field on one side only shifts every later value. That can make a cast
     * fail or put a value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        basePrice = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        pagesIncludedInBasePrice = parcel.readValue(PriceStructure::class.java.classLoader) as Int?
        pageBatch = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        pageBatchSize = parcel.readValue(PriceStructure::class.java.classLoader) as Int?
        hardcover = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        eightByEightUpgradePrice = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        tenByTenUpgradePrice = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        hardcover6X6UpgradePrice = parcel.readValue(PriceStructure::class.java.classLoader) as Int?
        hardcover8X8UpgradePrice = parcel.readValue(PriceStructure::class.java.classLoader) as Int?
        hardcover10X10UpgradePrice = parcel.readValue(PriceStructure::class.java.classLoader) as Int?
        pageBatch6X6Price = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        pageBatch8X8Price = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        pageBatch10X10Price = parcel.readValue(PriceStructure::class.java.classLoader) as Double?
        maxPages = parcel.readValue(PriceStructure::class.java.classLoader) as Int?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each entry with its type, so a null is stored and read back as null
        // rather than as 0.
        parcel.writeValue(basePrice)
        parcel.writeValue(pagesIncludedInBasePrice)
        parcel.writeValue(pageBatch)
        parcel.writeValue(pageBatchSize)
        parcel.writeValue(hardcover)
        parcel.writeValue(eightByEightUpgradePrice)
        parcel.writeValue(tenByTenUpgradePrice)
        parcel.writeValue(hardcover6X6UpgradePrice)
        parcel.writeValue(hardcover8X8UpgradePrice)
        parcel.writeValue(hardcover10X10UpgradePrice)
        parcel.writeValue(pageBatch6X6Price)
        parcel.writeValue(pageBatch8X8Price)
        parcel.writeValue(pageBatch10X10Price)
        parcel.writeValue(maxPages)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PriceStructure> = object : Parcelable.Creator<PriceStructure> {
            override fun createFromParcel(parcel: Parcel): PriceStructure = PriceStructure(parcel)

            // Only allocates an array of nulls; createFromParcel fills the elements.
            override fun newArray(size: Int): Array<PriceStructure?> = arrayOfNulls(size)
        }
    }

    /**
     * Gets the Double and Int adapters from the Gson instance once, in the constructor, and uses
     * them for every field.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PriceStructure>() {
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * Each field is written only when not null, in declaration order, so a structure with
         * nothing set becomes {}.
         */
        override fun write(jsonWriter: JsonWriter, value: PriceStructure) {
            jsonWriter.beginObject()
            value.basePrice?.let {
                jsonWriter.name("basePrice")
                doubleAdapter.write(jsonWriter, it)
            }
            value.pagesIncludedInBasePrice?.let {
                jsonWriter.name("pagesIncludedInBasePrice")
                intAdapter.write(jsonWriter, it)
            }
            value.pageBatch?.let {
                jsonWriter.name("pageBatch")
                doubleAdapter.write(jsonWriter, it)
            }
            value.pageBatchSize?.let {
                jsonWriter.name("pageBatchSize")
                intAdapter.write(jsonWriter, it)
            }
            value.hardcover?.let {
                jsonWriter.name("hardcover")
                doubleAdapter.write(jsonWriter, it)
            }
            value.eightByEightUpgradePrice?.let {
                jsonWriter.name("eightByEightUpgradePrice")
                doubleAdapter.write(jsonWriter, it)
            }
            value.tenByTenUpgradePrice?.let {
                jsonWriter.name("tenByTenUpgradePrice")
                doubleAdapter.write(jsonWriter, it)
            }
            value.hardcover6X6UpgradePrice?.let {
                jsonWriter.name("hardcover6X6UpgradePrice")
                intAdapter.write(jsonWriter, it)
            }
            value.hardcover8X8UpgradePrice?.let {
                jsonWriter.name("hardcover8X8UpgradePrice")
                intAdapter.write(jsonWriter, it)
            }
            value.hardcover10X10UpgradePrice?.let {
                jsonWriter.name("hardcover10X10UpgradePrice")
                intAdapter.write(jsonWriter, it)
            }
            value.pageBatch6X6Price?.let {
                jsonWriter.name("pageBatch6X6Price")
                doubleAdapter.write(jsonWriter, it)
            }
            value.pageBatch8X8Price?.let {
                jsonWriter.name("pageBatch8X8Price")
                doubleAdapter.write(jsonWriter, it)
            }
            value.pageBatch10X10Price?.let {
                jsonWriter.name("pageBatch10X10Price")
                doubleAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PriceStructure? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = PriceStructure()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys may arrive in any order, and each known key sets its field through the
                // matching number adapter. A fractional value under an Int key such as
                // pageBatchSize fails in the Int adapter; it is not rounded. Unknown keys are
                // skipped.
                when (name) {
                    "basePrice" -> result.basePrice = doubleAdapter.read(jsonReader)
                    "pagesIncludedInBasePrice" -> result.pagesIncludedInBasePrice = intAdapter.read(jsonReader)
                    "pageBatch" -> result.pageBatch = doubleAdapter.read(jsonReader)
                    "pageBatchSize" -> result.pageBatchSize = intAdapter.read(jsonReader)
                    "hardcover" -> result.hardcover = doubleAdapter.read(jsonReader)
                    "eightByEightUpgradePrice" -> result.eightByEightUpgradePrice = doubleAdapter.read(jsonReader)
                    "tenByTenUpgradePrice" -> result.tenByTenUpgradePrice = doubleAdapter.read(jsonReader)
                    "hardcover6X6UpgradePrice" -> result.hardcover6X6UpgradePrice = intAdapter.read(jsonReader)
                    "hardcover8X8UpgradePrice" -> result.hardcover8X8UpgradePrice = intAdapter.read(jsonReader)
                    "hardcover10X10UpgradePrice" -> result.hardcover10X10UpgradePrice = intAdapter.read(jsonReader)
                    "pageBatch6X6Price" -> result.pageBatch6X6Price = doubleAdapter.read(jsonReader)
                    "pageBatch8X8Price" -> result.pageBatch8X8Price = doubleAdapter.read(jsonReader)
                    "pageBatch10X10Price" -> result.pageBatch10X10Price = doubleAdapter.read(jsonReader)
                    "maxPages" -> result.maxPages = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
