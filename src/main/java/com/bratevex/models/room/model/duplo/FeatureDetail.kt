/*
 * Holds three optional strings, a detail, an image URL and a highlight colour, and moves them
 * through Parcel and Gson; unlike the other classes here it has no Room annotations. The Parcel
 * constructor reads the strings in the order writeToParcel writes them, and the nested
 * GsonTypeAdapter maps them to the keys detail, imageURL and highlightColor.
 */
package com.bratevex.models.room.model.duplo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FeatureDetail() : Parcelable {
    @Transient
    var detail : String? = null
    @Transient
    var imageURL : String? = null
    @Transient
    var highlightColor : String? = null

    constructor(parcel: Parcel) : this() {
        // The order must match writeToParcel, because a Parcel holds values in sequence without
        // names.
        detail = parcel.readString()
        imageURL = parcel.readString()
        highlightColor = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
        parcel.writeString(imageURL)
        parcel.writeString(highlightColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureDetail> = object : Parcelable.Creator<FeatureDetail> {
            override fun createFromParcel(parcel: Parcel): FeatureDetail {
                return FeatureDetail(parcel)
            }

            override fun newArray(size: Int): Array<FeatureDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<FeatureDetail>() {
        private val stringAdapter: com.google.gson.TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun read(jsonReader: JsonReader): FeatureDetail? {
            var ret: FeatureDetail? = null
            // Returns null for a JSON null; other non-object tokens make nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
            } else {
                ret = FeatureDetail()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null members are consumed and leave the field null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "detail" -> { ret.detail = stringAdapter.read(jsonReader)}
                        "imageURL" -> { ret.imageURL = stringAdapter.read(jsonReader) }
                        "highlightColor" -> { ret.highlightColor = stringAdapter.read(jsonReader) }

                        else -> {
                            // Unrecognised keys are skipped, so reading continues with the next
                            // member.
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            }
            return ret
        }

        override fun write(jsonWriter: JsonWriter, featureDetail: FeatureDetail) {
            jsonWriter.beginObject()
            // One var is reused for all three strings, and each key is emitted only when its value
            // is non-null.
            var obj = featureDetail.detail
            if (obj != null) {
                jsonWriter.name("detail")
                stringAdapter.write(jsonWriter, obj)
            }
            obj = featureDetail.imageURL
            if (obj != null) {
                jsonWriter.name("imageURL")
                stringAdapter.write(jsonWriter, obj)
            }
            obj = featureDetail.highlightColor
            if (obj != null) {
                jsonWriter.name("highlightColor")
                stringAdapter.write(jsonWriter, obj)
            }
            jsonWriter.endObject()
        }
    }
}
