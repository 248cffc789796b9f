/*
 * Pairs a group id with a cover color id and carries that pair across Android Parcels and through
 * JSON. The Parcel constructor and writeToParcel must keep the same order, long then int, and
 * CREATOR rebuilds instances from that stream. Both fields are marked transient, which Gson's
 * default reflective handling skips, so the nested GsonTypeAdapter maps them by hand to the keys
 * "id" and "coverColorId".
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoverColor() : Parcelable {

    /**
     * The hand-written adapter does not read this SerializedName; it hardcodes the key "id"
     * itself.
     */
    @SerializedName("id")
    @Transient var groupId: Long = 0
    @Transient var coverColorId: Int = 0

    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        coverColorId = parcel.readInt()
    }

    constructor(groupId: Long, coverColorId: Int) : this() {
        this.groupId = groupId
        this.coverColorId = coverColorId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeInt(coverColorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverColor> = object : Parcelable.Creator<CoverColor> {
            override fun createFromParcel(parcel: Parcel): CoverColor {
                return CoverColor(parcel)
            }

            override fun newArray(size: Int): Array<CoverColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fetches the Long and Int adapters once from the Gson instance it was built with.
     */
    class GsonTypeAdapter (gson: Gson) : TypeAdapter<CoverColor>() {
        private val longAdapter : TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val integerAdapter : TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        /**
         * Any token other than an object start goes to nextNull, which returns null for a JSON
         * null and throws for anything else. Keys that are missing, unknown or null leave the
         * defaults, so {"id":7,"x":true} yields groupId 7 and coverColorId 0.
         */
        override fun read(reader: JsonReader): CoverColor? {
            if (reader.peek() !== JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val obj = CoverColor()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.groupId = longAdapter.read(reader)
                    }
                    "coverColorId" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.coverColorId = integerAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return obj
        }

        /**
         * Always writes both keys, even when a field still holds its default of 0.
         */
        override fun write(writer: JsonWriter, obj: CoverColor) {
            writer.beginObject()
            writer.name("id")
            longAdapter.write(writer, obj.groupId)
            writer.name("coverColorId")
            integerAdapter.write(writer, obj.coverColorId)
            writer.endObject()
        }

    }
}
