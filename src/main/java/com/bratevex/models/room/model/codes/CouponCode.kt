/*
 * Holds one coupon code as a Room row in the table couponcode, and carries it across processes as
 * a Parcelable and to and from JSON. The Parcel path runs through the Parcel constructor, which
 * CREATOR calls, and through writeToParcel; writeToParcel must write fields in exactly the order
 * the constructor reads them. The JSON path runs through the nested GsonTypeAdapter, which reads
 * and writes each field under a fixed key name instead of using reflection. Every field is a var
 * with a default, so the no-argument constructor gives an empty coupon that each path then fills
 * in.
 */
package com.bratevex.models.room.model.codes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CouponCodeUse
import com.bratevex.models.enums.DiscountMethod
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "couponcode")
class CouponCode() : Parcelable {

    /**
     * Never null. The Parcel constructor keeps NONE when the stored name is null, and the JSON
     * reader falls back to NONE when the adapter yields null.
     */
    @Transient
    @ColumnInfo
    var productFamilyType = BookCreationModelType.NONE

    /**
     * Room primary key. Because it is a non-null Long defaulting to 0, it is always written to
     * both the parcel and JSON.
     */
    @Transient
    @SerializedName(value = "ID")
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    @Transient
    @SerializedName(value = "Code")
    @ColumnInfo
    var code: String? = null

    @Transient
    @SerializedName(value = "Description")
    @ColumnInfo
    var description: String? = null

    @Transient
    @SerializedName(value = "Amount")
    @ColumnInfo
    var amount: Double = 0.0

    //coupon specific product
    @Transient
    @SerializedName(value = "ProductId")
    @ColumnInfo
    var productId: Long? = null

    @Transient
    @SerializedName(value = "PercentDiscount")
    @ColumnInfo
    var percentDiscount: Int? = null

    @Transient
    @SerializedName(value = "DiscountMethod")
    @ColumnInfo
    var discountMethod: DiscountMethod? = null

    @Transient
    @SerializedName(value = "AllowedUse")
    @ColumnInfo
    var allowedUse: CouponCodeUse? = null

    @Transient
    @SerializedName(value = "ProductFamily")
    @ColumnInfo
    var productFamily: ProductFamily? = null

    /**
     * Has no SerializedName. The JSON adapter uses the lower-case key selected for it, and the
     * parcel stores it as the int 1 or 0.
     */
    @Transient
    @ColumnInfo
    var selected = false

