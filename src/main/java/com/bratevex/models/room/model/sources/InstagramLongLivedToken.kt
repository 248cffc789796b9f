/*
 * Holds a long-lived access token string and its expiry string, and carries both across Android
 * Parcels and JSON. The Parcel constructor reads back what writeToParcel writes, in the same
 * order. Both fields are transient, so Gson's reflection-based serialization skips them. Only the
 * nested GsonTypeAdapter maps them, to the keys Token and ExpiresAt. On write it leaves out nulls,
 * and on read it skips nulls and unknown keys.
 */
package com.bratevex.models.room.model.sources

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class InstagramLongLivedToken(): Parcelable {
    @Transient
    @SerializedName("Token")
    var token: String? = null

    @Transient
    @SerializedName("ExpiresAt")
    var expires: String? = null

    /**
     * Reads in the order writeToParcel wrote: token first, then expires. Changing the order on one
     * side only would put the expiry text into token.
     */
    constructor(parcel: Parcel) : this() {
        token = parcel.readString()
        expires = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(expires)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks it up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramLongLivedToken> = object : Parcelable.Creator<InstagramLongLivedToken> {
            override fun createFromParcel(parcel: Parcel): InstagramLongLivedToken {
                return InstagramLongLivedToken(parcel)
            }

            override fun newArray(size: Int): Array<InstagramLongLivedToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramLongLivedToken>() {
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        /**
         * A null field is left out rather than written as a JSON null, so a token with both fields
         * null serializes as {}.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, instagramLongLivedToken: InstagramLongLivedToken) {
            jsonWriter.run {
                beginObject()
                instagramLongLivedToken.token?.let {
                    name("Token")
                    stringAdapter.write(jsonWriter, it)
                }
                instagramLongLivedToken.expires?.let {
                    name("ExpiresAt")
                    stringAdapter.write(jsonWriter, it)
                }
                endObject()
            }
        }
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): InstagramLongLivedToken? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            return if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                InstagramLongLivedToken(
                ).apply {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val _name = jsonReader.nextName()
                        // A key with a null value, such as "ExpiresAt": null, is consumed here and
                        // the field stays null. Unknown keys are skipped further down.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        when (_name) {
                            "Token" -> {
                                token = stringAdapter.read(jsonReader)
                            }
                            "ExpiresAt" -> {
                                expires = stringAdapter.read(jsonReader)
                            }
                            else -> {
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                }
            } else {
                // Any other token, such as a bare string or number, reaches this nextNull.
                // nextNull accepts only a JSON null, so such input raises an exception rather than
                // yielding null.
                jsonReader.nextNull()
                null
            }
        }
    }
}
