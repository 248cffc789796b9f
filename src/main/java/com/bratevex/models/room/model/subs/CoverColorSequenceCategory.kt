/*
 * Defines a cover colour-sequence category that is stored as a Room table row, passed between
 * Android components as a Parcelable, and read from or written to JSON by a hand-written Gson
 * adapter. All three forms map the same properties except sortId: Room persists it, but the parcel
 * and the JSON both leave it out. The properties are marked transient so Gson's reflective
 * serialization ignores them, and @ColumnInfo keeps Room storing them as columns. Equality uses
 * the id, the selection flag and the preview image, and the hash uses only the id.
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
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "covercolorsequencecategory")
class CoverColorSequenceCategory() : Parcelable {
    /** Columns that CoverColorSequenceCategoryDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var sortId: Int = 0


    /**
     * ID is the primary key, so inserting a row whose id is already in the table collides with the
     * existing row; the DAO's conflict strategy decides what happens then.
     */
    @SerializedName("ID")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    @SerializedName("Name")
    @Transient
    @ColumnInfo
    var name: String? = null

    @SerializedName("DisplayName")
    @Transient
    @ColumnInfo
    var displayName: String? = null

    @SerializedName("PreviewImage")
    @Transient
    @ColumnInfo
    var previewImageUrl: String? = null

    /**
     * Nullable: a missing or null SortOrder leaves it null rather than 0, and writeSerializable
     * keeps that null through the parcel.
     */
    @SerializedName("SortOrder")
    @Transient
    @ColumnInfo
    var sortOrder: Int? = null

    @SerializedName("ShowColorPreviews")
    @Transient
    @ColumnInfo
    var showColorPreviews = false

    @SerializedName("BookCreationModelType")
    @Transient
    @ColumnInfo
    var bookCreationModelType: BookCreationModelType? = null

    @SerializedName("BookSize")
    @Transient
    @ColumnInfo
    var bookSize: BookSize? = null

    @SerializedName("CoverType")
    @Transient
    @ColumnInfo
    var coverType: CoverType? = null

    @SerializedName("ColorPreviewValues")
    @Transient
    @ColumnInfo
    var coverPreviewValues: List<CoverPreviewValue>? = null

    @Transient
    @ColumnInfo
    var  isSelected: Boolean = false

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a property in one place and not the other shifts every later read onto the wrong value.
     * sortId is not in the parcel, so it comes back as 0.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        displayName = parcel.readString()
        previewImageUrl = parcel.readString()
        sortOrder = parcel.readSerializable() as Int?
        showColorPreviews = parcel.readInt() == 1
        // Enums travel as their constant names. A null name skips valueOf and leaves the property
        // null, while a name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        bookCreationModelType = parcel.readString()?.let { BookCreationModelType.valueOf(it) }
        bookSize = parcel.readString()?.let { BookSize.valueOf(it) }
        coverType = parcel.readString()?.let { CoverType.valueOf(it) }
        // A list that writeTypedList wrote as null is read back as null here, so null and empty
        // stay distinct.
        coverPreviewValues = parcel.createTypedArrayList(CoverPreviewValue.CREATOR)
        isSelected = parcel.readInt() == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(displayName)
        dest.writeString(previewImageUrl)
        dest.writeSerializable(sortOrder)
        dest.writeInt(if (showColorPreviews) 1 else 0)
        dest.writeString(bookCreationModelType?.name)
        dest.writeString(bookSize?.name)
        dest.writeString(coverType?.name)
        dest.writeTypedList(coverPreviewValues)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Objects with the same id but a different isSelected or previewImageUrl are unequal, and
     * name, sortOrder and the other properties are ignored; for example, id 5 selected and id 5
     * unselected compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CoverColorSequenceCategory)
            other.id == this.id && other.isSelected == this.isSelected &&  other.previewImageUrl == this.previewImageUrl
        else false
    }

    /**
     * Hashes only the id, which stays consistent with equals because equal objects always share an
     * id.
     */
    override fun hashCode() = id.hashCode()

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android framework looks
        // for it when rebuilding the object from a parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<CoverColorSequenceCategory> = object : Parcelable.Creator<CoverColorSequenceCategory> {
            override fun createFromParcel(parcel: Parcel): CoverColorSequenceCategory {
                return CoverColorSequenceCategory(parcel)
            }

            override fun newArray(size: Int): Array<CoverColorSequenceCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Maps the capitalised server keys, plus the lower-case "isSelected", to the properties.
     * Because read and write use the same key names, a written category reads back unchanged
     * except for sortId, which neither method touches.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverColorSequenceCategory>() {

        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> = gson.getAdapter(
            BookCreationModelType::class.java)
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(BookSize::class.java)
        private val coverTypeAdapter: TypeAdapter<CoverType> = gson.getAdapter(CoverType::class.java)
        private val coverPreviewValueListAdapter: TypeAdapter<List<CoverPreviewValue>> = gson.getAdapter(
            object :
                TypeToken<List<CoverPreviewValue>>() {})

        @Suppress("DEPRECATED_IDENTITY_EQUALS")
        override fun read(jsonReader: JsonReader): CoverColorSequenceCategory? {
            // A JSON null is consumed and yields null; any other non-object value is skipped whole
            // and also yields null.
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue()
                return null
            }

            val result = CoverColorSequenceCategory()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val fieldName = jsonReader.nextName()
                // A null value leaves the property at its default, so {"ID": null} keeps id at 0
                // and {"ShowColorPreviews": null} keeps it false.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched case-sensitively, so "id" instead of "ID" falls to the else
                // branch and is skipped.
                when (fieldName) {
                    "ID" -> result.id = longAdapter.read(jsonReader)
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    "DisplayName" -> result.displayName = stringAdapter.read(jsonReader)
                    "PreviewImage" -> result.previewImageUrl = stringAdapter.read(jsonReader)
                    "SortOrder" -> result.sortOrder = intAdapter.read(jsonReader)
                    "ShowColorPreviews" -> result.showColorPreviews = booleanAdapter.read(jsonReader)
                    "BookCreationModelType" -> result.bookCreationModelType = bookCreationModelTypeAdapter.read(
                        jsonReader)
                    "BookSize" -> result.bookSize = bookSizeAdapter.read(jsonReader)
                    "CoverType" -> result.coverType = coverTypeAdapter.read(jsonReader)
                    "ColorPreviewValues" -> result.coverPreviewValues = coverPreviewValueListAdapter.read(
                        jsonReader)
                    "isSelected" -> result.isSelected = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }

        override fun write(jsonWriter: JsonWriter, coverColorSequenceCategory: CoverColorSequenceCategory) {
            jsonWriter.beginObject()
            // ID is always written, even when it is still the default 0.
            val id = coverColorSequenceCategory.id
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, id)
            val name = coverColorSequenceCategory.name
            name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, name)
            }

            val displayName = coverColorSequenceCategory.displayName
            displayName?.let {
                jsonWriter.name("DisplayName")
                stringAdapter.write(jsonWriter, displayName)
            }

            val previewImageUrl = coverColorSequenceCategory.previewImageUrl
            previewImageUrl?.let {
                jsonWriter.name("PreviewImage")
                stringAdapter.write(jsonWriter, previewImageUrl)
            }

            val sortOrder = coverColorSequenceCategory.sortOrder
            sortOrder?.let {
                jsonWriter.name("SortOrder")
                intAdapter.write(jsonWriter, sortOrder)
            }

            // ShowColorPreviews and isSelected are non-null booleans and are always written, while
            // the nullable properties are written only when they hold a value, so none of their
            // keys is emitted with a null value.
            val showColorPreviews = coverColorSequenceCategory.showColorPreviews
            jsonWriter.name("ShowColorPreviews")
            booleanAdapter.write(jsonWriter, showColorPreviews)

            val bookCreationModelType = coverColorSequenceCategory.bookCreationModelType
            bookCreationModelType?.let {
                jsonWriter.name("BookCreationModelType")
                bookCreationModelTypeAdapter.write(jsonWriter, bookCreationModelType)
            }

            val bookSize = coverColorSequenceCategory.bookSize
            bookSize?.let {
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, bookSize)
            }

            val coverType = coverColorSequenceCategory.coverType
            coverType?.let {
                jsonWriter.name("CoverType")
                coverTypeAdapter.write(jsonWriter, coverType)
            }

            val coverPreviewValues = coverColorSequenceCategory.coverPreviewValues
            coverPreviewValues?.let {
                jsonWriter.name("ColorPreviewValues")
                coverPreviewValueListAdapter.write(jsonWriter, coverPreviewValues)
            }

            val isSelected = coverColorSequenceCategory.isSelected
            jsonWriter.name("isSelected")
            booleanAdapter.write(jsonWriter, isSelected)

            jsonWriter.endObject()
        }
    }
}
