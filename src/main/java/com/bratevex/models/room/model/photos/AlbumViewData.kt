/*
 * Carries an album's id, title and photo count between Android components through a Parcel, and to
 * and from JSON through a hand-written Gson TypeAdapter. The fields are marked @Transient, so
 * Gson's reflective serializer skips them; the nested adapter writes and reads each one by name
 * instead. writeToParcel and the Parcel constructor must keep the same field order: id, then
 * title, then photoCount.
 */
package com.bratevex.models.room.model.photos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AlbumViewData() : Parcelable {

    @Transient
    lateinit var id: String

    @Transient
    var title: String? = null

    @Transient
    var photoCount: Int? = null

    /**
     * Reads in the order writeToParcel wrote; a null id string becomes an empty string so the
     * lateinit field is always set.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        title = parcel.readString()
        // readSerializable gives back a boxed Integer or null, so a missing count survives the
        // round trip as null.
        photoCount = parcel.readSerializable() as Int?
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AlbumViewData>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        /**
         * id is always written, while title and photoCount are left out when null; an album with
         * only id "a" serializes as {"id":"a"}.
         */
        override fun write(jsonWriter: JsonWriter, albumViewData: AlbumViewData) {


            jsonWriter.beginObject()
            val id = albumViewData.id
            jsonWriter.name("id")
            stringAdapter.write(jsonWriter, id)
            val title = albumViewData.title
            if (title != null) {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, title)
            }

            val photoCount = albumViewData.photoCount
            if (photoCount != null) {
                jsonWriter.name("photoCount")
                intAdapter.write(jsonWriter, photoCount)
            }

            jsonWriter.endObject()


        }

        /**
         * A JSON null yields null, and an object fills a fresh instance key by key.
         */
        override fun read(jsonReader: JsonReader): AlbumViewData? {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            lateinit var data: AlbumViewData

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                data = AlbumViewData()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val key = jsonReader.nextName()
                    // A key with an explicit null value is skipped, so that field keeps its
                    // default: null for title and photoCount, unset for id.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (key) {

                        "title" -> {
                            data.title = stringAdapter.read(jsonReader)
                        }
                        "id" -> {
                            data.id = stringAdapter.read(jsonReader)
                        }
                        "photoCount" -> {
                            data.photoCount = intAdapter.read(jsonReader)

                        }
                        else -> {
                            // Unknown keys are consumed and ignored, so extra JSON fields do not
                            // break parsing.
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
                return data
            }


            // Anything other than an object or null is rejected by the reader here
            jsonReader.nextNull()
            return null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Pairs with readSerializable in the Parcel constructor; the boxed Int keeps null distinct
        // from zero.
        parcel.writeSerializable(photoCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumViewData> = object : Parcelable.Creator<AlbumViewData> {
            override fun createFromParcel(parcel: Parcel): AlbumViewData {
                return AlbumViewData(parcel)
            }

            override fun newArray(size: Int): Array<AlbumViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
