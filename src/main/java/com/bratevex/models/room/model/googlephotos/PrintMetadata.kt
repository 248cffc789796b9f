/*
 * Holds an optional qualityScore value and converts it to and from JSON through GsonTypeAdapter,
 * since Gson's reflective serialization cannot see the transient property. The Parcelable
 * implementation carries no data, so after parceling qualityScore is always null and only JSON
 * preserves it.
 */
package com.bratevex.models.room.model.googlephotos

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.QualityScore
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class PrintMetadata() : Parcelable {
    @Transient var qualityScore: QualityScore? = null

    // No fields are restored from the parcel.
    constructor(parcel: Parcel) : this() {
    }

    // No fields are written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * 0 signals that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintMetadata> = object : Parcelable.Creator<PrintMetadata> {
            override fun createFromParcel(parcel: Parcel): PrintMetadata {
                return PrintMetadata(parcel)
            }

            override fun newArray(size: Int): Array<PrintMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<PrintMetadata>() {
        /**
         * The QualityScore adapter comes from the supplied Gson, so that adapter decides how a
         * score is written and read, not this class.
         */
        private val qualityScoreAdapter: TypeAdapter<QualityScore> = gson.getAdapter(QualityScore::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): PrintMetadata? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val printMetadata = PrintMetadata()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null qualityScore is consumed and leaves the property null, the same result as
                // an absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "qualityScore" -> printMetadata.qualityScore = qualityScoreAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return printMetadata
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, printMetadata: PrintMetadata) {
            jsonWriter.beginObject()
            // With no score the output is {}. With one it is {"qualityScore": ...}, in whatever
            // form the QualityScore adapter writes.
            val qualityScoreValue = printMetadata.qualityScore
            if (qualityScoreValue != null) {
                jsonWriter.name("qualityScore")
                qualityScoreAdapter.write(jsonWriter, qualityScoreValue)
            }
            jsonWriter.endObject()
        }
    }
}
