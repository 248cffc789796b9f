/*
 * Holds a user's phone number with a quiet flag and converts it to JSON through the nested Gson
 * adapter and to Android parcels through writeToParcel, the parcel constructor and CREATOR. Both
 * properties are transient, so Gson's reflection-based handling skips them, and the adapter reads
 * and writes them under explicit key names. The parcel write and the parcel read must keep the
 * same field order.
 */
package com.bratevex.models.room.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Representa encapsular un numero de telefono de usuario con silencio
 * @param phoneNumber número de telefono del usuario.
 * @param quiet indica si la transferencia de información debe ser silenciada o no.
 */
class UserPhoneNumber(
    @Transient
    var phoneNumber: String? = null,
    @Transient
    var quiet: Boolean = false
) : Parcelable {

    @Suppress("serial")
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserPhoneNumber>() {
        private val stringAdapter
                : TypeAdapter<String> = gson.getAdapter(String::class.java)

        private val booleanAdapter
                : TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        /**
         * Writer and value must be non-null, since the !! operators throw otherwise. A null
         * phoneNumber is left out while quiet is always written, so UserPhoneNumber(null, true)
         * becomes {"quiet":true}.
         */
        override fun write(out: JsonWriter?, value: UserPhoneNumber?) {
            out!!.beginObject()
            value!!.run {
                this.phoneNumber?.let {
                    out.name("phoneNumber")
                    stringAdapter.write(out, it)
                }
                out.name("quiet")
                booleanAdapter.write(out, quiet)
            }
            out.endObject()
        }

        /**
         * A JSON null yields null. An object is read key by key into a default instance, so keys
         * that are absent keep null and false.
         */
        override fun read(jsonReader: JsonReader?): UserPhoneNumber? {
            if (jsonReader!!.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            var value: UserPhoneNumber? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                value = UserPhoneNumber()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val n: String = jsonReader.nextName()
                    // Members whose value is JSON null are consumed and skipped, so
                    // {"phoneNumber":null,"quiet":true} leaves phoneNumber null and sets quiet to
                    // true. If a key repeats, its last value wins.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (n) {
                        "phoneNumber" -> {
                            value.phoneNumber = stringAdapter.read(jsonReader)
                        }
                        "quiet" -> {
                            value.quiet = booleanAdapter.read(jsonReader)
                        }
                        else -> {
                            // Unknown keys are consumed without being stored, so the keys after
                            // them still parse.
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return value
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the number and then quiet as 1 or 0. The parcel constructor reads them back in this
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(phoneNumber)
            writeInt(if(quiet) 1 else 0)
        }
    }

    constructor(parcel: Parcel) : this() {
        phoneNumber = parcel.readString()
        // Only 1 maps to true, and any other int reads as false.
        quiet = parcel.readInt() == 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPhoneNumber> = object : Parcelable.Creator<UserPhoneNumber> {
            override fun createFromParcel(parcel: Parcel): UserPhoneNumber {
                return UserPhoneNumber(parcel)
            }

            override fun newArray(size: Int): Array<UserPhoneNumber?> {
                return arrayOfNulls(size)
            }
        }
    }
}
