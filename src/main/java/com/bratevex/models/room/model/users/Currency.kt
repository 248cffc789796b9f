/*
 * Describes a currency by id, name and code and moves it two ways: as JSON, through a hand-written
 * Gson TypeAdapter, and between Android components as a Parcelable. The adapter writes only the
 * non-null fields and reads them back under the keys Id, Name and Code, skipping nulls and unknown
 * keys. The Parcel path writes id, name and code in that order, and the Parcel constructor reads
 * them back in the same order, so the two must stay in step.
 */
package com.bratevex.models.room.model.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Currency constructor() : Parcelable {
    @SerializedName("Id")
    @Transient
    var id: Int? = null

    @SerializedName("Name")
    @Transient
    var name: String? = null

    @SerializedName("Code")
    @Transient
    var code: String? = null


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = object : Parcelable.Creator<Currency> {
            override fun createFromParcel(parcel: Parcel): Currency {
                return Currency(parcel)
            }

            override fun newArray(size: Int): Array<Currency?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Currency>() {
        private val intAdapter: TypeAdapter<Int?>
        private val stringAdapter: TypeAdapter<String?>

        init {
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
        }

        override fun write(jsonWriter: JsonWriter, currency: Currency) {
            jsonWriter.beginObject()
            if (currency.id != null) {
                jsonWriter.name("Id")
                intAdapter.write(jsonWriter, currency.id)
            }
            if (currency.name != null) {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, currency.name)
            }
            if (currency.code != null) {
                jsonWriter.name("Code")
                stringAdapter.write(jsonWriter, currency.code)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Currency? {
            var currency: Currency? = null
            // A JSON null returns null; any other non-object token makes nextNull throw, as in
            // CreateResponse.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                currency = Currency()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // null values leave the field at its default
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "Id" -> currency.id = intAdapter.read(jsonReader)
                        "Name" -> currency.name = stringAdapter.read(jsonReader)
                        "Code" -> currency.code = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return currency
        }
    }

    constructor(parcel: Parcel) : this() {
        // readSerializable returns the boxed Integer, or the null written by writeSerializable, so
        // an unset id survives the round trip as null rather than becoming 0.
        id = parcel.readSerializable() as Int?
        name = parcel.readString()
        code = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the Parcel constructor, because a Parcel is read back
        // positionally.
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the Parcel carries no file descriptors.
        return 0
    }


}
