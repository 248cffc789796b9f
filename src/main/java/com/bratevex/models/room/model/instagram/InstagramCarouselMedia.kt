/*
 * Wraps a list of InstagramImage items and supports two transports. The Android Parcel path uses
 * writeToParcel, the parcel constructor and CREATOR. The JSON path uses GsonTypeAdapter. On the
 * parcel path, data is written as one value and read back with this class's class loader. On the
 * JSON path, the list goes under "data" only when it is non-null and is read with a list adapter
 * taken from Gson.
 */
package com.bratevex.models.room.model.instagram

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
 * The pictures of an Instagram carousel post.
 */
class InstagramCarouselMedia() : Parcelable {
    @SerializedName("data")
    @Transient
    var data: List<InstagramImage>? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns Any?, so the result is cast to the list type; a null data written by
        // writeToParcel comes back as null.
        data = parcel.readValue(InstagramCarouselMedia::class.java.classLoader) as List<InstagramImage>?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(data)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramCarouselMedia> = object : Parcelable.Creator<InstagramCarouselMedia> {
            override fun createFromParcel(parcel: Parcel): InstagramCarouselMedia = InstagramCarouselMedia(parcel)

            // Used for arrays of this parcelable; every slot starts as null.
            override fun newArray(size: Int): Array<InstagramCarouselMedia?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramCarouselMedia>() {
        /**
         * The TypeToken keeps the generic element type, so Gson returns an adapter that handles
         * InstagramImage elements rather than a raw list.
         */
        private val listInstagramImageAdapter: TypeAdapter<List<InstagramImage>> = gson.getAdapter(object : TypeToken<List<InstagramImage>>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramCarouselMedia) {
            jsonWriter.beginObject()
            value.data?.let {
                jsonWriter.name("data")
                listInstagramImageAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramCarouselMedia? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = InstagramCarouselMedia()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "data" -> result.data = listInstagramImageAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
