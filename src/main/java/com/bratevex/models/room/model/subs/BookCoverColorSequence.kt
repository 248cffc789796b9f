/*
 * Models one cover color sequence (palette, name, book model type, size, cover type, ordered
 * colors and preview images) as a Room entity that can also be passed between Android components
 * as a Parcelable and read from or written to JSON by a hand-written Gson adapter. The parcel
 * constructor and writeToParcel must handle the fields in the same order. GsonTypeAdapter maps
 * each JSON key to one property and leaves the defaults in place for keys that are absent or null.
 * Equality uses id, selection and preview image, while hashing uses id alone.
 */
package com.bratevex.models.room.model.subs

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

/**
 * Stored in the bookcovercolorsequence table with id as primary key. The empty primary constructor
 * gives the parcel constructor and GsonTypeAdapter an instance holding the defaults below, which
 * they then overwrite.
 */
@Entity(tableName = "bookcovercolorsequence")
class BookCoverColorSequence() : Parcelable {
    /** Columns that BookCoverColorSequenceDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var coverColorSequenceCategoryId: Long = 0


    /**
     * The SerializedName keys match the literal keys GsonTypeAdapter reads and writes, and id also
     * serves as the only input to hashCode.
     */
    @SerializedName("ID")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    @Transient
    @ColumnInfo
    var categoryId: Long = 0

    @SerializedName("PaletteName")
    @Transient
    @ColumnInfo
    var paletteName: String? = null

    @SerializedName("Name")
    @Transient
    @ColumnInfo
    var name: String? = null

    /**
     * The parcel and JSON readers fall back to these same defaults (NONE, SIZE_5X5, SOFT) when no
     * usable value is present.
     */
    @SerializedName("BookCreationModelType")
    @Transient
    @ColumnInfo
    var bookCreationModelType: BookCreationModelType = BookCreationModelType.NONE

    @SerializedName("BookSize")
    @Transient
    @ColumnInfo
    var bookSize: BookSize = BookSize.SIZE_5X5

    @SerializedName("CoverType")
    @Transient
    @ColumnInfo
    var coverType: CoverType = CoverType.SOFT

    /**
     * Neither this nor individualPreviewImages is written to the parcel, so a copy rebuilt from a
     * Parcel has both null.
     */
    @SerializedName("OrderedColors")
    @Transient
    @ColumnInfo
    var orderedColors: List<Color>? = null

    @SerializedName("PreviewImage")
    @Transient
    @ColumnInfo
    var previewImageUrl: String? = null

    @SerializedName("IndividualCoverPreviewImages")
    @Transient
    @ColumnInfo
    var individualPreviewImages: List<String>? = null

    @SerializedName("ColorPreviewValues")
    @Transient
    @ColumnInfo
    var coverPreviewValue: CoverPreviewValue? = null

    /**
     * Has no SerializedName; in JSON it uses the key isSelected. It also takes part in equals.
     */
    @Transient
    @ColumnInfo
    var isSelected: Boolean = false

