/*
 * A Room entity holding one PriceStructure per product kind plus a few flat prices, filled from
 * JSON by a hand-written Gson adapter. priceStructureForType picks the structure for a product
 * kind. The integer calculatePrice sums the base, size, cover and page-batch charges from that
 * structure. The Float overload reuses that result without pages and adds a cover bundle
 * surcharge. Pricing reads the fields without changing them, so the methods can be called in any
 * order once the fields are set.
 */
package com.bratevex.models.room.model.products

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.users.UserMarket
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The prices of every product kind in the account's market.
 */
@Entity(tableName = "prices")
class Prices {
    // Keyed by market id (0 for none) as BooksRepository stores and reads it, not generated.
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    /**
     * Used for a null kind and for every product kind that priceStructureForType does not map to
     * its own structure.
     */
    @SerializedName("series")
    @Transient
    @ColumnInfo
    var series: PriceStructure? = null

    @SerializedName("custom")
    @Transient
    @ColumnInfo
    var custom: PriceStructure? = null

    @SerializedName("layflat")
    @Transient
    @ColumnInfo
    var layflat: PriceStructure? = null

    @SerializedName("prints")
    @Transient
    @ColumnInfo
    var prints: PriceStructure? = null

    @SerializedName("monthbook")
    @Transient
    @ColumnInfo
    var monthbook: PriceStructure? = null

    /**
     * The three flat prices are non-null with 0.0 defaults. A JSON null or a missing key keeps
     * 0.0, and write always emits them.
     */
    @SerializedName("minis")
    @Transient
    @ColumnInfo
    var minis: Double = 0.0

    @SerializedName("monthbooksHardcover")
    @Transient
    @ColumnInfo
    var monthbooksHardcover: Double = 0.0

    @SerializedName("monthbooksSoftcover")
    @Transient
    @ColumnInfo
    var monthbooksSoftcover: Double = 0.0

    @SerializedName("userMarket")
    @Transient
    @ColumnInfo
    var userMarket: UserMarket? = null

    /**
     * The price structure of a product kind; series for the kinds without their own.
     */
    fun priceStructureForType(type: BookCreationModelType?): PriceStructure? = when (type) {
        BookCreationModelType.CUSTOM_BOOK -> custom
        BookCreationModelType.LAYFLAT -> layflat
        // Both print kinds share one structure.
        BookCreationModelType.CUSTOM_PRINTS, BookCreationModelType.SERIES_PRINTS -> prints
        BookCreationModelType.SUBSCRIPTION_BOOK -> monthbook
        else -> series
    }

    /**
     * Base price, plus the size upgrade (not for layflat), the hardcover upgrade, and for a page
     * count above the included pages one page batch per started batch. Whole units.
     */
    fun calculatePrice(type: BookCreationModelType?, size: BookSize?, coverType: CoverType?, pageCount: Int?): Int {
        // A kind with no structure gives a price of 0. Every missing field inside a structure
        // counts as 0, so a partly filled structure does not throw here.
        val structure = priceStructureForType(type) ?: return 0
        var price = structure.basePrice ?: 0.0
        // Layflat takes no size upgrade. For other kinds only 8x8 and 10x10 add one, so any other
        // size or a null size adds nothing.
        if (type != BookCreationModelType.LAYFLAT) {
            price += when (size) {
                BookSize.SIZE_8X8 -> structure.eightByEightUpgradePrice ?: 0.0
                BookSize.SIZE_10X10 -> structure.tenByTenUpgradePrice ?: 0.0
                else -> 0.0
            }
        }
        if (coverType == CoverType.HARD) {
            price += structure.hardcover ?: 0.0
        }
        // Example: 20 included pages, a batch size of 10 and a pageCount of 35 give (35 - 20 + 9)
        // / 10 = 2 batches. With pageBatch 4.5 that adds 9.0. A page count at or below the
        // included pages, a null count or a batch size of 0 adds nothing.
        val included = structure.pagesIncludedInBasePrice ?: 0
        val batchSize = structure.pageBatchSize ?: 0
        if (pageCount != null && pageCount > included && batchSize > 0) {
            // Integer ceiling division: adding batchSize - 1 before dividing rounds any partial
            // batch up.
            val batches = (pageCount - included + batchSize - 1) / batchSize
            price += batches * (structure.pageBatch ?: 0.0)
        }
        // toInt truncates toward zero, so 29.99 becomes 29.
        return price.toInt()
    }

