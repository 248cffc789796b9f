/*
 * Holds one source record whose token is an InstagramLongLivedToken object rather than a string,
 * and moves it between components as a Parcel or as JSON. The Parcel form carries only the IDs,
 * the name and the flag. A record rebuilt from a Parcel therefore has a null token, and only the
 * JSON form preserves it. The nested GsonTypeAdapter delegates the token to whatever adapter Gson
 * has for InstagramLongLivedToken and handles the other fields directly.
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

class InstagramGraphDataSource() : Parcelable {
    @Transient
    @SerializedName("ID")
    var id: Long = 0L
    @Transient
    @SerializedName("InstagramId")
    var instagramId: Long = 0L
    @Transient
    @SerializedName("Name")
    var name: String? = null
    /**
     * The token is nullable and is set only by GsonTypeAdapter.read or by callers; Parcel round
     * trips reset it to null.
     */
    @Transient
    @SerializedName("Token")
    var token: InstagramLongLivedToken? = null
    @Transient
    @SerializedName("AddAllMedia")
    var addAllMedia: Boolean = false

    // The token is not written to the parcel
    constructor(parcel: Parcel) : this() {
        // Reads long, long, string, int in the order writeToParcel writes them; token keeps its
        // null default.
        id = parcel.readLong()
        instagramId = parcel.readLong()
        name = parcel.readString()
        // Only 1 becomes true, matching the 1 or 0 written by writeToParcel.
        addAllMedia = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(instagramId)
        parcel.writeString(name)
        parcel.writeInt(if (addAllMedia) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android unparcels this class through the static CREATOR field that JvmField exposes.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstagramGraphDataSource> {
            override fun createFromParcel(parcel: Parcel): InstagramGraphDataSource {
                return InstagramGraphDataSource(parcel)
            }

            override fun newArray(size: Int): Array<InstagramGraphDataSource?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramGraphDataSource>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        /**
         * Gson returns whatever adapter it has for InstagramLongLivedToken, so the token's JSON
         * shape is defined by that adapter, not by this class.
         */
        private val instagramLongLivedTokenAdapter: TypeAdapter<InstagramLongLivedToken> = gson.getAdapter(InstagramLongLivedToken::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        override fun read(jsonReader: JsonReader): InstagramGraphDataSource? {
            // nextNull throws on anything but a JSON null, so a number or string here raises an
            // exception.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) { // Anything other than an object must be null
                jsonReader.nextNull() // Consume null token
                return null
            }

            val model = InstagramGraphDataSource()
            jsonReader.beginObject() // Consume '{'

            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName() ?: "" // Get name, default if null

                // Nulls are skipped so that, for example, "Token": null leaves token null and
                // "ID": null leaves id 0.
                if (jsonReader.peek() == JsonToken.NULL) { // Check if value is null
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "ID" -> model.id = longAdapter.read(jsonReader)
                    "InstagramId" -> model.instagramId = longAdapter.read(jsonReader)
                    "Name" -> model.name = stringAdapter.read(jsonReader)
                    "Token" -> model.token = instagramLongLivedTokenAdapter.read(jsonReader)
                    "AddAllMedia" -> model.addAllMedia = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue() // Ignore unknown names
                }
            }

            jsonReader.endObject() // Consume '}'
            return model
        }

        /**
         * IDs and AddAllMedia are always emitted; name is left out when null, and token is left
         * out when null or written as a nested value by its own adapter.
         */
        override fun write(jsonWriter: JsonWriter, instagramGraphDataSource: InstagramGraphDataSource) {
            jsonWriter.beginObject()

            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, instagramGraphDataSource.id)
            jsonWriter.name("InstagramId")
            longAdapter.write(jsonWriter, instagramGraphDataSource.instagramId)
            instagramGraphDataSource.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            instagramGraphDataSource.token?.let {
                jsonWriter.name("Token")
                instagramLongLivedTokenAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("AddAllMedia")
            booleanAdapter.write(jsonWriter, instagramGraphDataSource.addAllMedia)

            jsonWriter.endObject()
        }
    }
}
