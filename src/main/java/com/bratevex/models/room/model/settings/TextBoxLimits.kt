/*
 * Groups up to five TextBoxLimitsDetails entries, one each under the keys Square, Landscape,
 * Portrait, Continuation and TextPage, any of which may be null, and converts them to and from a
 * JSON object by hand. The nested GsonTypeAdapter's read() fills a fresh TextBoxLimits through the
 * setters, and write() reads the entries back through the getters. A single TextBoxLimitsDetails
 * adapter from the given Gson handles all five entries. Null and unknown entries are skipped on
 * read, and absent entries are left out on write.
 */
package com.bratevex.models.room.model.settings

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class TextBoxLimits {

    /**
     * All five fields start null and are transient, so the SerializedName values only mirror the
     * keys that GsonTypeAdapter handles by hand.
     */
    @SerializedName("Continuation")
    @Transient
    private var continuation: com.bratevex.models.room.model.settings.TextBoxLimitsDetails? = null

    @SerializedName("Landscape")
    @Transient
    private var landscape: com.bratevex.models.room.model.settings.TextBoxLimitsDetails? = null

    @SerializedName("Portrait")
    @Transient
    private var portrait: com.bratevex.models.room.model.settings.TextBoxLimitsDetails? = null

    @SerializedName("Square")
    @Transient
    private var square: com.bratevex.models.room.model.settings.TextBoxLimitsDetails? = null

    @SerializedName("TextPage")
    @Transient
    private var textPage: com.bratevex.models.room.model.settings.TextBoxLimitsDetails? = null

    /**
     * Accessors store and return the entry reference as given, with no copy and no check; a null
     * getter result makes write() omit that key.
     */
    fun getSquare(): TextBoxLimitsDetails? {
        return square
    }

    fun setSquare(square: TextBoxLimitsDetails?) {
        this.square = square
    }

    fun getLandscape(): TextBoxLimitsDetails? {
        return landscape
    }

    fun setLandscape(landscape: TextBoxLimitsDetails?) {
        this.landscape = landscape
    }

    fun getPortrait(): TextBoxLimitsDetails? {
        return portrait
    }

    fun setPortrait(portrait: TextBoxLimitsDetails?) {
        this.portrait = portrait
    }

    fun getContinuation(): TextBoxLimitsDetails? {
        return continuation
    }

    fun setContinuation(continuation: TextBoxLimitsDetails?) {
        this.continuation = continuation
    }

    fun getTextPage(): TextBoxLimitsDetails? {
        return textPage
    }

    fun setTextPage(textPage: TextBoxLimitsDetails?) {
        this.textPage = textPage
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TextBoxLimits>() {
        /**
         * Looked up once when the adapter is built; the same instance decodes and encodes all five
         * entries.
         */
        private val textBoxLimitsDetailsAdapter: TypeAdapter<TextBoxLimitsDetails> =
            gson.getAdapter(TextBoxLimitsDetails::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): TextBoxLimits? {
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val limits = TextBoxLimits()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values keep the defaults
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // An unknown key has its whole value skipped. A key repeated in the object
                    // calls its setter again, so the later entry replaces the earlier one.
                    when (name) {
                        "Square" -> limits.setSquare(textBoxLimitsDetailsAdapter.read(jsonReader))
                        "TextPage" -> limits.setTextPage(textBoxLimitsDetailsAdapter.read(jsonReader))
                        "Landscape" -> limits.setLandscape(textBoxLimitsDetailsAdapter.read(jsonReader))
                        "Continuation" -> limits.setContinuation(textBoxLimitsDetailsAdapter.read(jsonReader))
                        "Portrait" -> limits.setPortrait(textBoxLimitsDetailsAdapter.read(jsonReader))
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return limits
            } else {
                jsonReader.nextNull()
                return null
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, textBoxLimits: TextBoxLimits) {
            // Writes entries in the fixed order Square, Landscape, Portrait, Continuation,
            // TextPage; a TextBoxLimits with every entry null gives {}.
            jsonWriter.beginObject()
            val square = textBoxLimits.getSquare()
            if (square != null) {
                jsonWriter.name("Square")
                textBoxLimitsDetailsAdapter.write(jsonWriter, square)
            }
            val landscape = textBoxLimits.getLandscape()
            if (landscape != null) {
                jsonWriter.name("Landscape")
                textBoxLimitsDetailsAdapter.write(jsonWriter, landscape)
            }
            val portrait = textBoxLimits.getPortrait()
            if (portrait != null) {
                jsonWriter.name("Portrait")
                textBoxLimitsDetailsAdapter.write(jsonWriter, portrait)
            }
            val continuation = textBoxLimits.getContinuation()
            if (continuation != null) {
                jsonWriter.name("Continuation")
                textBoxLimitsDetailsAdapter.write(jsonWriter, continuation)
            }
            val textPage = textBoxLimits.getTextPage()
            if (textPage != null) {
                jsonWriter.name("TextPage")
                textBoxLimitsDetailsAdapter.write(jsonWriter, textPage)
            }
            jsonWriter.endObject()
        }
    }

}
