/*
 * Holds one source record: a numeric ID, several nullable strings, a token, album details and an
 * add-all-media flag. It moves that record through two formats. Android parceling writes the
 * fields in a fixed order in writeToParcel and rebuilds them in the Parcel constructor, so the two
 * must keep the same sequence. The nested GsonTypeAdapter converts the record to and from a JSON
 * object whose keys match the SerializedName values.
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

class GoogleDataSource() : Parcelable {
    /**
     * Transient puts the transient modifier on each backing field, and Gson's reflective
     * serialization skips such fields by default, so JSON keys are handled explicitly by
     * GsonTypeAdapter with these same names.
     */
    @Transient
    @SerializedName("ID")
    var id: Long = 0L
    @Transient
    @SerializedName("GoogleId")
    var googleId: String? = null
    @Transient
    @SerializedName("Name")
    var name: String? = null
    @Transient
    @SerializedName("Token")
    var token: String? = null
    @Transient
    @SerializedName("AlbumId")
    var albumId: String? = null
    @Transient
    @SerializedName("AlbumName")
    var albumName: String? = null
    @Transient
    @SerializedName("AddAllMedia")
    var addAllMedia: Boolean = false

    /**
     * Reads values in exactly the order writeToParcel wrote them: one long, five nullable strings,
     * then an int. Reordering either side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        googleId = parcel.readString()
        name = parcel.readString()
        token = parcel.readString()
        albumId = parcel.readString()
        albumName = parcel.readString()
        // Any int other than 1 reads as false; writeToParcel only ever writes 1 or 0.
        addAllMedia = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(googleId)
        parcel.writeString(name)
        parcel.writeString(token)
        parcel.writeString(albumId)
        parcel.writeString(albumName)
        parcel.writeInt(if (addAllMedia) 1 else 0)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by name
         * to unparcel this class.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleDataSource> {
            override fun createFromParcel(parcel: Parcel): GoogleDataSource {
                return GoogleDataSource(parcel)
            }

            // Elements stay null until the caller fills them.
            override fun newArray(size: Int): Array<GoogleDataSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fetches the long, string and boolean adapters from the given Gson once, at construction, and
     * reuses them for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GoogleDataSource>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        override fun read(jsonReader: JsonReader): GoogleDataSource? {
            // JsonReader.nextNull throws unless the token is a JSON null, so a string or array at
            // this position fails with an exception instead of returning null.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) { // Anything other than an object must be null
                jsonReader.nextNull() // Consume null token
                return null
            }

            val model = GoogleDataSource()
            jsonReader.beginObject() // Consume '{'

            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName() ?: "" // Get name, default if null

                // Skipping JSON nulls leaves the property at its default (0, null or false)
                // instead of handing a null to the value adapters; a missing key has the same
                // effect.
                if (jsonReader.peek() == JsonToken.NULL) { // Check if value is null
                    jsonReader.skipValue()
                    continue
                }

                // Each recognised key overwrites its property, so with duplicate keys the last one
                // wins; for example, "ID": 3 followed by "ID": 7 yields id 7.
                when (name) {
                    "ID" -> model.id = longAdapter.read(jsonReader)
                    "GoogleId" -> model.googleId = stringAdapter.read(jsonReader)
                    "Name" -> model.name = stringAdapter.read(jsonReader)
                    "Token" -> model.token = stringAdapter.read(jsonReader)
                    "AlbumId" -> model.albumId = stringAdapter.read(jsonReader)
                    "AlbumName" -> model.albumName = stringAdapter.read(jsonReader)
                    "AddAllMedia" -> model.addAllMedia = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue() // Ignore unknown names
                }
            }

            jsonReader.endObject() // Consume '}'
            return model
        }

        /**
         * ID and AddAllMedia are always written, while each nullable string is left out when null.
         * For example, id 5, every string null and addAllMedia true produce
         * {"ID":5,"AddAllMedia":true}, and read restores the same values from it.
         */
        override fun write(jsonWriter: JsonWriter, googleDataSource: GoogleDataSource) {
            jsonWriter.beginObject()

            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, googleDataSource.id)
            googleDataSource.googleId?.let {
                jsonWriter.name("GoogleId")
                stringAdapter.write(jsonWriter, it)
            }
            googleDataSource.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            googleDataSource.token?.let {
                jsonWriter.name("Token")
                stringAdapter.write(jsonWriter, it)
            }
            googleDataSource.albumId?.let {
                jsonWriter.name("AlbumId")
                stringAdapter.write(jsonWriter, it)
            }
            googleDataSource.albumName?.let {
                jsonWriter.name("AlbumName")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("AddAllMedia")
            booleanAdapter.write(jsonWriter, googleDataSource.addAllMedia)

            jsonWriter.endObject()
        }
    }
}
