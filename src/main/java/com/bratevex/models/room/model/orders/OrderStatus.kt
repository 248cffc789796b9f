/*
 * Holds an order status as an integer code, a name and three localized texts, and converts it to
 * and from two formats: Android Parcel and Gson JSON. The parcel constructor and writeToParcel
 * handle the five fields in one fixed order, and CREATOR gives the platform a way to rebuild
 * objects through that constructor. The nested GsonTypeAdapter maps the same fields to capitalized
 * JSON keys, writing only the fields that are not null and reading back any subset of them. Both
 * paths work on the same public mutable fields, so a status read from JSON can be parceled as it
 * is.
 */
package com.bratevex.models.room.model.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class OrderStatus() : Parcelable {
    /**
     * Marking every field transient makes Gson's default reflective handling skip it, which leaves
     * GsonTypeAdapter as the code that maps the fields to JSON.
     */
    @Transient
    var value: Int? = null
    @Transient
    var name: String? = null
    @Transient
    var localizedName: String? = null
    @Transient
    var localizedShortName: String? = null
    @Transient
    var localizedDescription: String? = null

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering only one side
     * shifts every later value into the wrong field. value is sent as a Serializable so that a
     * null code survives the round trip.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readSerializable() as Int?
        name = parcel.readString()
        localizedName = parcel.readString()
        localizedShortName = parcel.readString()
        localizedDescription = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(value)
        parcel.writeString(name)
        parcel.writeString(localizedName)
        parcel.writeString(localizedShortName)
        parcel.writeString(localizedDescription)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatus> = object : Parcelable.Creator<OrderStatus> {
            override fun createFromParcel(parcel: Parcel): OrderStatus {
                return OrderStatus(parcel)
            }

            override fun newArray(size: Int): Array<OrderStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Fetches its int and string adapters from the given Gson once, at construction, and reuses
     * them for every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OrderStatus>() {
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)

        /**
         * A null field is left out of the output instead of being written as JSON null, so a
         * status with every field null is written as {}.
         */
        override fun write(jsonWriter: JsonWriter, orderStatus: OrderStatus) {
            jsonWriter.beginObject()
            orderStatus.value?.let { value ->
                jsonWriter.name("Value")
                intAdapter.write(jsonWriter, value)
            }
            orderStatus.name?.let { value ->
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, value)
            }
            orderStatus.localizedName?.let { value ->
                jsonWriter.name("LocalizedName")
                stringAdapter.write(jsonWriter, value)
            }
            orderStatus.localizedShortName?.let { value ->
                jsonWriter.name("LocalizedShortName")
                stringAdapter.write(jsonWriter, value)
            }
            orderStatus.localizedDescription?.let { value ->
                jsonWriter.name("LocalizedDescription")
                stringAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it starts from an empty status and fills only
         * the fields whose keys appear, so any key that is absent leaves its field null.
         */
        override fun read(jsonReader: JsonReader): OrderStatus? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            
            // anything other than an object is expected to be a null token
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val returnValue = OrderStatus()

            jsonReader.beginObject()
            // Example: {"Value":3,"Extra":[1],"Name":null} gives value 3 and a null name. Extra
            // falls through to skipValue and the null is skipped. If a key is repeated, its last
            // value wins.
            while (jsonReader.hasNext()) {
                val currentField: String = jsonReader.nextName()
                // A JSON null is consumed here and the field keeps its default, so the typed
                // adapters are never given a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when(currentField) { 
                    "Value" ->
                        {
                        returnValue.value = intAdapter.read(jsonReader)
                        }
                    "Name" ->
                        {
                        returnValue.name = stringAdapter.read(jsonReader)
                        }
                    "LocalizedName" ->
                        {
                        returnValue.localizedName = stringAdapter.read(jsonReader)
                        }
                    "LocalizedShortName" ->
                        {
                        returnValue.localizedShortName = stringAdapter.read(jsonReader)
                        }
                    "LocalizedDescription" ->
                        {
                        returnValue.localizedDescription = stringAdapter.read(jsonReader)
                        }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return returnValue
        }
    } // end of com.bratevex.models.room.model.orders.OrderStatus.GsonTypeAdapter
}
