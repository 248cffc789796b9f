/*
 * Pairs a group id with an integer edge type and carries them through Parcel and JSON. The parcel
 * constructor reads the long and then the int, in the same order writeToParcel writes them. Both
 * fields are transient, so JSON goes through the nested GsonTypeAdapter, which stores groupId
 * under the key chatgroupId and always writes both keys.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CardEdgeType() : Parcelable {
    @SerializedName("chatgroupId") @Transient
    var groupId: Long = 0L
    @Transient
    var cardEdgeType: Int = 0

    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        cardEdgeType = parcel.readInt()
    }

    /**
     * Convenience constructor that runs the empty one first, then overwrites both defaults.
     */
    constructor(groupId: Long, cardEdgeType: Int) : this() {
        this.groupId = groupId
        this.cardEdgeType = cardEdgeType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeInt(cardEdgeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardEdgeType>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: CardEdgeType) {
            // Both keys are always written since neither field is nullable; for example,
            // CardEdgeType(5L, 2) becomes an object with chatgroupId 5 and cardEdgeType 2.
            writer.beginObject()
            val groupId = value.groupId
            writer.name("chatgroupId")
            longAdapter.write(writer, groupId)

            val cardEdgeType = value.cardEdgeType
            writer.name("cardEdgeType")
            intAdapter.write(writer, cardEdgeType)

            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): CardEdgeType? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            // Starts at 0 for both fields; a missing or null-valued member leaves that 0 in place.
            var cardEdgeTypeResult = CardEdgeType()

            reader.beginObject()
            while (reader.hasNext()) {
                var _name = reader.nextName()

                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }

                // The JSON key for groupId is chatgroupId, so input that uses groupId falls to the
                // else branch, is skipped and leaves 0.
                when(_name) {
                    "chatgroupId" -> cardEdgeTypeResult.groupId = longAdapter.read(reader)
                    "cardEdgeType" -> cardEdgeTypeResult.cardEdgeType = intAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            return cardEdgeTypeResult
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardEdgeType> = object : Parcelable.Creator<CardEdgeType> {
            override fun createFromParcel(parcel: Parcel): CardEdgeType {
                return CardEdgeType(parcel)
            }

            override fun newArray(size: Int): Array<CardEdgeType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
