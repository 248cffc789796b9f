/*
 * Describes one photo url with its width and height, and carries it both as an Android Parcel and
 * as JSON through a nested Gson TypeAdapter. Parcel round trips depend on writeToParcel and the
 * Parcel constructor handling the fields in the same order: url, width, height. CREATOR is how
 * Android rebuilds instances from a parcel. All three fields are non-null, so write emits every
 * key each time, and read keeps the defaults (empty url, zero width and height) for any key that
 * is missing or null.
 */
package com.bratevex.models.room.model.photos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A url of a photo with its size.
 */
class RemotePhotoUrl() : Parcelable {
    /**
     * Sets all three fields at once. The no-argument constructor leaves the url empty and the size
     * 0 by 0.
     */
    constructor(url: String, width: Int, height: Int) : this() {
        this.url = url
        this.width = width
        this.height = height
    }

    @SerializedName("url")
    @Transient
    var url: String = ""

    @SerializedName("width")
    @Transient
    var width: Int = 0

    @SerializedName("height")
    @Transient
    var height: Int = 0

    /**
     * Each value comes back through readValue and a nullable cast. A null value leaves the field
     * at its default, and a value of another type makes the cast throw.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(RemotePhotoUrl::class.java.classLoader) as String?)?.let { url = it }
        (parcel.readValue(RemotePhotoUrl::class.java.classLoader) as Int?)?.let { width = it }
        (parcel.readValue(RemotePhotoUrl::class.java.classLoader) as Int?)?.let { height = it }
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(url)
        parcel.writeValue(width)
        parcel.writeValue(height)
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemotePhotoUrl> = object : Parcelable.Creator<RemotePhotoUrl> {
            override fun createFromParcel(parcel: Parcel): RemotePhotoUrl = RemotePhotoUrl(parcel)

            // Used by Parcel when it reads arrays of RemotePhotoUrl. Each slot starts as null.
            override fun newArray(size: Int): Array<RemotePhotoUrl?> = arrayOfNulls(size)
        }
    }

    /**
     * The string and int adapters are fetched once from the given Gson and reused.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RemotePhotoUrl>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: RemotePhotoUrl) {
            jsonWriter.beginObject()
            jsonWriter.name("url")
            stringAdapter.write(jsonWriter, value.url)
            jsonWriter.name("width")
            intAdapter.write(jsonWriter, value.width)
            jsonWriter.name("height")
            intAdapter.write(jsonWriter, value.height)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): RemotePhotoUrl? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = RemotePhotoUrl()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // width and height keep 0 if their adapter returns null, so the result never has a
                // null dimension.
                when (name) {
                    "url" -> stringAdapter.read(jsonReader)?.let { result.url = it }
                    "width" -> intAdapter.read(jsonReader)?.let { result.width = it }
                    "height" -> intAdapter.read(jsonReader)?.let { result.height = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
