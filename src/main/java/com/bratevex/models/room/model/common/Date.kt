/*
 * Holds one point in time as several preformatted strings, from a raw date to relative and ISO
 * 8601 forms, and moves it through Android parcels and JSON. All seven fields are nullable,
 * transient strings, so the nested GsonTypeAdapter defines the JSON keys. Equality and hashing
 * look only at date, so two instances with different display strings can compare equal. The parcel
 * constructor reads in exactly the order writeToParcel writes.
 */
package com.bratevex.models.room.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Date() : Parcelable {

    /**
     * Raw date text, and the only field that equals and hashCode use.
     */
    @SerializedName("Date")
    @Transient
    var date: String? = null

    @SerializedName("RelativeTime")
    @Transient
    var relativeTime: String? = null

    @SerializedName("ShortRelativeTime")
    @Transient
    var shortRelativeTime: String? = null

    @SerializedName("MonthDay")
    @Transient
    var monthDay: String? = null

    @SerializedName("MonthDayYear")
    @Transient
    var monthDayYear: String? = null

    @SerializedName("ShortDate")
    @Transient
    var shortDate: String? = null

    /**
     * Stored under the JSON key Iso8601, while the property is named isoString.
     */
    @SerializedName("Iso8601")
    @Transient
    var isoString: String? = null

    /**
     * Each readString matches one writeString in writeToParcel, in the same order. readString
     * returns null where null was written, so empty fields survive the round trip.
     */
    constructor(parcel: Parcel) : this() {
        date = parcel.readString()
        relativeTime = parcel.readString()
        shortRelativeTime = parcel.readString()
        monthDay = parcel.readString()
        monthDayYear = parcel.readString()
        shortDate = parcel.readString()
        isoString = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(relativeTime)
        parcel.writeString(shortRelativeTime)
        parcel.writeString(monthDay)
        parcel.writeString(monthDayYear)
        parcel.writeString(shortDate)
        parcel.writeString(isoString)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two Dates are equal when their date strings match, including when both are null. The other
     * six fields are ignored, so a Date with Date a and RelativeTime x equals a Date with only
     * Date a.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Date) {
            return other.date == date
        }

        return false
    }

    /**
     * Hashes only date, so equal objects share a hash; a null date hashes to 0.
     */
    override fun hashCode(): Int {
        return date?.hashCode() ?: 0
    }

    companion object {
        /**
         * The static CREATOR lets the Parcelable framework rebuild Date instances and arrays from
         * a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Date> = object : Parcelable.Creator<Date> {
            override fun createFromParcel(parcel: Parcel): Date {
                return Date(parcel)
            }

            override fun newArray(size: Int): Array<Date?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Date>() {
        private val stringAdapter = gson.getAdapter(String::class.java)

        /**
         * Writes only the non-null fields, so a Date with nothing set becomes an empty object.
         * Inside each inner let, it is the string, not the Date.
         */
        override fun write(jsonWriter: JsonWriter, date: Date) {
            date.let {
                with(jsonWriter) {
                    beginObject()

                    it.date?.let {
                        name("Date")
                        stringAdapter.write(this, it)
                    }
                    it.relativeTime?.let {
                        name("RelativeTime")
                        stringAdapter.write(this, it)
                    }
                    it.shortRelativeTime?.let {
                        name("ShortRelativeTime")
                        stringAdapter.write(this, it)
                    }
                    it.monthDay?.let {
                        name("MonthDay")
                        stringAdapter.write(this, it)
                    }
                    it.monthDayYear?.let {
                        name("MonthDayYear")
                        stringAdapter.write(this, it)
                    }
                    it.shortDate?.let {
                        name("ShortDate")
                        stringAdapter.write(this, it)
                    }
                    it.isoString?.let {
                        name("Iso8601")
                        stringAdapter.write(this, it)
                    }

                    endObject()
                }
            }
        }

        /**
         * Returns null for a JSON null. Otherwise it builds a Date from the keys present, skipping
         * unknown keys and null values so those fields stay null. Any token other than an object
         * or null makes nextNull throw IllegalStateException.
         */
        override fun read(jsonReader: JsonReader): Date? {
            return with(jsonReader) {
                if (peek() != JsonToken.NULL && peek() === JsonToken.BEGIN_OBJECT) {
                    val dateObject = Date()

                    beginObject()
                    while (hasNext()) {
                        val key = nextName()

                        if (peek() === JsonToken.NULL) {
                            skipValue()
                            continue
                        }

                        when (key) {
                            "Date" -> dateObject.date = stringAdapter.read(this)
                            "RelativeTime" -> dateObject.relativeTime = stringAdapter.read(this)
                            "ShortRelativeTime" -> dateObject.shortRelativeTime = stringAdapter.read(this)
                            "MonthDay" -> dateObject.monthDay = stringAdapter.read(this)
                            "MonthDayYear" -> dateObject.monthDayYear = stringAdapter.read(this)
                            "ShortDate" -> dateObject.shortDate = stringAdapter.read(this)
                            "Iso8601" -> dateObject.isoString = stringAdapter.read(this)
                            else -> skipValue()
                        }
                    }
                    endObject()

                    dateObject
                } else {
                    nextNull()
                    null
                }
            }
        }
    }
}
