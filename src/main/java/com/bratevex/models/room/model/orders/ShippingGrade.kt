/*
 * Holds a shipping grade, made of an id, a name and a localized name, and moves it both through
 * Android parcels and through JSON. Parcel order is fixed: writeToParcel writes id, name and
 * localizedName, and the Parcel constructor reads them back in that order. CREATOR is the entry
 * point Android uses to rebuild instances. The JSON keys are capitalized and handled by the
 * hand-written GsonTypeAdapter, because the fields are transient and Gson's reflective adapter
 * skips them.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShippingGrade : Parcelable {

    /**
     * The same key strings are repeated as literals in GsonTypeAdapter, so renaming a key means
     * changing both places.
     */
    @Transient @SerializedName("Id") var id: Long? = null
    @Transient @SerializedName("Name") var name: String? = null
    @Transient @SerializedName("LocalizedName") var localizedName: String? = null

    constructor() {}

    constructor(parcel: Parcel) {
        // id travels as a boxed Long through readSerializable and writeSerializable. Reads must
        // follow the exact order of writeToParcel, or every later field shifts.
        this.id = parcel.readSerializable() as Long?
        this.name = parcel.readString()
        this.localizedName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.localizedName)
    }

    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShippingGrade> = object : Parcelable.Creator<ShippingGrade> {
            override fun createFromParcel(parcel: Parcel): ShippingGrade {
                return ShippingGrade(parcel)
            }

            // Returns an array of nulls of the requested size, as the Creator contract expects for
            // typed array allocation.
            override fun newArray(size: Int): Array<ShippingGrade?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingGrade>() {

        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun read(jsonReader: JsonReader): ShippingGrade? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) { jsonReader.nextNull(); return null }

            val shippingGrade = ShippingGrade()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is skipped, so the field stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys match exactly, so lowercase id or name would be skipped as unknown.
                when (name ?: "") {
                    "Id" -> shippingGrade.id = longAdapter.read(jsonReader)
                    "Name" -> shippingGrade.name = stringAdapter.read(jsonReader)
                    "LocalizedName" -> shippingGrade.localizedName = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return shippingGrade
        }

        override fun write(jsonWriter: JsonWriter, shippingGrade: ShippingGrade) {
            jsonWriter.beginObject()
            // Each field is written only when non-null. For example, a ShippingGrade with only id
            // 7 set writes {"Id":7}, and reading that back leaves name and localizedName null.
            shippingGrade.id?.let {jsonWriter.name("Id"); longAdapter.write(jsonWriter, it)}
            shippingGrade.name?.let {jsonWriter.name("Name"); stringAdapter.write(jsonWriter, it)}
            shippingGrade.localizedName?.let {jsonWriter.name("LocalizedName"); stringAdapter.write(jsonWriter, it)}
            jsonWriter.endObject()
        }
    }
}
