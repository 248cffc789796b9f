/*
 * Holds one source record with two numeric IDs, a name, a string token and an add-all-media flag,
 * and carries it either as an Android Parcel or as JSON. Parcel writing and reading follow one
 * fixed field order, so writeToParcel and the Parcel constructor must change together. The nested
 * GsonTypeAdapter reads any known keys in any order, skipping nulls and unknown keys. When
 * writing, it always emits both IDs and the flag, and emits the strings only when they are set.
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

class InstagramDataSource() : Parcelable {
    /**
     * With the transient modifier on these backing fields, Gson's default reflection ignores them;
     * GsonTypeAdapter below maps the same key names by hand.
     */
    @Transient
    @SerializedName("ID")
    var id: Long = 0L
    @Transient
    @SerializedName("InstagramId")
    var instagramId: Long = 0L
    @Transient
    @SerializedName("Name")
    var name: String? = null
    @Transient
    @SerializedName("Token")
    var token: String? = null
    @Transient
    @SerializedName("AddAllMedia")
    var addAllMedia: Boolean = false

    /**
     * The order is long, long, string, string, int, mirroring writeToParcel exactly; the two longs
     * are read by position alone, so swapping them would silently exchange id and instagramId.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        instagramId = parcel.readLong()
        name = parcel.readString()
        token = parcel.readString()
        // Only the value 1 maps to true, matching the 1 or 0 that writeToParcel emits.
        addAllMedia = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(instagramId)
        parcel.writeString(name)
        parcel.writeString(token)
        parcel.writeInt(if (addAllMedia) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android finds this Creator through a static field named CREATOR, which JvmField
         * provides.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstagramDataSource> {
            override fun createFromParcel(parcel: Parcel): InstagramDataSource {
                return InstagramDataSource(parcel)
            }

            override fun newArray(size: Int): Array<InstagramDataSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds adapters looked up once from the supplied Gson, so each read or write reuses them
     * without further lookups.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramDataSource>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        override fun read(jsonReader: JsonReader): InstagramDataSource? {
            // Any token other than a JSON null makes nextNull throw, so only an object or a null
            // is accepted at this position.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) { // Anything other than an object must be null
                jsonReader.nextNull() // Consume null token
                return null
            }

            val model = InstagramDataSource()
            jsonReader.beginObject() // Consume '{'

            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName() ?: "" // Get name, default if null

                // A null value is consumed and ignored, so for example "InstagramId": null leaves
                // instagramId at 0 rather than passing null into the long adapter.
                if (jsonReader.peek() == JsonToken.NULL) { // Check if value is null
                    jsonReader.skipValue()
                    continue
                }

                // InstagramId goes through the same long adapter as ID, so a non-numeric value
                // there fails as it would for ID. A repeated key simply overwrites the earlier
                // value.
                when (name) {
                    "ID" -> model.id = longAdapter.read(jsonReader)
                    "InstagramId" -> model.instagramId = longAdapter.read(jsonReader)
                    "Name" -> model.name = stringAdapter.read(jsonReader)
                    "Token" -> model.token = stringAdapter.read(jsonReader)
                    "AddAllMedia" -> model.addAllMedia = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue() // Ignore unknown names
                }
            }

            jsonReader.endObject() // Consume '}'
            return model
        }

        /**
         * Both IDs and AddAllMedia are written even when they hold 0 or false, while name and
         * token are left out when null; reading that output back gives the same values, because
         * missing keys keep their null defaults.
         */
        override fun write(jsonWriter: JsonWriter, instagramDataSource: InstagramDataSource) {
            jsonWriter.beginObject()

            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, instagramDataSource.id)
            jsonWriter.name("InstagramId")
            longAdapter.write(jsonWriter, instagramDataSource.instagramId)
            instagramDataSource.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            instagramDataSource.token?.let {
                jsonWriter.name("Token")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("AddAllMedia")
            booleanAdapter.write(jsonWriter, instagramDataSource.addAllMedia)

            jsonWriter.endObject()
        }
    }
}
