/*
 * Maps the gift details for a shopping cart between Gson JSON and an Android Parcel.
 * GsonTypeAdapter reads a JSON object key by key into a fresh instance and writes Amount
 * unconditionally, followed by each non-null optional field. The Parcel form carries the amount
 * and the three string properties but not notifyRecipient, and the convenience constructor sets
 * only amount, recipientEmail and note.
 */
package com.bratevex.models.room.model.cart

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Represents [ShoppingCartGiftDetails] information.
 */
class ShoppingCartGiftDetails() : Parcelable {
    /**
     * These fields are JVM-transient, so Gson's default reflection ignores them; GsonTypeAdapter
     * handles every one explicitly.
     */
    @SerializedName("Amount")
    @Transient
    var amount: Float = 0F

    @SerializedName("RecipientName")
    @Transient
    var recipientName: String? = null

    @SerializedName("RecipientEmail")
    @Transient
    var recipientEmail: String? = null

    @SerializedName("Note")
    @Transient
    var note: String? = null

    @SerializedName("NotifyRecipient")
    @Transient
    var notifyRecipient: Date? = null

    /**
     * recipientName and notifyRecipient are left null here and must be set afterwards if needed.
     */
    constructor(amount: Float, recipientEmail: String?, note: String?) : this() {
        this.amount = amount
        this.recipientEmail = recipientEmail
        this.note = note
    }

    // The notify date is not carried through a Parcel
    constructor(parcel: Parcel) : this() {
        // The order must match writeToParcel, a float and then three strings; because all three
        // strings share a type, a change in order would move values between name, email and note
        // without any error.
        amount = parcel.readFloat()
        recipientName = parcel.readString()
        recipientEmail = parcel.readString()
        note = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeString(recipientName)
        parcel.writeString(recipientEmail)
        parcel.writeString(note)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * CREATOR is published as a static field so the Android Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartGiftDetails> = object : Parcelable.Creator<ShoppingCartGiftDetails> {
            override fun createFromParcel(parcel: Parcel): ShoppingCartGiftDetails = ShoppingCartGiftDetails(parcel)

            override fun newArray(size: Int): Array<ShoppingCartGiftDetails?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter internal constructor(gson: Gson) : TypeAdapter<ShoppingCartGiftDetails>() {
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)

        override fun read(reader: JsonReader): ShoppingCartGiftDetails? {
            // Only a JSON null is accepted as a non-object value and returns null; other tokens
            // make nextNull throw.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            var entity = ShoppingCartGiftDetails()

            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName: String? = reader.nextName()

                // A null value is skipped, so the property keeps its default of 0F for amount or
                // null for the rest.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }

                when (fieldName) {
                    "Amount" -> {
                        entity.amount = floatAdapter.read(reader)
                    }
                    "RecipientName" -> {
                        entity.recipientName = stringAdapter.read(reader)
                    }
                    "RecipientEmail" -> {
                        entity.recipientEmail = stringAdapter.read(reader)
                    }
                    "Note" -> {
                        entity.note = stringAdapter.read(reader)
                    }
                    "NotifyRecipient" -> {
                        // NotifyRecipient is parsed with the Date adapter, matching the Date type
                        // of notifyRecipient.
                        entity.notifyRecipient = dateAdapter.read(reader)
                    }
                    else -> {
                        reader.skipValue() // Skip fields that aren't recognized by the local app
                    }
                }
            }
            reader.endObject()
            return entity
        }

        override fun write(writer: JsonWriter, value: ShoppingCartGiftDetails) {
            writer.beginObject()
            // Amount is written even at its default, so a freshly built instance writes
            // {"Amount":0.0}.
            var floatVal: Float = value.amount
            writer.name("Amount").apply {
                floatAdapter.write(writer, floatVal)
            }
            // Each optional string is emitted only when non-null; a missing key is read back as
            // null, so the absence survives a JSON round trip.
            value.recipientName?.let {
                writer.name("RecipientName").apply {
                    stringAdapter.write(writer, value.recipientName!!)
                }
            }
            value.recipientEmail?.let {
                writer.name("RecipientEmail").apply {
                    stringAdapter.write(writer, value.recipientEmail!!)
                }
            }
            value.note?.let {
                writer.name("Note").apply {
                    stringAdapter.write(writer, value.note!!)
                }
            }
            // notifyRecipient reaches JSON only through this adapter, since the Parcel form never
            // carries it.
            value.notifyRecipient?.let {
                writer.name("NotifyRecipient").apply {
                    dateAdapter.write(writer, value.notifyRecipient!!)
                }
            }
            writer.endObject()
        }
    }

}