    /**
     * Reads values in exactly the order writeToParcel writes them, and a change on one side shifts
     * every later read. Enums come back through valueOf, which throws IllegalArgumentException for
     * a name matching no constant, and a null string gives the default.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        categoryId = parcel.readLong()
        paletteName = parcel.readString()
        name = parcel.readString()
        bookCreationModelType = parcel.readString()?.let { BookCreationModelType.valueOf(it) } ?: BookCreationModelType.NONE
        bookSize = parcel.readString()?.let { BookSize.valueOf(it) } ?: BookSize.SIZE_5X5
        coverType = parcel.readString()?.let { CoverType.valueOf(it) } ?: CoverType.SOFT
        previewImageUrl = parcel.readString()
        coverPreviewValue = parcel.readParcelable(CoverPreviewValue::class.java.classLoader)
        // The boolean is stored as 1 for true and 0 for false, and any other int reads as false.
        isSelected = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(categoryId)
        parcel.writeString(paletteName)
        parcel.writeString(name)
        // Enums are written by constant name, so SIZE_5X5 is stored as the string "SIZE_5X5" and
        // valueOf turns it back into the same constant.
        parcel.writeString(bookCreationModelType.name)
        parcel.writeString(bookSize.name)
        parcel.writeString(coverType.name)
        parcel.writeString(previewImageUrl)
        // A null coverPreviewValue is written as null and read back as null.
        parcel.writeParcelable(coverPreviewValue, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With id 7 on both sides, a selected and an unselected sequence are unequal but share a hash.
     * This stays consistent because equal objects always have the same id.
     */
    override fun equals(other: Any?): Boolean {
        return other is BookCoverColorSequence && other.id == id && other.isSelected == isSelected && other.previewImageUrl == previewImageUrl
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookCoverColorSequence> = object : Parcelable.Creator<BookCoverColorSequence> {
            override fun createFromParcel(parcel: Parcel): BookCoverColorSequence {
                return BookCoverColorSequence(parcel)
            }

            override fun newArray(size: Int): Array<BookCoverColorSequence?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each sub-adapter is fetched once from the given Gson when this adapter is built and is
     * reused for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BookCoverColorSequence>() {
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val bookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType::class.java)
        private val bookSizeAdapter = gson.getAdapter(BookSize::class.java)
        private val coverTypeAdapter = gson.getAdapter(CoverType::class.java)
        private val colorListAdapter = gson.getAdapter(object : TypeToken<List<Color>>() {})
        private val stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val coverPreviewValueAdapter = gson.getAdapter(CoverPreviewValue::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)

        override fun read(jsonReader: JsonReader): BookCoverColorSequence? {
            // A JSON null is consumed and yields null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val result = BookCoverColorSequence()
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A key with a null value is skipped, so the property keeps its default; for
                // example, "BookSize": null leaves SIZE_5X5.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Keys are matched exactly and case-sensitively, most in PascalCase but categoryId
                // and isSelected in camelCase, and unknown keys are skipped. Gson's enum adapters
                // return null for a name they do not know, and the elvis operators turn that null
                // into NONE, SIZE_5X5 or SOFT.
                when (name) {
                    "ID" -> result.id = longAdapter.read(jsonReader)
                    "categoryId" -> result.categoryId = longAdapter.read(jsonReader)
                    "PaletteName" -> result.paletteName = stringAdapter.read(jsonReader)
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    "BookCreationModelType" -> result.bookCreationModelType = bookCreationModelTypeAdapter.read(jsonReader) ?: BookCreationModelType.NONE
                    "BookSize" -> result.bookSize = bookSizeAdapter.read(jsonReader) ?: BookSize.SIZE_5X5
                    "CoverType" -> result.coverType = coverTypeAdapter.read(jsonReader) ?: CoverType.SOFT
                    "OrderedColors" -> result.orderedColors = colorListAdapter.read(jsonReader)
                    "PreviewImage" -> result.previewImageUrl = stringAdapter.read(jsonReader)
                    "IndividualCoverPreviewImages" -> result.individualPreviewImages = stringListAdapter.read(jsonReader)
                    "ColorPreviewValues" -> result.coverPreviewValue = coverPreviewValueAdapter.read(jsonReader)
                    "isSelected" -> result.isSelected = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }

            // Consumes the closing brace so the caller's reader ends up positioned after this
            // object.
            jsonReader.endObject()
            return result
        }

        /**
         * ID, categoryId, the three enums and isSelected are always written. The nullable
         * properties are left out when null, and read treats a missing key the same as an explicit
         * null.
         */
        override fun write(jsonWriter: JsonWriter, bookCoverColorSequence: BookCoverColorSequence) {
            jsonWriter.beginObject()

            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, bookCoverColorSequence.id)

            jsonWriter.name("categoryId")
            longAdapter.write(jsonWriter, bookCoverColorSequence.categoryId)

            bookCoverColorSequence.paletteName?.let {
                jsonWriter.name("PaletteName")
                stringAdapter.write(jsonWriter, it)
            }

            bookCoverColorSequence.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }

            jsonWriter.name("BookCreationModelType")
            bookCreationModelTypeAdapter.write(jsonWriter, bookCoverColorSequence.bookCreationModelType)

            jsonWriter.name("BookSize")
            bookSizeAdapter.write(jsonWriter, bookCoverColorSequence.bookSize)

            jsonWriter.name("CoverType")
            coverTypeAdapter.write(jsonWriter, bookCoverColorSequence.coverType)

            bookCoverColorSequence.orderedColors?.let {
                jsonWriter.name("OrderedColors")
                colorListAdapter.write(jsonWriter, it)
            }

            bookCoverColorSequence.previewImageUrl?.let {
                jsonWriter.name("PreviewImage")
                stringAdapter.write(jsonWriter, it)
            }

            bookCoverColorSequence.individualPreviewImages?.let {
                jsonWriter.name("IndividualCoverPreviewImages")
                stringListAdapter.write(jsonWriter, it)
            }

            bookCoverColorSequence.coverPreviewValue?.let {
                jsonWriter.name("ColorPreviewValues")
                coverPreviewValueAdapter.write(jsonWriter, it)
            }

            jsonWriter.name("isSelected")
            booleanAdapter.write(jsonWriter, bookCoverColorSequence.isSelected)

            jsonWriter.endObject()
        }
    }
}
