/*
 * Builds a text-formatting body with font size, text, font family and width, and converts it to
 * and from JSON through GsonTypeAdapter. The four values that are sent are nullable, and each is
 * left out of the JSON when null, so an empty instance writes {}. letterSpacing is kept on the
 * object but has no key in either direction, so it is lost on a JSON round trip.
 */
package com.bratevex.models.room.model.cards

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to format a text for a card.
 */
class FormatTextRequest {
    /**
     * Null until set, and the adapter sends it only when non-null.
     */
    @SerializedName("fontSize")
    @Transient
    var fontSize: Float? = null

    @SerializedName("text")
    @Transient
    var text: String? = null

    @SerializedName("fontFamily")
    @Transient
    var fontFamily: String? = null

    @SerializedName("width")
    @Transient
    var width: Float? = null

    /**
     * The fifth value the gift note sheet passes (always 0.0). Its JSON name is unknown, so the
     * type adapter does not send it.
     */
    var letterSpacing: Double? = null

    /**
     * Needed because the class has no primary constructor, and the adapter's read builds an empty
     * instance with it.
     */
    constructor()

    /**
     * Width arrives as an Int and is stored as a Float, so 300 becomes 300.0 and is written to
     * JSON in that form. This constructor sets every field, so all four JSON keys are sent.
     */
    constructor(fontSize: Float, text: String, fontFamily: String, width: Int, letterSpacing: Double) {
        this.fontSize = fontSize
        this.text = text
        this.fontFamily = fontFamily
        this.width = width.toFloat()
        this.letterSpacing = letterSpacing
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<FormatTextRequest>() {
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(object : TypeToken<Float>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * Writes the keys in the order fontSize, text, fontFamily, width, skipping any that are
         * null.
         */
        override fun write(jsonWriter: JsonWriter, value: FormatTextRequest) {
            jsonWriter.beginObject()
            value.fontSize?.let {
                jsonWriter.name("fontSize")
                floatAdapter.write(jsonWriter, it)
            }
            value.text?.let {
                jsonWriter.name("text")
                stringAdapter.write(jsonWriter, it)
            }
            value.fontFamily?.let {
                jsonWriter.name("fontFamily")
                stringAdapter.write(jsonWriter, it)
            }
            value.width?.let {
                jsonWriter.name("width")
                floatAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): FormatTextRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = FormatTextRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A JSON integer for fontSize or width is accepted, and Gson's Float adapter
                // widens it to a Float.
                when (name) {
                    "fontSize" -> result.fontSize = floatAdapter.read(jsonReader)
                    "text" -> result.text = stringAdapter.read(jsonReader)
                    "fontFamily" -> result.fontFamily = stringAdapter.read(jsonReader)
                    "width" -> result.width = floatAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
