/*
 * Describes one colour of an accessory: a display name, a hex string and the id of the product it
 * belongs to. It is carried as an Android Parcel and as JSON through a nested Gson TypeAdapter.
 * The Accessory constructor builds one for each property that has a color. The Kotlin property
 * hexString is named hex in JSON. Parcel fields go in the order name, hexString, productId on both
 * sides, while write omits name and hex when they are null but always writes productId.
 */
package com.bratevex.models.room.model.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A colour an accessory comes in.
 */
class AccessoryColor() : Parcelable {
    @SerializedName("name")
    @Transient
    var name: String? = null

    /**
     * Both write and read use the JSON key hex for this property, not its Kotlin name.
     */
    @SerializedName("hex")
    @Transient
    var hexString: String? = null

    /**
     * Matches the id of an AccessoryProduct in the same Accessory, so a chosen colour can be
     * turned into images through Accessory.imageUrls.
     */
    @SerializedName("productId")
    @Transient
    var productId: Long = 0L

    /**
     * Reads in the same order writeToParcel writes. readString gives null back for a null that was
     * written.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        hexString = parcel.readString()
        productId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(hexString)
        parcel.writeLong(productId)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessoryColor> = object : Parcelable.Creator<AccessoryColor> {
            override fun createFromParcel(parcel: Parcel): AccessoryColor {
                return AccessoryColor(parcel)
            }

            // Parcel uses this to size arrays of AccessoryColor. Every slot starts as null.
            override fun newArray(size: Int): Array<AccessoryColor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both adapters are resolved once from the given Gson and shared by write and read.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AccessoryColor>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        /**
         * Key order in the output is name, hex, productId. A null name or hex is left out, not
         * written as null.
         */
        override fun write(jsonWriter: JsonWriter, value: AccessoryColor) {
            jsonWriter.beginObject()
            value.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            value.hexString?.let {
                jsonWriter.name("hex")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("productId")
            longAdapter.write(jsonWriter, value.productId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AccessoryColor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AccessoryColor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Key matching is exact and case-sensitive, so any other spelling falls through to
                // skipValue. productId keeps 0L when its adapter returns null.
                when (name) {
                    "name" -> result.name = stringAdapter.read(jsonReader)
                    "hex" -> result.hexString = stringAdapter.read(jsonReader)
                    "productId" -> longAdapter.read(jsonReader)?.let { result.productId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
