/*
 * Holds one product record in three forms: a row of the Room table "product", an Android Parcel,
 * and a JSON object. Every column property has a default, so a bare Product() can be filled field
 * by field by Room, by the Parcel constructor or by GsonTypeAdapter.read. The Parcel constructor
 * must read values in exactly the order writeToParcel writes them. The nested adapter maps JSON
 * keys by hand, because Gson's default modifier exclusion makes its reflective adapter skip these
 * @Transient fields. The computed flags are derived from bookCreationModelType and frequency.
 */
package com.bratevex.models.room.model.products

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.users.Currency
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Room and the Gson adapter both need the empty primary constructor: they create a Product first
 * and then set its properties one at a time.
 */
@Suppress("unused", "MemberVisibilityCanPrivate")
@Entity(tableName = "product")
class Product() : Parcelable {
        /** Columns that ProductDao's queries read; the server JSON does not carry them. */
        @ColumnInfo var type: Int = 0


        @Transient
        @SerializedName("ID")
        @PrimaryKey @ColumnInfo
        var id: Long = 0L

        @Transient
        @SerializedName("Name")
        @ColumnInfo
        var name: String? = null

        @Transient
        @SerializedName("LocalizedName")
        @ColumnInfo
        var localizedName: String? = null

        @Transient
        @SerializedName("Price")
        @ColumnInfo
        var price: Double = 0.0

        @Transient
        @SerializedName("Currency")
        @ColumnInfo
        var currency: Currency? = null

        @Transient
        @SerializedName("IsSubscription")
        @ColumnInfo
        var isSubscription: Boolean = false

        @Transient
        @SerializedName("ShortName")
        @ColumnInfo
        var shortName: String? = null

        @Transient
        @SerializedName("VariableShippingDescription")
        @ColumnInfo
        var variableShippingDescription: String? = null

        @Transient
        @SerializedName("IsVariableShippingSpeed")
        @ColumnInfo
        var isVariableShippingSpeed: Boolean = false

        @Transient
        @SerializedName("Frequency")
        @ColumnInfo
        var frequency: String? = null

        /**
         * Both JSON directions and the Parcel treat this as a plain Int. It is always written,
         * even when 0.
         */
        @Transient
        @SerializedName("BookBatchCount")
        @ColumnInfo
        var bookbatchCount: Int = 0

        @Transient
        @SerializedName("Pricing")
        @ColumnInfo
        var pricing: Pricing? = null

        @Transient
        @SerializedName("Attributes")
        @ColumnInfo
        var attributes: String? = null

        @Transient
        @SerializedName("IncludesPrints")
        @ColumnInfo
        var includesPrints: Boolean = false

        @Transient
        @ColumnInfo
        var selected: Boolean = false

        /**
         * Together with unselectedExtraText, this uses the snake_case JSON keys
         * "selected_extra_text" and "unselected_extra_text" in the adapter, unlike the PascalCase
         * keys of the server fields.
         */
        @Transient
        @ColumnInfo
        var selectedExtraText: String? = null

        @Transient
        @ColumnInfo
        var unselectedExtraText: String? = null

        @Transient
        @SerializedName("IsDefault")
        @ColumnInfo
        var isDefault: Boolean = false

        @Transient
        @SerializedName("BookCreationModelType")
        @ColumnInfo
        var bookCreationModelType: BookCreationModelType? = null

        @Transient
        @SerializedName("BookSize")
        @ColumnInfo
        var bookSize: BookSize? = null

        @Transient
        @SerializedName("IsHardCover")
        @ColumnInfo
        var isHardcover: Boolean = false

        /**
         * The JSON key is "IsFiveByFiveSubscription", not a name built from the property, so both
         * the write and read branches must keep that exact string.
         */
        @Transient
        @SerializedName("IsFiveByFiveSubscription")
        @ColumnInfo
        var isMonthlyMinis: Boolean = false

