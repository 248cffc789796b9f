/*
 * Carries a service reply made of the user's phone number and an enabled flag. Both are nullable,
 * so an absent value stays distinct from false. The nested Gson adapter reads and writes them
 * under the capitalized keys PhoneNumber and IsEnabled, matching the @SerializedName values.
 * Because the fields are transient, Gson's reflection-based handling skips them. Parcel support
 * writes the flag as a serializable so that null survives the round trip.
 */
package com.bratevex.models.room.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Respuesta de la solicitud hecha al servicio de control del envío de información del usuario
 * por medio de número de teléfono
 * @property phoneNumber número de teléfono del usuario.
 * @property isEnabled indica su el servicio encargado de enviar la información está habilitado
 * o no.
 */
class UserPhoneNumberResponse() : Parcelable {
    @SerializedName("PhoneNumber")
    @Transient
    var phoneNumber: String? = null

    /**
     * A null value means the reply carried no flag, while true or false appears only when one was
     * given.
     */
    @SerializedName("IsEnabled")
    @Transient
    var isEnabled: Boolean? = null

    @Suppress("serial")
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserPhoneNumberResponse>() {

        private val stringAdapter
                : TypeAdapter<String> = gson.getAdapter(String::class.java)

        private val booleanAdapter
                : TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        /**
         * Each null property is left out, so an empty instance writes {} and one holding only
         * isEnabled=false writes {"IsEnabled":false}. Writer and value must be non-null.
         */
        override fun write(out: JsonWriter?, value: UserPhoneNumberResponse?) {
            out!!.beginObject()
            value!!.run {
                this.phoneNumber?.let {
                    out.name("PhoneNumber")
                    stringAdapter.write(out, it)
                }
                this.isEnabled?.let {
                    out.name("IsEnabled")
                    booleanAdapter.write(out, it)
                }
            }
            out.endObject()
        }

        /**
         * A JSON null gives null. Keys are matched case-sensitively, so a lower-case "phoneNumber"
         * is skipped as unknown and the property stays null.
         */
        override fun read(jsonReader: JsonReader?): UserPhoneNumberResponse? {
            if (jsonReader!!.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            var value: UserPhoneNumberResponse? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                value = UserPhoneNumberResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val n: String = jsonReader.nextName()
                    // A member explicitly set to null is skipped, leaving the property null just
                    // as when the key is absent.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (n) {
                        "PhoneNumber" -> {
                            value.phoneNumber = stringAdapter.read(jsonReader)
                        }
                        "IsEnabled" -> {
                            value.isEnabled = booleanAdapter.read(jsonReader)
                        }
                        else -> {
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
     * The Boolean is written as a serializable rather than an int so that a null flag can be sent.
     * The constructor reads the string first and then the serializable, in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(phoneNumber)
            writeSerializable(isEnabled)
        }
    }

    constructor(parcel: Parcel) : this() {
        phoneNumber = parcel.readString()
        // The cast is to a nullable Boolean, so a null written by writeToParcel reads back as
        // null.
        isEnabled = parcel.readSerializable() as Boolean?
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPhoneNumberResponse> = object : Parcelable.Creator<UserPhoneNumberResponse> {
            override fun createFromParcel(parcel: Parcel): UserPhoneNumberResponse {
                return UserPhoneNumberResponse(parcel)
            }

            override fun newArray(size: Int): Array<UserPhoneNumberResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
