/*
 * Holds a response made of a MasterOrderItem list and a Pricing value. The nested GsonTypeAdapter
 * maps it from JSON, and CREATOR passes it between Android components as a Parcel. The two paths
 * carry different data: JSON reads and writes both members, but an instance recreated through
 * CREATOR has items null. Pricing must itself be Parcelable for writeParcelable, and both nested
 * types use whatever adapters the supplied Gson returns.
 */
package com.bratevex.models.room.model.products

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.cart.MasterOrderItem
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class UseMonthlyPurchaseCreditResponse() : Parcelable {

        /**
         * Transient, so Gson's reflective adapter skips these and only GsonTypeAdapter fills them
         * from the Items and Price keys.
         */
        @SerializedName(value = "Items")
        @Transient
        var items: List<MasterOrderItem>? = null

        @SerializedName(value = "Price")
        @Transient
        var price: Pricing? = null

    // Only the price is written to the parcel.
    constructor(parcel: Parcel) : this() {
        // Pricing's class loader is used to find the class while unmarshalling. A null written by
        // writeParcelable reads back as null.
        this.price = parcel.readParcelable<Pricing>(Pricing::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // flags are passed through to Pricing's own writeToParcel.
        parcel.writeParcelable(this.price, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseMonthlyPurchaseCreditResponse> = object : Parcelable.Creator<UseMonthlyPurchaseCreditResponse> {
            override fun createFromParcel(parcel: Parcel): UseMonthlyPurchaseCreditResponse {
                return UseMonthlyPurchaseCreditResponse(parcel)
            }

            override fun newArray(size: Int): Array<UseMonthlyPurchaseCreditResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UseMonthlyPurchaseCreditResponse>() {
        private val pricingAdapter: TypeAdapter<Pricing>
        private val masterOrderItemListAdapter: TypeAdapter<List<MasterOrderItem>>


        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): UseMonthlyPurchaseCreditResponse? {
            // Despite its name, this holds the whole response. It stays null for a JSON null, and
            // any other non-object token makes nextNull throw.
            var items: UseMonthlyPurchaseCreditResponse? = null
            var nextName: String?
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                items = UseMonthlyPurchaseCreditResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    nextName = jsonReader.nextName()
                    // A null member is skipped, so that field stays null. Unknown keys are skipped
                    // by the final else, and a repeated key overwrites the earlier value.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else if ("Price" == nextName)  {
                        var price = pricingAdapter.read(jsonReader);
                        items!!.price = price;
                    } else if ("Items" == nextName) {
                        var list = masterOrderItemListAdapter.read(jsonReader);
                        items!!.items = list;
                    } else {
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return items
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, useMonthlyPurchaseCreditResponse: UseMonthlyPurchaseCreditResponse) {
            jsonWriter.beginObject()

            var price = useMonthlyPurchaseCreditResponse.price;
            // Price is left out when null, so it reads back as null.
            if (price != null) {
                jsonWriter.name("Price")
                pricingAdapter.write(jsonWriter, price)
            }

            var masterOrderItem = useMonthlyPurchaseCreditResponse.items;
            // Items is written even when null. With Gson's built-in collection adapter this
            // produces "Items":null, which read skips, so a null list still reads back as null.
            jsonWriter.name("Items");
            masterOrderItemListAdapter.write(jsonWriter,masterOrderItem)




            jsonWriter.endObject()


        }


        init {
            pricingAdapter = gson.getAdapter(Pricing::class.java)
            // The TypeToken keeps the List<MasterOrderItem> element type, so each item goes
            // through the adapter this Gson has for MasterOrderItem.
            masterOrderItemListAdapter = gson.getAdapter(object : TypeToken<List<MasterOrderItem>>() {})


        }
    }
}
