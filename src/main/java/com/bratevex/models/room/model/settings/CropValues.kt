/*
 * Holds three numeric crop settings and converts them to and from JSON through the nested
 * GsonTypeAdapter. The adapter writes the SerializedName keys itself because Gson's reflection
 * would skip the transient fields. Every field is always written, and on read a missing or null
 * key leaves the field at zero.
 */
package com.bratevex.models.room.model.settings

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CropValues() {
    @SerializedName("SafeArea")
    @Transient
    var safeArea = 0

    @SerializedName("AspectRatio")
    @Transient
    var aspectRatio = 0f

    @SerializedName("HardcoverAspectRatio")
    @Transient
    var hardcoverAspectRatio = 0f

    /**
     * safeArea is not a parameter here and stays 0 until it is set or read from JSON.
     */
    constructor(aspectRatio: Float, hardcoverAspectRatio: Float) : this() {
        this.aspectRatio = aspectRatio
        this.hardcoverAspectRatio = hardcoverAspectRatio
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CropValues>() {
        /**
         * javaPrimitiveType gives the primitive int and float classes rather than the boxed ones.
         */
        private val intAdapter: TypeAdapter<Int> =
            gson.getAdapter(Int::class.javaPrimitiveType)
        private val floatAdapter: TypeAdapter<Float> =
            gson.getAdapter(Float::class.javaPrimitiveType)

        /**
         * All three keys are always written, so an object built with the two-argument constructor
         * still emits SafeArea as 0.
         */
        override fun write(jsonWriter: JsonWriter, cropValues: CropValues) {
            jsonWriter.beginObject()
            jsonWriter.name("SafeArea")
            intAdapter.write(jsonWriter, cropValues.safeArea)
            jsonWriter.name("AspectRatio")
            floatAdapter.write(jsonWriter, cropValues.aspectRatio)
            jsonWriter.name("HardcoverAspectRatio")
            floatAdapter.write(jsonWriter, cropValues.hardcoverAspectRatio)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CropValues? {
            var tmpCropValues: CropValues? = null
            // A token that is neither an object nor null reaches nextNull and throws. A JSON null
            // returns null rather than an instance with defaults.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                tmpCropValues = CropValues()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _name = jsonReader.nextName()
                    // Null values and unknown keys are both skipped, so
                    // {"AspectRatio":null,"Extra":1} yields an instance with all three fields at
                    // zero.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (_name) {
                        "SafeArea" -> tmpCropValues.safeArea =
                            intAdapter.read(jsonReader)
                        "AspectRatio" -> tmpCropValues.aspectRatio =
                            floatAdapter.read(jsonReader)
                        "HardcoverAspectRatio" -> tmpCropValues.hardcoverAspectRatio =
                            floatAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return tmpCropValues
        }
    }
}
