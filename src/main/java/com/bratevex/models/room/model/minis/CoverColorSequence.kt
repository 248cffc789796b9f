/*
 * Holds a named, ordered list of cover colors tied to a book creation model type, book size and
 * cover type, stored as a Room entity and carried between components both as a Parcelable and as
 * JSON. The Parcel path runs through writeToParcel and the Parcel constructor, which must read
 * values in exactly the order they were written, and CREATOR is the hook Android calls to rebuild
 * an instance. The JSON path runs through the nested GsonTypeAdapter, which writes and reads the
 * same keys as the SerializedName values by hand because the fields are marked transient. Enums
 * travel as their constant names on both paths.
 */
package com.bratevex.models.room.model.minis

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.common.Color
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Room maps this class to the covercolorsequence table; id is the primary key without
 * autoGenerate, so the caller supplies it before inserting.
 */
@Entity(tableName = "covercolorsequence")
class CoverColorSequence(): Parcelable {


    @SerializedName(value = "ID")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    @SerializedName(value = "Name")
    @Transient
    @ColumnInfo
    var name: String? = null

    @SerializedName(value = "BookCreationModelType")
    @Transient
    @ColumnInfo
    var bookCreationModelType: BookCreationModelType? = null

    @SerializedName(value = "BookSize")
    @Transient
    @ColumnInfo
    var bookSize: BookSize? = null

    @SerializedName(value = "CoverType")
    @Transient
    @ColumnInfo
    var coverType: CoverType? = null

    /**
     * List order is meaningful and both the Parcel and JSON paths keep it; null means no list at
     * all, and writeTypedList records null as a length of -1, so it comes back as null rather than
     * as an empty list.
     */
    @SerializedName(value = "OrderedColors")
    @Transient
    @ColumnInfo
    var orderedColors: List<Color>? = null


