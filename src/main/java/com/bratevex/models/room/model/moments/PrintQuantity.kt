package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

/**
 * A model class representing the print quantity for a moment.
 *
 * This class represents the quantity of prints for a specific moment.
 * It implements the [Parcelable] interface to allow parcelization and deparcelization.
 *
 * @property groupId The ID of the group that the moment belongs to.
 * @property momentId The ID of the moment.
 * @property quantity The quantity of prints.
 */
class PrintQuantity() : Parcelable {

    @Transient var groupId: Long = 0

    @SerializedName("id") @Transient var momentId: Long = 0

    @Transient var quantity: Int = 0

    /**
     * Reads must follow the order writeToParcel uses: groupId, momentId, quantity.
     */
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        momentId = parcel.readLong()
        quantity = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeLong(momentId)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintQuantity> = object : Parcelable.Creator<PrintQuantity> {
            override fun createFromParcel(parcel: Parcel): PrintQuantity {
                return PrintQuantity(parcel)
            }

            override fun newArray(size: Int): Array<PrintQuantity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A custom Gson TypeAdapter for serializing and deserializing [PrintQuantity] objects.
     *
     * This adapter allows for custom Gson serialization and deserialization of [PrintQuantity] objects.
     * It provides methods to read and write the object's properties.
     *
     * @param gson The Gson instance to handle serialization and deserialization.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PrintQuantity>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)

        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): PrintQuantity? {
            var result: PrintQuantity? = null

            // Only an object or a JSON null is accepted. For any other token, nextNull throws
            // IllegalStateException.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                result = PrintQuantity()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    when (jsonReader.nextName()) {
                        "groupId" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.groupId = longAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "id" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.momentId = longAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        "quantity" ->
                            if (jsonReader.peek() != JsonToken.NULL) {
                                result.quantity = intAdapter.read(jsonReader)
                            } else {
                                jsonReader.skipValue()
                            }
                        else ->
                            jsonReader.skipValue()
                    }
                }

                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, printQuantity: PrintQuantity) {
            jsonWriter.beginObject()

            // All three keys are written every time, including zeros, so a write followed by a
            // read returns the same numbers. For example, groupId 0, id 42 and quantity 3 come
            // back unchanged.
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, printQuantity.groupId)

            jsonWriter.name("id")
            longAdapter.write(jsonWriter, printQuantity.momentId)

            jsonWriter.name("quantity")
            intAdapter.write(jsonWriter, printQuantity.quantity)

            jsonWriter.endObject()
        }
    }
}