        /**
         * This is nullable, so null stays distinct from false. JSON output omits the key when it
         * is null, and the Parcel stores it as a Serializable so that null, true and false all
         * survive.
         */
        @Transient
        @SerializedName("SupportsGiftNotes")
        @ColumnInfo
        var supportsGiftNotes: Boolean? = null

        @Transient
        @ColumnInfo
        var locale: String? = null

        @Transient
        @SerializedName("SKU")
        @ColumnInfo
        var sku: String? = null

    /**
     * The read order must match writeToParcel value for value. A Parcel carries no field names, so
     * an added, removed or reordered field on one side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        localizedName = parcel.readString()
        price = parcel.readDouble()
        currency = parcel.readParcelable(Currency::class.java.classLoader)
        // Booleans travel as ints. Only 1 reads as true, so any other value, such as 0 or 2, gives
        // false.
        isSubscription = parcel.readInt() == 1
        shortName = parcel.readString()
        variableShippingDescription = parcel.readString()
        isVariableShippingSpeed = parcel.readInt() == 1
        frequency = parcel.readString()
        bookbatchCount = parcel.readInt()
        pricing = parcel.readParcelable(Pricing::class.java.classLoader)
        attributes = parcel.readString()
        includesPrints = parcel.readInt() == 1
        selected = parcel.readInt() == 1
        selectedExtraText = parcel.readString()
        unselectedExtraText = parcel.readString()
        isDefault = parcel.readInt() == 1
        // A null string leaves the enum null. A non-null name goes through valueOf, which throws
        // IllegalArgumentException if no constant has that exact name.
        parcel.readString()?.let {
            bookCreationModelType = BookCreationModelType.valueOf(it)
        }
        parcel.readString()?.let {
            bookSize = BookSize.valueOf(it)
        }
        isHardcover = parcel.readInt() == 1
        isMonthlyMinis = parcel.readInt() == 1
        // readSerializable returns null when null was written, so the cast to Boolean? keeps the
        // three-state value.
        supportsGiftNotes = parcel.readSerializable() as Boolean?
        locale = parcel.readString()
        sku = parcel.readString()
    }

    /**
     * This writes fields in the order the Parcel constructor reads them. Enums go as their names
     * and nullable Boolean goes as a Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(localizedName)
        parcel.writeDouble(price)
        // A null currency is written as a null marker, and readParcelable turns it back into null.
        parcel.writeParcelable(currency, flags)
        parcel.writeInt(if(isSubscription) 1 else 0)
        parcel.writeString(shortName)
        parcel.writeString(variableShippingDescription)
        parcel.writeInt(if(isVariableShippingSpeed) 1 else 0)
        parcel.writeString(frequency)
        parcel.writeInt(bookbatchCount)
        parcel.writeParcelable(pricing, flags)
        parcel.writeString(attributes)
        parcel.writeInt(if(includesPrints) 1 else 0)
        parcel.writeInt(if(selected) 1 else 0)
        parcel.writeString(selectedExtraText)
        parcel.writeString(unselectedExtraText)
        parcel.writeInt(if(isDefault) 1 else 0)
        // Writing the constant's name, not its ordinal, keeps the value stable if enum constants
        // are reordered. A null enum writes a null string.
        parcel.writeString(bookCreationModelType?.name)
        parcel.writeString(bookSize?.name)
        parcel.writeInt(if(isHardcover) 1 else 0)
        parcel.writeInt(if(isMonthlyMinis) 1 else 0)
        parcel.writeSerializable(supportsGiftNotes)
        parcel.writeString(locale)
        parcel.writeString(sku)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This and the next two getters compare against a single BookCreationModelType, so a null type
     * makes all three false, and at most one of them is true.
     */
    val isAccessory:Boolean
        get() = bookCreationModelType == BookCreationModelType.ACCESSORIES

    val isCards:Boolean
        get() = bookCreationModelType == BookCreationModelType.CARDS

    val isPrints:Boolean
        get() = bookCreationModelType == BookCreationModelType.CUSTOM_PRINTS