    /**
     * The book price with a cover bundle: the price above plus the bundle's surcharge when the
     * book's volume (bookOrder) falls in the bundle's volume range; with no bookOrder the
     * surcharge always applies. The cart, review and series screens call this form.
     */
    fun calculatePrice(type: BookCreationModelType?, bookSize: BookSize?, coverType: CoverType?, coverBundle: CoverBundleInfo?, bookOrder: Int? = null): Float {
        // The page count is passed as null, so this form adds no page batch charge. Casting null
        // to Int? selects the Int overload and keeps the call from resolving to this method.
        var price = calculatePrice(type, bookSize, coverType, null as Int?).toFloat()
        coverBundle?.let { bundle ->
            val inBundle = bookOrder == null ||
                    (bookOrder >= (bundle.startVolume ?: Int.MIN_VALUE) && bookOrder <= (bundle.endVolume ?: Int.MAX_VALUE))
            // A null startVolume or endVolume leaves that side open, and both bounds are
            // inclusive. With startVolume 3, a null endVolume and bookOrder 5 the surcharge
            // applies; with bookOrder 2 it does not.
            if (inBundle) {
                price += bundle.surcharge.toFloat()
            }
        }
        return price
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Prices>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val priceStructureAdapter: TypeAdapter<PriceStructure> = gson.getAdapter(object : TypeToken<PriceStructure>() {})
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})
        private val userMarketAdapter: TypeAdapter<UserMarket> = gson.getAdapter(object : TypeToken<UserMarket>() {})

        /**
         * id and the three flat prices are always written; the five structures and userMarket are
         * written only when set.
         */
        override fun write(jsonWriter: JsonWriter, value: Prices) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.series?.let {
                jsonWriter.name("series")
                priceStructureAdapter.write(jsonWriter, it)
            }
            value.custom?.let {
                jsonWriter.name("custom")
                priceStructureAdapter.write(jsonWriter, it)
            }
            value.layflat?.let {
                jsonWriter.name("layflat")
                priceStructureAdapter.write(jsonWriter, it)
            }
            value.prints?.let {
                jsonWriter.name("prints")
                priceStructureAdapter.write(jsonWriter, it)
            }
            value.monthbook?.let {
                jsonWriter.name("monthbook")
                priceStructureAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("minis")
            doubleAdapter.write(jsonWriter, value.minis)
            jsonWriter.name("monthbooksHardcover")
            doubleAdapter.write(jsonWriter, value.monthbooksHardcover)
            jsonWriter.name("monthbooksSoftcover")
            doubleAdapter.write(jsonWriter, value.monthbooksSoftcover)
            value.userMarket?.let {
                jsonWriter.name("userMarket")
                userMarketAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Prices? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Prices()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Each nested structure is read whole by the structure adapter. A null nested
                // object is caught by the null check above and leaves the field null.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "series" -> result.series = priceStructureAdapter.read(jsonReader)
                    "custom" -> result.custom = priceStructureAdapter.read(jsonReader)
                    "layflat" -> result.layflat = priceStructureAdapter.read(jsonReader)
                    "prints" -> result.prints = priceStructureAdapter.read(jsonReader)
                    "monthbook" -> result.monthbook = priceStructureAdapter.read(jsonReader)
                    "minis" -> doubleAdapter.read(jsonReader)?.let { result.minis = it }
                    "monthbooksHardcover" -> doubleAdapter.read(jsonReader)?.let { result.monthbooksHardcover = it }
                    "monthbooksSoftcover" -> doubleAdapter.read(jsonReader)?.let { result.monthbooksSoftcover = it }
                    "userMarket" -> result.userMarket = userMarketAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
