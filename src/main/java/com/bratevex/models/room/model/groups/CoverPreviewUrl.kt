/*
 * Holds one cover preview entry (id, names, surcharge, several image URLs and occasion tags) as a
 * Room entity that can also cross Android Parcels and be read from or written to JSON. Every field
 * is marked transient, so Gson's reflective serializer would skip them; the nested GsonTypeAdapter
 * maps each field to its PascalCase JSON key by hand instead. The Parcel constructor and
 * writeToParcel form one pair that must handle the same fields in the same order, while the JSON
 * read and write methods form another pair matched by key name, where order does not matter.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * This class represents a cover preview url
 */
@Entity(tableName = "coverpreviewurl")
class CoverPreviewUrl() : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverPreviewUrl> = object : Parcelable.Creator<CoverPreviewUrl> {
            override fun createFromParcel(source: Parcel): CoverPreviewUrl {
                return CoverPreviewUrl(source)
            }

            override fun newArray(size: Int): Array<CoverPreviewUrl?> = arrayOfNulls(size)
        }
    }

    /**
     * The cover preview url id
     */
    @Transient
    @SerializedName("TemplateId")
    @PrimaryKey @ColumnInfo
    var id: Long = 0L

    /**
     * The cover preview url name
     */
    @Transient
    @SerializedName("TemplateName")
    @ColumnInfo
    var name: String? = null

    /**
     * The cover preview designer
     */
    @Transient
    @SerializedName("CoverGroup")
    @ColumnInfo
    var designer: String? = null

    /**
     * Boolean value indicating default value
     */
    @Transient
    @SerializedName("IsDefault")
    @ColumnInfo
    var isDefault: Boolean = false

    /**
     * The surcharge price - null when no surcharge is set
     */
    @Transient
    @SerializedName("Surcharge")
    @ColumnInfo
    var surcharge: Float? = null

    /**
     * The cover preview url
     */
    @Transient
    @SerializedName("PreviewUrl")
    @ColumnInfo
    var previewUrl: String? = null

    /**
     * The cover skewy url
     */
    @Transient
    @SerializedName("SkewyUrl")
    @ColumnInfo
    var skewyUrl: String? = null

    /**
     * The cover skewy my books url
     */
    @Transient
    @SerializedName("SkewyMyBooksUrl")
    @ColumnInfo
    var skewyMyBooksUrl: String? = null

    /**
     * The occasions associated with the cover preview url
    */
    @Transient
    @SerializedName("Occasions")
    @ColumnInfo
    var occasions : List<String>? = null


    /**
     * Fields are read back in the exact order writeToParcel writes them; Parcel values carry no
     * names, so swapping two reads of the same type would silently put values into the wrong
     * fields, and swapping reads of different types would misread the rest of the stream.
     */
    constructor(source: Parcel) : this() {
        id = source.readLong()
        name = source.readString()
        designer = source.readString()
        isDefault = source.readInt() == 1
        // The surcharge goes through Serializable so that a null Float survives the trip; a plain
        // float write has no way to express null.
        surcharge = source.readSerializable() as Float?
        previewUrl = source.readString()
        skewyUrl = source.readString()
        skewyMyBooksUrl = source.readString()
        // A null list, written by writeStringList as a negative length, comes back as null rather
        // than as an empty list.
        occasions = source.createStringArrayList()
    }

    /**
     * Zero because no file descriptors are written into the Parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(designer)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeSerializable(surcharge)
        dest.writeString(previewUrl)
        dest.writeString(skewyUrl)
        dest.writeString(skewyMyBooksUrl)
        dest.writeStringList(occasions)
    }

    /**
     * The per-type adapters are looked up once from the supplied Gson and reused for every object;
     * the Long, Boolean and Float lookups through ::class.java resolve to the primitive classes,
     * so Gson returns its primitive adapters.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverPreviewUrl>() {

        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val stringListAdapter = gson.getAdapter(object: TypeToken<List<String>>(){})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val floatAdapter = gson.getAdapter(Float::class.java)

        override fun read(reader: JsonReader): CoverPreviewUrl? {
            // A JSON null consumes the token and yields a null object, so the reader stays
            // positioned correctly for the caller.
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            if (reader.peek() != JsonToken.BEGIN_OBJECT) { reader.nextNull(); return null }
            val model = CoverPreviewUrl()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                // A key whose value is null is skipped, so the field keeps its default. For
                // {"TemplateId":7,"Surcharge":null,"Foo":1}, id becomes 7, surcharge stays null,
                // Foo falls to the else branch and is skipped, and isDefault stays false.
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); continue }
                when (key) {
                    "TemplateId" -> model.id = longAdapter.read(reader)
                    "TemplateName" -> model.name = stringAdapter.read(reader)
                    "CoverGroup" -> model.designer = stringAdapter.read(reader)
                    "IsDefault" -> model.isDefault = booleanAdapter.read(reader)
                    "Surcharge" -> model.surcharge = floatAdapter.read(reader)
                    "PreviewUrl" -> model.previewUrl = stringAdapter.read(reader)
                    "SkewyUrl" -> model.skewyUrl = stringAdapter.read(reader)
                    "SkewyMyBooksUrl" -> model.skewyMyBooksUrl = stringAdapter.read(reader)
                    "Occasions" -> model.occasions = stringListAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return model
        }

        /**
         * id and isDefault are always written, while each nullable field is left out when null
         * instead of being written as JSON null; read treats a missing key and a null value alike,
         * so those fields come back as null. Occasions is emitted second, but read matches by key,
         * so the order does not matter.
         */
        override fun write(writer: JsonWriter, model: CoverPreviewUrl) {
            writer.beginObject()
            writer.name("TemplateId")
            longAdapter.write(writer, model.id)
            model.name?.let { writer.name("TemplateName"); stringAdapter.write(writer, it); }
            model.occasions?.let { writer.name("Occasions"); stringListAdapter.write(writer, it); }
            model.designer?.let { writer.name("CoverGroup"); stringAdapter.write(writer, it); }
            writer.name("IsDefault")
            booleanAdapter.write(writer, model.isDefault)
            model.surcharge?.let { writer.name("Surcharge"); floatAdapter.write(writer, it); }
            model.previewUrl?.let { writer.name("PreviewUrl"); stringAdapter.write(writer, it); }
            model.skewyUrl?.let { writer.name("SkewyUrl"); stringAdapter.write(writer, it); }
            model.skewyMyBooksUrl?.let { writer.name("SkewyMyBooksUrl"); stringAdapter.write(writer, it); }
            writer.endObject()
        }
    }

}
