/*
 * Holds a series' volume counts, labels, cover URLs, data sources, two credit-model flags and a
 * free-form JSON properties object, and moves them in two forms: an Android Parcel and JSON
 * through Gson. The Parcel form has no field names and is read back purely by position, so
 * writeToParcel and the Parcel constructor must keep the same field order. Every field is
 * @Transient, and Gson's reflective handling skips transient fields by default. The nested
 * GsonTypeAdapter therefore does the JSON work, mapping each field to the key named in its
 * @SerializedName by hand.
 */
package com.bratevex.models.room.model.groups.home

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.sources.DataSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SeriesDetails() : Parcelable {
    /**
     * Only the JSON adapter carries this field, because writeToParcel never writes it; a copy
     * rebuilt from a Parcel has it null, so isBratevexSeriesFeed on that copy gives false.
     */
    @Transient @SerializedName("Properties") var properties: JsonObject? = null
    @Transient @SerializedName("VolumeCount") var volumeCount: Int? = null
    @Transient @SerializedName("LatestVolumeBookLabel") var latestVolumeBookLabel: String? = null
    @Transient @SerializedName("LatestVolumePageCount") var latestVolumePageCount: Int? = null
    @Transient @SerializedName("PagesPerVolume") var pagesPerVolume: Int? = null
    @Transient @SerializedName("VolumeCoverUrls") var volumeCoverUrls: List<String>? = null
    @Transient @SerializedName("DataSources") var dataSources: List<DataSource>? = null
    /**
     * Both flags default to false, and they keep that value when the JSON omits the key or gives
     * it null.
     */
    @Transient @SerializedName("IsUpgradedToUniversalCreditModel") var isUpgradedToUniversalCreditModel: Boolean = false
    @Transient @SerializedName("IsFrozenRequiresUpgradeToUniversalCreditModel") var isFrozenRequiresUpgradeToUniversalCreditModel: Boolean = false

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * alone misaligns every later read.
     */
    constructor(parcel: Parcel) : this() {
        // Nullable ints travel as Serializable so that null survives the trip; a plain readInt
        // could not tell null from a number.
        volumeCount = parcel.readSerializable() as Int?
        latestVolumeBookLabel = parcel.readString()
        latestVolumePageCount = parcel.readSerializable() as Int?
        pagesPerVolume = parcel.readSerializable() as Int?
        // A negative count means the cover list was null
        val hasList = parcel.readInt()
        // A count of 0 still builds an empty list, so empty and null stay distinct: ["a","b"]
        // arrives as 2, "a", "b" and is rebuilt as a two-item list.
        if (hasList >= 0){
            val array = mutableListOf<String>()
            var x = 0
            while (x < hasList){
                array.add(parcel.readSerializable() as String)
                x++
            }
            volumeCoverUrls = array
        }
        dataSources = parcel.createTypedArrayList(DataSource.CREATOR)
        // A flag comes back true only for exactly 1, matching the 1 or 0 that writeToParcel
        // writes.
        isUpgradedToUniversalCreditModel = parcel.readInt() == 1
        isFrozenRequiresUpgradeToUniversalCreditModel = parcel.readInt() == 1
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(volumeCount)
        parcel.writeString(latestVolumeBookLabel)
        parcel.writeSerializable(latestVolumePageCount)
        parcel.writeSerializable(pagesPerVolume)

        // -1 marks a null list, which keeps it apart from the size 0 written for an empty one.
        if (volumeCoverUrls == null){
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(volumeCoverUrls!!.size)
            volumeCoverUrls!!.forEach { coverUrl ->
                parcel.writeSerializable(coverUrl)
            }
        }

        parcel.writeTypedList(dataSources)
        parcel.writeInt(if(isUpgradedToUniversalCreditModel) 1 else 0)
        parcel.writeInt(if(isFrozenRequiresUpgradeToUniversalCreditModel) 1 else 0)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when properties has a "type" entry equal to "bratevex-series-feed"; a null
     * properties gives false.
     */
    fun isBratevexSeriesFeed(): Boolean {
        if (properties != null && properties!!.has("type")){
            val type = properties!!.get("type")?.asString
            if (type == "bratevex-series-feed"){
                return true
            }
        }
        return false
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesDetails>() {
        private val jsonObjectAdapter = gson.getAdapter(JsonObject::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val stringListAdapter = gson.getAdapter(object :TypeToken<List<String>>() {})
        private val dataSourceListAdapter = gson.getAdapter(object :TypeToken<List<DataSource>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)

        override fun read(reader: JsonReader): SeriesDetails? {
            // A JSON null is consumed so the reader stays in step, and it yields a null
            // SeriesDetails.
            if (reader.peek() == JsonToken.NULL){
                reader.nextNull()
                return null
            }
            if (reader.peek() != JsonToken.BEGIN_OBJECT){
                reader.nextNull()
                return null
            }
            val result = SeriesDetails()
            reader.beginObject()
            while (reader.hasNext()){
                val name = reader.nextName()
                // Members whose value is null are skipped, which leaves the field at its default
                // (null, or false for the flags) and keeps null out of the non-null Boolean
                // fields.
                if (reader.peek() == JsonToken.NULL){
                    reader.skipValue()
                    continue
                }
                // Unknown keys are skipped; if a key appears twice, the later value wins.
                when (name) {
                    "Properties" -> result.properties = jsonObjectAdapter.read(reader)
                    "VolumeCount" -> result.volumeCount = intAdapter.read(reader)
                    "LatestVolumeBookLabel" -> result.latestVolumeBookLabel = stringAdapter.read(reader)
                    "LatestVolumePageCount" -> result.latestVolumePageCount = intAdapter.read(reader)
                    "PagesPerVolume" -> result.pagesPerVolume = intAdapter.read(reader)
                    "VolumeCoverUrls" -> result.volumeCoverUrls = stringListAdapter.read(reader)
                    "DataSources" -> result.dataSources = dataSourceListAdapter.read(reader)
                    "IsUpgradedToUniversalCreditModel" -> result.isUpgradedToUniversalCreditModel = booleanAdapter.read(reader)
                    "IsFrozenRequiresUpgradeToUniversalCreditModel" -> result.isFrozenRequiresUpgradeToUniversalCreditModel = booleanAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }

        /**
         * A nullable field is left out entirely when it is null, while both flags are always
         * written; reading this output back with read therefore restores the same values.
         */
        override fun write(writer: JsonWriter, item: SeriesDetails) {
            writer.beginObject()
            item.properties?.let {
                writer.name("Properties")
                jsonObjectAdapter.write(writer, it)
            }

            item.volumeCount?.let {
                writer.name("VolumeCount")
                intAdapter.write(writer, it)
            }

            item.latestVolumeBookLabel?.let {
                writer.name("LatestVolumeBookLabel")
                stringAdapter.write(writer, it)
            }

            item.latestVolumePageCount?.let {
                writer.name("LatestVolumePageCount")
                intAdapter.write(writer, it)
            }

            item.pagesPerVolume?.let {
                writer.name("PagesPerVolume")
                intAdapter.write(writer, it)
            }

            item.volumeCoverUrls?.let {
                writer.name("VolumeCoverUrls")
                stringListAdapter.write(writer, it)
            }
            item.dataSources?.let {
                writer.name("DataSources")
                dataSourceListAdapter.write(writer, it)
            }
            val isUpgradedToUniversalCreditModel = item.isUpgradedToUniversalCreditModel
            writer.name("IsUpgradedToUniversalCreditModel")
            booleanAdapter.write(writer, isUpgradedToUniversalCreditModel)
            val isFrozenRequiresUpgradeToUniversalCreditModel = item.isFrozenRequiresUpgradeToUniversalCreditModel
            writer.name("IsFrozenRequiresUpgradeToUniversalCreditModel")
            booleanAdapter.write(writer, isFrozenRequiresUpgradeToUniversalCreditModel)
            writer.endObject()
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SeriesDetails> = object :Parcelable.Creator<SeriesDetails> {
            // Delegates to the Parcel constructor, which reads the fields back in the order they
            // were written.
            override fun createFromParcel(parcel: Parcel): SeriesDetails {
                return SeriesDetails(parcel)
            }

            override fun newArray(size: Int): Array<SeriesDetails?> {
                return arrayOfNulls(size)
            }

        }
    }
}
