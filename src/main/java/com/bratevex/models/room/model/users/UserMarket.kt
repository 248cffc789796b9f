/*
 * Holds one market a user can pick (id, name, flag emoji, culture, currency and three market
 * flags) as a Room row in usermarket, as a Parcelable passed between Android components, and as
 * JSON through the nested Gson adapter. The Parcel constructor and writeToParcel must walk the
 * fields in the same order, and the adapter's write and read use the same keys, so a value sent
 * either way reads back unchanged. The three @JvmField flags hold the state; isCurrent and the
 * systemMarket, localMarket and preferredMarket properties only read and write those fields.
 */
package com.bratevex.models.room.model.users

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Describes user market/country info.
 */
@Entity(tableName = "usermarket")
class UserMarket() : Parcelable {
    /** The column UserMarketDao's queries read: the preferred market (the flag the repository sets). */
    var isCurrent: Boolean
        get() = isPreferredMarket == true
        set(value) { isPreferredMarket = value }


    /**
     * Nullable primary key; the Gson adapter omits it when null, and the JsonObject constructor
     * fills only this field.
     */
    @Transient
    @SerializedName("Id")
    @PrimaryKey @ColumnInfo
    var id: Int? = null

    @Transient
    @SerializedName("Name")
    @ColumnInfo
    var name: String? = null

    @Transient
    @SerializedName("FlagEmoji")
    @ColumnInfo
    var flagEmoji: String? = null

    @Transient
    @SerializedName("Culture")
    @ColumnInfo
    var culture: String? = null

    @Transient
    @SerializedName("Currency")
    @ColumnInfo
    var currency: Currency? = null

    @Transient
    @ColumnInfo
    @JvmField var isSystemMarket: Boolean? = null
    @Transient
    @ColumnInfo
    @JvmField var isLocalMarket: Boolean? = null
    /**
     * Stored flag behind both isCurrent and preferredMarket; isCurrent treats null as false.
     */
    @Transient
    @ColumnInfo
    @JvmField var isPreferredMarket: Boolean? = null

    /** The same three flags under the names the repository sets them by. */
    @get:Ignore
    var systemMarket: Boolean?
        get() = isSystemMarket
        /**
         * From Java this setter is called setSystemMarketFlag rather than setSystemMarket; the two
         * setters below are renamed the same way.
         */
        @JvmName("setSystemMarketFlag") set(value) { isSystemMarket = value }
    @get:Ignore
    var localMarket: Boolean?
        get() = isLocalMarket
        @JvmName("setLocalMarketFlag") set(value) { isLocalMarket = value }
    @get:Ignore
    var preferredMarket: Boolean?
        get() = isPreferredMarket
        @JvmName("setPreferredMarketFlag") set(value) { isPreferredMarket = value }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMarket> {
            override fun createFromParcel(parcel: Parcel): UserMarket {
                return UserMarket(parcel)
            }

            override fun newArray(size: Int): Array<UserMarket?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Reads in exactly the order writeToParcel writes: id, name, flagEmoji, culture, currency,
     * then the system, local and preferred flags. readSerializable returns null for any value
     * written as null.
     */
    constructor(parcel: Parcel): this() {
        id = parcel.readSerializable() as Int?
        name = parcel.readString()
        flagEmoji = parcel.readString()
        culture = parcel.readString()
        currency = parcel.readValue(Currency::class.java.classLoader) as Currency?

        isSystemMarket = parcel.readSerializable() as Boolean?
        isLocalMarket = parcel.readSerializable() as Boolean?
        isPreferredMarket = parcel.readSerializable() as Boolean?
    }


    /**
     * Builds a market that holds only an id; a null object or a missing Id key leaves id null, and
     * every other field stays null.
     */
    constructor(obj: JsonObject?): this() {
        this.id = obj?.get("Id")?.asInt
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(flagEmoji)
        parcel.writeString(culture)
        parcel.writeValue(currency)

        // Serializable writes keep a null flag distinct from false, so all three states survive
        // the parcel.
        parcel.writeSerializable(isSystemMarket)
        parcel.writeSerializable(isLocalMarket)
        parcel.writeSerializable(isPreferredMarket)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Two markets are equal only when both id and the preferred flag match, so id 5 with preferred
     * true differs from id 5 with preferred null. hashCode uses id alone, so equal markets always
     * share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (other is UserMarket) {
            return other.id == id && other.isPreferredMarket == isPreferredMarket
        }
        return false
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }


    /**
     * Joins the flag emoji and the currency code with one space. A missing emoji or currency puts
     * the text null in its place, e.g. currency code EUR with no emoji gives "null EUR".
     */
    fun emjoiAndCode(): String {
        return "$flagEmoji ${currency?.code}"
    }




    /**
     * Gson serialization and deserialization.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserMarket>() {

        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val currencyAdapter = gson.getAdapter(Currency::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)


        /**
         * Each field is written only when non-null, so an absent value leaves no key at all rather
         * than a JSON null. The keys match the ones read() looks for.
         */
        override fun write(jsonWriter: JsonWriter, userMarket: UserMarket) {
            jsonWriter.beginObject()

            userMarket.id?.let {
                jsonWriter.name("Id")
                intAdapter.write(jsonWriter, it)
            }

            userMarket.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }

            userMarket.flagEmoji?.let {
                jsonWriter.name("FlagEmoji")
                stringAdapter.write(jsonWriter, it)
            }

            userMarket.culture?.let {
                jsonWriter.name("Culture")
                stringAdapter.write(jsonWriter, it)
            }

            userMarket.currency?.let {
                jsonWriter.name("Currency")
                currencyAdapter.write(jsonWriter, it)
            }

            userMarket.isSystemMarket?.let {
                jsonWriter.name("isSystemMarket")
                booleanAdapter.write(jsonWriter, it)
            }

            userMarket.isLocalMarket?.let {
                jsonWriter.name("isLocalMarket")
                booleanAdapter.write(jsonWriter, it)
            }

            userMarket.isPreferredMarket?.let {
                jsonWriter.name("isPreferredMarket")
                booleanAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }


        override fun read(jsonReader: JsonReader): UserMarket? {
            // Input must be an object or a JSON null; the null is consumed and the whole market
            // reads as null.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val userMarket = UserMarket()
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                val key = jsonReader.nextName()

                // A null value is skipped so the field keeps its default null. Unknown keys are
                // skipped below, and a repeated key overwrites the earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (key) {
                    "Id" -> userMarket.id = intAdapter.read(jsonReader)
                    "Name" -> userMarket.name = stringAdapter.read(jsonReader)
                    "FlagEmoji" -> userMarket.flagEmoji = stringAdapter.read(jsonReader)
                    "Culture" -> userMarket.culture = stringAdapter.read(jsonReader)
                    "Currency" -> userMarket.currency = currencyAdapter.read(jsonReader)
                    "isSystemMarket" -> userMarket.isSystemMarket = booleanAdapter.read(jsonReader)
                    "isLocalMarket" -> userMarket.isLocalMarket = booleanAdapter.read(jsonReader)
                    "isPreferredMarket" -> userMarket.isPreferredMarket = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }

            jsonReader.endObject()
            return userMarket
        }
    }
}
