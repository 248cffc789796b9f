/*
 * Stores a loyalty flow as a Room row in the loyaltyflow table keyed by id, and moves it between
 * Android parcels and JSON. The parcel path carries only id, userId, flowType, points and
 * associatedId, so both activity lists come back null after a parcel round trip. The JSON adapter
 * carries all seven fields but leaves null lists and a null associatedId out of its output. Both
 * paths start from the no-argument constructor and assign fields one by one, and parcel reads must
 * mirror the write order exactly.
 */
package com.bratevex.models.room.model.loyalty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.LoyaltyFlowType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "loyaltyflow")
class LoyaltyFlow : Parcelable {
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    @Transient
    @ColumnInfo
    var userId: Long = 0

    @Transient
    @ColumnInfo
    var flowType: LoyaltyFlowType = LoyaltyFlowType.CART

    @Transient
    @ColumnInfo
    var points: Int = 0

    @Transient
    @ColumnInfo
    var availableActivities: List<LoyaltyActivity>? = null

    @Transient
    @ColumnInfo
    var teaserActivities: List<LoyaltyActivity>? = null

    @Transient
    @ColumnInfo
    var associatedId: Long? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here fixes the parcel layout: long, long, string, int, serializable. The Parcel
     * constructor reads the same sequence, so a new field must go at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeString(flowType.name)
        parcel.writeInt(points)
        // writeSerializable accepts null, so an absent associatedId comes back as null rather than
        // 0.
        parcel.writeSerializable(associatedId)
    }

    /**
     * Equality looks only at associatedId, flowType, id and availableActivities, and ignores
     * userId, points and teaserActivities. The lists are compared element by element through
     * LoyaltyActivity.equals.
     */
    override fun equals(other: Any?): Boolean {
        return (other is LoyaltyFlow)
                && other.associatedId == this.associatedId
                && other.flowType == this.flowType
                && other.id == this.id
                && other.availableActivities == this.availableActivities
    }

    constructor(parcel: Parcel) {
        id = parcel.readLong()
        userId = parcel.readLong()
        // A missing flow type keeps the CART default
        parcel.readString()?.let { flowType = LoyaltyFlowType.valueOf(it) }
        points = parcel.readInt()
        associatedId = parcel.readSerializable() as Long?
    }

    constructor()

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyFlow>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val loyaltyFlowTypeAdapter: TypeAdapter<LoyaltyFlowType> = gson.getAdapter(LoyaltyFlowType::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        // The TypeToken keeps the element type, so the list adapter builds LoyaltyActivity objects
        // rather than raw maps.
        private val loyaltyActivityListAdapter: TypeAdapter<List<LoyaltyActivity>> = gson.getAdapter(object : TypeToken<List<LoyaltyActivity>>() {})

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, loyaltyFlow: LoyaltyFlow) {
            jsonWriter.beginObject()
            jsonWriter.name("Id")
            longAdapter.write(jsonWriter, loyaltyFlow.id)
            jsonWriter.name("UserId")
            longAdapter.write(jsonWriter, loyaltyFlow.userId)
            jsonWriter.name("FlowType")
            loyaltyFlowTypeAdapter.write(jsonWriter, loyaltyFlow.flowType)
            jsonWriter.name("Points")
            intAdapter.write(jsonWriter, loyaltyFlow.points)
            // Copying into a local lets the smart cast to non-null work on the mutable property,
            // and a null list writes no key at all.
            val availableActivities = loyaltyFlow.availableActivities
            if (availableActivities != null) {
                jsonWriter.name("AvailableActivities")
                loyaltyActivityListAdapter.write(jsonWriter, availableActivities)
            }
            val teaserActivities = loyaltyFlow.teaserActivities
            if (teaserActivities != null) {
                jsonWriter.name("TeaserActivities")
                loyaltyActivityListAdapter.write(jsonWriter, teaserActivities)
            }
            val associatedId = loyaltyFlow.associatedId
            if (associatedId != null) {
                jsonWriter.name("AssociatedId")
                longAdapter.write(jsonWriter, associatedId)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LoyaltyFlow? {
            var loyaltyFlow: LoyaltyFlow? = null
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                loyaltyFlow = LoyaltyFlow()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // JSON nulls are skipped, so a null FlowType keeps CART and a null
                    // AssociatedId stays null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // For an unrecognized FlowType string, Gson's enum adapter returns null, and
                    // the elvis falls back to CART.
                    when (name) {
                        "Id" -> loyaltyFlow.id = longAdapter.read(jsonReader)
                        "UserId" -> loyaltyFlow.userId = longAdapter.read(jsonReader)
                        "FlowType" -> loyaltyFlow.flowType = loyaltyFlowTypeAdapter.read(jsonReader) ?: LoyaltyFlowType.CART
                        "Points" -> loyaltyFlow.points = intAdapter.read(jsonReader)
                        "AvailableActivities" -> loyaltyFlow.availableActivities = loyaltyActivityListAdapter.read(jsonReader)
                        "TeaserActivities" -> loyaltyFlow.teaserActivities = loyaltyActivityListAdapter.read(jsonReader)
                        "AssociatedId" -> loyaltyFlow.associatedId = longAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return loyaltyFlow
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyFlow> = object : Parcelable.Creator<LoyaltyFlow> {
            override fun createFromParcel(parcel: Parcel): LoyaltyFlow {
                return LoyaltyFlow(parcel)
            }

            override fun newArray(size: Int): Array<LoyaltyFlow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
