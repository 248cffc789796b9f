/*
 * Models one shipping choice for an order as a Room entity. It can also be passed between Android
 * components as a Parcelable, and a hand-written Gson adapter converts it to and from JSON. The
 * eleven server values plus the local selected flag are listed by hand in the parcel constructor,
 * in writeToParcel and in both adapter methods, so a new field has to be added to all four. The
 * parcel constructor and writeToParcel must keep one identical order. The JSON form is keyed by
 * name, so it accepts any key order, missing keys and unknown keys.
 */
package com.bratevex.models.room.model.orders

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "shippingoptiondetails")
class ShippingOptionDetails() : Parcelable {
    @Transient
    @SerializedName("ID")
    @PrimaryKey @ColumnInfo
    var id: Long = 0
    @Transient
    @SerializedName("ShippingOption")
    @ColumnInfo
    var shippingOption: ShippingOption? = null
    @Transient
    @SerializedName("Price")
    @ColumnInfo
    var price: Float = 0.0F
    @Transient
    @SerializedName("EstimatedArrivalStart")
    @ColumnInfo
    var estimatedArrivalStart: Date? = null
    @Transient
    @SerializedName("EstimatedArrivalEnd")
    @ColumnInfo
    var estimatedArrivalEnd: Date? = null
    @Transient
    @SerializedName("EstimatedRange")
    @ColumnInfo
    var estimatedRange: String? = null
    @Transient
    @SerializedName("IsRecommended")
    @ColumnInfo
    var isRecommended: Boolean = false
    @Transient
    @SerializedName("IsDefault")
    @ColumnInfo
    var isDefault: Boolean = false
    @Transient
    @SerializedName("IsAvailable")
    @ColumnInfo
    var isAvailable: Boolean = false
    @Transient
    @SerializedName("NotAvailableReason")
    @ColumnInfo
    var notAvailableReason: String? = null
    @Transient
    @SerializedName("PriceText")
    @ColumnInfo
    var priceText: String? = null

    @Transient
    @ColumnInfo
    var selected: Boolean = false

    /**
     * Called only through CREATOR. It reads values in exactly the sequence writeToParcel wrote
     * them, because a Parcel carries no field names.
     */
    constructor(parcel: Parcel) : this() {
        // id is stored twice (as long and as serializable); the read order must match writeToParcel
        id = parcel.readLong()
        id = parcel.readSerializable() as Long
        // writeParcelable records a marker for a null value and readParcelable returns null for
        // it, so the nullable nested objects survive the round trip unchanged.
        shippingOption = parcel.readParcelable(ShippingOption::class.java.classLoader)
        price = parcel.readFloat()
        estimatedArrivalStart = parcel.readParcelable(Date::class.java.classLoader)
        estimatedArrivalEnd = parcel.readParcelable(Date::class.java.classLoader)
        estimatedRange = parcel.readString()
        // Booleans travel as 1 or 0 ints. Any stored value other than 1 reads back as false.
        isRecommended = parcel.readInt() == 1
        isDefault = parcel.readInt() == 1
        isAvailable = parcel.readInt() == 1
        notAvailableReason = parcel.readString()
        priceText = parcel.readString()
        selected = parcel.readInt() == 1
    }

