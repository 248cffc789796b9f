/*
 * Holds a font name and three layout numbers and converts them to and from JSON with the nested
 * adapter. All properties are @Transient, so only the hand-written adapter moves them, using keys
 * that match the @SerializedName values. Reading fills whichever keys are present with non-null
 * values and leaves the rest at their defaults, while writing emits all four keys every time.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class GiftNoteTextLayoutValues {
    /**
     * Stays uninitialised if the JSON has no "Font" key or a null one. write() then writes a
     * null value for "Font".
     */
    @Transient @SerializedName("Font") lateinit var fontFamily: String
    /**
     * fontSize, width and maxLines default to 0, which is what a reader sees when the JSON omits
     * the key or gives it null.
     */
    @Transient @SerializedName("FontSize") var fontSize = 0f
    @Transient @SerializedName("Width") var width = 0
    @Transient @SerializedName("MaxLines") var maxLines = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GiftNoteTextLayoutValues>() {
        private val stringAdapter: TypeAdapter<String>
        private val floatAdapter: TypeAdapter<Float>
        private val intAdapter: TypeAdapter<Int>

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): GiftNoteTextLayoutValues? {
            var giftNoteTextLayoutValues: GiftNoteTextLayoutValues? = null
            // A JSON null yields null; tokens that are neither null nor an object start reach
            // nextNull, which throws IllegalStateException.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                giftNoteTextLayoutValues = GiftNoteTextLayoutValues()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _name = jsonReader.nextName()
                    // Skipping null values here keeps a null "Font" from reaching the non-null
                    // fontFamily, so it is left uninitialised instead.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if (_name != null)
                        when (_name) {
                            "Font" -> {
                                giftNoteTextLayoutValues.fontFamily = stringAdapter.read(jsonReader)
                                continue
                            }
                            "FontSize" -> {
                                // FontSize goes through the Float adapter, so a JSON integer such
                                // as 12 reads as 12.0f.
                                giftNoteTextLayoutValues.fontSize = floatAdapter.read(jsonReader)
                                continue
                            }
                            "Width" -> {
                                giftNoteTextLayoutValues.width = intAdapter.read(jsonReader)
                                continue
                            }
                            "MaxLines" -> {
                                giftNoteTextLayoutValues.maxLines = intAdapter.read(jsonReader)
                                continue
                            }
                            else -> {
                            }
                        }
                    // Keys other than the four handled above are skipped together with their
                    // values.
                    jsonReader.skipValue()
                }
                jsonReader.endObject()
                return giftNoteTextLayoutValues
            } else {
                jsonReader.nextNull()
                return null
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, giftNoteTextLayoutValues: GiftNoteTextLayoutValues) {
            // All four keys are always written; an unset fontFamily is written as null.
            jsonWriter.beginObject()
            // isInitialized is checked first because reading an unset lateinit property throws
            // UninitializedPropertyAccessException.
            val fontFamilyTmp = if (giftNoteTextLayoutValues::fontFamily.isInitialized) giftNoteTextLayoutValues.fontFamily else null
            jsonWriter.name("Font")
            stringAdapter.write(jsonWriter, fontFamilyTmp)
            val fontSizeTmp = giftNoteTextLayoutValues.fontSize
            jsonWriter.name("FontSize")
            floatAdapter.write(jsonWriter, fontSizeTmp)
            val widthTmp = giftNoteTextLayoutValues.width
            jsonWriter.name("Width")
            intAdapter.write(jsonWriter, widthTmp)
            val maxLinesTmp = giftNoteTextLayoutValues.maxLines
            jsonWriter.name("MaxLines")
            intAdapter.write(jsonWriter, maxLinesTmp)
            jsonWriter.endObject()
        }
        init {
            // Delegate adapters come from the Gson instance once and are reused by every read and
            // write.
            stringAdapter = gson.getAdapter(String::class.java)
            floatAdapter = gson.getAdapter(Float::class.java)
            intAdapter = gson.getAdapter(Int::class.java)
        }
    }
}
