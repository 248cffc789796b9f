/*
 * Holds three nullable strings and carries them across Android parcels, via writeToParcel and
 * CREATOR, and JSON, via the nested GsonTypeAdapter. The fields are transient, which Gson's
 * reflective handling skips by default, so the adapter reads and writes each one by name. Both
 * paths treat a null field as absent rather than as an error.
 */
package com.bratevex.models.room.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CountryPhone() : Parcelable {
    @Transient
    var name: String? = null


    @Transient
    var code: String? = null


    @Transient
    var areaCode: String? = null

    /**
     * Sets all three fields; the no-argument constructor leaves them null.
     */
    constructor(name: String?, code: String?, areaCode: String?) : this() {
        this.name = name
        this.code = code
        this.areaCode = areaCode
    }

    /**
     * Reads in the same order writeToParcel writes: name, code, areaCode. Reordering either side
     * shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        code = parcel.readString()
        areaCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(areaCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field prints as the text "null", so an instance with only code "B" shows as "null B".
     * areaCode is never included.
     */
    override fun toString(): String {
        return "$name $code"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryPhone> = object : Parcelable.Creator<CountryPhone> {
            override fun createFromParcel(parcel: Parcel): CountryPhone {
                return CountryPhone(parcel)
            }

            override fun newArray(size: Int): Array<CountryPhone?> {
                return arrayOfNulls(size)
            }
        }
    }


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CountryPhone>() {
        private val stringAdapter: TypeAdapter<String> =
            gson.getAdapter(String::class.java)

        /**
         * Null fields are left out rather than written as JSON null, so read finds them missing
         * and keeps them null.
         */
        override fun write(jsonWriter: JsonWriter, countryPhone: CountryPhone) {
            jsonWriter.beginObject()
            countryPhone.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            countryPhone.code?.let {
                jsonWriter.name("code")
                stringAdapter.write(jsonWriter, it)
            }
            countryPhone.areaCode?.let {
                jsonWriter.name("areaCode")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CountryPhone? {
            var tmpCountryPhone: CountryPhone? = null
            // Any token other than an object goes to nextNull, which consumes a JSON null and
            // throws for anything else, such as a string or an array.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                tmpCountryPhone = CountryPhone()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _name = jsonReader.nextName()
                    // A null value is skipped so the field keeps its null default. Unknown keys
                    // are skipped below, so extra JSON does not break parsing.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (_name) {
                        "name" -> tmpCountryPhone.name =
                            stringAdapter.read(jsonReader)
                        "code" -> tmpCountryPhone.code =
                            stringAdapter.read(jsonReader)
                        "areaCode" -> tmpCountryPhone.areaCode =
                            stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return tmpCountryPhone
        }
    }
}
