package com.bratevex.models.room.model.media

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The image sizes of a media item to add.
 */
class AddMediaImages {
    @SerializedName("images")
    @Transient
    var images: List<AddMediaImage>? = null

    constructor()

    /** The standard-resolution image, the second of the two sizes. */
    val standardRes: AddMediaImage? get() = images?.getOrNull(1)

    /** A photo's two sizes, the low-res one first. */
    constructor(lowRes: AddMediaImage, standardRes: AddMediaImage) {
        images = listOf(lowRes, standardRes)
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AddMediaImages>() {
        private val listAddMediaImageAdapter: TypeAdapter<List<AddMediaImage>> = gson.getAdapter(object : TypeToken<List<AddMediaImage>>() {})

        override fun write(jsonWriter: JsonWriter, value: AddMediaImages) {
            jsonWriter.beginObject()
            value.images?.let {
                jsonWriter.name("images")
                listAddMediaImageAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AddMediaImages? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AddMediaImages()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "images" -> result.images = listAddMediaImageAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
