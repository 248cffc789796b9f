/*
 * Models a template category that is stored as a Room row in the templatecategory table, passed
 * between Android components as a Parcelable, and converted to and from JSON by the nested
 * GsonTypeAdapter. The parcel constructor and writeToParcel must keep the same field order. The
 * adapter's read and write use the keys given in the @SerializedName values. The Data object is
 * not written to the parcel, and equality compares the id together with that object's preview
 * image URL.
 */
package com.bratevex.models.room.model.cards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.AttributeType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "templatecategory")
class TemplateCategory() : Parcelable {
    @Transient
    @PrimaryKey @ColumnInfo
    @SerializedName("ID") var id: Int = 0
    @Transient
    @ColumnInfo
    @SerializedName("Name") var name: String? = null
    @Transient
    @ColumnInfo
    @SerializedName("Data") var data: TemplateCategoryData? = null
    @Transient
    @ColumnInfo
    @SerializedName("AttributeType") var categoryType: AttributeType? = null
    @Transient
    @ColumnInfo(name = "sort_id")
    @SerializedName("SortOrder") var sortOrder: Int? = null
    @Transient
    @ColumnInfo
    @SerializedName("Active") var active: Boolean = false

    // data is not part of the parcel
    constructor(parcel: Parcel) : this() {
        // Reads in exactly the order writeToParcel writes: id, name, category type name, sort
        // order, then the active flag. Changing one side alone shifts every later field.
        id = parcel.readInt()
        name = parcel.readString()
        // A null string leaves categoryType null, while a name that is not among the AttributeType
        // constants makes valueOf throw IllegalArgumentException.
        parcel.readString()?.let { categoryType = AttributeType.valueOf(it) }
        // writeSerializable also stores null, so a null sortOrder comes back as null rather than
        // 0.
        sortOrder = parcel.readSerializable() as Int?
        active = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(categoryType?.name)
        parcel.writeSerializable(sortOrder)
        // The boolean is stored as 1 or 0 and read back by comparing with 1.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Two categories with the same id are equal only when their preview image URLs also match,
        // and two missing Data objects count as matching. Because the parcel drops data, a
        // parceled copy of a category whose URL is set does not equal the original.
        return if (other is TemplateCategory) {
            (other.id == this.id && other.data?.previewImageUrl == data?.previewImageUrl)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashing on id alone stays consistent with equals, because equal objects always share an
        // id.
        return id.hashCode()
    }


    override fun toString(): String {
        // Gives the name for display, or an empty string when it is null.
        return name ?: ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCategory> = object : Parcelable.Creator<TemplateCategory> {
            override fun createFromParcel(parcel: Parcel): TemplateCategory {
                return TemplateCategory(parcel)
            }

            override fun newArray(size: Int): Array<TemplateCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each JSON value is delegated to the adapter Gson provides for its type. Only the six listed
     * keys are mapped to fields.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TemplateCategory>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val templateCategoryDataAdapter: TypeAdapter<TemplateCategoryData?> = gson.getAdapter(
            TemplateCategoryData::class.java)
        private val attributeTypeAdapter: TypeAdapter<AttributeType?> = gson.getAdapter(
            AttributeType::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): TemplateCategory? {
            // nextNull() fails on anything that is neither null nor an object
            if (jsonReader
                    .peek() != JsonToken.BEGIN_OBJECT
            ) {
                jsonReader.nextNull()
                return null
            }
            val imageAttributes: TemplateCategory = TemplateCategory()
            jsonReader.beginObject()
            while (jsonReader
                    .hasNext()
            ) {
                val _name: String = jsonReader.nextName()
                // A JSON null is consumed and skipped, so the field keeps its default; for example
                // {"ID":null} yields id 0 and active false.
                if (jsonReader
                        .peek() == JsonToken.NULL
                ) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys may arrive in any order, a repeated key overwrites the earlier value, and
                // the values of unknown keys are skipped.
                when (_name) {
                    "Data" -> {
                        imageAttributes.data = templateCategoryDataAdapter.read(jsonReader)
                    }
                    "Name" -> {
                        imageAttributes.name = stringAdapter.read(jsonReader)
                    }
                    "ID" -> {
                        imageAttributes.id = intAdapter.read(jsonReader)
                    }
                    "AttributeType" -> {
                        imageAttributes.categoryType = attributeTypeAdapter.read(jsonReader)
                    }
                    "Active" -> {
                        imageAttributes.active = booleanAdapter.read(jsonReader)
                    }
                    "SortOrder" -> {
                        imageAttributes.sortOrder = intAdapter.read(jsonReader)
                    }
                    else -> {
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return imageAttributes
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, templateCategory: TemplateCategory) {
            // ID and Active are always written, while the nullable fields are omitted when null,
            // so reading the output back leaves those fields null just as the defaults do.
            jsonWriter.beginObject()
            jsonWriter.name("ID")
            intAdapter.write(jsonWriter, templateCategory.id)
            val name = templateCategory.name
            if (name != null) {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, name)
            }
            val data: TemplateCategoryData? = templateCategory.data
            if (data != null) {
                jsonWriter.name("Data")
                templateCategoryDataAdapter.write(jsonWriter, data)
            }

            val categoryType: AttributeType? = templateCategory.categoryType
            if (categoryType != null) {
                jsonWriter.name("AttributeType")
                attributeTypeAdapter.write(jsonWriter, categoryType)
            }

            val sortOrder: Int? = templateCategory.sortOrder
            if (sortOrder != null) {
                jsonWriter.name("SortOrder")
                intAdapter.write(jsonWriter, sortOrder)
            }
            jsonWriter.name("Active")
            booleanAdapter.write(jsonWriter, templateCategory.active)
            jsonWriter.endObject()
        }
    }
}
