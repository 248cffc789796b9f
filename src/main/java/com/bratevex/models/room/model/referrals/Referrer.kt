/*
 * Carries a referrer's person id together with a key, and moves the pair between Android
 * components as a Parcelable and to and from JSON through the nested Gson adapter. Both properties
 * are transient, so Gson's reflective path skips them, and the adapter writes and reads them under
 * "referrerPersonId" and "Key". The parcel holds the two strings in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.bratevex.models.room.model.referrals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Referrer() : Parcelable {

    /**
     * Has no SerializedName, and the adapter uses the property name itself as its JSON key.
     */
    @Transient
    var referrerPersonId: String? = null

    @SerializedName("Key")
    @Transient
    var key: String? = null

    /**
     * Builds a Referrer from both values directly, and either value may be null.
     */
    constructor(referrerPersonId: String?, key: String?) : this() {
        this.referrerPersonId = referrerPersonId
        this.key = key
    }

    /**
     * Reads referrerPersonId first and then key, matching writeToParcel; swapping the order on
     * either side would swap the two values.
     */
    constructor(parcel: Parcel) : this() {
        referrerPersonId = parcel.readString()
        key = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referrerPersonId)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Referrer> {
            override fun createFromParcel(parcel: Parcel): Referrer {
                return Referrer(parcel)
            }

            override fun newArray(size: Int): Array<Referrer?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<Referrer>()
    {
        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, instance: Referrer)
        {
            // Null values are left out, so Referrer(null, "abc") writes {"Key":"abc"}.
            jsonWriter.beginObject()
            // Fields
            instance.referrerPersonId?.let {
                jsonWriter.name("referrerPersonId")
                stringAdapter.write(jsonWriter, it)
            }
            instance.key?.let {
                jsonWriter.name("Key")
                stringAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Referrer?
        {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            val instance = Referrer()
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Key matching is case-sensitive, so a lower-case "key" is skipped as unknown and
                // leaves key null.
                when (name) {
                    "referrerPersonId" -> instance.referrerPersonId = stringAdapter.read(jsonReader)
                    "Key" -> instance.key = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return instance
        }
    }
}
