/*
 * Holds the discount amounts that go with a price (subtotal, shipping and total), carried as an
 * Android Parcel and as JSON through a nested Gson TypeAdapter. The JSON keys are capitalised as
 * SubTotal, Shipping and Total, unlike the Kotlin names. subTotal and shipping are nullable and
 * written only when set. total is non-null, defaults to 0 and is always written. In a Parcel each
 * value is boxed through writeValue, so a null subTotal or shipping survives the round trip.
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
 * The discount a price carries, split like the price: on the subtotal, on shipping and in total.
 */
class Discount() : Parcelable {
    @SerializedName("SubTotal")
    @Transient
    var subTotal: Float? = null

    @SerializedName("Shipping")
    @Transient
    var shipping: Float? = null

    /**
     * Non-null. A parcel holding null for it reads back as 0f, and a JSON null or a missing Total
     * leaves 0f as well.
     */
    @SerializedName("Total")
    @Transient
    var total: Float = 0f

    constructor(parcel: Parcel) : this() {
        // The casts expect exactly what writeToParcel boxed: a Float or null. Any other stored
        // type makes the cast throw.
        subTotal = parcel.readValue(Discount::class.java.classLoader) as Float?
        shipping = parcel.readValue(Discount::class.java.classLoader) as Float?
        total = parcel.readValue(Discount::class.java.classLoader) as Float? ?: 0f
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(subTotal)
        parcel.writeValue(shipping)
        parcel.writeValue(total)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {
            override fun createFromParcel(parcel: Parcel): Discount = Discount(parcel)

            // Parcel uses this to size arrays of Discount. Each slot starts as null.
            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Discount>() {
        /**
         * A single Float adapter serves all three amounts.
         */
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(object : TypeToken<Float>() {})

        override fun write(jsonWriter: JsonWriter, value: Discount) {
            jsonWriter.beginObject()
            value.subTotal?.let {
                jsonWriter.name("SubTotal")
                floatAdapter.write(jsonWriter, it)
            }
            value.shipping?.let {
                jsonWriter.name("Shipping")
                floatAdapter.write(jsonWriter, it)
            }
            // total is non-null, so this block always runs and Total is present in every output.
            value.total?.let {
                jsonWriter.name("Total")
                floatAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Discount? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Discount()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched case-sensitively, so a lowercase total is treated as unknown
                // and skipped. A JSON null never reaches these assignments, because nulls were
                // skipped above.
                when (name) {
                    "SubTotal" -> result.subTotal = floatAdapter.read(jsonReader)
                    "Shipping" -> result.shipping = floatAdapter.read(jsonReader)
                    "Total" -> result.total = floatAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
