/*
 * Carries a title and a date, read from and written to JSON through its own Gson TypeAdapter and
 * passed between Android components as a Parcelable. The JSON side maps both fields under the keys
 * Title and Date, while the Parcel side carries only the title.
 */
package com.bratevex.models.room.model.minis

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SubFreeBook : Parcelable {
    /**
     * Transient keeps Gson's reflective path away from this field; the adapter below uses the same
     * capitalized key, Title.
     */
    @SerializedName("Title")
    @Transient
    var title: String? = null

    @SerializedName("Date")
    @Transient
    var date: Date? = null

    constructor()

    /**
     * Reads exactly the one string that writeToParcel writes, in the same order; date is not in
     * the parcel, so an instance rebuilt through CREATOR has date null.
     */
    constructor(parcel: Parcel) {
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
    }

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubFreeBook> =
            object : Parcelable.Creator<SubFreeBook> {
                override fun createFromParcel(parcel: Parcel): SubFreeBook {
                    return SubFreeBook(parcel)
                }

                // Returns an array of i null slots for the framework to fill.
                override fun newArray(i: Int): Array<SubFreeBook?> {
                    return arrayOfNulls(i)
                }
            }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubFreeBook>() {
        private val stringAdapter: TypeAdapter<String> =
            gson.getAdapter(String::class.java)

        private val dateAdapter: TypeAdapter<Date> =
            gson.getAdapter(Date::class.java)

        override fun read(jsonReader: JsonReader): SubFreeBook? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val subFreeBook = SubFreeBook()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // A chain of if/continue rather than when, with the same effect: the first
                    // matching key wins, and anything unmatched falls through to skipValue.
                    if ("Title" == nextName) {
                        subFreeBook.title = stringAdapter.read(jsonReader)
                        continue
                    }
                    if ("Date" == nextName) {
                        subFreeBook.date = dateAdapter.read(jsonReader)
                        continue
                    }
                    jsonReader.skipValue()
                }
                jsonReader.endObject()
                return subFreeBook
            }
            jsonReader.nextNull()
            return null
        }

        override fun write(jsonWriter: JsonWriter, subFreeBook: SubFreeBook) {
            jsonWriter.beginObject()
            // A book with both fields null is written as an empty object, which read turns back
            // into a SubFreeBook with both fields null.
            subFreeBook.title?.let {
                jsonWriter.name("Title")
                stringAdapter.write(jsonWriter, it)
            }
            subFreeBook.date?.let {
                jsonWriter.name("Date")
                dateAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
