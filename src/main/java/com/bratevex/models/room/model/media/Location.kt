/*
 * Holds an optional coordinate pair and place name, and converts it to and from Android Parcels
 * and, through the nested Gson adapter, JSON objects with the keys "latitude", "longitude" and
 * "name". Every field is nullable, and both formats keep a null distinct from a value: the Parcel
 * stores boxed objects, and the JSON leaves null members out.
 */
package com.bratevex.models.room.model.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Location : Parcelable {

    @Transient var latitude: Double? = null
    @Transient var longitude: Double? = null
    @Transient var name: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location {
                return Location(source)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor()

    /**
     * name stays null here.
     */
    constructor(latitude: Double?, longitude: Double?) {
        this.latitude = latitude
        this.longitude = longitude
    }

    constructor(source: Parcel) {
        // readSerializable returns the boxed Double, or null, written by writeSerializable. The
        // three reads must keep the same order as writeToParcel.
        latitude = source.readSerializable() as Double?
        longitude = source.readSerializable() as Double?
        name = source.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(latitude)
            writeSerializable(longitude)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Location>() {
        /**
         * Null values never reach this primitive-type adapter, because read skips JSON nulls and
         * write checks each field first.
         */
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(Double::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun read(jsonReader: JsonReader): Location? {
            var readObject: Location? = null

            // Only a JSON object produces a Location. A JSON null returns null, and any other
            // token reaches nextNull, which throws.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                readObject = Location()

                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()

                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    when (name) {
                        "latitude" -> readObject.latitude = doubleAdapter.read(jsonReader)
                        "longitude" -> readObject.longitude = doubleAdapter.read(jsonReader)
                        "name" -> readObject.name = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }

            return readObject
        }

        override fun write(jsonWriter: JsonWriter, location: Location) {
            jsonWriter.beginObject()

            // Each member is written only when non-null, so a Location with all fields null writes
            // {} and reads back with all fields null.
            with(location) {
                latitude?.let {
                    jsonWriter.name("latitude")
                    doubleAdapter.write(jsonWriter, it)
                }
                longitude?.let {
                    jsonWriter.name("longitude")
                    doubleAdapter.write(jsonWriter, it)
                }
                name?.let {
                    jsonWriter.name("name")
                    stringAdapter.write(jsonWriter, it)
                }
            }

            jsonWriter.endObject()
        }
    }
}
