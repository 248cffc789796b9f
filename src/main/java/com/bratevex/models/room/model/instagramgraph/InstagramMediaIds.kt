/*
 * Represents one page of posts: a list of InstagramMedia in data and a Paging block with cursors
 * and a next link. Its Gson adapter hands the list and the paging object to adapters obtained from
 * Gson. Each is written only when set, and read fills whichever keys are present. InstagramMedia
 * uses this type for its children, so carousel posts pass through both adapters in turn.
 */
package com.bratevex.models.room.model.instagramgraph

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A page of Instagram posts (or of a carousel's children).
 */
class InstagramMediaIds {
    @SerializedName("data")
    @Transient
    var data: List<InstagramMedia>? = null

    @SerializedName("paging")
    @Transient
    var paging: Paging? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramMediaIds>() {
        /**
         * The TypeToken keeps the element type, so list items are read as InstagramMedia objects.
         */
        private val listInstagramMediaAdapter: TypeAdapter<List<InstagramMedia>> = gson.getAdapter(object : TypeToken<List<InstagramMedia>>() {})
        private val pagingAdapter: TypeAdapter<Paging> = gson.getAdapter(object : TypeToken<Paging>() {})

        override fun write(jsonWriter: JsonWriter, value: InstagramMediaIds) {
            jsonWriter.beginObject()
            value.data?.let {
                jsonWriter.name("data")
                listInstagramMediaAdapter.write(jsonWriter, it)
            }
            value.paging?.let {
                jsonWriter.name("paging")
                pagingAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): InstagramMediaIds? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = InstagramMediaIds()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For {"data":[{"id":"1"}],"paging":{"next":"n"}}, read gives a one-item list and
                // a Paging whose next is "n".
                when (name) {
                    "data" -> result.data = listInstagramMediaAdapter.read(jsonReader)
                    "paging" -> result.paging = pagingAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
