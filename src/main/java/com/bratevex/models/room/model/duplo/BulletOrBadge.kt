/*
 * Holds the three optional strings of one bullet or badge and converts it to and from a JSON
 * object by hand. Its fields are transient, so Gson's default reflective handling skips them, and
 * the nested GsonTypeAdapter names each key itself instead. write emits only the non-null fields.
 * read starts from an empty instance and fills whatever known keys appear, in any order.
 */
package com.bratevex.models.room.model.duplo

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A bullet or badge of a duplo block: title, image and text.
 */
class BulletOrBadge() {
    /**
     * Runs the empty constructor first and then sets all three fields. A null argument leaves the
     * matching key out of any JSON that write produces.
     */
    constructor(title: String?, image: String?, text: String?) : this() {
        this.title = title
        this.image = image
        this.text = text
    }

    @SerializedName("title")
    @Transient
    var title: String? = null

    @SerializedName("image")
    @Transient
    var image: String? = null

    /** The views load the image under this name. */
    val imageUrl: String get() = image.orEmpty()

    @SerializedName("text")
    @Transient
    var text: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BulletOrBadge>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: BulletOrBadge) {
            jsonWriter.beginObject()
            value.title?.let {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, it)
            }
            value.image?.let {
                jsonWriter.name("image")
                stringAdapter.write(jsonWriter, it)
            }
            value.text?.let {
                jsonWriter.name("text")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Reads keys in whatever order they come. A key given twice keeps its last value, so
         * {"text":"a","text":"b"} yields text "b".
         */
        override fun read(jsonReader: JsonReader): BulletOrBadge? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = BulletOrBadge()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Gson's String adapter turns a non-string scalar into text, so "title": 5 reads
                // as "5". An array or object value throws.
                when (name) {
                    "title" -> result.title = stringAdapter.read(jsonReader)
                    "image" -> result.image = stringAdapter.read(jsonReader)
                    "text" -> result.text = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
