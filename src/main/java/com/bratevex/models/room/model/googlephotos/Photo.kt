/*
 * Wraps optional print metadata for a photo and maps it to and from JSON through GsonTypeAdapter,
 * since Gson's reflective serialization ignores the transient printMetadata property. The
 * Parcelable side writes and restores nothing, so a Photo built from a parcel always has
 * printMetadata null.
 */
package com.bratevex.models.room.model.googlephotos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Photo() : Parcelable {
    @Transient var printMetadata: PrintMetadata? = null

    // No fields are restored from the parcel.
    constructor(parcel: Parcel) : this() {
    }

    // No fields are written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                return Photo(parcel)
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }
    }
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Photo>() {
        /**
         * The PrintMetadata adapter is resolved from the same Gson instance, so its behaviour
         * depends on what that instance has for PrintMetadata.
         */
        private val printMetadataAdapter: TypeAdapter<PrintMetadata> = gson.getAdapter(PrintMetadata::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Photo? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val photo = Photo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null printMetadata member is consumed and the property stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Only printMetadata is recognised and every other key's value is skipped, so
                // {"x":1} yields an empty Photo.
                when (name) {
                    "printMetadata" -> photo.printMetadata = printMetadataAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return photo
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, photo: Photo) {
            jsonWriter.beginObject()

            // An unset printMetadata produces an empty object {} rather than a null.
            val printMetadataValue = photo.printMetadata
            if (printMetadataValue != null) {
                jsonWriter.name("printMetadata")
                printMetadataAdapter.write(jsonWriter, printMetadataValue)
            }
            jsonWriter.endObject()
        }
    }
}
