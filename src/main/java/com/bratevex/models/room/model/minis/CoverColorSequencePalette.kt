/*
 * Describes a named palette entry keyed to a book creation model type, book size and cover type,
 * without a color list of its own, persisted by Room and carried as a Parcelable and as JSON. The
 * Parcel constructor has to mirror writeToParcel value for value, and CREATOR is what Android
 * calls to rebuild it. JSON goes through the nested GsonTypeAdapter, which emits and accepts the
 * SerializedName keys explicitly because Gson reflection does not see transient fields. Enum
 * values are stored as their constant names in both formats.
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
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Room maps this class to the covercolorsequencepalette table; id is the primary key without
 * autoGenerate, so its value comes from the caller.
 */
@Entity(tableName = "covercolorsequencepalette")
class CoverColorSequencePalette(): Parcelable {


    /**
     * The transient backing field keeps Gson reflection away from this property; the "ID" key is
     * written and read by GsonTypeAdapter directly.
     */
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
     * Every read has to match the corresponding write in writeToParcel in position and type; id
     * appears twice in the stream, as a long and then as a Serializable, and the later read is the
     * one that stays.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        id = parcel.readSerializable() as Long
        name = parcel.readString()
        // Each enum comes back from its constant name, with a null string restoring null; a name
        // that no longer matches a constant makes valueOf throw IllegalArgumentException.
        bookCreationModelType = parcel.readString()?.let { BookCreationModelType.valueOf(it) }
        bookSize = parcel.readString()?.let { BookSize.valueOf(it) }
        coverType = parcel.readString()?.let { CoverType.valueOf(it) }
    }


    /**
     * Sets the Parcel layout: id as a long, id again as a Serializable, name, then the three enum
     * names, where a null field becomes a null string that the constructor maps back to null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(bookCreationModelType?.name)
        parcel.writeString(bookSize?.name)
        parcel.writeString(coverType?.name)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverColorSequencePalette> = object : Parcelable.Creator<CoverColorSequencePalette> {
            override fun createFromParcel(parcel: Parcel): CoverColorSequencePalette {
                return CoverColorSequencePalette(parcel)
            }

            override fun newArray(size: Int): Array<CoverColorSequencePalette?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Looks up the delegate adapters once when constructed and reuses them for every read and
     * write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverColorSequencePalette>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> =
            gson.getAdapter(BookCreationModelType::class.java)
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(BookSize::class.java)
        private val coverTypeAdapter: TypeAdapter<CoverType> = gson.getAdapter(CoverType::class.java)


        /**
         * ID is written unconditionally while the other keys appear only when non-null; an
         * instance with id 0, name "A" and no enums becomes {"ID":0,"Name":"A"}.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, coverColorSequencePalette: CoverColorSequencePalette) {

            jsonWriter.beginObject()

            // ID
            val idGetResult = coverColorSequencePalette.id
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, idGetResult)


            // Name
            val nameGetResult = coverColorSequencePalette.name
            if (nameGetResult != null) {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, nameGetResult)
            }


            // bookCreationModelType
            val bookCreationModelTypeResult = coverColorSequencePalette.bookCreationModelType
            if (bookCreationModelTypeResult != null) {
                jsonWriter.name("BookCreationModelType")
                bookCreationModelTypeAdapter.write(jsonWriter, bookCreationModelTypeResult)
            }


            // bookSize
            val mapResult = coverColorSequencePalette.bookSize
            if (mapResult != null) {
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, mapResult)
            }


            // coverType
            val coverTypeResult = coverColorSequencePalette.coverType
            if (coverTypeResult != null) {
                jsonWriter.name("CoverType")
                coverTypeAdapter.write(jsonWriter, coverTypeResult)
            }


            jsonWriter.endObject()
        }

        /**
         * Yields null for a JSON null and otherwise a fresh instance, with any key absent from the
         * object leaving its field at the default.
         */
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CoverColorSequencePalette? {

            var readCoverColorSequencePalette: CoverColorSequencePalette? = null

            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {

                    readCoverColorSequencePalette = CoverColorSequencePalette()

                    jsonReader.beginObject()

                    while (jsonReader.hasNext()) {
                        val fieldName = jsonReader.nextName()
                        // A null value is skipped instead of assigned, so an explicit "ID":null
                        // leaves id at 0 and a null enum leaves the field null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }

                        // Unrecognised keys are skipped with their whole value; for example an
                        // "OrderedColors" key from a CoverColorSequence payload is dropped here.
                        when (fieldName) {
                            "ID" -> readCoverColorSequencePalette.id = longAdapter.read(jsonReader)

                            "Name" -> readCoverColorSequencePalette.name = stringAdapter.read(jsonReader)

                            "BookCreationModelType" -> {
                                val readBookCreationModelTypeResult = bookCreationModelTypeAdapter.read(jsonReader)
                                // Gson's built-in enum adapter gives null for an unrecognised
                                // name, so such input clears the field rather than failing.
                                if (readBookCreationModelTypeResult != null) {
                                    readCoverColorSequencePalette.bookCreationModelType = readBookCreationModelTypeResult
                                } else {
                                    readCoverColorSequencePalette.bookCreationModelType = null
                                }
                            }

                            "BookSize" -> {
                                val readBookSizeResult = bookSizeAdapter.read(jsonReader)
                                if (readBookSizeResult != null) {
                                    readCoverColorSequencePalette.bookSize = readBookSizeResult
                                } else {
                                    readCoverColorSequencePalette.bookSize = null
                                }
                            }

                            "CoverType" -> {
                                val readCoverTypeResult = coverTypeAdapter.read(jsonReader)
                                if (readCoverTypeResult != null) {
                                    readCoverColorSequencePalette.coverType = readCoverTypeResult
                                } else {
                                    readCoverColorSequencePalette.coverType = null
                                }
                            }
                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else {
                    // A top-level string, number or array lands here, and nextNull accepts only a
                    // JSON null, so that input raises an exception instead of returning null.
                    jsonReader.nextNull()
                }
            } else {
                jsonReader.nextNull()
            }

            return readCoverColorSequencePalette
        }
    }

}
