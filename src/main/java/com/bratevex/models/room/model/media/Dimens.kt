/*
 * Holds an optional width and height as nullable doubles, passes them across processes as a
 * Parcelable and maps them to the JSON keys Width and Height with a hand-written Gson adapter. The
 * fields are transient, so those keys are honoured only by GsonTypeAdapter, not by Gson's
 * reflection. Null stays distinct from zero on every path: the Parcel stores boxed Serializable
 * values and the JSON writer omits absent sides.
 */
package com.bratevex.models.room.model.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Dimens() : Parcelable {
    @SerializedName("Width") @Transient var width: Double? = null
    @SerializedName("Height") @Transient var height: Double? = null

    constructor(parcel: Parcel) : this() {
        // readSerializable returns the object written by writeSerializable, a boxed Double or
        // null, and the cast to Double? keeps the null case; width must be read before height.
        width = parcel.readSerializable() as Double?
        height = parcel.readSerializable() as Double?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, so an unset side travels as null rather than 0.0.
        parcel.writeSerializable(width)
        parcel.writeSerializable(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimens> = object : Parcelable.Creator<Dimens> {
            override fun createFromParcel(parcel: Parcel): Dimens {
                return Dimens(parcel)
            }

            override fun newArray(size: Int): Array<Dimens?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Dimens>() {
        private val _doubleAdapter: TypeAdapter<Double> = gson.getAdapter(Double::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Dimens? {
            var result: Dimens? = null
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = Dimens()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val jsonTag = jsonReader.nextName()
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Numbers are read through Gson's double adapter, so an integer such as 100
                    // arrives as 100.0.
                    when (jsonTag) {
                        "Width" -> result.width = _doubleAdapter.read(jsonReader)
                        "Height" -> result.height = _doubleAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, dimens: Dimens) {
            jsonWriter.beginObject()
            // A null side is left out entirely, so {"Width":12.5} reads back as width 12.5 and
            // height null.
            if (dimens.width != null) {
                run {
                    val value = dimens.width
                    jsonWriter.name("Width")
                    _doubleAdapter.write(jsonWriter, value!!.toDouble())
                }
            }
            if (dimens.height != null) {
                run {
                    val value = dimens.height
                    jsonWriter.name("Height")
                    _doubleAdapter.write(jsonWriter, value!!.toDouble())
                }
            }
            jsonWriter.endObject()
        }
    }
}
