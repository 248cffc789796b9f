/*
 * Models a gift card order holding a numeric id and an optional GiftCode, with separate Parcel and
 * JSON paths that carry different data. The parcel constructor and writeToParcel move only the id,
 * so an instance rebuilt through CREATOR has giftCode null. GsonTypeAdapter reads and writes the
 * ID and GiftCode keys directly, writing ID every time and GiftCode only when set.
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
import java.io.IOException

class GiftCardOrder : Parcelable {

    /**
     * Transient keeps Gson's reflective adapter away from this field, so this SerializedName does
     * not map it; GsonTypeAdapter matches the same key by hand. The field starts at 0, which read
     * keeps when ID is missing or null.
     */
    @SerializedName("ID")
    @Transient
    var id: Long = 0

    /**
     * Also transient; it stays null unless GsonTypeAdapter reads a non-null GiftCode.
     */
    @SerializedName("GiftCode")
    @Transient
    var giftCode: GiftCode? = null

    constructor()

    // Only the id travels through the parcel
    constructor(parcel: Parcel) {
        id = parcel.readLong()
    }

    /**
     * Must write the same fields in the same order that the parcel constructor reads them, which
     * here is only the id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardOrder> = object : Parcelable.Creator<GiftCardOrder> {
            override fun createFromParcel(parcel: Parcel): GiftCardOrder {
                return GiftCardOrder(parcel)
            }

            override fun newArray(size: Int): Array<GiftCardOrder?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GiftCardOrder>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val giftCodeAdapter = gson.getAdapter(GiftCode::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): GiftCardOrder? {
            val order: GiftCardOrder?
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                order = GiftCardOrder()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values leave the defaults untouched
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // For example, {"ID":42,"GiftCode":null,"Note":"x"} gives id 42 and giftCode
                    // null, and skips Note.
                    when (name) {
                        "ID" -> order.id = longAdapter.read(jsonReader)
                        "GiftCode" -> order.giftCode = giftCodeAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                order = null
            }
            return order
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, giftCardOrder: GiftCardOrder) {
            jsonWriter.beginObject()

            // ID is always written, so an order whose ID was never read emits 0.
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, giftCardOrder.id)

            if (giftCardOrder.giftCode != null) {
                jsonWriter.name("GiftCode")
                giftCodeAdapter.write(jsonWriter, giftCardOrder.giftCode!!)
            }

            jsonWriter.endObject()
        }
    }
}
