/*
 * Holds a cover preview color setting, which is a base color, an optional gradient end color and a
 * gradient flag, and moves it through two routes: Android Parcel and Gson JSON. The Parcel
 * constructor and writeToParcel must keep one field order. The nested GsonTypeAdapter maps the
 * same three properties to the keys BaseColor, GradientEnd and IsGradient. The fields are
 * transient, and Gson's reflective adapter skips transient fields by default, so JSON carries them
 * only through GsonTypeAdapter. baseColor must be set before writeToParcel or the adapter's write
 * runs, or the lateinit read throws.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CoverPreviewValue() : Parcelable {
    @SerializedName("BaseColor")
    @Transient lateinit var baseColor: SimpleColor
    @SerializedName("GradientEnd")
    @Transient var gradientEnd: SimpleColor? = null
    @SerializedName("IsGradient")
    @Transient var isGradient = false

    constructor(parcel: Parcel) : this() {
        // A null base color in the parcel falls back to a new SimpleColor(), so baseColor is
        // always initialized after this constructor; a null gradientEnd stays null.
        baseColor = parcel.readParcelable(SimpleColor::class.java.classLoader) ?: SimpleColor()
        gradientEnd = parcel.readParcelable(SimpleColor::class.java.classLoader)
        isGradient = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseColor, flags)
        parcel.writeParcelable(gradientEnd, flags)
        // The flag is stored as an int: true becomes 1 and false 0, and the reader treats only 1
        // as true.
        parcel.writeInt(if (isGradient) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverPreviewValue> = object : Parcelable.Creator<CoverPreviewValue> {
            override fun createFromParcel(parcel: Parcel): CoverPreviewValue = CoverPreviewValue(parcel)

            override fun newArray(size: Int): Array<CoverPreviewValue?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverPreviewValue>() {
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CoverPreviewValue? {
            var reval: CoverPreviewValue? = null
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                reval = CoverPreviewValue()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A key with a JSON null value is skipped and keeps its default: gradientEnd
                    // stays null, isGradient stays false and baseColor stays uninitialized.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "IsGradient" -> reval.isGradient = booleanAdapter.read(jsonReader)!!
                        "GradientEnd" -> reval.gradientEnd = simpleColorAdapter.read(jsonReader)
                        "BaseColor" -> reval.baseColor = simpleColorAdapter.read(jsonReader)!!
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return reval
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, coverPreviewValue: CoverPreviewValue) {
            jsonWriter.beginObject()
            val baseColor = coverPreviewValue.baseColor
            jsonWriter.name("BaseColor")
            simpleColorAdapter.write(jsonWriter, baseColor)
            val gradientEnd = coverPreviewValue.gradientEnd
            // GradientEnd is left out when null, and reading such JSON leaves gradientEnd at its
            // null default, so the round trip still holds.
            if (gradientEnd != null) {
                jsonWriter.name("GradientEnd")
                simpleColorAdapter.write(jsonWriter, gradientEnd)
            }
            val isGradient = coverPreviewValue.isGradient
            jsonWriter.name("IsGradient")
            booleanAdapter.write(jsonWriter, isGradient)

            jsonWriter.endObject()
        }

        private val simpleColorAdapter: TypeAdapter<SimpleColor> = gson.getAdapter(SimpleColor::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
    }
}
