/*
 * Describes one page of a book by an ID and a preview image string. It crosses processes as a
 * Parcel and converts to and from JSON through the nested adapter. Both formats carry just these
 * two nullable strings, in the same order for the Parcel. The adapter leaves out a null field when
 * writing and skips a null value when reading.
 */
package com.bratevex.models.room.model.books

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.jvm.JvmField
import kotlin.jvm.Transient

class BookPage() : Parcelable {

    /**
     * Transient hides the field from Gson's default reflection, so the adapter's literal "ID" key
     * must stay in step with this SerializedName.
     */
    @Transient
    @SerializedName("ID")
    var id: String? = null

    @Transient
    @SerializedName("PreviewImage")
    var previewImage: String? = null

    /**
     * Reads id and then previewImage, the same order writeToParcel writes them; readString returns
     * null for a null that writeString wrote.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        previewImage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(previewImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The static CREATOR field lets Android rebuild a BookPage from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookPage> = object : Parcelable.Creator<BookPage> {
            override fun createFromParcel(parcel: Parcel): BookPage {
                return BookPage(parcel)
            }
            override fun newArray(size: Int): Array<BookPage?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BookPage>() {

        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        /**
         * A page with both fields null serializes to {}.
         */
        override fun write(jsonWriter: JsonWriter, bookPage: BookPage) {
            jsonWriter.beginObject()
            bookPage.id?.let {idObject ->
                jsonWriter.name("ID")
                stringAdapter.write(jsonWriter, idObject)
            }

            bookPage.previewImage?.let { previewImageObject ->
                jsonWriter.name("PreviewImage")
                stringAdapter.write(jsonWriter, previewImageObject)
            }
            jsonWriter.endObject()
        }

        /**
         * A top-level JSON null becomes a null page rather than an empty one.
         */
        override fun read(jsonReader: JsonReader): BookPage? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            var bookPageReflection: BookPage? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                bookPageReflection = BookPage()
            } else {
                jsonReader.nextNull()
                return null
            }


            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val _name = jsonReader.nextName()
                // Null values are skipped and other keys are consumed and ignored. For example,
                // {"ID":"p1","PreviewImage":null,"X":1} yields id "p1" and previewImage null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                if (_name == "ID") {
                    val idReflection = stringAdapter.read(jsonReader)
                    bookPageReflection!!.id = idReflection
                } else if (_name == "PreviewImage") {
                    val previewImageReflection = stringAdapter.read(jsonReader)
                    bookPageReflection!!.previewImage = previewImageReflection
                } else {
                    jsonReader.skipValue()
                }

            }

            jsonReader.endObject()
            return bookPageReflection
        }
    }

}
