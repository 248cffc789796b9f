/*
 * Maps a shopping cart charge estimate between Gson JSON and an Android Parcel. GsonTypeAdapter
 * does all JSON work by hand: read walks the object key by key and sets the matching property, and
 * write emits Amount first, then each non-null optional field. The Parcel path is much narrower
 * and keeps only two of the five properties, so an estimate sent through a Parcel loses its
 * currency, conversion and creation data.
 */
package com.bratevex.models.room.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.users.Currency
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Represents [ShoppingCartChargeEstimate] information.
 */
class ShoppingCartChargeEstimate() : Parcelable {
    @SerializedName("Created")
    @Transient
    var created: Date? = null

    @SerializedName("ConvertedFrom")
    @Transient
    var convertedFrom: ConvertedFrom? = null

    @SerializedName("Amount")
    @Transient
    var amount: Float = 0F

    @SerializedName("Currency")
    @Transient
    var currency: Currency? = null

    @SerializedName("RecipientEmail")
    @Transient
    var recipientEmail: String? = null

    // Only the amount and the recipient e-mail travel through a Parcel
    constructor(parcel: Parcel) : this() {
        // The reads must follow the exact order of writeToParcel, a float and then a string;
        // created, convertedFrom and currency stay null after the round trip.
        amount = parcel.readFloat()
        recipientEmail = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(recipientEmail)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartChargeEstimate> = object : Parcelable.Creator<ShoppingCartChargeEstimate> {
            override fun createFromParcel(parcel: Parcel): ShoppingCartChargeEstimate = ShoppingCartChargeEstimate(parcel)

            override fun newArray(size: Int): Array<ShoppingCartChargeEstimate?> = arrayOfNulls(size)
        }
    }

    /**
     * The delegate adapters are looked up once from the supplied Gson, so the Currency,
     * ConvertedFrom and Date formats come from whatever that instance has registered.
     */
    class GsonTypeAdapter internal constructor(gson: Gson) : TypeAdapter<ShoppingCartChargeEstimate>() {
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.java)
        private val currencyAdapter: TypeAdapter<Currency> = gson.getAdapter(Currency::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val convertedFromAdapter: TypeAdapter<ConvertedFrom> = gson.getAdapter(ConvertedFrom::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)

        override fun read(reader: JsonReader): ShoppingCartChargeEstimate? {
            // A JSON null is consumed and yields a null estimate; any other non-object token, such
            // as a number, makes nextNull throw instead.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            var entity = ShoppingCartChargeEstimate()

            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName: String? = reader.nextName()

                // An explicit null leaves the property at its default, so {"Amount":null} produces
                // amount 0F and not a failure.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }

                // Each match assigns directly, so when a key appears twice the last value wins.
                when (fieldName) {
                    "Amount" -> {
                        entity.amount = floatAdapter.read(reader)
                    }
                    "Currency" -> {
                        entity.currency = currencyAdapter.read(reader)
                    }
                    "RecipientEmail" -> {
                        entity.recipientEmail = stringAdapter.read(reader)
                    }
                    "ConvertedFrom" -> {
                        entity.convertedFrom = convertedFromAdapter.read(reader)
                    }
                    "Created" -> {
                        entity.created = dateAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue() // Skip fields that aren't recognized by the local app
                    }
                }
            }
            reader.endObject()
            return entity
        }

        override fun write(writer: JsonWriter, value: ShoppingCartChargeEstimate) {
            writer.beginObject()
            // Amount is always written, even when it is zero, so an empty estimate serialises as
            // {"Amount":0.0}.
            var floatVal: Float = value.amount
            writer.name("Amount").apply {
                floatAdapter.write(writer, floatVal)
            }
            // Null optional properties are left out rather than written as null; read treats a
            // missing key the same way and leaves the property null, so the round trip keeps them
            // null.
            value.currency?.let {
                writer.name("Currency").apply {
                    currencyAdapter.write(writer, value.currency!!)
                }
            }
            value.recipientEmail?.let {
                writer.name("RecipientEmail").apply {
                    stringAdapter.write(writer, value.recipientEmail!!)
                }
            }
            value.convertedFrom?.let {
                writer.name("ConvertedFrom").apply {
                    convertedFromAdapter.write(writer, value.convertedFrom!!)
                }
            }
            value.created?.let {
                writer.name("Created").apply {
                    dateAdapter.write(writer, value.created!!)
                }
            }
            writer.endObject()
        }
    }

}
