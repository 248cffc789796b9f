/*
 * Pairs an optional start and end Date and moves them through both Android parcels and JSON. The
 * parcel constructor reads the two values in the same order that writeToParcel writes them, start
 * before end, so changing one order without the other swaps or corrupts the fields. The nested
 * Gson adapter uses the keys "Start" and "End" and writes each only when it is non-null. On read,
 * a field stays null when its key is absent or null.
 */
package com.bratevex.models.room.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DateRange() : Parcelable {
    /**
     * The field: target puts the annotations on the backing field, which is where Gson looks.
     */
    @field:SerializedName("Start")
    @field:Transient
    var start: Date? = null

    @field:SerializedName("End")
    @field:Transient
    var end: Date? = null

    constructor(parcel: Parcel) : this() {
        // Date's class loader lets the parcel rebuild the Date values, and a null written by
        // writeParcelable reads back as null.
        start = parcel.readParcelable(Date::class.java.classLoader)
        end = parcel.readParcelable(Date::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(start, flags)
        parcel.writeParcelable(end, flags)
    }

    override fun describeContents(): Int {
        // Zero, since the parcel holds no file descriptors.
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DateRange>() {
        private val dateAdapter = gson.getAdapter(Date::class.java)
        override fun write(writer: JsonWriter, obj: DateRange) {
            writer.beginObject()
            if (obj.start != null) {
                writer.name("Start")
                dateAdapter.write(writer, obj.start)
            }
            if (obj.end != null) {
                writer.name("End")
                dateAdapter.write(writer, obj.end)
            }
            writer.endObject()
        }

        override fun read(reader: JsonReader): DateRange? {
            var _instance: DateRange? = null
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return _instance
            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                _instance = DateRange()
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    if (_name == "Start") {
                        _instance.start = dateAdapter.read(reader)
                    } else if (_name == "End") {
                        _instance.end = dateAdapter.read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                return _instance
            } else {
                reader.nextNull()
                return _instance
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android framework finds it
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateRange> = object : Parcelable.Creator<DateRange> {
            override fun createFromParcel(parcel: Parcel): DateRange {
                return DateRange(parcel)
            }

            // Returns an array of nulls of the requested size, as the Creator contract expects.
            override fun newArray(size: Int): Array<DateRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
