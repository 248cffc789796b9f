/*
 * Describes a cover template with an id, name, description, default flag and a nested attributes
 * object, and moves it across Android Parcels and JSON. The scalar fields go into the Parcel
 * directly, while the attributes object is turned into a JSON string with the Gson held in the
 * companion, which is built from ModelAdapterFactory, and parsed back on the receiving side. The
 * nested GsonTypeAdapter handles the JSON form by key name, since every field is transient and
 * hidden from Gson reflection.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.ModelAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * This class represents a cover template
 */
class CoverTemplate() : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverTemplate> = object : Parcelable.Creator<CoverTemplate> {
            override fun createFromParcel(source: Parcel): CoverTemplate {
                return CoverTemplate(source)
            }

            override fun newArray(size: Int): Array<CoverTemplate?> = arrayOfNulls(size)
        }

        // The attributes are no Parcelable: they travel as their JSON, through their own adapter.
        private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()
    }

    /** The cover template id */
    @Transient
    @SerializedName("Id")
    var id: Long = 0L

    @Transient
    @SerializedName("Name")
    var name: String? = null

    @Transient
    @SerializedName("Description")
    var description: String? = null

    /**
     * Defaults to false, which is also what read leaves when IsDefault is absent or null.
     */
    @Transient
    @SerializedName("IsDefault")
    var isDefault: Boolean = false

    /**
     * Stays null unless the JSON has a non-null Attributes object or the Parcel carries a JSON
     * string for it.
     */
    @Transient
    @SerializedName("Attributes")
    var attributes: CoverTemplateAttributes? = null

    /**
     * Reads in the same order writeToParcel writes: id, name, description, isDefault, attributes.
     * Both sides must change together.
     */
    constructor(source: Parcel) : this() {
        id = source.readLong()
        name = source.readString()
        description = source.readString()
        isDefault = source.readInt() == 1
        // A null string, written when attributes was null, leaves attributes null without calling
        // Gson; otherwise the string is parsed with the same companion Gson that writeToParcel
        // used, so both sides agree on the format.
        attributes = source.readString()?.let { gson.fromJson(it, CoverTemplateAttributes::class.java) }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(if (isDefault) 1 else 0)
        // The class token is passed explicitly so that toJson here and fromJson in the constructor
        // both resolve the adapter for the same declared type.
        dest.writeString(attributes?.let { gson.toJson(it, CoverTemplateAttributes::class.java) })
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverTemplate>() {

        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        /**
         * Nested Attributes objects are delegated to the adapter that the supplied Gson resolves
         * for CoverTemplateAttributes, which need not be the companion's instance.
         */
        private val coverTemplateAttributesAdapter = gson.getAdapter(CoverTemplateAttributes::class.java)

        override fun read(reader: JsonReader): CoverTemplate? {
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            if (reader.peek() != JsonToken.BEGIN_OBJECT) { reader.nextNull(); return null }
            val model = CoverTemplate()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                // Null values and unknown keys are skipped. For {"Id":3,"Name":null,"Extra":true},
                // id becomes 3, name stays null and isDefault stays false.
                if (reader.peek() == JsonToken.NULL) { reader.skipValue(); continue }
                when (key) {
                    "Id" -> model.id = longAdapter.read(reader)
                    "Name" -> model.name = stringAdapter.read(reader)
                    "Description" -> model.description = stringAdapter.read(reader)
                    "IsDefault" -> model.isDefault = booleanAdapter.read(reader)
                    "Attributes" -> model.attributes = coverTemplateAttributesAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return model
        }

        override fun write(writer: JsonWriter, model: CoverTemplate) {
            writer.beginObject()
            // Id and IsDefault are always emitted; Name, Description and Attributes appear only
            // when non-null.
            writer.name("Id")
            longAdapter.write(writer, model.id)
            model.name?.let { writer.name("Name"); stringAdapter.write(writer, it); }
            model.description?.let { writer.name("Description"); stringAdapter.write(writer, it); }
            writer.name("IsDefault")
            booleanAdapter.write(writer, model.isDefault)
            model.attributes?.let { writer.name("Attributes"); coverTemplateAttributesAdapter.write(writer, it); }
            writer.endObject()
        }
    }

}
