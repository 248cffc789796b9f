/*
 * Holds a cart promotion's numeric id and optional label, and converts it to and from an Android
 * Parcel and to and from JSON through the nested Gson adapter. Both properties carry the JVM
 * transient modifier, so Gson's default reflective handling skips them and the hand-written
 * adapter maps them under the PromoId and Label keys. The Parcel constructor must read values in
 * the same order writeToParcel writes them: id first, then label.
 */
package com.bratevex.models.room.model.promos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CartPromo() : Parcelable {
    @SerializedName("PromoId")
    @field:Transient
    var promoId: Long = 0
    @SerializedName("Label")
    @field:Transient
    var label: String? = null

    /**
     * Reads in exactly the order writeToParcel writes, so any new field has to go in at the same
     * position in both methods.
     */
    constructor(parcel: Parcel) : this() {
        promoId = parcel.readLong()
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(promoId)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartPromo> {
            override fun createFromParcel(parcel: Parcel): CartPromo {
                return CartPromo(parcel)
            }

            override fun newArray(size: Int): Array<CartPromo?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<CartPromo>() {

        private val longAdapter: TypeAdapter<Long> = gson
            .getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        /**
         * PromoId is always written, even when it is 0, and Label is left out when null, so a
         * promo with id 5 and no label becomes {"PromoId":5}.
         */
        override fun write(jsonWriter: JsonWriter, cartPromo: CartPromo) {
            jsonWriter.beginObject()
            jsonWriter.name("PromoId")
            longAdapter.write(jsonWriter, cartPromo.promoId)

            cartPromo.label?.let {
                jsonWriter.name("Label")
                stringAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CartPromo? {
            // A JSON null in place of the object is consumed and mapped to a null CartPromo.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val instance = CartPromo()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null member values are skipped and the property keeps its default, so
                // {"PromoId":5,"Label":null} yields id 5 and a null label.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when(name) {
                    "PromoId" -> {
                        instance.promoId = longAdapter.read(jsonReader)
                    }

                    "Label" -> {
                        instance.label = stringAdapter.read(jsonReader)
                    }

                    else -> jsonReader.skipValue() // Ignored (unknown)
                }
            }
            jsonReader.endObject()
            return instance
        }
    }
}
