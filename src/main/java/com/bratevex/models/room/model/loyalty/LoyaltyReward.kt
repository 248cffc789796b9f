/*
 * Holds one loyalty reward as a Room row, an Android Parcelable and a Gson-readable object, with
 * the same seven values carried through all three. The secondary constructor and writeToParcel
 * move the values through a Parcel in one fixed order, and CREATOR hands that constructor to the
 * platform. Every field is transient, and Gson's reflective serialization skips transient fields
 * by default. GsonTypeAdapter therefore reads and writes the JSON keys named in each
 * @SerializedName by hand. The lateinit strings stay unset until a parcel, a JSON key or a caller
 * fills them.
 */
package com.bratevex.models.room.model.loyalty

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

@Entity(tableName = "loyaltyreward")
class LoyaltyReward() : Parcelable {

    // Fields

    @PrimaryKey @ColumnInfo
    @Transient @SerializedName("Id") var id: Long = 0
    /**
     * Reading a lateinit property before a parcel, a JSON key or a caller has set it throws. Both
     * writeToParcel and GsonTypeAdapter.write therefore need every lateinit string set first.
     */
    @ColumnInfo
    @Transient @SerializedName("PublicName") lateinit var name: String
    @ColumnInfo
    @Transient @SerializedName("Description") lateinit var description: String
    @ColumnInfo
    @Transient @SerializedName("ImageUrl") lateinit var imageUrl: String
    @ColumnInfo
    @Transient @SerializedName("Points") var pointsRequired: Int = 0
    @ColumnInfo
    @Transient @SerializedName("ActionText") lateinit var actionText: String
    @ColumnInfo
    @Transient @SerializedName("ActionUri") lateinit var actionUri: String

    // Class Parceler

    constructor(parcel: Parcel) : this() {
        // Reads must follow the exact order and types of writeToParcel, or later values are taken
        // from the wrong positions. A null string in the parcel becomes an empty string here
        // rather than leaving the field unset.
        id = parcel.readLong()
        name = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        pointsRequired = parcel.readInt()
        actionText = parcel.readString() ?: ""
        actionUri = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeInt(pointsRequired)
        parcel.writeString(actionText)
        parcel.writeString(actionUri)
    }

    override fun describeContents(): Int = 0

    // Companion object

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyReward> = object : Parcelable.Creator<LoyaltyReward> {
            override fun createFromParcel(parcel: Parcel) = LoyaltyReward(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LoyaltyReward>(size)
        }
    }

    // GSON Adapter

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyReward>() {

        /**
         * These adapters are fetched once, from the Gson passed to the constructor, and reused for
         * each field of each reward.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LoyaltyReward? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // nextNull() rejects any token other than a JSON null
                jsonReader.nextNull()
                return null
            }
            val reward = LoyaltyReward()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val jsonTag = jsonReader.nextName()
                // A null value is skipped before dispatch, so that key's field keeps its default:
                // 0 for id and pointsRequired, unset for the lateinit strings.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys match case-sensitively and unknown keys are skipped. For example,
                // {"Id":7,"Points":250,"Tier":"x"} yields id 7 and pointsRequired 250, ignores
                // Tier and leaves the strings unset.
                when (jsonTag) {
                    "Id" -> reward.id = longAdapter.read(jsonReader)
                    "PublicName" -> reward.name = stringAdapter.read(jsonReader)
                    "Description" -> reward.description = stringAdapter.read(jsonReader)
                    "ImageUrl" -> reward.imageUrl = stringAdapter.read(jsonReader)
                    "Points" -> reward.pointsRequired = intAdapter.read(jsonReader)
                    "ActionText" -> reward.actionText = stringAdapter.read(jsonReader)
                    "ActionUri" -> reward.actionUri = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return reward
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, loyaltyReward: LoyaltyReward) {
            jsonWriter.beginObject()
            // Writes all seven keys in the spelling that read expects, so a written reward reads
            // back with the same values.
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, loyaltyReward.id)
            jsonWriter.name("PublicName")
            stringAdapter.write(jsonWriter, loyaltyReward.name)
            jsonWriter.name("Description")
            stringAdapter.write(jsonWriter, loyaltyReward.description)
            jsonWriter.name("ImageUrl")
            stringAdapter.write(jsonWriter, loyaltyReward.imageUrl)
            jsonWriter.name("Points")
            intAdapter.write(jsonWriter, loyaltyReward.pointsRequired)
            jsonWriter.name("ActionText")
            stringAdapter.write(jsonWriter, loyaltyReward.actionText)
            jsonWriter.name("ActionUri")
            stringAdapter.write(jsonWriter, loyaltyReward.actionUri)
            jsonWriter.endObject()
        }
    }
}
