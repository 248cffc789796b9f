/*
 * Holds a sub hub footer's title, subtitle and needsPayment flag and moves them between Android
 * parcels and JSON. Parceling goes through writeToParcel and the Parcel constructor that CREATOR
 * calls. JSON goes through the nested GsonTypeAdapter. Both paths start from an empty instance and
 * fill it in, treating each field as optional and keeping a null as null.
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

class SubHubFooter() : Parcelable {
    @Transient
    var title: String? = null
    @Transient
    var subtitle: String? = null
    @Transient
    var needsPayment: Boolean? = null

    override fun equals(other: Any?): Boolean {
        return if (other is SubHubFooter) {
            // Only title and subtitle decide equality, so two footers that differ in needsPayment
            // alone are equal.
            other.title == this.title && other.subtitle == this.subtitle
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Combines the two hashes with bitwise or, so equal footers hash alike. For example,
        // hashes 5 and 3 give 7, and a null part counts as 0.
        return (this.title?.hashCode() ?: 0) or (this.subtitle?.hashCode() ?: 0)
    }

    constructor(title: String?, subtitle: String?, needsPayment: Boolean?) : this() {
        this.title = title
        this.subtitle = subtitle
        this.needsPayment = needsPayment
    }

    constructor(parcel: Parcel) : this() {
        // Reads fields in exactly the order writeToParcel wrote them, so changing one side without
        // the other shifts every later value.
        title = parcel.readString()
        subtitle = parcel.readString()
        // writeSerializable and readSerializable carry a null flag through the parcel as null,
        // which a primitive boolean write could not.
        needsPayment = parcel.readSerializable() as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeSerializable(needsPayment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubHubFooter> = object : Parcelable.Creator<SubHubFooter> {
            override fun createFromParcel(parcel: Parcel): SubHubFooter {
                return SubHubFooter(parcel)
            }

            override fun newArray(size: Int): Array<SubHubFooter?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubHubFooter>() {
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String>

        init {
            booleanAdapter = gson.getAdapter(java.lang.Boolean.TYPE)
            stringAdapter = gson.getAdapter(String::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SubHubFooter? {
            // A JSON null gives a null footer and a JSON object is parsed field by field. Any
            // other token reaches nextNull, which Gson's JsonReader rejects by throwing
            // IllegalStateException.
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val result = SubHubFooter()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _id = jsonReader.nextName()
                    // A null value is consumed and skipped, so that field keeps its default null,
                    // and a repeated name overwrites the earlier value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (_id) {
                        "needsPayment" -> {
                            result.needsPayment = booleanAdapter.read(jsonReader)
                            continue
                        }
                        "title" -> {
                            result.title = stringAdapter.read(jsonReader)
                            continue
                        }
                        "subtitle" -> {
                            result.subtitle = stringAdapter.read(jsonReader)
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
        override fun write(jsonWriter: JsonWriter, subHubFooter: SubHubFooter) {
            jsonWriter.beginObject()
            // Null fields are left out rather than written as null, so a footer with no fields set
            // becomes {} and reads back with all fields null.
            subHubFooter.title?.let { __value ->
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, __value)
            }
            subHubFooter.subtitle?.let { __value ->
                jsonWriter.name("subtitle")
                stringAdapter.write(jsonWriter, __value)
            }
            subHubFooter.needsPayment?.let { __value ->
                jsonWriter.name("needsPayment")
                booleanAdapter.write(jsonWriter, __value)
            }
            jsonWriter.endObject()
        }
    }
}
