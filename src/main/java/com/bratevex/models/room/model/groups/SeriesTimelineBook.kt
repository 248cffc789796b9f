/*
 * Describes one volume on a series timeline as a Room row in table seriestimelinebook, keyed by a
 * string id: its number, label, page count, lock and empty flags, cover, dates and shipment info.
 * The same eleven fields travel through Android parcels in one fixed order, and through JSON under
 * capitalized keys such as ID and GroupID. Factory.empty builds a placeholder marked with isEmpty,
 * and title exposes bookLabel under another name.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One book on a series timeline.
 */
@Entity(tableName = "seriestimelinebook")
class SeriesTimelineBook() : Parcelable {
    /**
     * The key is not generated, so its value must come from JSON, a parcel or the caller; it
     * starts as an empty string.
     */
    @PrimaryKey
    @SerializedName("ID")
    @Transient
    @ColumnInfo
    var id: String = ""

    @SerializedName("GroupID")
    @Transient
    @ColumnInfo
    var groupId: Long = 0L

    @SerializedName("VolumeNumber")
    @Transient
    @ColumnInfo
    var volumeNumber: Int = 0

    @SerializedName("BookLabel")
    @Transient
    @ColumnInfo
    var bookLabel: String? = null

    @SerializedName("PageCount")
    @Transient
    @ColumnInfo
    var pageCount: Int = 0

    @SerializedName("IsLocked")
    @Transient
    @ColumnInfo
    var isLocked: Boolean = false

    /**
     * Non-null with an empty default, so it is always written to JSON and parcels, as "" when no
     * cover was given.
     */
    @SerializedName("CoverUrl")
    @Transient
    @ColumnInfo
    var coverUrl: String = ""

    @SerializedName("StartDate")
    @Transient
    var startDate: String? = null

    @SerializedName("EndDate")
    @Transient
    @ColumnInfo
    var endDate: String? = null

    /**
     * Factory.empty sets this for the placeholder; otherwise it comes from IsEmpty.
     */
    @SerializedName("IsEmpty")
    @Transient
    @ColumnInfo
    var isEmpty: Boolean = false

    @SerializedName("ShipmentInfo")
    @Transient
    @ColumnInfo
    var shipmentInfo: SeriesTimelineShipmentInfo? = null

    /**
     * The book's label, read as its title by the review-order rows of a series reactivation.
     */
    val title: String?
        get() = bookLabel

    /**
     * Reads the eleven values back in write order. For the non-null fields a null read leaves the
     * declared default, and the nullable ones take the read value as is.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(SeriesTimelineBook::class.java.classLoader) as String?)?.let { id = it }
        (parcel.readValue(SeriesTimelineBook::class.java.classLoader) as Long?)?.let { groupId = it }
        (parcel.readValue(SeriesTimelineBook::class.java.classLoader) as Int?)?.let { volumeNumber = it }
        bookLabel = parcel.readValue(SeriesTimelineBook::class.java.classLoader) as String?
        (parcel.readValue(SeriesTimelineBook::class.java.classLoader) as Int?)?.let { pageCount = it }
        (parcel.readValue(SeriesTimelineBook::class.java.classLoader) as Boolean?)?.let { isLocked = it }
        (parcel.readValue(SeriesTimelineBook::class.java.classLoader) as String?)?.let { coverUrl = it }
        startDate = parcel.readValue(SeriesTimelineBook::class.java.classLoader) as String?
        endDate = parcel.readValue(SeriesTimelineBook::class.java.classLoader) as String?
        (parcel.readValue(SeriesTimelineBook::class.java.classLoader) as Boolean?)?.let { isEmpty = it }
        shipmentInfo = parcel.readValue(SeriesTimelineBook::class.java.classLoader) as SeriesTimelineShipmentInfo?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(groupId)
        // Int, Long, Boolean and String values are boxed and type-tagged by writeValue, so
        // readValue returns the same boxed types the constructor casts to.
        parcel.writeValue(volumeNumber)
        parcel.writeValue(bookLabel)
        parcel.writeValue(pageCount)
        parcel.writeValue(isLocked)
        parcel.writeValue(coverUrl)
        parcel.writeValue(startDate)
        parcel.writeValue(endDate)
        parcel.writeValue(isEmpty)
        // This is the last slot, so it is also read last; a new field must take the same position
        // in both methods.
        parcel.writeValue(shipmentInfo)
    }

    override fun describeContents(): Int = 0

    /**
     * Because it is named Factory, Java sees empty as SeriesTimelineBook.Factory.getEmpty(), while
     * JvmField keeps CREATOR a static field of SeriesTimelineBook, where the parcel framework
     * looks for it.
     */
    companion object Factory {
        /**
         * A placeholder book for the next volume, before it has pages.
         */
        val empty: SeriesTimelineBook
            get() = SeriesTimelineBook().apply { id = "empty"; isEmpty = true }

        @JvmField
        val CREATOR: Parcelable.Creator<SeriesTimelineBook> = object : Parcelable.Creator<SeriesTimelineBook> {
            override fun createFromParcel(parcel: Parcel): SeriesTimelineBook = SeriesTimelineBook(parcel)

            override fun newArray(size: Int): Array<SeriesTimelineBook?> = arrayOfNulls(size)
        }
    }

