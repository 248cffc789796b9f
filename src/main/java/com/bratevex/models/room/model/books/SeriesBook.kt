/*
 * Holds a book's id, cover, volume number and list of Moment pages, and converts it to and from
 * JSON through the nested Gson adapter. The JSON keys are capitalised, and the adapter's string
 * literals match the SerializedName values; because the fields are transient, those literals are
 * what Gson uses, so a key rename must change write, read and the annotation together.
 */
package com.bratevex.models.room.model.books

import com.bratevex.models.room.model.moments.Moment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SeriesBook {
    @SerializedName("ID") @Transient
    var id: String? = null
    @SerializedName("Cover") @Transient
    var cover: String? = null
    @SerializedName("VolumeNumber") @Transient
    var volumeNumber: Int = 0
    @SerializedName("Pages") @Transient
    var pages: List<Moment>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesBook>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
        /**
         * The TypeToken keeps the Moment element type, so Gson reads each list entry as a Moment
         * instead of a generic map.
         */
        private val momentListAdapter: TypeAdapter<List<Moment>> = gson.getAdapter(object : TypeToken<List<Moment>>() {})

        override fun write(jsonWriter: JsonWriter, seriesBook: SeriesBook) {
            jsonWriter.beginObject()
            seriesBook.id?.let {
                jsonWriter.name("ID")
                stringAdapter.write(jsonWriter, it)
            }
            seriesBook.cover?.let {
                jsonWriter.name("Cover")
                stringAdapter.write(jsonWriter, it)
            }
            // VolumeNumber is written even when unset, as 0, while ID, Cover and Pages are dropped
            // when null.
            seriesBook.volumeNumber.let {
                jsonWriter.name("VolumeNumber")
                intAdapter.write(jsonWriter, it)
            }
            seriesBook.pages?.let {
                jsonWriter.name("Pages")
                momentListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SeriesBook? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                var res = SeriesBook()
                jsonReader.beginObject()
                while (jsonReader.hasNext() ) {
                    val name = jsonReader.nextName()
                    // A null Pages leaves pages null and a null VolumeNumber leaves volumeNumber
                    // at 0.
                    if(jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys match case-sensitively: for {"ID":"s1","VolumeNumber":2,"id":"x"} the
                    // result has id s1 and volumeNumber 2, and the lowercase id falls to
                    // skipValue.
                    when(name) {
                        "ID" -> res.id = stringAdapter.read(jsonReader)
                        "Cover" -> res.cover = stringAdapter.read(jsonReader)
                        "VolumeNumber" -> res.volumeNumber = intAdapter.read(jsonReader)
                        "Pages" -> res.pages = momentListAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // Closing the object here leaves the reader positioned after it, ready for the
                // caller's next token.
                jsonReader.endObject()
                return res
            }
            // Anything other than an object is expected to be a JSON null
            jsonReader.nextNull()
            return null
        }
    }
}
