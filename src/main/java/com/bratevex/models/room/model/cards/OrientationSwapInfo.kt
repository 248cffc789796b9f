/*
 * Holds a card group's id and a version signature string. It is stored as a Room entity in table
 * orientationswapinfo, keyed by groupId. The same object can also travel in a Parcel, written
 * field by field and read back in the same order, and as JSON through GsonTypeAdapter. All three
 * formats share the two mutable fields, and the JSON reader builds instances with the empty
 * primary constructor before filling them in.
 */
package com.bratevex.models.room.model.cards

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * What swapping a card's orientation would change.
 */
@Entity(tableName = "orientationswapinfo")
class OrientationSwapInfo() : Parcelable {
    @PrimaryKey
    @SerializedName("groupId")
    @Transient
    @ColumnInfo
    var groupId: Long = 0L

    /**
     * Nullable, so the column accepts null and the JSON adapter leaves it out when unset.
     */
    @SerializedName("versionSignature")
    @Transient
    @ColumnInfo
    var versionSignature: String? = null

    /**
     * A null read for groupId keeps 0 rather than failing on unboxing to a Long.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(OrientationSwapInfo::class.java.classLoader) as Long?)?.let { groupId = it }
        versionSignature = parcel.readValue(OrientationSwapInfo::class.java.classLoader) as String?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(groupId)
        parcel.writeValue(versionSignature)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrientationSwapInfo> = object : Parcelable.Creator<OrientationSwapInfo> {
            override fun createFromParcel(parcel: Parcel): OrientationSwapInfo = OrientationSwapInfo(parcel)

            override fun newArray(size: Int): Array<OrientationSwapInfo?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OrientationSwapInfo>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * groupId is always written, and versionSignature only when non-null. Example: groupId 9
         * with no signature gives {"groupId":9}.
         */
        override fun write(jsonWriter: JsonWriter, value: OrientationSwapInfo) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            value.versionSignature?.let {
                jsonWriter.name("versionSignature")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): OrientationSwapInfo? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = OrientationSwapInfo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A fractional or non-numeric groupId makes the Long adapter throw. A quoted
                // number such as "9" is accepted.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "versionSignature" -> result.versionSignature = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