    /**
     * All five adapters are fetched once, when this adapter is built.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesTimelineBook>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        /**
         * The nested shipment info is handled by whatever adapter the Gson instance returns for
         * SeriesTimelineShipmentInfo.
         */
        private val seriesTimelineShipmentInfoAdapter: TypeAdapter<SeriesTimelineShipmentInfo> = gson.getAdapter(object : TypeToken<SeriesTimelineShipmentInfo>() {})

        override fun write(jsonWriter: JsonWriter, value: SeriesTimelineBook) {
            jsonWriter.beginObject()
            // ID, GroupID, VolumeNumber, PageCount, IsLocked, CoverUrl and IsEmpty are written on
            // every call; the four nullable fields are written only when set.
            jsonWriter.name("ID")
            stringAdapter.write(jsonWriter, value.id)
            jsonWriter.name("GroupID")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("VolumeNumber")
            intAdapter.write(jsonWriter, value.volumeNumber)
            value.bookLabel?.let {
                jsonWriter.name("BookLabel")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("PageCount")
            intAdapter.write(jsonWriter, value.pageCount)
            jsonWriter.name("IsLocked")
            booleanAdapter.write(jsonWriter, value.isLocked)
            jsonWriter.name("CoverUrl")
            stringAdapter.write(jsonWriter, value.coverUrl)
            value.startDate?.let {
                jsonWriter.name("StartDate")
                stringAdapter.write(jsonWriter, it)
            }
            value.endDate?.let {
                jsonWriter.name("EndDate")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("IsEmpty")
            booleanAdapter.write(jsonWriter, value.isEmpty)
            value.shipmentInfo?.let {
                jsonWriter.name("ShipmentInfo")
                seriesTimelineShipmentInfoAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SeriesTimelineBook? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Each book starts from the defaults: empty id and cover, zeros, false flags and null
            // for the rest.
            val result = SeriesTimelineBook()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys must match case exactly, so "id" or "groupId" would be skipped as unknown,
                // and a repeated key keeps its last value.
                when (name) {
                    "ID" -> stringAdapter.read(jsonReader)?.let { result.id = it }
                    "GroupID" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "VolumeNumber" -> intAdapter.read(jsonReader)?.let { result.volumeNumber = it }
                    "BookLabel" -> result.bookLabel = stringAdapter.read(jsonReader)
                    "PageCount" -> intAdapter.read(jsonReader)?.let { result.pageCount = it }
                    "IsLocked" -> booleanAdapter.read(jsonReader)?.let { result.isLocked = it }
                    "CoverUrl" -> stringAdapter.read(jsonReader)?.let { result.coverUrl = it }
                    "StartDate" -> result.startDate = stringAdapter.read(jsonReader)
                    "EndDate" -> result.endDate = stringAdapter.read(jsonReader)
                    "IsEmpty" -> booleanAdapter.read(jsonReader)?.let { result.isEmpty = it }
                    "ShipmentInfo" -> result.shipmentInfo = seriesTimelineShipmentInfoAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
