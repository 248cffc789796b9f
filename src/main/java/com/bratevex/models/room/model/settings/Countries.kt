/*
 * Holds an optional list of Country objects and carries it across Android process boundaries as a
 * Parcelable and through JSON under the key Countries. Parceling delegates each element to
 * Country.CREATOR and Country.writeToParcel. The JSON adapter delegates to a List<Country> adapter
 * fetched from the supplied Gson, which uses whatever Country adapter that Gson provides.
 */
package com.bratevex.models.room.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Countries() : Parcelable {
    @SerializedName("Countries")
    @Transient
    var countries: List<Country>? = null

    constructor(parcel: Parcel) : this() {
        // writeTypedList writes a marker for a null list, and createTypedArrayList returns null
        // for that marker, so a null list survives the round trip as null rather than empty.
        countries = parcel.createTypedArrayList(Country.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(countries)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Countries> = object : Parcelable.Creator<Countries> {
            override fun createFromParcel(parcel: Parcel): Countries {
                return Countries(parcel)
            }

            override fun newArray(size: Int): Array<Countries?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Countries>() {
        private val countryListAdapter: TypeAdapter<List<Country>>

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Countries? {
            // Anything other than an object must be a JSON null
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val countries = Countries()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val nextName = jsonReader.nextName()
                // A null value or an unknown key is skipped; only a non-null Countries array
                // replaces the list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                } else if (nextName == "Countries") {
                    countries.countries = this.countryListAdapter.read(jsonReader)
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return countries
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, countries: Countries) {
            jsonWriter.beginObject()
            // Omitting the key for a null list mirrors read, which leaves the list null when the
            // key is absent.
            countries.countries?.let {
                jsonWriter.name("Countries")
                countryListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        init {
            countryListAdapter = gson.getAdapter(object : TypeToken<List<Country>>() {})
        }
    }
}
