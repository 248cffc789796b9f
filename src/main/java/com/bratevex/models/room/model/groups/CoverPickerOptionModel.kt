/*
 * Describes one cover picker choice as a tree node: display and filter text, a preview string key,
 * an enum option, an optional bundle id and surcharge, and a nested list of child choices.
 * Instances travel through Parcels via writeToParcel, the Parcel constructor and CREATOR. They
 * travel through JSON via the nested GsonTypeAdapter, since every field is marked transient and
 * Gson's default reflective handling skips transient fields. Children recurse in both paths: the
 * Parcel side rebuilds them with the same CREATOR, and the JSON side hands them to a list adapter
 * obtained from Gson.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.CoverPickerOption
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoverPickerOptionModel() : Parcelable {
    @SerializedName("DisplayText")
    @Transient
    var displayText: String? = null
    @SerializedName("CoverPickerOption")
    @Transient
    var coverPickerOption: CoverPickerOption? = null
    /**
     * In JSON this property uses the key CustomCoverFilterText, not a name matching the property.
     */
    @SerializedName("CustomCoverFilterText")
    @Transient
    var filterText: String? = null
    @SerializedName("PreviewAppStringKey")
    @Transient
    var previewAppStringKey: String? = null
    @SerializedName("Children")
    @Transient
    var children: List<CoverPickerOptionModel>? = null
    @SerializedName("CoverBundleId")
    @Transient
    var coverBundleId: Long? = null
    @SerializedName("Surcharge")
    @Transient
    var surcharge: Double? = null

    /**
     * Reads values back in exactly the order writeToParcel wrote them; a change to one side must
     * be made to the other, or every later value shifts.
     */
    constructor(parcel: Parcel) : this() {
        displayText = parcel.readString()
        // The enum travels as its name. A null string gives a null option, and valueOf throws
        // IllegalArgumentException for a name the enum lacks.
        coverPickerOption = parcel.readString()?.let { CoverPickerOption.valueOf(it) }
        filterText = parcel.readString()
        previewAppStringKey = parcel.readString()
        // Each child is built through CREATOR and so through this same constructor, recursing down
        // the tree; a null list written by writeTypedList comes back as null.
        children = parcel.createTypedArrayList(CREATOR)
        // coverBundleId and surcharge are each read twice, mirroring writeToParcel
        coverBundleId = parcel.readSerializable() as Long?
        coverBundleId = parcel.readSerializable() as Long?
        surcharge = parcel.readSerializable() as Double?
        surcharge = parcel.readSerializable() as Double?
    }

    /**
     * The boxed Long and Double go through writeSerializable so that a null value survives the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(coverPickerOption?.name)
        parcel.writeString(filterText)
        parcel.writeString(previewAppStringKey)
        parcel.writeTypedList(children)
        parcel.writeSerializable(coverBundleId)
        parcel.writeSerializable(coverBundleId)
        parcel.writeSerializable(surcharge)
        parcel.writeSerializable(surcharge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoverPickerOptionModel> = object : Parcelable.Creator<CoverPickerOptionModel> {
            override fun createFromParcel(parcel: Parcel): CoverPickerOptionModel {
                return CoverPickerOptionModel(parcel)
            }

            override fun newArray(size: Int): Array<CoverPickerOptionModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<CoverPickerOptionModel>() {
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val coverPickerOptionAdapter = gson.getAdapter(CoverPickerOption::class.java)
        private val coverPickerOptionModelListAdapter = gson.getAdapter(object : TypeToken<List<CoverPickerOptionModel>>() {})
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val doubleAdapter = gson.getAdapter(Double::class.java)

        /**
         * A JSON null yields a null model, and nextNull throws on any other non-object token.
         * Missing, unknown or null-valued keys leave the field null, so
         * {"DisplayText":"A","Surcharge":null,"x":1} gives displayText "A" with every other field
         * null.
         */
        override fun read(reader: JsonReader): CoverPickerOptionModel? {
            if (reader.peek() !== JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val obj = CoverPickerOptionModel()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "DisplayText" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.displayText = stringAdapter.read(reader)
                    }
                    "CoverPickerOption" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.coverPickerOption = coverPickerOptionAdapter.read(reader)
                    }
                    "CustomCoverFilterText" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.filterText = stringAdapter.read(reader)
                    }
                    "PreviewAppStringKey" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.previewAppStringKey = stringAdapter.read(reader)
                    }
                    "Children" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        // The list adapter handles each element with whatever adapter Gson
                        // resolves for CoverPickerOptionModel.
                        obj.children = coverPickerOptionModelListAdapter.read(reader)
                    }
                    "CoverBundleId" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.coverBundleId = longAdapter.read(reader)
                    }
                    "Surcharge" -> if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                    } else {
                        obj.surcharge = doubleAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return obj
        }

        /**
         * Omits each null field instead of writing a JSON null, so the example above writes back
         * as {"DisplayText":"A"}, and reading that again gives the same field values.
         */
        override fun write(writer: JsonWriter, obj: CoverPickerOptionModel) {
            writer.beginObject()
            obj.displayText?.let { displayText ->
                writer.name("DisplayText")
                stringAdapter.write(writer, displayText)
            }
            obj.coverPickerOption?.let { pickerOption ->
                writer.name("CoverPickerOption")
                coverPickerOptionAdapter.write(writer, pickerOption)
            }
            obj.filterText?.let { filterText ->
                writer.name("CustomCoverFilterText")
                stringAdapter.write(writer, filterText)
            }
            obj.previewAppStringKey?.let { key ->
                writer.name("PreviewAppStringKey")
                stringAdapter.write(writer, key)
            }
            obj.children?.let { children ->
                writer.name("Children")
                coverPickerOptionModelListAdapter.write(writer, children)
            }
            obj.coverBundleId?.let { coverBundleId ->
                writer.name("CoverBundleId")
                longAdapter.write(writer, coverBundleId)
            }
            obj.surcharge?.let { surcharge ->
                writer.name("Surcharge")
                doubleAdapter.write(writer, surcharge)
            }
            writer.endObject()
        }

    }
}
