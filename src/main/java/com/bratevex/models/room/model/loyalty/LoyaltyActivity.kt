/*
 * Represents a loyalty activity that is stored as a Room row in the "loyaltyactivity" table,
 * passed between Android components as a Parcelable, and converted to and from JSON by
 * GsonTypeAdapter. Each path carries its own set of fields: the parcel holds Id, InFlight and
 * isAvailable, while JSON also carries ActivityTemplate. The lowercase id and inFlight properties
 * read and write the same backing values as Id and InFlight.
 */
package com.bratevex.models.room.model.loyalty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "loyaltyactivity")
class LoyaltyActivity() : Parcelable {
    @Transient
    @PrimaryKey @ColumnInfo
    var Id: Long = 0
    @Transient
    @ColumnInfo
    var InFlight: Boolean = false
    @Transient
    @ColumnInfo
    lateinit var ActivityTemplate: LoyaltyActivityTemplate
    @Transient
    @ColumnInfo
    var isAvailable: Boolean? = null

    // LoyaltyRepository reads the id and in-flight flag under their Kotlin names; the JVM names
    // keep them apart from Id's and InFlight's getters.
    val id: Long
        @JvmName("activityId") get() = Id

    var inFlight: Boolean
        @JvmName("activityInFlight") get() = InFlight
        @JvmName("setActivityInFlight") set(value) { InFlight = value }

    // ActivityTemplate is not part of the parcel
    constructor(parcel: Parcel) : this() {
        Id = parcel.readLong()
        // InFlight travels as an int, 1 for true and 0 for false, and these reads must stay in the
        // same order as the writes in writeToParcel.
        InFlight = parcel.readInt() == 1
        // The nullable cast accepts a null value, so isAvailable keeps its three states across the
        // parcel.
        isAvailable = parcel.readSerializable() as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(Id)
        parcel.writeInt(if (InFlight) 1 else 0)
        parcel.writeSerializable(isAvailable)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LoyaltyActivity) {
            return false
        }
        val actual = other
        return actual.Id == Id && actual.InFlight == InFlight && actual.ActivityTemplate == ActivityTemplate
    }

    /**
     * Equal objects share Id and InFlight, so hashing just those two keeps the hash consistent
     * with equals, and the template plays no part; for Id 5 and InFlight true the result is 31 * 5
     * + 1231 = 1386.
     */
    override fun hashCode(): Int {
        return 31 * Id.hashCode() + InFlight.hashCode()
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyActivity>() {
        private val loyaltyActivityTemplateAdapter: TypeAdapter<LoyaltyActivityTemplate> =
            gson.getAdapter(LoyaltyActivityTemplate::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> =
            gson.getAdapter(Boolean::class.java)
        private val longAdapter: TypeAdapter<Long> =
            gson.getAdapter(Long::class.java)

        override fun read(jsonReader: JsonReader): LoyaltyActivity? {
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val loyaltyActivity = LoyaltyActivity()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null member value is skipped, so Id stays 0, InFlight stays false and
                // isAvailable stays null when their values are null or absent.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are the property names as declared, capitalized ones included, and an
                // unknown key has its value skipped.
                when (name) {
                    "isAvailable" -> loyaltyActivity.isAvailable = booleanAdapter.read(jsonReader)
                    "Id" -> loyaltyActivity.Id = longAdapter.read(jsonReader)
                    "InFlight" -> loyaltyActivity.InFlight = booleanAdapter.read(jsonReader)
                    "ActivityTemplate" -> loyaltyActivity.ActivityTemplate =
                        loyaltyActivityTemplateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }

            }
            jsonReader.endObject()
            return loyaltyActivity
        }

        override fun write(jsonWriter: JsonWriter, loyaltyActivity: LoyaltyActivity) {
            jsonWriter.beginObject()

            // Id and InFlight are always written, even at their defaults, while isAvailable is
            // written only when it is non-null.
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, loyaltyActivity.Id)

            jsonWriter.name("InFlight")
            booleanAdapter.write(jsonWriter, loyaltyActivity.InFlight)

            jsonWriter.name("ActivityTemplate")
            loyaltyActivityTemplateAdapter.write(jsonWriter, loyaltyActivity.ActivityTemplate)

            loyaltyActivity.isAvailable?.let {
                jsonWriter.name("isAvailable")
                booleanAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyActivity> = object : Parcelable.Creator<LoyaltyActivity> {
            override fun createFromParcel(parcel: Parcel): LoyaltyActivity {
                return LoyaltyActivity(parcel)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<LoyaltyActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
