/*
 * Stores a promo tile as a Room row in the promotile table, keyed by id, and converts it to and
 * from an Android Parcel and JSON. The Parcel path writes and reads fields in one fixed order and
 * turns missing tag or title strings into empty strings. The nested Gson adapter handles JSON,
 * because Gson's default reflective handling skips the JVM-transient properties. contextInt has no
 * SerializedName and travels under the lowercase JSON key contextInt, while every other property
 * uses a capitalised key.
 */
package com.bratevex.models.room.model.promos

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.common.NameValue
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "promotile")
class PromoTile() : Parcelable {
    @field:Transient
    @SerializedName("Id")
    @PrimaryKey
    @ColumnInfo
    var id: Long = 0
    /**
     * Must be assigned before writeToParcel or the adapter's write runs, since both read tag and
     * title unconditionally and an unassigned lateinit property throws.
     */
    @field:Transient
    @SerializedName("Tag")
    @ColumnInfo
    lateinit var tag: String
    @field:Transient
    @SerializedName("Title")
    @ColumnInfo
    lateinit var title: String
    @field:Transient
    @SerializedName("Banner")
    @ColumnInfo
    var banner: String? = null
    @field:Transient
    @SerializedName("Redeemed")
    @ColumnInfo
    var redeemed: Date? = null
    @field:Transient
    @SerializedName("Contexts")
    @ColumnInfo
    var contexts: NameValue? = null
    @field:Transient
    @ColumnInfo
    var contextInt: Int? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // A null string read here becomes an empty string rather than leaving the lateinit
        // property unassigned.
        tag = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        banner = parcel.readString()
        // Each readParcelable call passes the class loader of the expected type so the framework
        // can resolve the class name that writeParcelable stored, and a null written there comes
        // back as null.
        redeemed = parcel.readParcelable(Date::class.java.classLoader)
        contexts = parcel.readParcelable(NameValue::class.java.classLoader)
        // writeSerializable stores contextInt as a boxed java.lang.Integer or as null, so the cast
        // back to Int? restores either value.
        contextInt = parcel.readSerializable() as Int?
    }

    /**
     * The field order must stay identical to the Parcel constructor: id, tag, title, banner,
     * redeemed, contexts, contextInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(tag)
        parcel.writeString(title)
        parcel.writeString(banner)
        parcel.writeParcelable(redeemed, flags)
        parcel.writeParcelable(contexts, flags)
        parcel.writeSerializable(contextInt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoTile> {
            override fun createFromParcel(parcel: Parcel): PromoTile {
                return PromoTile(parcel)
            }

            override fun newArray(size: Int): Array<PromoTile?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<PromoTile>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val nameValueAdapter: TypeAdapter<NameValue> = gson.getAdapter(NameValue::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)

        /**
         * Id, Tag and Title are always written, while banner, redeemed, contexts and contextInt
         * are omitted when null. Date and NameValue values are delegated to the adapters Gson
         * resolves for those classes.
         */
        override fun write(jsonWriter: JsonWriter, promoTile: PromoTile) {
            jsonWriter.beginObject()
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, promoTile.id)

            jsonWriter.name("Tag")
            stringAdapter.write(jsonWriter, promoTile.tag)

            jsonWriter.name("Title")
            stringAdapter.write(jsonWriter, promoTile.title)

            promoTile.banner?.let {
                jsonWriter.name("Banner")
                stringAdapter.write(jsonWriter, it)
            }

            promoTile.redeemed?.let {
                jsonWriter.name("Redeemed")
                dateAdapter.write(jsonWriter, it)
            }

            promoTile.contexts?.let {
                jsonWriter.name("Contexts")
                nameValueAdapter.write(jsonWriter, it)
            }

            promoTile.contextInt?.let {
                jsonWriter.name("contextInt")
                intAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): PromoTile? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val instance = PromoTile()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value leaves the property at its default, which for tag or title means it
                // stays unassigned, so a later write would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "Id" -> instance.id = longAdapter.read(jsonReader)
                    "Tag" -> instance.tag = stringAdapter.read(jsonReader)
                    "Title" -> instance.title = stringAdapter.read(jsonReader)
                    "Banner" -> instance.banner = stringAdapter.read(jsonReader)
                    "Redeemed" -> instance.redeemed = dateAdapter.read(jsonReader)
                    "Contexts" -> instance.contexts = nameValueAdapter.read(jsonReader)
                    "contextInt" -> instance.contextInt = intAdapter.read(jsonReader)

                    else -> jsonReader.skipValue() // Ignored (unknown)
                }
            }
            jsonReader.endObject()
            return instance
        }
    }
}
