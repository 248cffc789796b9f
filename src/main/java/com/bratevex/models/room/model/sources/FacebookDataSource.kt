/*
 * Describes a Facebook data source, holding two numeric ids, a name, a token with its expiry
 * string, an album id and name, and an add-all-media flag, for passing between Android components
 * as a Parcelable and for JSON conversion through a nested Gson TypeAdapter. Parcel reads and
 * writes follow one fixed order: two longs, five strings, then the flag as an int. The fields are
 * @Transient, so Gson's reflective path skips them and the adapter maps each key by hand; the
 * expires property travels under the JSON key TokenExpiresAt.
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

class FacebookDataSource : Parcelable {

    @SerializedName("ID")
    @Transient
    var id: Long = 0

    @SerializedName("FacebookId")
    @Transient
    var facebookId: Long = 0

    @SerializedName("Name")
    @Transient
    var name: String? = null

    @SerializedName("Token")
    @Transient
    var token: String? = null

    @SerializedName("AlbumId")
    @Transient
    var albumId: String? = null

    /**
     * The expiry is kept as the raw string from JSON; nothing here parses it into a time.
     */
    @SerializedName("TokenExpiresAt")
    @Transient
    var expires: String? = null

    @SerializedName("AlbumName")
    @Transient
    var albumName: String? = null

    @SerializedName("AddAllMedia")
    @Transient
    var addAllMedia: Boolean = false

    /**
     * Field order and types must mirror writeToParcel exactly, because a Parcel is read
     * positionally.
     */
    constructor(parcel: Parcel) {
        id = parcel.readLong()
        facebookId = parcel.readLong()
        name = parcel.readString()
        token = parcel.readString()
        albumId = parcel.readString()
        expires = parcel.readString()
        albumName = parcel.readString()
        // The flag was written as 1 or 0; only 1 maps to true, so any other int read here gives
        // false.
        addAllMedia = parcel.readInt() == 1
    }

    /**
     * Starts from id 0, facebookId 0, null strings and addAllMedia false; read overwrites only the
     * keys present.
     */
    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(facebookId)
        parcel.writeString(name)
        parcel.writeString(token)
        parcel.writeString(albumId)
        parcel.writeString(expires)
        parcel.writeString(albumName)
        // The flag is stored as the int 1 for true and 0 for false, which the Parcel constructor
        // decodes.
        parcel.writeInt((if (addAllMedia) { 1 } else { 0 }))
    }

    override fun describeContents() = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<FacebookDataSource>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): FacebookDataSource? {
            var facebookDataSource: FacebookDataSource?
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                facebookDataSource = null
            } else if(jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                facebookDataSource = FacebookDataSource()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val s = jsonReader.nextName()
                    // A JSON null is consumed and skipped before any adapter runs, so non-null
                    // properties such as id and addAllMedia keep their defaults rather than
                    // receiving null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Matching is by exact key; for {"ID":3,"TokenExpiresAt":"x","Other":1}, id
                    // becomes 3, expires becomes "x" and Other is skipped.
                    when (s) {
                        "ID" -> facebookDataSource.id = longAdapter.read(jsonReader)
                        "FacebookId" -> facebookDataSource.facebookId = longAdapter.read(jsonReader)
                        "Name" -> facebookDataSource.name = stringAdapter.read(jsonReader)
                        "Token" -> facebookDataSource.token = stringAdapter.read(jsonReader)
                        "AlbumId" -> facebookDataSource.albumId = stringAdapter.read(jsonReader)
                        "AlbumName" -> facebookDataSource.albumName = stringAdapter.read(jsonReader)
                        "TokenExpiresAt" -> facebookDataSource.expires = stringAdapter.read(jsonReader)
                        "AddAllMedia" -> facebookDataSource.addAllMedia = booleanAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                facebookDataSource = null
            }
            return facebookDataSource
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, facebookDataSource: FacebookDataSource) {
            // ID, FacebookId and AddAllMedia are always written, even as 0 or false; the five
            // strings appear only when non-null, so reading the output leaves missing ones null.
            jsonWriter.beginObject()
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, facebookDataSource.id)
            jsonWriter.name("FacebookId")
            longAdapter.write(jsonWriter, facebookDataSource.facebookId)
            if (facebookDataSource.name != null) {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, facebookDataSource.name)
            }
            if (facebookDataSource.token != null) {
                jsonWriter.name("Token")
                stringAdapter.write(jsonWriter, facebookDataSource.token)
            }
            if (facebookDataSource.albumId != null) {
                jsonWriter.name("AlbumId")
                stringAdapter.write(jsonWriter, facebookDataSource.albumId)
            }
            if (facebookDataSource.expires != null) {
                jsonWriter.name("TokenExpiresAt")
                stringAdapter.write(jsonWriter, facebookDataSource.expires)
            }
            if (facebookDataSource.albumName != null) {
                jsonWriter.name("AlbumName")
                stringAdapter.write(jsonWriter, facebookDataSource.albumName)
            }
            jsonWriter.name("AddAllMedia")
            booleanAdapter.write(jsonWriter, facebookDataSource.addAllMedia)
            jsonWriter.endObject()
        }

    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FacebookDataSource> {
            // Delegates to the Parcel constructor, which reads in writeToParcel's order.
            override fun createFromParcel(parcel: Parcel): FacebookDataSource {
                return FacebookDataSource(parcel)
            }

            override fun newArray(size: Int): Array<FacebookDataSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
