/*
 * Models a shipping address that is stored as a Room row, passed between Android components as a
 * Parcelable, copied with clone and converted to JSON by its nested GsonTypeAdapter. Besides the
 * address parts, it carries id, isDefault and the checked formatted text. It also has two local
 * flags, selected and isVisible, which the parcel and clone keep but the JSON adapter neither
 * writes nor reads. The parcel constructor and writeToParcel must keep the same field order.
 * Several getters build one-line or multi-line text from the non-blank parts.
 */
package com.bratevex.models.room.model.books

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A shipping address of the account, stored in the Address table. country holds the country code,
 * which is also reachable as countryCode.
 */
@Entity(tableName = "address")
class Address(
    @SerializedName("name")
    @Transient
    @ColumnInfo
    var name: String? = null,
    @SerializedName("street1")
    @Transient
    @ColumnInfo
    var street1: String? = null,
    @SerializedName("street2")
    @Transient
    @ColumnInfo
    var street2: String? = null,
    @SerializedName("city")
    @Transient
    @ColumnInfo
    var city: String? = null,
    @SerializedName("state")
    @Transient
    @ColumnInfo
    var state: String? = null,
    postalCode: String? = null,
    @SerializedName("country")
    @Transient
    @ColumnInfo
    var country: String? = null
) : Parcelable, Cloneable {

    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    /**
     * The setter is renamed on the JVM because setPostalCode below would otherwise clash with the
     * generated setter of this property, which has the same signature.
     */
    @SerializedName("postalCode")
    @Transient
    @set:JvmName("setPostalCodeValue")
    @ColumnInfo
    var postalCode: String? = postalCode

    @SerializedName("isDefault")
    @Transient
    @ColumnInfo
    var isDefault: Boolean = false

    /**
     * The address as the address check returned it, when it was checked.
     */
    @SerializedName("formatted")
    @Transient
    @ColumnInfo
    var formatted: String? = null

    /**
     * Local state: the address picked for the current order.
     */
    var selected: Boolean = false

    /**
     * Local state: whether the address shows in the address book.
     */
    var isVisible: Boolean = true

    /**
     * An alias for country with no field of its own: reading or writing it reads or writes
     * country.
     */
    var countryCode: String?
        get() = country
        set(value) {
            country = value
        }

    fun setPostalCode(postalCode: String?) {
        this.postalCode = postalCode
    }

    /**
     * Every non-blank part on one line, e.g. "Ann Lee, 1 Main St, Springfield, IL, 62701, US".
     */
    fun getFormattedString(): String =
        listOf(name, street1, street2, city, state, postalCode, country).filterNot { it.isNullOrBlank() }.joinToString(", ")

    /**
     * The getter is renamed on the JVM so that it does not clash with getFormattedString(), which
     * it calls.
     */
    @get:JvmName("formattedStringValue")
    val formattedString: String
        get() = getFormattedString()

    /**
     * The address as checkout and order details show it: the name, the street lines and
     * "city, state postalCode", one per line; blank parts are left out.
     */
    val displayString: String
        get() {
            // Example: city "Springfield", state "IL" and postalCode "62701" give region "IL
            // 62701" and cityLine "Springfield, IL 62701". With name "Ann Lee" and street1 "1 Main
            // St", the result is "Ann Lee\n1 Main St\nSpringfield, IL 62701". Country is never
            // included, and when every part is blank the result is empty.
            val region = listOf(state, postalCode).filterNot { it.isNullOrBlank() }.joinToString(" ")
            val cityLine = listOf(city, region).filterNot { it.isNullOrBlank() }.joinToString(", ")
            return listOf(name, street1, street2, cityLine).filterNot { it.isNullOrBlank() }.joinToString("\n")
        }

    /** A short label for the address, as the subscription pickers show it: the name, else the first street line. */
    val abbreviatedName: String?
        get() = name?.takeUnless { it.isBlank() } ?: street1

    /**
     * The street lines and "city, state postalCode", without the name, e.g. "1 Main St, Springfield, IL 62701".
     */
    val displayAddressOnlyString: String
        get() {
            // Unlike displayString, city and region are separate items here, so the join puts ", "
            // between them. Country is left out, and with no parts the result is empty.
            val region = listOf(state, postalCode).filterNot { it.isNullOrBlank() }.joinToString(" ")
            return listOf(street1, street2, city, region).filterNot { it.isNullOrBlank() }.joinToString(", ")
        }

    /**
     * Builds a new Address from the same parts, then sets the fields the constructor does not
     * take, the local selected and isVisible flags among them.
     */
    public override fun clone(): Address = Address(name, street1, street2, city, state, postalCode, country).also {
        it.id = id
        it.isDefault = isDefault
        it.formatted = formatted
        it.selected = selected
        it.isVisible = isVisible
    }

    /**
     * Reads in exactly the order writeToParcel writes: the seven constructor strings, then id,
     * isDefault, formatted, selected and isVisible. Adding or moving a field on one side only
     * would shift every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        id = parcel.readLong()
        // Booleans travel as ints, and only 1 reads as true.
        isDefault = parcel.readInt() == 1
        formatted = parcel.readString()
        selected = parcel.readInt() == 1
        isVisible = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(street1)
        parcel.writeString(street2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeLong(id)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(formatted)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address = Address(parcel)

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes id, the non-null string parts and isDefault. Selected and isVisible are not part of
     * the JSON, so an address that was read has them false and true.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Address>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)

        override fun write(jsonWriter: JsonWriter, address: Address) {
            jsonWriter.beginObject()
            // id and isDefault are always written, as 0 and false when unset.
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, address.id)
            // Null parts are left out, and the reader then leaves them null.
            listOf(
                "name" to address.name, "street1" to address.street1, "street2" to address.street2,
                "city" to address.city, "state" to address.state, "postalCode" to address.postalCode,
                "country" to address.country, "formatted" to address.formatted
            ).forEach { (key, value) ->
                value?.let {
                    jsonWriter.name(key)
                    stringAdapter.write(jsonWriter, it)
                }
            }
            jsonWriter.name("isDefault")
            booleanAdapter.write(jsonWriter, address.isDefault)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Address? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts from the no-argument constructor, so every name that is missing keeps the
            // default of its property.
            val address = Address()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is skipped rather than assigned: "postalCode": null leaves
                // postalCode null, and "isDefault": null leaves it false.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown names such as selected are skipped, so JSON cannot set the local flags.
                when (name) {
                    "id" -> address.id = longAdapter.read(jsonReader)
                    "name" -> address.name = stringAdapter.read(jsonReader)
                    "street1" -> address.street1 = stringAdapter.read(jsonReader)
                    "street2" -> address.street2 = stringAdapter.read(jsonReader)
                    "city" -> address.city = stringAdapter.read(jsonReader)
                    "state" -> address.state = stringAdapter.read(jsonReader)
                    "postalCode" -> address.postalCode = stringAdapter.read(jsonReader)
                    "country" -> address.country = stringAdapter.read(jsonReader)
                    "formatted" -> address.formatted = stringAdapter.read(jsonReader)
                    "isDefault" -> address.isDefault = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return address
        }
    }
}