    /**
     * Reads values in the same order writeToParcel writes them; reading one out of order would
     * shift every later field. Nullable numbers travel as Serializable so that a null survives,
     * and enums travel as their name string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        code = parcel.readString()
        description = parcel.readString()
        amount = parcel.readDouble()
        productId = parcel.readSerializable() as Long?
        productId = parcel.readSerializable() as Long?
        percentDiscount = parcel.readSerializable() as Int?
        percentDiscount = parcel.readSerializable() as Int?
        parcel.readString()?.let {
            // valueOf throws IllegalArgumentException if the name matches no DiscountMethod
            // constant. A null string skips the let block, so the field stays null.
            discountMethod = DiscountMethod.valueOf(it)
        }
        parcel.readString()?.let {
            allowedUse = CouponCodeUse.valueOf(it)
        }
        // Passes ProductFamily's class loader so the nested Parcelable's class can be resolved
        // while unparcelling.
        productFamily = parcel.readParcelable<ProductFamily?>(ProductFamily::class.java.classLoader)
        parcel.readString()?.let {
            productFamilyType = BookCreationModelType.valueOf(it)
        }
        // Only 1 gives true; any other int, such as 0, gives false.
        selected = parcel.readInt() == 1
    }

    /**
     * Mirrors the Parcel constructor. Any field added, removed or reordered here must change there
     * in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeDouble(amount)
        parcel.writeSerializable(productId)
        parcel.writeSerializable(productId)
        parcel.writeSerializable(percentDiscount)
        parcel.writeSerializable(percentDiscount)
        // Each enum goes out as its name, or as a null string when unset, which the constructor
        // maps back to a null field.
        parcel.writeString(this.discountMethod?.name)
        parcel.writeString(this.allowedUse?.name)
        parcel.writeParcelable(productFamily, flags)
        // productFamilyType is non-null, so its name is always written and valueOf can read it
        // back.
        parcel.writeString(this.productFamilyType.name)
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponCode> = object : Parcelable.Creator<CouponCode> {
            override fun createFromParcel(parcel: Parcel): CouponCode {
                return CouponCode(parcel)
            }

            // Returns an array of nulls of the requested size, which matches the nullable element
            // type.
            override fun newArray(size: Int): Array<CouponCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gson's default reflection skips transient fields, so the Transient-marked fields of this
     * class are handled here instead. The per-type adapters are fetched once from the given Gson
     * and reused on every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CouponCode>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(Double::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val discountMethodAdapter: TypeAdapter<DiscountMethod> = gson.getAdapter(DiscountMethod::class.java)
        private val couponCodeUseAdapter: TypeAdapter<CouponCodeUse> = gson.getAdapter(CouponCodeUse::class.java)
        private val productFamilyAdapter: TypeAdapter<ProductFamily> = gson.getAdapter(ProductFamily::class.java)
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> = gson.getAdapter(BookCreationModelType::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        /**
         * Always writes ID, Amount, product_family_type and selected. Each nullable field is left
         * out when null rather than written as JSON null. For example, a coupon with only code set
         * still carries ID 0, Amount 0.0, its product family type and selected false.
         */
        override fun write(jsonWriter: JsonWriter, couponCode: CouponCode) {
            jsonWriter.beginObject()
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, couponCode.id)
            couponCode.code?.let {
                jsonWriter.name("Code")
                stringAdapter.write(jsonWriter, it)
            }
            couponCode.description?.let {
                jsonWriter.name("Description")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("Amount")
            doubleAdapter.write(jsonWriter, couponCode.amount)
            couponCode.productId?.let {
                jsonWriter.name("ProductId")
                longAdapter.write(jsonWriter, it)
            }
            couponCode.percentDiscount?.let {
                jsonWriter.name("PercentDiscount")
                intAdapter.write(jsonWriter, it)
            }
            couponCode.discountMethod?.let {
                jsonWriter.name("DiscountMethod")
                discountMethodAdapter.write(jsonWriter, it)
            }
            couponCode.allowedUse?.let {
                jsonWriter.name("AllowedUse")
                couponCodeUseAdapter.write(jsonWriter, it)
            }
            couponCode.productFamily?.let {
                jsonWriter.name("ProductFamily")
                productFamilyAdapter.write(jsonWriter, it)
            }
            // Unlike the other keys, these two are snake_case and lower-case. The read method
            // matches the same spellings, so changing one side alone breaks round trips.
            jsonWriter.name("product_family_type")
            bookCreationModelTypeAdapter.write(jsonWriter, couponCode.productFamilyType)
            jsonWriter.name("selected")
            booleanAdapter.write(jsonWriter, couponCode.selected)
            jsonWriter.endObject()
        }

        /**
         * Returns null for a JSON null. For an object, it starts from a default coupon, assigns
         * each known key and skips unknown ones, so keys that are absent keep their defaults.
         */
        override fun read(jsonReader: JsonReader): CouponCode? {
            var couponCode: CouponCode? = null
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                couponCode = CouponCode()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null value is skipped before the key switch, so the field keeps its
                    // default. This also keeps ID and Amount from receiving a null into a non-null
                    // property.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys must match the spellings used in write exactly, including case.
                    when (name) {
                        "ID" -> couponCode.id = longAdapter.read(jsonReader)
                        "Code" -> couponCode.code = stringAdapter.read(jsonReader)
                        "Description" -> couponCode.description = stringAdapter.read(jsonReader)
                        "Amount" -> couponCode.amount = doubleAdapter.read(jsonReader)
                        "ProductId" -> couponCode.productId = longAdapter.read(jsonReader)
                        "PercentDiscount" -> couponCode.percentDiscount = intAdapter.read(jsonReader)
                        "DiscountMethod" -> couponCode.discountMethod = discountMethodAdapter.read(jsonReader)
                        "AllowedUse" -> couponCode.allowedUse = couponCodeUseAdapter.read(jsonReader)
                        "ProductFamily" -> couponCode.productFamily = productFamilyAdapter.read(jsonReader)
                        "product_family_type" -> couponCode.productFamilyType = bookCreationModelTypeAdapter.read(jsonReader) ?: BookCreationModelType.NONE
                        "selected" -> couponCode.selected = booleanAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                // Any token other than an object or null reaches nextNull, which throws
                // IllegalStateException unless the token is null.
                jsonReader.nextNull()
            }
            return couponCode
        }
    }
}
