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
 * The colour of a product.
 */
class ProductColor() : Parcelable {
    @SerializedName("Name")
    @Transient
    var name: String? = null

    /** The colour's hex digits without '#' (an accessory's swatch, AccessoryColor.hexString). */
    @SerializedName("Hex")
    @Transient
    var hex: String? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readValue(ProductColor::class.java.classLoader) as String?
        hex = parcel.readValue(ProductColor::class.java.classLoader) as String?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(name)
        parcel.writeValue(hex)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductColor> = object : Parcelable.Creator<ProductColor> {
            override fun createFromParcel(parcel: Parcel): ProductColor = ProductColor(parcel)

            override fun newArray(size: Int): Array<ProductColor?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductColor>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ProductColor) {
            jsonWriter.beginObject()
            value.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            value.hex?.let {
                jsonWriter.name("Hex")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ProductColor? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductColor()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    "Hex" -> result.hex = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
