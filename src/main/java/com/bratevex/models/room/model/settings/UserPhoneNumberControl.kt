/*
 * Holds two switches for the phone-number information service, whether it is enabled and whether
 * transfers are quiet. It converts them to JSON through the nested Gson adapter and to Android
 * parcels. The properties are transient, so Gson's reflection-based handling skips them, and the
 * adapter names each key itself. Parcel writes and reads both follow the same order: enable, then
 * quiet.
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
 * Permite controlar el servicio de envío de información por número de
 *  teléfono del usuario.
 * @param enable indica si el servicio de envío de información está disponible.
 * @param quiet indica si la transferencia de información debe ser silenciada o no.
 */
class UserPhoneNumberControl(
    @Transient
    var enable: Boolean = false,
    @Transient
    var quiet: Boolean = false
) : Parcelable{

    @Suppress("serial")
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserPhoneNumberControl>() {
        private val booleanAdapter
                : TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        /**
         * Writer and value must be non-null. Both flags are always written, so a default instance
         * becomes {"enable":false,"quiet":false}.
         */
        override fun write(out: JsonWriter?, value: UserPhoneNumberControl?) {
            out!!.beginObject()
            value!!.run {
                out.name("enable")
                booleanAdapter.write(out, enable)
                out.name("quiet")
                booleanAdapter.write(out, quiet)
            }
            out.endObject()
        }

        /**
         * Returns null for a JSON null. For an object, it starts from false/false and sets only
         * the keys present with non-null values, so {"quiet":true} yields enable false and quiet
         * true.
         */
        override fun read(jsonReader: JsonReader?): UserPhoneNumberControl? {
            if (jsonReader!!.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            var value: UserPhoneNumberControl? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                value = UserPhoneNumberControl()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val n: String = jsonReader.nextName()
                    // An explicit null is consumed and skipped, so the matching flag keeps its
                    // false default. If a key repeats, the last non-null value wins.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (n) {
                        "enable" -> {
                            value.enable = booleanAdapter.read(jsonReader)
                        }
                        "quiet" -> {
                            value.quiet = booleanAdapter.read(jsonReader)
                        }
                        else -> {
                            // Unknown keys are consumed without being stored, so parsing continues
                            // with the next key.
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
     * Each flag goes out as an int, 1 or 0, in the order the parcel constructor reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (enable) 1 else 0)
            writeInt(if (quiet) 1 else 0)
        }
    }

    constructor(parcel: Parcel) : this() {
        enable = parcel.readInt() == 1
        // Only 1 reads as true, and any other int gives false.
        quiet = parcel.readInt() == 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPhoneNumberControl> = object : Parcelable.Creator<UserPhoneNumberControl> {
            override fun createFromParcel(parcel: Parcel): UserPhoneNumberControl {
                return UserPhoneNumberControl(parcel)
            }

            override fun newArray(size: Int): Array<UserPhoneNumberControl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
