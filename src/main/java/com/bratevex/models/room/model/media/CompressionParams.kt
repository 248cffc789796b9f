/*
 * Holds two image compression settings, a maximum dimension and a JPEG quality, and moves them
 * across processes as a Parcelable and to and from JSON through a hand-written Gson adapter. Both
 * fields are transient, so Gson's default reflection skips them. The JSON keys MaxDimensions and
 * JpegQuality therefore come from GsonTypeAdapter, which repeats them as string literals. The
 * Parcel constructor and writeToParcel must keep the same field order.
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

class CompressionParams() : Parcelable {
    /**
     * Defaults to 0 when a JSON object lacks the key or gives it as null, because read leaves the
     * field untouched in those cases.
     */
    @SerializedName("MaxDimensions") @Transient var maxDimen: Int = 0
    @SerializedName("JpegQuality") @Transient var jpegQuality: Double = 0.0

    /**
     * Reads the int before the double, mirroring writeToParcel; swapping the order on either side
     * would misread the parcel.
     */
    constructor(parcel: Parcel) : this() {
        maxDimen = parcel.readInt()
        jpegQuality = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxDimen)
        parcel.writeDouble(jpegQuality)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompressionParams> = object : Parcelable.Creator<CompressionParams> {
            override fun createFromParcel(parcel: Parcel): CompressionParams {
                return CompressionParams(parcel)
            }

            override fun newArray(size: Int): Array<CompressionParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CompressionParams>() {
        private val _intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val _doubleAdapter: TypeAdapter<Double> = gson.getAdapter(Double::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CompressionParams? {
            var result: CompressionParams? = null
            // A JSON null or any non-object token goes to nextNull; for anything other than null,
            // that call throws IllegalStateException instead of skipping the value.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = CompressionParams()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val jsonTag = jsonReader.nextName()
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (jsonTag) {
                        "MaxDimensions" -> result.maxDimen = _intAdapter.read(jsonReader)
                        "JpegQuality" -> result.jpegQuality = _doubleAdapter.read(jsonReader)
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
        override fun write(jsonWriter: JsonWriter, compressionParams: CompressionParams) {
            // Both keys are written on every call, so a fresh instance serializes as MaxDimensions
            // 0 and JpegQuality 0.0.
            jsonWriter.beginObject()
            run {
                val value = compressionParams.maxDimen
                jsonWriter.name("MaxDimensions")
                _intAdapter.write(jsonWriter, value)
            }
            run {
                val value = compressionParams.jpegQuality
                jsonWriter.name("JpegQuality")
                _doubleAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }
    }
}
