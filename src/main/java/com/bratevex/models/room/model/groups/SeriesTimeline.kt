/*
 * Stores one group's order timeline as a Room row that can also be sent as an Android Parcel or as
 * JSON. It holds the order id and status, photo sync and error counts, several order-processing
 * flags, and lists of nested books and other orders. writeToParcel and the Parcel constructor move
 * the fields in one fixed order. The nested GsonTypeAdapter reads and writes every field by an
 * explicit key. groupId uses the key "group_id", while the other fields use capitalized names.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.OrderStatusType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * Each row lives in the seriestimeline table, one per groupId. The no-argument constructor gives
 * every field its default, and both the Parcel constructor and the JSON reader start from that
 * state.
 */
@Entity(tableName = "seriestimeline")
class SeriesTimeline() : Parcelable {
    /** The column SeriesTimelineDao's queries read the group by: the timeline's groupId. */
    var privateBookGroupId: Long
        get() = groupId
        set(value) { groupId = value }


    // Transient fields are skipped by reflective Gson; GsonTypeAdapter handles them
    @ColumnInfo
    @Transient @SerializedName("OrderId") var orderId: Long? = null
    /**
     * groupId is the primary key, so two timelines with the same groupId map to one row. Its
     * default of 0 stays in place when the JSON has no "group_id" key.
     */
    @PrimaryKey
    @ColumnInfo
    @Transient var groupId: Long = 0L
    @ColumnInfo
    @Transient @SerializedName("OrderStatus") var orderStatus: OrderStatusType? = null
    @ColumnInfo
    @Transient @SerializedName("SyncingPhotoCount") var syncingPhotoCount: Int = 0
    @ColumnInfo
    @Transient @SerializedName("ErroredPhotoCount") var erroredPhotoCount: Int = 0
    @ColumnInfo
    @Transient @SerializedName("OrderDelayedForSyncing") var orderDelayedForSyncing: Boolean = false
    @ColumnInfo
    @Transient @SerializedName("TotalVolumeCount") var totalVolumeCount: Int = 0
    @ColumnInfo
    @Transient @SerializedName("OrderProcessPending") var orderProcessPending: Boolean = false
    @ColumnInfo
    @Transient @SerializedName("ForcedToOrderProcessor") var forcedToOrderProcessor: Boolean = false
    /**
     * books and otherOrders are nullable, and both the Parcel path and the JSON path keep null
     * distinct from an empty list.
     */
    @ColumnInfo
    @Transient @SerializedName("TimelineBookModels") var books: List<SeriesTimelineBook>? = null
    @ColumnInfo
    @Transient @SerializedName("OtherOrders") var otherOrders: List<SeriesTimelineOrder>? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving or adding a field on
     * only one side shifts every later read. orderId comes through readSerializable so that a null
     * id survives. orderStatus is restored by enum name only when a string was written, and
     * valueOf throws if that name is not a current constant.
     */
    constructor(parcel: Parcel) : this() {
        orderId = parcel.readSerializable() as Long?
        groupId = parcel.readLong()
        parcel.readString()?.let {
            orderStatus = OrderStatusType.valueOf(it)
        }
        syncingPhotoCount = parcel.readInt()
        erroredPhotoCount = parcel.readInt()
        // Booleans travel as ints: 1 means true, and any other value means false.
        orderDelayedForSyncing = parcel.readInt() == 1
        totalVolumeCount = parcel.readInt()
        orderProcessPending = parcel.readInt() == 1
        forcedToOrderProcessor = parcel.readInt() == 1
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // stays null instead of becoming empty.
        books = parcel.createTypedArrayList(SeriesTimelineBook.CREATOR)
        otherOrders = parcel.createTypedArrayList(SeriesTimelineOrder.CREATOR)
    }

