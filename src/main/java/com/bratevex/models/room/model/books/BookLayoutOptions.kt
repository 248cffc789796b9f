/*
 * Holds a group's book layout settings as one Room row keyed by groupId. The same object also
 * crosses process boundaries as a Parcel and converts to and from JSON through the nested Gson
 * adapter. The Parcel constructor and writeToParcel must agree field by field. The adapter's write
 * and read pair up by JSON key names instead, so the two formats can order the cover fields
 * differently without conflict. Reading JSON starts from the no-argument constructor's defaults
 * and overwrites only keys that are present with non-null values.
 */
package com.bratevex.models.room.model.books

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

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

/**
 * The table is keyed on groupId alone, so a second options object for the same group has the same
 * primary key as the first.
 */
@Entity(tableName = "booklayoutoptions")
class BookLayoutOptions() : Parcelable {

    /**
     * Each property is marked Transient, and Gson's reflective serializer skips transient fields
     * by default. The SerializedName values match the literal keys the nested adapter writes and
     * reads, so renaming a key means changing both places.
     */
    @Transient
    @SerializedName("ChatgroupId")
    @PrimaryKey @ColumnInfo
    var groupId: Long = 0

    @Transient
    @SerializedName("PageLayoutVersion")
    @ColumnInfo
    var pageLayoutVersion: Int = 0

    @Transient
    @SerializedName("CoverLayoutVersion")
    @ColumnInfo
    var coverLayoutVersion: Int = 0

    @Transient
    @SerializedName("CoverColorId")
    @ColumnInfo
    var coverColorId: Int? = null

    /**
     * Room can store a custom type such as BookColor in a column only through a registered type
     * converter, and this class declares none; in the Parcel it travels as a Parcelable.
     */
    @Transient
    @SerializedName("BookCoverColorPair")
    @ColumnInfo
    var bookCoverColorPair: BookColor? = null

    @Transient
    @SerializedName("BookCoverTitleOption")
    @ColumnInfo
    var bookCoverTitleOption: Int? = null

    /**
     * Reads in exactly the order writeToParcel writes: one long, two ints, two serializables, then
     * a parcelable.
     * Changing one side without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        pageLayoutVersion = parcel.readInt()
        coverLayoutVersion = parcel.readInt()
        // Nullable Ints go through writeSerializable and readSerializable rather than writeInt and
        // readInt so that null survives the round trip: a boxed 5 comes back as 5 and null comes
        // back as null.
        coverColorId = parcel.readSerializable() as Int?
        bookCoverTitleOption = parcel.readSerializable() as Int?
        bookCoverColorPair = parcel.readParcelable(BookColor::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeInt(pageLayoutVersion)
        parcel.writeInt(coverLayoutVersion)
        parcel.writeSerializable(coverColorId)
        parcel.writeSerializable(bookCoverTitleOption)
        parcel.writeParcelable(bookCoverColorPair, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookLayoutOptions> = object : Parcelable.Creator<BookLayoutOptions> {
            override fun createFromParcel(parcel: Parcel): BookLayoutOptions {
                return BookLayoutOptions(parcel)
            }
            override fun newArray(size: Int): Array<BookLayoutOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Converts to and from JSON by hand. The three delegate adapters are looked up once when this
     * adapter is built and reused on every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BookLayoutOptions>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val bookColorAdapter: TypeAdapter<BookColor> = gson.getAdapter(BookColor::class.java)

        override fun write(jsonWriter: JsonWriter, bookLayoutOptions: BookLayoutOptions) {
            jsonWriter.beginObject()

            // groupId and both layout versions are non-null, so they are written on every call, as
            // 0 when never set. The three nullable fields below are left out entirely when null
            // rather than written as JSON null.
            val groupIdObject = bookLayoutOptions.groupId
            jsonWriter.name("ChatgroupId")
            longAdapter.write(jsonWriter, groupIdObject)

            val pageLayoutVersionObject = bookLayoutOptions.pageLayoutVersion
            jsonWriter.name("PageLayoutVersion")
            intAdapter.write(jsonWriter, pageLayoutVersionObject)

            val coverLayoutVersionObject = bookLayoutOptions.coverLayoutVersion
            jsonWriter.name("CoverLayoutVersion")
            intAdapter.write(jsonWriter, coverLayoutVersionObject)

            bookLayoutOptions.coverColorId?.let { coverColorIdObject ->
                jsonWriter.name("CoverColorId")
                intAdapter.write(jsonWriter, coverColorIdObject)
            }


            // The JSON puts BookCoverColorPair before BookCoverTitleOption, the reverse of the
            // Parcel order; this does no harm because read matches by key.
            bookLayoutOptions.bookCoverColorPair?.let { bookCoverColorPairObject ->
                jsonWriter.name("BookCoverColorPair")
                bookColorAdapter.write(jsonWriter, bookCoverColorPairObject)
            }

            bookLayoutOptions.bookCoverTitleOption?.let { bookCoverTitleOptionObject ->
                jsonWriter.name("BookCoverTitleOption")
                intAdapter.write(jsonWriter, bookCoverTitleOptionObject)
            }

            jsonWriter.endObject()
        }

        /**
         * A top-level JSON null yields a null result rather than an empty options object.
         */
        override fun read(jsonReader: JsonReader): BookLayoutOptions? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            var bookLayoutOptionsReflection: BookLayoutOptions? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                bookLayoutOptionsReflection = BookLayoutOptions()
            } else {
                jsonReader.nextNull()
                return null
            }

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val _name = jsonReader.nextName()
                // A key whose value is JSON null is skipped and its field keeps its default. For
                // example, {"ChatgroupId":7,"CoverColorId":null} gives groupId 7, coverColorId
                // null and both versions 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are case-sensitive exact matches. Unknown keys are consumed with skipValue,
                // and a repeated key overwrites the earlier value.
                when (_name) {
                    "ChatgroupId" -> {
                        val groupIdReflection = longAdapter.read(jsonReader)
                        bookLayoutOptionsReflection!!.groupId = groupIdReflection
                    }
                    "PageLayoutVersion" -> {
                        val pageLayoutVersionReflection = intAdapter.read(jsonReader)
                        bookLayoutOptionsReflection!!.pageLayoutVersion = pageLayoutVersionReflection
                    }
                    "CoverLayoutVersion" -> {
                        val coverLayoutVersionReflection = intAdapter.read(jsonReader)
                        bookLayoutOptionsReflection!!.coverLayoutVersion = coverLayoutVersionReflection
                    }
                    "CoverColorId" -> {
                        val coverColorIdReflection = intAdapter.read(jsonReader)
                        bookLayoutOptionsReflection!!.coverColorId = coverColorIdReflection
                    }
                    "BookCoverColorPair" -> {
                        val bookCoverColorPairReflection = bookColorAdapter.read(jsonReader)
                        bookLayoutOptionsReflection!!.bookCoverColorPair = bookCoverColorPairReflection
                    }
                    "BookCoverTitleOption" -> {
                        val bookCoverTitleOptionReflection = intAdapter.read(jsonReader)
                        bookLayoutOptionsReflection!!.bookCoverTitleOption = bookCoverTitleOptionReflection
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }

            jsonReader.endObject()
            return bookLayoutOptionsReflection
        }
    }
}
