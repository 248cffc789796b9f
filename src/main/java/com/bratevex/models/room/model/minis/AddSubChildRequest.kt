/*
 * Carries a parent group id with a month and year in two encodings: as an Android Parcel through
 * writeToParcel, the Parcel constructor and CREATOR, and as JSON through the nested
 * GsonTypeAdapter. All three properties are transient, so Gson's default reflective handling
 * leaves them out and only the hand-written adapter names them. The Parcel path writes and reads
 * them by position, so both sides must keep the order parentGroupId, year, month.
 */
package com.bratevex.models.room.model.minis

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class AddSubChildRequest : Parcelable {
    /**
     * All three fields default to zero, and that default is what survives when read sees a key
     * missing or null, e.g. {"month": 3} yields parentGroupId 0, month 3, year 0.
     */
    @Transient
    var parentGroupId: Long = 0L

    @Transient
    var month: Int = 0

    @Transient
    var year: Int = 0

    constructor()
    constructor(parentGroupId: Long, month: Int, year: Int) {
        this.parentGroupId = parentGroupId
        this.month = month
        this.year = year
    }

    /**
     * Reads back in exactly the order writeToParcel writes: a long, then two ints with year before
     * month; swapping the two int reads would silently exchange month and year.
     */
    constructor(parcel: Parcel) {
        parentGroupId = parcel.readLong()
        year = parcel.readInt()
        month = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(parentGroupId)
        parcel.writeInt(year)
        parcel.writeInt(month)
    }

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddSubChildRequest>() {
        /**
         * Looked up once per adapter instance; Long::class.java and Int::class.java are the
         * primitive classes, so Gson supplies its primitive long and int adapters.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): AddSubChildRequest? {
            // Return null if null is received
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            // Anything other than an object is handed to nextNull, which rejects it
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // nextNull throws IllegalStateException here because the token is not null, so a
                // string or array makes read throw and the return below is not reached.
                jsonReader.nextNull()
                return null
            }

            val parcelable = AddSubChildRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name: String = jsonReader.nextName()
                // A key whose value is JSON null is skipped, leaving that field at its default
                // rather than assigning null into a non-null property.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "parentGroupId" -> {
                        parcelable.parentGroupId = longAdapter.read(jsonReader)
                    }
                    "month" -> {
                        parcelable.month = intAdapter.read(jsonReader)
                    }
                    "year" -> {
                        parcelable.year = intAdapter.read(jsonReader)
                    }
                    else -> {
                        // Unknown keys are consumed with skipValue so the reader is positioned on
                        // the next name.
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()

            return parcelable
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, addSubChildRequest: AddSubChildRequest) {
            // Emits every field unconditionally, in the order parentGroupId, year, month; read
            // matches keys by name, so it accepts any order.
            jsonWriter.beginObject()
            val parentGroupId: Long = addSubChildRequest.parentGroupId
            jsonWriter.name("parentGroupId")
            longAdapter.write(jsonWriter, parentGroupId)
            val year: Int = addSubChildRequest.year
            jsonWriter.name("year")
            intAdapter.write(jsonWriter, year)
            val month: Int = addSubChildRequest.month
            jsonWriter.name("month")
            intAdapter.write(jsonWriter, month)
            jsonWriter.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddSubChildRequest> {
            override fun createFromParcel(parcel: Parcel): AddSubChildRequest {
                return AddSubChildRequest(parcel)
            }

            override fun newArray(size: Int): Array<AddSubChildRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
