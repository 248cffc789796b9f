/*
 * Wraps an optional list of GooglePhotosMediaType values, serialized under the single key
 * mediaTypes. Writing drops the key when the list is null. Reading starts from null and assigns
 * the list only when mediaTypes holds a non-null array, skipping all other keys. The JSON form of
 * each media type comes from the enum list adapter Gson resolves.
 */
package com.bratevex.models.room.model.googlephotos

import com.bratevex.models.enums.GooglePhotosMediaType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The media types a Google Photos search keeps to.
 */
class MediaTypeFilter {
    @SerializedName("mediaTypes")
    @Transient
    var mediaTypes: List<GooglePhotosMediaType>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MediaTypeFilter>() {
        /**
         * The TypeToken subclass keeps the element type, so each array entry is decoded as a
         * GooglePhotosMediaType.
         */
        private val listGooglePhotosMediaTypeAdapter: TypeAdapter<List<GooglePhotosMediaType>> = gson.getAdapter(object : TypeToken<List<GooglePhotosMediaType>>() {})

        override fun write(jsonWriter: JsonWriter, value: MediaTypeFilter) {
            jsonWriter.beginObject()
            // Only null is left out. An empty list is written as "mediaTypes":[] and reads back
            // empty, not null.
            value.mediaTypes?.let {
                jsonWriter.name("mediaTypes")
                listGooglePhotosMediaTypeAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MediaTypeFilter? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MediaTypeFilter()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"mediaTypes":null} and {} both leave mediaTypes null.
                when (name) {
                    "mediaTypes" -> result.mediaTypes = listGooglePhotosMediaTypeAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
