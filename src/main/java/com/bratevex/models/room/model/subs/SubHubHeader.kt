/*
 * Wraps one optional title for a sub hub header and carries it across Android parcels and through
 * JSON. Parceling uses writeToParcel and the Parcel constructor behind CREATOR, and JSON uses the
 * nested GsonTypeAdapter. Equality and the hash both rest on the title alone, with a null title
 * hashing to 0.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class SubHubHeader() : Parcelable {
    @Transient
    var title: String? = null

    override fun equals(other: Any?): Boolean {
        return if (other is SubHubHeader) {
            other.title == this.title
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.title?.hashCode() ?: 0
    }

    constructor(title: String?) : this() {
        this.title = title
    }

    constructor(parcel: Parcel) : this() {
        // writeString and readString pass a null title through unchanged.
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubHubHeader> = object : Parcelable.Creator<SubHubHeader> {
            override fun createFromParcel(parcel: Parcel): SubHubHeader {
                return SubHubHeader(parcel)
            }

            override fun newArray(size: Int): Array<SubHubHeader?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubHubHeader>() {
        private val stringAdapter: TypeAdapter<String>

        init {
            stringAdapter = gson.getAdapter(String::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SubHubHeader? {
            // Null yields a null header and an object is parsed. Any other token falls to
            // nextNull, which throws IllegalStateException in Gson's JsonReader.
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val result = SubHubHeader()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _id = jsonReader.nextName()
                    // Null values are skipped, leaving title null, and names other than title are
                    // ignored; a repeated title keeps the last value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (_id) {
                        "title" -> {
                            result.title = stringAdapter.read(jsonReader)
                            continue
                        }
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                result
            } else {
                jsonReader.nextNull()
                null
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, subHubHeader: SubHubHeader) {
            jsonWriter.beginObject()
            // A null title is omitted, so the header serializes as {}, and reading {} back gives a
            // null title again.
            subHubHeader.title?.let { __value ->
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, __value)
            }
            jsonWriter.endObject()
        }
    }
}
