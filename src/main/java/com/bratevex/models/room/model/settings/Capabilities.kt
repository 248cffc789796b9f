/*
 * Wraps an optional list of integer source capabilities so it can move between Android components
 * as a Parcelable and be read from or written to JSON under the key SourceCapabilities. The parcel
 * constructor and writeToParcel share a length-prefixed layout and must stay in step. CREATOR is
 * the entry point Android uses to rebuild instances from a parcel. The nested Gson adapter handles
 * the JSON side with a List<Int> delegate resolved once from the supplied Gson.
 */
package com.bratevex.models.room.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Capabilities() : Parcelable {
    @SerializedName("SourceCapabilities")
    @Transient
    var sourceCapabilities: List<Int>? = null

    constructor(parcel: Parcel) : this() {
        // A negative size marks a null list
        val size = parcel.readInt()
        // The list is rebuilt element by element in the order writeToParcel wrote it; for example
        // a written size of 2 followed by 7 and 9 yields [7, 9], and -1 leaves the field null.
        if (size >= 0) {
            val mutableList = mutableListOf<Int>()
            for (i in 0 until size) {
                mutableList.add(parcel.readSerializable() as Int)
            }
            sourceCapabilities = mutableList
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sourceCapabilities == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(sourceCapabilities!!.size)
            sourceCapabilities!!.forEach { parcel.writeSerializable(it) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Capabilities> = object : Parcelable.Creator<Capabilities> {
            override fun createFromParcel(parcel: Parcel): Capabilities {
                return Capabilities(parcel)
            }

            override fun newArray(size: Int): Array<Capabilities?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Capabilities>() {
        private val intListAdapter: TypeAdapter<List<Int>>

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Capabilities? {
            // Anything other than an object must be a JSON null
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val capabilities = Capabilities()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val nextName = jsonReader.nextName()
                // A null value or any key other than SourceCapabilities is skipped, so the list
                // stays null in both cases.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                } else if (nextName == "SourceCapabilities") {
                    capabilities.sourceCapabilities = this.intListAdapter.read(jsonReader)
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return capabilities
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, capabilities: Capabilities) {
            jsonWriter.beginObject()
            // A null list writes an empty object, which read turns back into a Capabilities whose
            // list is null.
            capabilities.sourceCapabilities?.let {
                jsonWriter.name("SourceCapabilities")
                intListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        init {
            intListAdapter = gson.getAdapter(object : TypeToken<List<Int>>() {})
        }
    }
}
