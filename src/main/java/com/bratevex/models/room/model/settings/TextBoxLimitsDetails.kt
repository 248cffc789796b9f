/*
 * Holds an Int line count and two Float measurements and converts them to and from JSON through
 * the nested GsonTypeAdapter. read() takes the keys in any order into the setters, and write()
 * always emits all three values through the getters.
 */
package com.bratevex.models.room.model.settings

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class TextBoxLimitsDetails {

    /**
     * Defaults are 0 and 0.0f, which a read entry keeps for any key that is missing or null.
     */
    @SerializedName("AllowedLines")
    @Transient
    private var allowedLines = 0

    @SerializedName("CaptionWidth")
    @Transient
    private var captionWidth = 0.0f

    @SerializedName("ImageHeight")
    @Transient
    private var imageHeight = 0.0f

    fun getCaptionWidth(): Float {
        return captionWidth
    }

    fun setCaptionWidth(captionWidth: Float) {
        this.captionWidth = captionWidth
    }

    fun getImageHeight(): Float {
        return imageHeight
    }

    fun setImageHeight(imageHeight: Float) {
        this.imageHeight = imageHeight
    }

    fun getAllowedLines(): Int {
        return allowedLines
    }

    fun setAllowedLines(allowedLines: Int) {
        this.allowedLines = allowedLines
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TextBoxLimitsDetails>() {
        /**
         * Resolved once from the given Gson and reused; the Float adapter serves both CaptionWidth
         * and ImageHeight.
         */
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): TextBoxLimitsDetails? {
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val details = TextBoxLimitsDetails()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values keep the defaults
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "AllowedLines" -> details.setAllowedLines(intAdapter.read(jsonReader))
                        "ImageHeight" -> details.setImageHeight(floatAdapter.read(jsonReader))
                        "CaptionWidth" -> details.setCaptionWidth(floatAdapter.read(jsonReader))
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return details
            } else {
                jsonReader.nextNull()
                return null
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, textBoxLimitsDetails: TextBoxLimitsDetails) {
            // All three values are always written, zeros included, so the example above writes
            // back with an explicit zero for both CaptionWidth and ImageHeight rather than
            // omitting them.
            jsonWriter.beginObject()
            jsonWriter.name("CaptionWidth")
            floatAdapter.write(jsonWriter, textBoxLimitsDetails.getCaptionWidth())
            jsonWriter.name("ImageHeight")
            floatAdapter.write(jsonWriter, textBoxLimitsDetails.getImageHeight())
            jsonWriter.name("AllowedLines")
            intAdapter.write(jsonWriter, textBoxLimitsDetails.getAllowedLines())
            jsonWriter.endObject()
        }
    }

}
