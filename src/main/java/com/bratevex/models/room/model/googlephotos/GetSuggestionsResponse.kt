/*
 * Holds a page of MediaItem results together with a nextPageToken string, and maps them to and
 * from a JSON object by hand. Write emits each key only when its field is non-null. Read starts
 * from an empty response and fills only the keys that carry non-null values, skipping any others.
 * MediaItem elements are parsed by the adapter Gson resolves for that type.
 */
package com.bratevex.models.room.model.googlephotos

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Suggested Google Photos media items.
 */
class GetSuggestionsResponse {
    @SerializedName("mediaItems")
    @Transient
    var mediaItems: List<MediaItem>? = null

    @SerializedName("nextPageToken")
    @Transient
    var nextPageToken: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GetSuggestionsResponse>() {
        /**
         * The full generic type comes from the anonymous TypeToken, so elements are decoded as
         * MediaItem objects rather than as generic maps.
         */
        private val listMediaItemAdapter: TypeAdapter<List<MediaItem>> = gson.getAdapter(object : TypeToken<List<MediaItem>>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: GetSuggestionsResponse) {
            jsonWriter.beginObject()
            value.mediaItems?.let {
                jsonWriter.name("mediaItems")
                listMediaItemAdapter.write(jsonWriter, it)
            }
            // The token key is present in the output only when a token is set; there is no
            // explicit null.
            value.nextPageToken?.let {
                jsonWriter.name("nextPageToken")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GetSuggestionsResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GetSuggestionsResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"mediaItems":[],"other":1} gives an empty list, leaves the token null
                // and skips other. {} leaves both fields null.
                when (name) {
                    "mediaItems" -> result.mediaItems = listMediaItemAdapter.read(jsonReader)
                    "nextPageToken" -> result.nextPageToken = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace, so a reader holding this object in a larger document
            // stays aligned.
            jsonReader.endObject()
            return result
        }
    }
}
