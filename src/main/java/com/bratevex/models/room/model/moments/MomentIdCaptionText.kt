/*
 * Holds a moment id and a caption text and moves them to and from a JSON object with matching keys
 * through its nested Gson adapter. Both properties are transient, so Gson's default reflective
 * handling skips them and the hand-written adapter does all the mapping. The writer leaves out
 * null properties, and the reader skips unknown keys and JSON nulls, so reading back written
 * output gives the same two values.
 */
package com.bratevex.models.room.model.moments

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to set a moment's caption.
 */
class MomentIdCaptionText() {
    /**
     * Fills both properties in one step; the no-argument constructor is the one the adapter's read
     * uses before it sets properties from the JSON.
     */
    constructor(momentId: Long?, text: String?) : this() {
        this.momentId = momentId
        this.text = text
    }

    @SerializedName("momentId")
    @Transient
    var momentId: Long? = null

    @SerializedName("text")
    @Transient
    var text: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentIdCaptionText>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: MomentIdCaptionText) {
            jsonWriter.beginObject()
            // A null momentId writes no key at all rather than a JSON null, so a reader sees the
            // field as absent.
            value.momentId?.let {
                jsonWriter.name("momentId")
                longAdapter.write(jsonWriter, it)
            }
            value.text?.let {
                jsonWriter.name("text")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentIdCaptionText? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MomentIdCaptionText()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "momentId" -> result.momentId = longAdapter.read(jsonReader)
                    "text" -> result.text = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
