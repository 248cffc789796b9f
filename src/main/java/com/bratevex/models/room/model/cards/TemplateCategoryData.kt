/*
 * Holds a category's preview image URL, which can be parceled and converted to and from JSON by
 * the nested GsonTypeAdapter. TemplateCategory compares this URL in its equals.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class TemplateCategoryData() : Parcelable {

    /**
     * Marked transient so that Gson's reflective serialization skips it by default; the adapter
     * below reads and writes it under the PreviewImageUrl key.
     */
    @Transient
    @SerializedName("PreviewImageUrl") var previewImageUrl: String? = null

    constructor(parcel: Parcel) : this() {
        // The parcel holds only this one string, written by writeToParcel, so both sides must
        // change together.
        previewImageUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(previewImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCategoryData> = object : Parcelable.Creator<TemplateCategoryData> {
            override fun createFromParcel(parcel: Parcel): TemplateCategoryData {
                return TemplateCategoryData(parcel)
            }

            override fun newArray(size: Int): Array<TemplateCategoryData?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TemplateCategoryData>() {
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): TemplateCategoryData? {
            // nextNull() fails on anything that is neither null nor an object
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val data: TemplateCategoryData = TemplateCategoryData()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name: String = jsonReader.nextName()
                // A JSON null is skipped, which leaves previewImageUrl null, the same result as
                // leaving the key out.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Any key other than PreviewImageUrl has its value skipped, nested objects
                // included.
                when (name) {
                    "PreviewImageUrl" -> {
                        data.previewImageUrl = stringAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return data
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, templateCategoryData: TemplateCategoryData) {
            jsonWriter.beginObject()
            val previewImageUrl = templateCategoryData.previewImageUrl
            // A null URL produces an empty object {}, which read turns back into an instance with
            // a null URL.
            if (previewImageUrl != null) {
                jsonWriter.name("PreviewImageUrl")
                stringAdapter.write(jsonWriter, previewImageUrl)
            }

            jsonWriter.endObject()
        }
    }
}