    /**
     * Wraps a ShippingOption and leaves every other field at its default: id 0, price 0.0F, all
     * flags false and the remaining references null.
     */
    constructor(shippingOption: ShippingOption) : this() {
        this.shippingOption = shippingOption
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeSerializable(id)
        parcel.writeParcelable(shippingOption, flags)
        parcel.writeFloat(price)
        parcel.writeParcelable(estimatedArrivalStart, flags)
        parcel.writeParcelable(estimatedArrivalEnd, flags)
        parcel.writeString(estimatedRange)
        parcel.writeInt(if (isRecommended) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(notAvailableReason)
        parcel.writeString(priceText)
        parcel.writeInt(if (selected) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Looks up the delegate adapters once, when this adapter is built, and reuses them for every
     * read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingOptionDetails>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val shippingOptionAdapter: TypeAdapter<ShippingOption> =
            gson.getAdapter(ShippingOption::class.java)
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        /**
         * The non-null fields (id, price and the four flags) are always written, and each nullable
         * field is left out when it is null. For example, an instance with only price set to 4.99
         * produces
         * {"ID":0,"Price":4.99,"IsRecommended":false,"IsDefault":false,"IsAvailable":false,"selected":false}.
         */
        override fun write(jsonWriter: JsonWriter, shippingOptionDetails: ShippingOptionDetails) {
            jsonWriter.beginObject()

            shippingOptionDetails.id.let {
                jsonWriter.name("ID")
                longAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.shippingOption?.let {
                jsonWriter.name("ShippingOption")
                shippingOptionAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.price.let {
                jsonWriter.name("Price")
                floatAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.estimatedArrivalStart?.let {
                jsonWriter.name("EstimatedArrivalStart")
                dateAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.estimatedArrivalEnd?.let {
                jsonWriter.name("EstimatedArrivalEnd")
                dateAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.estimatedRange?.let {
                jsonWriter.name("EstimatedRange")
                stringAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.isRecommended.let {
                jsonWriter.name("IsRecommended")
                booleanAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.isDefault.let {
                jsonWriter.name("IsDefault")
                booleanAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.isAvailable.let {
                jsonWriter.name("IsAvailable")
                booleanAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.notAvailableReason?.let {
                jsonWriter.name("NotAvailableReason")
                stringAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.priceText?.let {
                jsonWriter.name("PriceText")
                stringAdapter.write(jsonWriter, it)
            }
            shippingOptionDetails.selected.let {
                jsonWriter.name("selected")
                booleanAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        /**
         * Returns null for a JSON null. For an object it starts from a default instance and
         * overwrites only the fields whose keys appear.
         */
        override fun read(jsonReader: JsonReader): ShippingOptionDetails? {
            return when (jsonReader.peek()) {
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    null
                }
                JsonToken.BEGIN_OBJECT -> {
                    ShippingOptionDetails().apply {
                        jsonReader.beginObject()
                        while (jsonReader.hasNext()) {
                            val next = jsonReader.nextName()
                            // A null value is consumed and ignored, so the field keeps its
                            // default. For example, {"Price":null} leaves price at 0.0F. Assigning
                            // a null read from the adapter to a non-null property such as price or
                            // isDefault would fail.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.skipValue()
                                continue
                            }
                            // Keys are matched exactly, including case. Any other key has its
                            // value skipped, so extra server fields do not break parsing.
                            when (next) {
                                "ID" -> id = longAdapter.read(jsonReader)
                                "ShippingOption" -> shippingOption = shippingOptionAdapter.read(jsonReader)
                                "Price" -> price = floatAdapter.read(jsonReader)
                                "EstimatedArrivalStart" -> estimatedArrivalStart = dateAdapter.read(jsonReader)
                                "EstimatedArrivalEnd" -> estimatedArrivalEnd = dateAdapter.read(jsonReader)
                                "EstimatedRange" -> estimatedRange = stringAdapter.read(jsonReader)
                                "IsRecommended" -> isRecommended = booleanAdapter.read(jsonReader)
                                "IsDefault" -> isDefault = booleanAdapter.read(jsonReader)
                                "IsAvailable" -> isAvailable = booleanAdapter.read(jsonReader)
                                "NotAvailableReason" -> notAvailableReason = stringAdapter.read(jsonReader)
                                "PriceText" -> priceText = stringAdapter.read(jsonReader)
                                "selected" -> selected = booleanAdapter.read(jsonReader)
                                else -> jsonReader.skipValue()
                            }
                        }
                        // Consumes the closing brace so that the caller's reader sits just after
                        // this object.
                        jsonReader.endObject()
                    }
                }
                else -> {
                    jsonReader.nextNull()
                    null
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingOptionDetails> {
            override fun createFromParcel(parcel: Parcel): ShippingOptionDetails {
                return ShippingOptionDetails(parcel)
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // asks for when arrays of this type are unparcelled.
            override fun newArray(size: Int): Array<ShippingOptionDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

}