    /**
     * True only for the exact string "12M". For example, "12m", "1M" and a null frequency all give
     * false.
     */
    val isAnnual:Boolean
        get() = frequency == "12M"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            // This returns an array of nulls sized for the framework to fill.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Converts a Product to and from a JSON object with explicit keys, reusing Gson's adapters for
     * the field types. Those adapters are fetched once in init from the Gson instance passed in.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Product>() {
        private val longAdapter: TypeAdapter<Long>
        private val stringAdapter: TypeAdapter<String>
        private val doubleAdapter: TypeAdapter<Double>
        private val currencyAdapter: TypeAdapter<Currency?>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val intAdapter: TypeAdapter<Int>
        private val pricingAdapter: TypeAdapter<Pricing?>
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType?>
        private val bookSizeAdapter: TypeAdapter<BookSize?>

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, obj: Product) {
            writer.beginObject()
            obj.let {
                // The key order here has no effect on read, which matches keys by name in any
                // order.
                writer.name("ID")
                longAdapter.write(writer, it.id)
               // The inner lambda parameter is named so it does not shadow `it`, the Product.
               it.name?.let { name ->
                    writer.name("Name")
                    stringAdapter.write(writer, name)
                }
                it.localizedName?.let { localizedName ->
                    writer.name("LocalizedName")
                    stringAdapter.write(writer, localizedName)
                }
                writer.name("Price")
                doubleAdapter.write(writer, it.price)
                it.currency?.let { currency ->
                    writer.name("Currency")
                    currencyAdapter.write(writer, currency)
                }
                writer.name("IsSubscription")
                booleanAdapter.write(writer, it.isSubscription)
                it.shortName?.let { shortName ->
                    writer.name("ShortName")
                    stringAdapter.write(writer, shortName)
                }
                it.variableShippingDescription?.let { vsd ->
                    writer.name("VariableShippingDescription")
                    stringAdapter.write(writer, vsd)
                }
                writer.name("IsVariableShippingSpeed")
                booleanAdapter.write(writer, it.isVariableShippingSpeed)
                it.frequency?.let { frequency ->
                    writer.name("Frequency")
                    stringAdapter.write(writer, frequency)
                }
                writer.name("BookBatchCount")
                intAdapter.write(writer, it.bookbatchCount)
                it.pricing?.let { pricing ->
                    writer.name("Pricing")
                    pricingAdapter.write(writer, pricing)
                }
                it.attributes?.let { attributes ->
                    writer.name("Attributes")
                    stringAdapter.write(writer, attributes)
                }
                writer.name("IncludesPrints")
                booleanAdapter.write(writer, it.includesPrints)
                // The lower-case keys such as "selected" and "locale" must match the strings in
                // read exactly, because key matching is case-sensitive.
                writer.name("selected")
                booleanAdapter.write(writer, it.selected)
                it.selectedExtraText?.let { extra ->
                    writer.name("selected_extra_text")
                    stringAdapter.write(writer, extra)
                }
                it.unselectedExtraText?.let { extra ->
                    writer.name("unselected_extra_text")
                    stringAdapter.write(writer, extra)
                }
                writer.name("IsDefault")
                booleanAdapter.write(writer, it.isDefault)
                it.bookCreationModelType?.let { bookCreationModelType ->
                    writer.name("BookCreationModelType")
                    bookCreationModelTypeAdapter.write(writer, bookCreationModelType)
                }
                it.bookSize?.let { bookSize ->
                    writer.name("BookSize")
                    bookSizeAdapter.write(writer, bookSize)
                }
                writer.name("IsHardCover")
                booleanAdapter.write(writer, it.isHardcover)
                writer.name("IsFiveByFiveSubscription")
                booleanAdapter.write(writer, it.isMonthlyMinis)
                // Only a non-null value is written, so a null in the model becomes an absent key.
                // Read then leaves it at its default of null.
                it.supportsGiftNotes?.let { supportsGiftNotes ->
                    writer.name("SupportsGiftNotes")
                    booleanAdapter.write(writer, supportsGiftNotes)
                }
                it.locale?.let { locale ->
                    writer.name("locale")
                    stringAdapter.write(writer, locale)
                }
                it.sku?.let { sku ->
                    writer.name("SKU")
                    stringAdapter.write(writer, sku)
                }
            }
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Product? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            // A value that is not an object, such as an array or a string, is skipped whole and
            // yields null instead of throwing.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return null
            }
            val obj = Product()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A JSON null for a key is skipped, so the property keeps its default, for example
                // "Price": null leaves 0.0. Gson's number and boolean adapters return null for a
                // JSON null, which cannot be stored in these non-null properties.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Unknown keys are skipped and repeated keys overwrite, so the last value wins.
                // For the two enum keys, a null from the enum adapter sets the property to null
                // explicitly. Gson's default enum adapter returns null for a name it does not
                // know.
                when (name) {
                    "ID" -> obj.id = longAdapter.read(reader)
                    "Name" -> obj.name = stringAdapter.read(reader)
                    "LocalizedName" -> obj.localizedName = stringAdapter.read(reader)
                    "Price" -> obj.price = doubleAdapter.read(reader)
                    "Currency" -> obj.currency = currencyAdapter.read(reader)
                    "IsSubscription" -> obj.isSubscription = booleanAdapter.read(reader)
                    "ShortName" -> obj.shortName = stringAdapter.read(reader)
                    "VariableShippingDescription" -> obj.variableShippingDescription = stringAdapter.read(reader)
                    "IsVariableShippingSpeed" -> obj.isVariableShippingSpeed = booleanAdapter.read(reader)
                    "Frequency" -> obj.frequency = stringAdapter.read(reader)
                    "BookBatchCount" -> obj.bookbatchCount = intAdapter.read(reader)
                    "Pricing" -> obj.pricing = pricingAdapter.read(reader)
                    "Attributes" -> obj.attributes = stringAdapter.read(reader)
                    "IncludesPrints" -> obj.includesPrints = booleanAdapter.read(reader)
                    "selected" -> obj.selected = booleanAdapter.read(reader)
                    "selected_extra_text" -> obj.selectedExtraText = stringAdapter.read(reader)
                    "unselected_extra_text" -> obj.unselectedExtraText = stringAdapter.read(reader)
                    "IsDefault" -> obj.isDefault = booleanAdapter.read(reader)
                    "BookCreationModelType" -> bookCreationModelTypeAdapter.read(reader)?.let { obj.bookCreationModelType = it } ?: kotlin.run { obj.bookCreationModelType = null }
                    "BookSize" -> bookSizeAdapter.read(reader)?.let { obj.bookSize = it } ?: kotlin.run { obj.bookSize = null }
                    "IsHardCover" -> obj.isHardcover = booleanAdapter.read(reader)
                    "IsFiveByFiveSubscription" -> obj.isMonthlyMinis = booleanAdapter.read(reader)
                    "SupportsGiftNotes" -> obj.supportsGiftNotes = booleanAdapter.read(reader)
                    "locale" -> obj.locale = stringAdapter.read(reader)
                    "SKU" -> obj.sku = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            // endObject is only reached after hasNext is false, so every value, including skipped
            // ones, has already been consumed.
            reader.endObject()
            return obj
        }

        /**
         * The adapters are resolved here once per GsonTypeAdapter instead of on every read or
         * write. This block must set every val declared above.
         */
        init {
            // javaPrimitiveType asks for the primitive long adapter. Gson's adapter for it boxes
            // to Long and returns null on a JSON null, which is why read skips nulls first.
            longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            doubleAdapter = gson.getAdapter(Double::class.javaPrimitiveType)
            currencyAdapter = gson.getAdapter(Currency::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
            pricingAdapter = gson.getAdapter(Pricing::class.java)
            bookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType::class.java)
            bookSizeAdapter = gson.getAdapter(BookSize::class.java)
        }
    }
}
