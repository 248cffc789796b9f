/*
 * Pairs a long-lived token with a user and serializes the pair as a JSON object with
 * LongLivedAccessToken and User entries. The nested GsonTypeAdapter handles only this outer
 * object. It hands each entry to the adapter its Gson instance resolves for
 * InstagramLongLivedToken or InstagramUser, so the shape of the inner objects is set by those
 * adapters. Null entries are left out on write and skipped on read, and unknown keys are ignored.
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

class InstagramUserToken(): Parcelable {
    /**
     * Transient, so reflection-based Gson leaves this field out. Only GsonTypeAdapter writes it,
     * under LongLivedAccessToken.
     */
    @Transient
    @SerializedName("LongLivedAccessToken")
    var token: InstagramLongLivedToken? = null

    @Transient
    @SerializedName("User")
    var user: InstagramUser? = null

    // Token and user are not carried through the parcel.
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramUserToken> = object : Parcelable.Creator<InstagramUserToken> {
            override fun createFromParcel(parcel: Parcel): InstagramUserToken {
                return InstagramUserToken(parcel)
            }

            override fun newArray(size: Int): Array<InstagramUserToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramUserToken>() {
        /**
         * Both are resolved once from the same Gson, so nested objects use whatever adapter that
         * Gson holds for each class.
         */
        private val instagramLongLivedTokenAdapter: TypeAdapter<InstagramLongLivedToken?> = gson.getAdapter(InstagramLongLivedToken::class.java)
        private val instagramUserAdapter: TypeAdapter<InstagramUser?> = gson.getAdapter(InstagramUser::class.java)
        /**
         * A null token or user is left out. An instance with only a user therefore writes
         * {"User":{...}} with no LongLivedAccessToken key.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, instagramUserToken: InstagramUserToken) {
            jsonWriter.run {
                beginObject()
                instagramUserToken.token?.let {
                    name("LongLivedAccessToken")
                    instagramLongLivedTokenAdapter.write(jsonWriter, it)
                }
                instagramUserToken.user?.let {
                    name("User")
                    instagramUserAdapter.write(jsonWriter, it)
                }
                endObject()
            }
        }
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): InstagramUserToken? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            return if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                InstagramUserToken(
                ).apply {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val _name = jsonReader.nextName()
                        // A null entry, such as "User": null, is skipped before it reaches
                        // instagramUserAdapter, so user stays null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        when (_name) {
                            "LongLivedAccessToken" -> {
                                // The nested read must consume the whole inner object, so that
                                // hasNext and nextName continue at the next key of the outer
                                // object.
                                token = instagramLongLivedTokenAdapter.read(jsonReader)
                            }
                            "User" -> {
                                user = instagramUserAdapter.read(jsonReader)
                            }
                            else -> {
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                }
            } else {
                // Any non-null, non-object token reaches nextNull. nextNull accepts only a JSON
                // null, so such input ends in an exception.
                jsonReader.nextNull()
                null
            }
        }
    }
}
