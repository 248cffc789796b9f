/*
 * Holds one entry of a Summaries list, made of a BigDecimal price plus cover, title and subtitle
 * strings, and converts it to and from Parcels and JSON. writeToParcel and the Parcel constructor
 * must keep the same order: price, cover, title, subTitle. GsonTypeAdapter reads members by key
 * and skips nulls and unknown keys. It writes only the non-null members, so a written object reads
 * back with the same fields null.
 */
package com.bratevex.models.room.model.products

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.math.BigDecimal

public class Summary() : Parcelable {
    
    /**
     * Transient like every field here, so only GsonTypeAdapter maps the Price key. It is a
     * BigDecimal rather than the float used by Summaries.price, so an entry keeps its exact
     * decimal digits.
     */
    @SerializedName("Price")
    @Transient
    public var price: java.math.BigDecimal? = null
    
    @SerializedName("Cover")
    @Transient
    public var cover: String? = null
    
    @SerializedName("Title")
    @Transient
    public var title: String? = null
    
    @SerializedName("SubTitle")
    @Transient
    public var subTitle: String? = null
    
    public constructor(parcel: Parcel) : this() {
        // writeSerializable accepts null, so a missing price comes back as null rather than
        // failing the read.
        this.price = parcel.readSerializable() as java.math.BigDecimal?
        this.cover = parcel.readString()
        this.title = parcel.readString()
        this.subTitle = parcel.readString()
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.price)
        parcel.writeString(this.cover)
        parcel.writeString(this.title)
        parcel.writeString(this.subTitle)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Summary> = object : Parcelable.Creator<Summary> {
            override fun createFromParcel(parcel: Parcel): Summary {
                return Summary(parcel)
            }
            
            override fun newArray(size: Int): Array<Summary?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    public class GsonTypeAdapter(gson: Gson) : TypeAdapter<Summary>() {
        private val bigDecimalAdapter: TypeAdapter<java.math.BigDecimal>
        private val stringAdapter: TypeAdapter<String>
    
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): Summary? {
            // Stays null for a JSON null, which nextNull consumes. A token that is neither null
            // nor an object makes nextNull throw.
            var summary: Summary? = null
            var nextName: String?
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                summary = Summary()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    nextName = jsonReader.nextName()
                    // Null member values are skipped, leaving that field null. Unrecognised keys
                    // are skipped by the final else, and a repeated key overwrites the earlier
                    // value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else if ("Price" == nextName) {
                        summary!!.price = bigDecimalAdapter.read(jsonReader)
                    } else if ("Cover" == nextName) {
                        summary!!.cover = stringAdapter.read(jsonReader)
                    } else if ("Title" == nextName) {
                        summary!!.title = stringAdapter.read(jsonReader)
                    } else if ("SubTitle" == nextName) {
                        summary!!.subTitle = stringAdapter.read(jsonReader)
                    } else {
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return summary
        }
    
    
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, summary: Summary) {
            jsonWriter.beginObject()
            // Each field is written only when non-null: a Summary with only title "A" serialises
            // to {"Title":"A"} and reads back with the other three fields null.
            if (summary.price != null) {
                jsonWriter.name("Price")
                bigDecimalAdapter.write(jsonWriter, summary.price)
            }
            if (summary.cover != null) {
                jsonWriter.name("Cover")
                stringAdapter.write(jsonWriter, summary.cover)
            }
            if (summary.title != null) {
                jsonWriter.name("Title")
                stringAdapter.write(jsonWriter, summary.title)
            }
            if (summary.subTitle != null) {
                jsonWriter.name("SubTitle")
                stringAdapter.write(jsonWriter, summary.subTitle)
            }
            jsonWriter.endObject()
        }
    
    
        init {
            // Gson's BigDecimal adapter builds the value from the JSON number's text, so digits
            // are not rounded through a double.
            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
        }
    }
}