    /**
     * orderStatus is written by name. A null status writes a null string, which the constructor's
     * let skips, leaving the field null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(orderId)
        parcel.writeLong(groupId)
        parcel.writeString(orderStatus?.name)
        parcel.writeInt(syncingPhotoCount)
        parcel.writeInt(erroredPhotoCount)
        parcel.writeInt(if (orderDelayedForSyncing) 1 else 0)
        parcel.writeInt(totalVolumeCount)
        parcel.writeInt(if (orderProcessPending) 1 else 0)
        parcel.writeInt(if (forcedToOrderProcessor) 1 else 0)
        parcel.writeTypedList(books)
        parcel.writeTypedList(otherOrders)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeriesTimeline> {
            override fun createFromParcel(parcel: Parcel): SeriesTimeline {
                return SeriesTimeline(parcel)
            }

            override fun newArray(size: Int): Array<SeriesTimeline?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each delegate adapter is fetched once from the given Gson and reused by read and write. The
     * two list adapters use TypeToken so that their element types survive erasure.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesTimeline>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val orderStatusTypeAdapter: TypeAdapter<OrderStatusType> =
            gson.getAdapter(OrderStatusType::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val seriesTimelineBookListAdapter: TypeAdapter<List<SeriesTimelineBook>> =
            gson.getAdapter(object : TypeToken<List<SeriesTimelineBook>>() {})
        private val seriesTimelineOrderListAdapter: TypeAdapter<List<SeriesTimelineOrder>> =
            gson.getAdapter(object : TypeToken<List<SeriesTimelineOrder>>() {})

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SeriesTimeline? {
            // A JSON null yields a null timeline instead of an object.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            } else {
                val seriesTimeline = SeriesTimeline()
                jsonReader.beginObject()
                // Loops over the keys until none are left, so key order does not matter. A null
                // value is skipped and its field keeps its default. For example,
                // {"OrderStatus":null,"SyncingPhotoCount":3} gives orderStatus null and
                // syncingPhotoCount 3.
                do {
                    if (!jsonReader.hasNext()) break
                    val key = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (key) {
                        "OrderId" -> {
                            seriesTimeline.orderId = longAdapter.read(jsonReader)
                        }
                        "group_id" -> {
                            // The group key is "group_id", unlike the capitalized keys of the
                            // other fields, and it matches what write emits.
                            seriesTimeline.groupId = longAdapter.read(jsonReader)
                        }
                        "OrderStatus" -> {
                            // If the enum adapter yields null, such as for a name Gson cannot map
                            // to a constant, orderStatus is set to null explicitly.
                            orderStatusTypeAdapter.read(jsonReader)?.let {
                                seriesTimeline.orderStatus = it
                            } ?: kotlin.run {
                                seriesTimeline.orderStatus = null
                            }
                        }
                        "SyncingPhotoCount" -> {
                            seriesTimeline.syncingPhotoCount = intAdapter.read(jsonReader)
                        }
                        "ErroredPhotoCount" -> {
                            seriesTimeline.erroredPhotoCount = intAdapter.read(jsonReader)
                        }
                        "OrderDelayedForSyncing" -> {
                            seriesTimeline.orderDelayedForSyncing = booleanAdapter.read(jsonReader)
                        }
                        "TotalVolumeCount" -> {
                            seriesTimeline.totalVolumeCount = intAdapter.read(jsonReader)
                        }
                        "ForcedToOrderProcessor" -> {
                            seriesTimeline.forcedToOrderProcessor = booleanAdapter.read(jsonReader)
                        }
                        "OrderProcessPending" -> {
                            seriesTimeline.orderProcessPending = booleanAdapter.read(jsonReader)
                        }
                        "TimelineBookModels" -> {
                            seriesTimeline.books = seriesTimelineBookListAdapter.read(jsonReader)
                        }
                        "OtherOrders" -> {
                            seriesTimeline.otherOrders = seriesTimelineOrderListAdapter.read(jsonReader)
                        }
                        else -> {
                            // Unknown keys are consumed whole, nested objects included, so the
                            // reader stays aligned on the next name.
                            jsonReader.skipValue()
                        }
                    }
                } while (true)
                jsonReader.endObject()
                return seriesTimeline
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, seriesTimeline: SeriesTimeline) {
            // orderId, orderStatus and otherOrders are omitted when they are null. groupId, the
            // counts and the flags are always written, so false and 0 appear explicitly.
            jsonWriter.beginObject()
            seriesTimeline.orderId?.let {
                jsonWriter.name("OrderId")
                longAdapter.write(jsonWriter, it)
            }
            seriesTimeline.groupId.let {
                jsonWriter.name("group_id")
                longAdapter.write(jsonWriter, it)
            }
            seriesTimeline.orderStatus?.let {
                jsonWriter.name("OrderStatus")
                orderStatusTypeAdapter.write(jsonWriter, it)
            }
            seriesTimeline.syncingPhotoCount.let {
                jsonWriter.name("SyncingPhotoCount")
                intAdapter.write(jsonWriter, it)
            }
            seriesTimeline.erroredPhotoCount.let {
                jsonWriter.name("ErroredPhotoCount")
                intAdapter.write(jsonWriter, it)
            }
            seriesTimeline.orderDelayedForSyncing.let {
                jsonWriter.name("OrderDelayedForSyncing")
                booleanAdapter.write(jsonWriter, it)
            }
            seriesTimeline.totalVolumeCount.let {
                jsonWriter.name("TotalVolumeCount")
                intAdapter.write(jsonWriter, it)
            }
            seriesTimeline.orderProcessPending.let {
                jsonWriter.name("OrderProcessPending")
                booleanAdapter.write(jsonWriter, it)
            }
            seriesTimeline.forcedToOrderProcessor.let {
                jsonWriter.name("ForcedToOrderProcessor")
                booleanAdapter.write(jsonWriter, it)
            }
            // books has no null check, so a null list still writes the "TimelineBookModels" name
            // and passes null to the list adapter. Whether the key then survives depends on the
            // writer's null setting.
            seriesTimeline.books.let {
                jsonWriter.name("TimelineBookModels")
                seriesTimelineBookListAdapter.write(jsonWriter, it)
            }
            seriesTimeline.otherOrders?.let {
                jsonWriter.name("OtherOrders")
                seriesTimelineOrderListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
