/*
 * Pairs a related MediaItem with a list of relation-type strings and maps the pair to and from
 * JSON through GsonTypeAdapter, because Gson's reflective serialization skips both transient
 * properties. The Gson instance's MediaItem adapter handles the nested item, and a collection
 * adapter handles the list. Nothing is parceled, so both properties come back null from a Parcel.
 */
package com.bratevex.models.room.model.googlephotos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class RelatedMediaItemWrapper() : Parcelable {
    @Transient var relatedMediaItem: MediaItem? = null
    @Transient var relationType: List<String>? = null

    // No fields are restored from the parcel.
    constructor(parcel: Parcel) : this() {
    }

    // No fields are written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedMediaItemWrapper> = object : Parcelable.Creator<RelatedMediaItemWrapper> {
            override fun createFromParcel(parcel: Parcel): RelatedMediaItemWrapper {
                return RelatedMediaItemWrapper(parcel)
            }

            override fun newArray(size: Int): Array<RelatedMediaItemWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RelatedMediaItemWrapper>() {
        private val mediaItemAdapter: TypeAdapter<MediaItem> = gson.getAdapter(MediaItem::class.java)
        /**
         * The anonymous TypeToken subclass keeps the generic type List<String>, which a plain
         * Class would erase. Gson therefore picks an adapter that reads a JSON array into a list
         * of strings, so ["a","b"] becomes a two-element list.
         */
        private val stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): RelatedMediaItemWrapper? {
            // A JSON null for the wrapper is consumed and returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val relatedMediaItemWrapper = RelatedMediaItemWrapper()

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null members are skipped, so {"relationType":null} leaves relationType null
                // rather than an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // An unknown key is skipped whole, including any nested object or array, which
                // keeps the reader aligned for the next name.
                when (name) {
                    "relatedMediaItem" -> relatedMediaItemWrapper.relatedMediaItem = mediaItemAdapter.read(jsonReader)
                    "relationType" -> relatedMediaItemWrapper.relationType = stringListAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return relatedMediaItemWrapper
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, relatedMediaItemWrapper: RelatedMediaItemWrapper) {
            jsonWriter.beginObject()

            val relatedMediaItemValue = relatedMediaItemWrapper.relatedMediaItem
            if (relatedMediaItemValue != null) {
                jsonWriter.name("relatedMediaItem")
                mediaItemAdapter.write(jsonWriter, relatedMediaItemValue)
            }

            // A null relationType is omitted, but an empty list is written as [] because only null
            // is filtered.
            val relationTypeValue = relatedMediaItemWrapper.relationType
            if (relationTypeValue != null) {
                jsonWriter.name("relationType")
                stringListAdapter.write(jsonWriter, relationTypeValue)
            }
            jsonWriter.endObject()
        }
    }
}
