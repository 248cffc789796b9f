/*
 * Holds a user's id, media count and username, each nullable, and converts them to and from
 * Android Parcels and JSON. The Parcel constructor reads back exactly what writeToParcel writes,
 * in the order id, mediaCount, username. The fields are transient, so reflective Gson ignores
 * them. The nested GsonTypeAdapter maps them to Id, MediaCount and Username by hand. It omits
 * nulls when writing, and skips nulls and unknown keys when reading.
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

class InstagramUser(): Parcelable {
    @Transient
    @SerializedName("Id")
    var id: String? = null

    @Transient
    @SerializedName("MediaCount")
    var mediaCount: Int? = null

    @Transient
    @SerializedName("Username")
    var username: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // mediaCount goes through the Serializable path because it is a nullable Int. A plain
        // readInt could not bring null back, while this path returns null as null and 42 as 42.
        mediaCount = parcel.readSerializable() as Int?
        username = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(mediaCount)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramUser> = object : Parcelable.Creator<InstagramUser> {
            override fun createFromParcel(parcel: Parcel): InstagramUser {
                return InstagramUser(parcel)
            }

            override fun newArray(size: Int): Array<InstagramUser?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramUser>() {
        /**
         * Both delegate adapters are fetched from the Gson instance once, when this adapter is
         * built, and are reused on every read and write.
         */
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int?> = gson.getAdapter(Int::class.java)
        /**
         * Each field is written only when it is non-null. For example, a user with just username
         * "a" serializes as {"Username":"a"}.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, instagramUser: InstagramUser) {
            jsonWriter.run {
                beginObject()
                instagramUser.id?.let {
                    name("Id")
                    stringAdapter.write(jsonWriter, it)
                }
                instagramUser.mediaCount?.let {
                    name("MediaCount")
                    intAdapter.write(jsonWriter, it)
                }
                instagramUser.username?.let {
                    name("Username")
                    stringAdapter.write(jsonWriter, it)
                }
                endObject()
            }
        }
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): InstagramUser? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            return if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                InstagramUser(
                ).apply {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val _name = jsonReader.nextName()
                        // A null value, such as "MediaCount": null, is consumed without calling
                        // intAdapter, and the field keeps its default of null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        when (_name) {
                            "Id" -> {
                                id = stringAdapter.read(jsonReader)
                            }
                            "MediaCount" -> {
                                mediaCount = intAdapter.read(jsonReader)
                            }
                            "Username" -> {
                                username = stringAdapter.read(jsonReader)
                            }
                            else -> {
                                // Keys other than the three known ones are skipped together with
                                // their values, so extra fields in the input do not stop parsing.
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                }
            } else {
                // A token that is neither null nor an object lands here. nextNull then raises an
                // exception, because it only consumes a JSON null.
                jsonReader.nextNull()
                null
            }
        }
    }
}
