/*
 * Models an answer holding a moment, on top of the success flag it inherits from SimpleResponse,
 * and converts it to and from JSON through its nested Gson adapter. Write emits success every time
 * and moment only when it is set; read fills just those two keys.
 */
package com.bratevex.models.room.model.media

import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.moments.Moment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Answer when an image has to be uploaded again.
 */
class ImageReUpload : SimpleResponse() {
    /**
     * Stays null when the JSON has no moment or gives it as null.
     */
    @SerializedName("moment")
    @Transient
    var moment: Moment? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ImageReUpload>() {
        private val momentAdapter: TypeAdapter<Moment> = gson.getAdapter(object : TypeToken<Moment>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        override fun write(jsonWriter: JsonWriter, value: ImageReUpload) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, value.success)
            value.moment?.let {
                jsonWriter.name("moment")
                momentAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ImageReUpload? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // A fresh object per call, so success starts at whatever default SimpleResponse gives
            // it and changes only when the JSON has a non-null success.
            val result = ImageReUpload()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Only moment and success are read; any other key, including error or message, is
                // skipped and leaves the inherited fields at their defaults.
                when (name) {
                    "moment" -> result.moment = momentAdapter.read(jsonReader)
                    "success" -> result.success = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
