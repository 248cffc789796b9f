/*
 * Stores a loyalty membership, a point count and a reward count as a Room row, and moves them
 * through a Parcel and through JSON. Parcelling writes the membership as its enum constant name
 * and reads it back by that name. The JSON path uses Gson's enum adapter and the lowercase keys
 * id, membership, points and rewards. All properties are transient, so Gson's reflective
 * serialization ignores them and GsonTypeAdapter does all JSON work. A fresh instance starts at id
 * 0, INELIGIBLE, and zero points and rewards.
 */
package com.bratevex.models.room.model.loyalty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.LoyaltyMembership
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "loyaltystatus")
class LoyaltyStatus() : Parcelable {

    // Properties

    @PrimaryKey @ColumnInfo
    @Transient var id: Long = 0

    @ColumnInfo
    @Transient var membership: LoyaltyMembership = LoyaltyMembership.INELIGIBLE

    @ColumnInfo
    @Transient var points: Int = 0

    @ColumnInfo
    @Transient var rewards: Int = 0

    /**
     * The id stays at its default of 0 here.
     */
    constructor(membership: LoyaltyMembership, points: Int, rewards: Int) : this() {
        this.membership = membership
        this.points = points
        this.rewards = rewards
    }

    // Class Parceler

    constructor(parcel: Parcel) : this() {
        // Reads run in the same order and types as writeToParcel. valueOf throws
        // IllegalArgumentException when the stored name matches no LoyaltyMembership constant.
        id = parcel.readLong()
        // A missing name keeps the default membership
        parcel.readString()?.let { membership = LoyaltyMembership.valueOf(it) }
        points = parcel.readInt()
        rewards = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(membership.name)
        parcel.writeInt(points)
        parcel.writeInt(rewards)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyStatus> = object : Parcelable.Creator<LoyaltyStatus> {
            override fun createFromParcel(parcel: Parcel) = LoyaltyStatus(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LoyaltyStatus>(size)
        }
    }

    // GSON Adapter

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyStatus>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        /**
         * Gson's enum adapter maps JSON strings to constants and yields null for a string it
         * cannot map, hence the nullable type argument.
         */
        private val loyaltyMembershipAdapter: TypeAdapter<LoyaltyMembership?> = gson.getAdapter(LoyaltyMembership::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LoyaltyStatus? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // nextNull() rejects any token other than a JSON null
                jsonReader.nextNull()
                return null
            }
            val status = LoyaltyStatus()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val jsonTag = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A membership string the enum adapter cannot map falls back to INELIGIBLE. For
                // example, {"membership":"unknown","points":40} gives INELIGIBLE with 40 points.
                // Null values and absent keys keep the defaults, and other keys are skipped.
                when (jsonTag) {
                    "id"         -> status.id = longAdapter.read(jsonReader)
                    "membership" -> status.membership = loyaltyMembershipAdapter.read(jsonReader) ?: LoyaltyMembership.INELIGIBLE
                    "points"     -> status.points = intAdapter.read(jsonReader)
                    "rewards"    -> status.rewards = intAdapter.read(jsonReader)
                    else         -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return status
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, loyaltyStatus: LoyaltyStatus) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, loyaltyStatus.id)
            jsonWriter.name("membership")
            // Writes the membership through the same enum adapter that read uses, so it maps back
            // to the same constant.
            loyaltyMembershipAdapter.write(jsonWriter, loyaltyStatus.membership)
            jsonWriter.name("points")
            intAdapter.write(jsonWriter, loyaltyStatus.points)
            jsonWriter.name("rewards")
            intAdapter.write(jsonWriter, loyaltyStatus.rewards)
            jsonWriter.endObject()
        }
    }
}