    /**
     * Reads values in the same order writeToParcel wrote them, so reordering either side shifts
     * every later field; id is read twice because it is written twice, first as a long and then as
     * a Serializable, and the second read is the value kept.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        id = parcel.readSerializable() as Long
        name = parcel.readString()
        // A null string means the field was null when written; valueOf throws
        // IllegalArgumentException if the name no longer matches a constant, for example after a
        // constant is renamed between writer and reader.
        bookCreationModelType = parcel.readString()?.let { BookCreationModelType.valueOf(it) }
        bookSize = parcel.readString()?.let { BookSize.valueOf(it) }
        coverType = parcel.readString()?.let { CoverType.valueOf(it) }
        // Color.CREATOR builds each element, which only lines up if the list was written with
        // writeTypedList as below.
        orderedColors = parcel.createTypedArrayList(Color.CREATOR)
    }


    /**
     * This order defines the Parcel layout: id as a long, id again as a Serializable, name, the
     * three enum names with null written as a null string, then the typed color list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(bookCreationModelType?.name)
        parcel.writeString(bookSize?.name)
        parcel.writeString(coverType?.name)
        parcel.writeTypedList(orderedColors)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverColorSequence> = object : Parcelable.Creator<CoverColorSequence> {
            override fun createFromParcel(parcel: Parcel): CoverColorSequence {
                return CoverColorSequence(parcel)
            }

            override fun newArray(size: Int): Array<CoverColorSequence?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Resolves each delegate adapter once from the given Gson and reuses it on every call; the
     * TypeToken keeps the generic List<Color> type so Gson can choose an element adapter for
     * Color.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverColorSequence>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> =
            gson.getAdapter(BookCreationModelType::class.java)
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(BookSize::class.java)
        private val coverTypeAdapter: TypeAdapter<CoverType> = gson.getAdapter(CoverType::class.java)
        private val colorListAdapter: TypeAdapter<List<Color>> = gson.getAdapter(object : TypeToken<List<Color>>() {})


        /**
         * ID is always written, even when it is 0, while every other key is left out when its
         * value is null, so an instance holding only defaults becomes {"ID":0}.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, coverColorSequence: CoverColorSequence) {

            jsonWriter.beginObject()

            // ID
            val idGetResult = coverColorSequence.id
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, idGetResult)


            // Name
            val nameGetResult = coverColorSequence.name
            if (nameGetResult != null) {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, nameGetResult)
            }


            // bookCreationModelType
            val bookCreationModelTypeResult = coverColorSequence.bookCreationModelType
            if (bookCreationModelTypeResult != null) {
                jsonWriter.name("BookCreationModelType")
                bookCreationModelTypeAdapter.write(jsonWriter, bookCreationModelTypeResult)
            }


            // bookSize
            val mapResult = coverColorSequence.bookSize
            if (mapResult != null) {
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, mapResult)
            }


            // coverType
            val coverTypeResult = coverColorSequence.coverType
            if (coverTypeResult != null) {
                jsonWriter.name("CoverType")
                coverTypeAdapter.write(jsonWriter, coverTypeResult)
            }


            // orderedColors
            val orderedColorsResult = coverColorSequence.orderedColors
            if (orderedColorsResult != null) {
                jsonWriter.name("OrderedColors")
                colorListAdapter.write(jsonWriter, orderedColorsResult)
            }



            jsonWriter.endObject()
        }

        /**
         * Returns null for a JSON null; otherwise fills a fresh instance key by key, and any key
         * missing from the object leaves its field at the default.
         */
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CoverColorSequence? {

            var readCoverColorSequence: CoverColorSequence? = null

            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {

                    readCoverColorSequence = CoverColorSequence()

                    jsonReader.beginObject()

                    while (jsonReader.hasNext()) {
                        val fieldName = jsonReader.nextName()
                        // A null value is consumed and skipped so the field keeps its default; for
                        // example {"ID":5,"Name":null} gives id 5 and name null, and "ID":null
                        // leaves id at 0.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }

                        // Keys are matched case-sensitively against the names write emits, and any
                        // other key is skipped along with its whole value, so extra fields in the
                        // input are tolerated.
                        when (fieldName) {
                            "ID" -> readCoverColorSequence.id = longAdapter.read(jsonReader)

                            "Name" -> readCoverColorSequence.name = stringAdapter.read(jsonReader)

                            "BookCreationModelType" -> {
                                val readBookCreationModelTypeResult = bookCreationModelTypeAdapter.read(jsonReader)
                                // Gson's built-in enum adapter returns null for a name it does not
                                // recognise, so an unknown value clears the field here instead of
                                // throwing as valueOf does on the Parcel path.
                                if (readBookCreationModelTypeResult != null) {
                                    readCoverColorSequence.bookCreationModelType = readBookCreationModelTypeResult
                                } else {
                                    readCoverColorSequence.bookCreationModelType = null
                                }
                            }

                            "BookSize" -> {
                                val readBookSizeResult = bookSizeAdapter.read(jsonReader)
                                if (readBookSizeResult != null) {
                                    readCoverColorSequence.bookSize = readBookSizeResult
                                } else {
                                    readCoverColorSequence.bookSize = null
                                }
                            }

                            "CoverType" -> {
                                val readCoverTypeResult = coverTypeAdapter.read(jsonReader)
                                if (readCoverTypeResult != null) {
                                    readCoverColorSequence.coverType = readCoverTypeResult
                                } else {
                                    readCoverColorSequence.coverType = null
                                }
                            }

                            "OrderedColors" -> {
                                val readOrderedColorsResult = colorListAdapter.read(jsonReader)
                                readCoverColorSequence.orderedColors = readOrderedColorsResult
                            }
                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else {
                    // Reached for a top-level value that is neither null nor an object, such as a
                    // string or array; nextNull accepts only a JSON null, so such input ends in an
                    // exception rather than a null result.
                    jsonReader.nextNull()
                }
            } else {
                jsonReader.nextNull()
            }

            // Null here only when the input was a JSON null; an object always yields an instance,
            // even an empty one.
            return readCoverColorSequence
        }
    }

}
