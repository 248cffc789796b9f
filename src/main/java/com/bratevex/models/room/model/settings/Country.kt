/*
 * Describes one country's address-form rules: its display name, code, the labels and required
 * flags for region and postal-code fields, a postal-code pattern with its explainer, and a JSON
 * object of regions. The same class is a Room entity in the country table keyed by code, a
 * Parcelable, and a JSON model read and written by its nested Gson adapter. The parcel constructor
 * and writeToParcel must keep the same field order. The Gson adapter resolves its three delegate
 * adapters once when it is constructed.
 */
package com.bratevex.models.room.model.settings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.json.JSONObject

/**
 * Holds data related to a country.
 */
@Entity(tableName = "country")
class Country() : Parcelable {
    @SerializedName("Name")
    @Transient
    @ColumnInfo
    var name: String? = null

    /**
     * Code is the primary key and lateinit, so it must be assigned, by the adapter's read or the
     * parcel constructor, before anything reads it; the parcel constructor substitutes an empty
     * string when the parcel holds null.
     */
    @SerializedName("Code")
    @Transient
    @PrimaryKey @ColumnInfo
    lateinit var code: String

    @SerializedName("RegionFieldName")
    @Transient
    @ColumnInfo
    var regionFieldName: String? = null

    @SerializedName("PostalCodeFieldName")
    @Transient
    @ColumnInfo
    var postalCodeFieldName: String? = null

    /**
     * Both required flags default to false, which is also the value the adapter leaves when the
     * JSON key is missing or null.
     */
    @SerializedName("RegionFieldRequired")
    @Transient
    @ColumnInfo
    var regionFieldRequired = false

    @SerializedName("PostalCodeFieldRequired")
    @Transient
    @ColumnInfo
    var postalCodeFieldRequired = false

    @SerializedName("PostalCodeRegex")
    @Transient
    @ColumnInfo
    var postalCodeRegex: String? = null

    @SerializedName("PostalCodeFormatExplainer")
    @Transient
    @ColumnInfo
    var postalCodeFormatExplainer: String? = null

    @SerializedName("Regions")
    @Transient
    @ColumnInfo
    var regions: JSONObject? = null

    /**
     * Fields are read back in exactly the order writeToParcel writes them, and reordering either
     * side shifts every later value. Booleans travel as ints, so only 1 reads back as true.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        code = parcel.readString() ?: ""
        regionFieldName = parcel.readString()
        postalCodeFieldName = parcel.readString()
        regionFieldRequired = parcel.readInt() == 1
        postalCodeFieldRequired = parcel.readInt() == 1
        postalCodeRegex = parcel.readString()
        postalCodeFormatExplainer = parcel.readString()
        regions = parcel.readString()?.let { JSONObject(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(regionFieldName)
        parcel.writeString(postalCodeFieldName)
        parcel.writeInt(if (regionFieldRequired) 1 else 0)
        parcel.writeInt(if (postalCodeFieldRequired) 1 else 0)
        parcel.writeString(postalCodeRegex)
        parcel.writeString(postalCodeFormatExplainer)
        // The regions object is flattened to its JSON text for the parcel, and the constructor
        // parses that text back with JSONObject; null stays null because readString returns null
        // for a written null string.
        parcel.writeString(regions?.toString())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                return Country(parcel)
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the name, or an empty string when the name is null, so converting a Country to a
     * string yields its name.
     */
    override fun toString(): String {
        return name ?: ""
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Country>() {
        private val stringAdapter: TypeAdapter<String>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val jSONObjectAdapter: TypeAdapter<JSONObject>

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Country? {
            // Anything other than an object must be a JSON null
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val country = Country()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val nextName = jsonReader.nextName()
                // A JSON null is skipped and the field keeps its default; for Code this means code
                // stays uninitialized, as it also does when the key is absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                } else {
                    when (nextName) {
                        "Name" -> country.name = stringAdapter.read(jsonReader)
                        "Code" -> country.code = stringAdapter.read(jsonReader)
                        "RegionFieldName" -> country.regionFieldName = stringAdapter.read(jsonReader)
                        "PostalCodeFieldName" -> country.postalCodeFieldName = stringAdapter.read(jsonReader)
                        "RegionFieldRequired" -> country.regionFieldRequired = booleanAdapter.read(jsonReader)
                        "PostalCodeFieldRequired" -> country.postalCodeFieldRequired = booleanAdapter.read(jsonReader)
                        "PostalCodeRegex" -> country.postalCodeRegex = stringAdapter.read(jsonReader)
                        "PostalCodeFormatExplainer" -> country.postalCodeFormatExplainer = stringAdapter.read(jsonReader)
                        "Regions" -> country.regions = jSONObjectAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return country
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, country: Country) {
            jsonWriter.beginObject()
            country.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            // Code is written unconditionally because it is non-null by type, so write requires
            // that code has been set.
            country.code.let {
                jsonWriter.name("Code")
                stringAdapter.write(jsonWriter, it)
            }
            country.regionFieldName?.let {
                jsonWriter.name("RegionFieldName")
                stringAdapter.write(jsonWriter, it)
            }
            country.postalCodeFieldName?.let {
                jsonWriter.name("PostalCodeFieldName")
                stringAdapter.write(jsonWriter, it)
            }
            // Both required flags are always written, true or false, unlike the string and regions
            // fields, which are omitted when null.
            val booleanValue = country.regionFieldRequired
            jsonWriter.name("RegionFieldRequired")
            booleanAdapter.write(jsonWriter, booleanValue)
            val booleanValue2 = country.postalCodeFieldRequired
            jsonWriter.name("PostalCodeFieldRequired")
            booleanAdapter.write(jsonWriter, booleanValue2)
            country.postalCodeRegex?.let {
                jsonWriter.name("PostalCodeRegex")
                stringAdapter.write(jsonWriter, it)
            }
            country.postalCodeFormatExplainer?.let {
                jsonWriter.name("PostalCodeFormatExplainer")
                stringAdapter.write(jsonWriter, it)
            }
            country.regions?.let {
                jsonWriter.name("Regions")
                jSONObjectAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        init {
            stringAdapter = gson.getAdapter(String::class.java)
            // Boolean::class.javaPrimitiveType selects the adapter for the primitive boolean,
            // which matches the non-null Boolean fields this adapter reads and writes.
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            jSONObjectAdapter = gson.getAdapter(JSONObject::class.java)
        }
    }
}
