/*
 * Keeps a subscription's state as one record that travels three ways: as a Room row in the
 * subscriptioninfo table keyed by groupId, as an Android Parcel, and as JSON through a
 * hand-written Gson adapter. The parcel constructor and writeToParcel share one field order. The
 * JSON keys start with a capital letter, unlike the Room column names, so renaming one does not
 * change the other. hasBooks is computed from the three book lists and is written neither to the
 * parcel nor to JSON.
 */
package com.bratevex.models.room.model.minis

import androidx.room.ColumnInfo
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.OrderStatusType
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.subs.AutoShipSetting
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The state of a subscription: its books (active, pre-purchased, completed, free), its size, cover and colours, the next payment, the other orders and the auto-ship settings.
 */
@Entity(tableName = "subscriptioninfo")
class SubscriptionInfo() : Parcelable {
    /**
     * groupId is the Room primary key, so two records with the same groupId map to one row. What a
     * second insert does then depends on the DAO's conflict strategy.
     */
    @PrimaryKey
    @SerializedName("GroupId")
    @Transient
    @ColumnInfo(name = "groupId") var groupId: Long = 0L

    /**
     * ownerId stays 0 when it is absent from JSON, so a 0 here cannot be told apart from a missing
     * key.
     */
    @SerializedName("OwnerId")
    @Transient
    @ColumnInfo(name = "ownerId") var ownerId: Long = 0L

    /**
     * The longs and booleans are non-null with defaults. JSON leaves them at 0 or false when the
     * key is missing or null.
     */
    @SerializedName("Subscribed")
    @Transient
    @ColumnInfo(name = "subscribed") var subscribed: Boolean = false

    /**
     * The enum-typed fields are nullable, and the JSON writer leaves out each one that is null.
     */
    @SerializedName("OrderStatus")
    @Transient
    @ColumnInfo(name = "orderStatus") var orderStatus: OrderStatusType? = null

    @SerializedName("BookCreationModelType")
    @Transient
    @ColumnInfo(name = "bookCreationModelType") var bookCreationModelType: BookCreationModelType? = null

    @SerializedName("BookSize")
    @Transient
    @ColumnInfo(name = "bookSize") var bookSize: BookSize? = null

    @SerializedName("CoverType")
    @Transient
    @ColumnInfo(name = "coverType") var coverType: CoverType? = null

    @SerializedName("CoverColorSequence")
    @Transient
    @ColumnInfo(name = "coverColorSequence") var coverColorSequence: CoverColorSequence? = null

    /**
     * The three book lists are separate columns. Room can store a List column only through a
     * TypeConverter registered for the database.
     */
    @SerializedName("ActiveBooks")
    @Transient
    @ColumnInfo(name = "activeBooks") var activeBooks: List<SubBook>? = null

    /**
     * Pre-purchased books count toward hasBooks just as active and completed ones do.
     */
    @SerializedName("PrePurchasedBooks")
    @Transient
    @ColumnInfo(name = "prePurchasedBooks") var prePurchasedBooks: List<SubBook>? = null

    @SerializedName("CompletedBooks")
    @Transient
    @ColumnInfo(name = "completedBooks") var completedBooks: List<SubBook>? = null

    @SerializedName("SubFreeBook")
    @Transient
    @ColumnInfo(name = "subFreeBook") var subFreeBook: SubFreeBook? = null

    /**
     * Date is the app's com.bratevex.models.room.model.common.Date, imported in place of
     * java.util.Date.
     */
    @SerializedName("SubNextPayment")
    @Transient
    @ColumnInfo(name = "subNextPayment") var subNextPayment: Date? = null

    /**
     * orderProcessPending and willReactChargeImmediately, unlike the enum and list fields, are
     * always present in the JSON this adapter writes.
     */
    @SerializedName("OrderProcessPending")
    @Transient
    @ColumnInfo(name = "orderProcessPending") var orderProcessPending: Boolean = false

    @SerializedName("WillReactChargeImmediately")
    @Transient
    @ColumnInfo(name = "willReactChargeImmediately") var willReactChargeImmediately: Boolean = false

    @SerializedName("OtherOrders")
    @Transient
    @ColumnInfo(name = "otherOrders") var otherOrders: List<MonthlyMiniOrder>? = null

    /**
     * autoSettings is the subs package's AutoShipSetting, and it is written last both to the
     * parcel and to JSON.
     */
    @SerializedName("AutoSettings")
    @Transient
    @ColumnInfo(name = "autoSettings") var autoSettings: AutoShipSetting? = null

    /**
     * True when the subscription holds any active, pre-purchased or completed book.
     */
    val hasBooks: Boolean
        get() = !activeBooks.isNullOrEmpty() || !prePurchasedBooks.isNullOrEmpty() || !completedBooks.isNullOrEmpty()

    /**
     * Each readValue consumes one tagged value, so dropping or swapping a read here shifts every
     * later field, and the casts then fail or give wrong values. The non-null fields take a value
     * only when the parcel holds one and otherwise keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Long?)?.let { groupId = it }
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Long?)?.let { ownerId = it }
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Boolean?)?.let { subscribed = it }
        // A null enum written by writeValue comes back as null, which the nullable cast lets
        // through.
        orderStatus = parcel.readValue(SubscriptionInfo::class.java.classLoader) as OrderStatusType?
        bookCreationModelType = parcel.readValue(SubscriptionInfo::class.java.classLoader) as BookCreationModelType?
        bookSize = parcel.readValue(SubscriptionInfo::class.java.classLoader) as BookSize?
        coverType = parcel.readValue(SubscriptionInfo::class.java.classLoader) as CoverType?
        coverColorSequence = parcel.readValue(SubscriptionInfo::class.java.classLoader) as CoverColorSequence?
        activeBooks = parcel.readValue(SubscriptionInfo::class.java.classLoader) as List<SubBook>?
        prePurchasedBooks = parcel.readValue(SubscriptionInfo::class.java.classLoader) as List<SubBook>?
        completedBooks = parcel.readValue(SubscriptionInfo::class.java.classLoader) as List<SubBook>?
        subFreeBook = parcel.readValue(SubscriptionInfo::class.java.classLoader) as SubFreeBook?
        subNextPayment = parcel.readValue(SubscriptionInfo::class.java.classLoader) as Date?
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Boolean?)?.let { orderProcessPending = it }
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Boolean?)?.let { willReactChargeImmediately = it }
        // readValue returns the list as an ArrayList. The cast to List<MonthlyMiniOrder>? is
        // unchecked, so the element types are not verified here.
        otherOrders = parcel.readValue(SubscriptionInfo::class.java.classLoader) as List<MonthlyMiniOrder>?
        autoSettings = parcel.readValue(SubscriptionInfo::class.java.classLoader) as AutoShipSetting?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue boxes groupId, ownerId and subscribed and tags each value with its type, so
        // readValue in the parcel constructor can rebuild it.
        parcel.writeValue(groupId)
        parcel.writeValue(ownerId)
        parcel.writeValue(subscribed)
        parcel.writeValue(orderStatus)
        parcel.writeValue(bookCreationModelType)
        parcel.writeValue(bookSize)
        parcel.writeValue(coverType)
        parcel.writeValue(coverColorSequence)
        // Lists go through writeValue as lists, and each element is written again with writeValue,
        // so every element type must be one a Parcel can write.
        parcel.writeValue(activeBooks)
        parcel.writeValue(prePurchasedBooks)
        parcel.writeValue(completedBooks)
        parcel.writeValue(subFreeBook)
        parcel.writeValue(subNextPayment)
        parcel.writeValue(orderProcessPending)
        parcel.writeValue(willReactChargeImmediately)
        parcel.writeValue(otherOrders)
        // A new field has to be added both here and at the same position in the parcel
        // constructor.
        parcel.writeValue(autoSettings)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfo> = object : Parcelable.Creator<SubscriptionInfo> {
            override fun createFromParcel(parcel: Parcel): SubscriptionInfo = SubscriptionInfo(parcel)

            override fun newArray(size: Int): Array<SubscriptionInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Adapters for each field type are fetched once from the given Gson, and listSubBookAdapter
     * serves all three book lists.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionInfo>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val orderStatusTypeAdapter: TypeAdapter<OrderStatusType> = gson.getAdapter(object : TypeToken<OrderStatusType>() {})
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> = gson.getAdapter(object : TypeToken<BookCreationModelType>() {})
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(object : TypeToken<BookSize>() {})
        private val coverTypeAdapter: TypeAdapter<CoverType> = gson.getAdapter(object : TypeToken<CoverType>() {})
        private val coverColorSequenceAdapter: TypeAdapter<CoverColorSequence> = gson.getAdapter(object : TypeToken<CoverColorSequence>() {})
        private val listSubBookAdapter: TypeAdapter<List<SubBook>> = gson.getAdapter(object : TypeToken<List<SubBook>>() {})
        private val subFreeBookAdapter: TypeAdapter<SubFreeBook> = gson.getAdapter(object : TypeToken<SubFreeBook>() {})
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(object : TypeToken<Date>() {})
        private val listMonthlyMiniOrderAdapter: TypeAdapter<List<MonthlyMiniOrder>> = gson.getAdapter(object : TypeToken<List<MonthlyMiniOrder>>() {})
        private val autoShipSettingAdapter: TypeAdapter<AutoShipSetting> = gson.getAdapter(object : TypeToken<AutoShipSetting>() {})

        /**
         * GroupId, OwnerId, Subscribed, OrderProcessPending and WillReactChargeImmediately are
         * always written. Every nullable field is emitted only when set, so a fresh
         * SubscriptionInfo writes just those five keys.
         */
        override fun write(jsonWriter: JsonWriter, value: SubscriptionInfo) {
            jsonWriter.beginObject()
            jsonWriter.name("GroupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("OwnerId")
            longAdapter.write(jsonWriter, value.ownerId)
            jsonWriter.name("Subscribed")
            booleanAdapter.write(jsonWriter, value.subscribed)
            // The enum adapters come from Gson. With Gson's built-in enum handling, each constant
            // is written by its name or by its SerializedName value.
            value.orderStatus?.let {
                jsonWriter.name("OrderStatus")
                orderStatusTypeAdapter.write(jsonWriter, it)
            }
            value.bookCreationModelType?.let {
                jsonWriter.name("BookCreationModelType")
                bookCreationModelTypeAdapter.write(jsonWriter, it)
            }
            value.bookSize?.let {
                jsonWriter.name("BookSize")
                bookSizeAdapter.write(jsonWriter, it)
            }
            value.coverType?.let {
                jsonWriter.name("CoverType")
                coverTypeAdapter.write(jsonWriter, it)
            }
            value.coverColorSequence?.let {
                jsonWriter.name("CoverColorSequence")
                coverColorSequenceAdapter.write(jsonWriter, it)
            }
            value.activeBooks?.let {
                jsonWriter.name("ActiveBooks")
                listSubBookAdapter.write(jsonWriter, it)
            }
            value.prePurchasedBooks?.let {
                jsonWriter.name("PrePurchasedBooks")
                listSubBookAdapter.write(jsonWriter, it)
            }
            value.completedBooks?.let {
                jsonWriter.name("CompletedBooks")
                listSubBookAdapter.write(jsonWriter, it)
            }
            value.subFreeBook?.let {
                jsonWriter.name("SubFreeBook")
                subFreeBookAdapter.write(jsonWriter, it)
            }
            value.subNextPayment?.let {
                jsonWriter.name("SubNextPayment")
                dateAdapter.write(jsonWriter, it)
            }
            // The two flags come after SubNextPayment, in declaration order, but read accepts the
            // keys in any order.
            jsonWriter.name("OrderProcessPending")
            booleanAdapter.write(jsonWriter, value.orderProcessPending)
            jsonWriter.name("WillReactChargeImmediately")
            booleanAdapter.write(jsonWriter, value.willReactChargeImmediately)
            value.otherOrders?.let {
                jsonWriter.name("OtherOrders")
                listMonthlyMiniOrderAdapter.write(jsonWriter, it)
            }
            value.autoSettings?.let {
                jsonWriter.name("AutoSettings")
                autoShipSettingAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * read starts from a fresh instance, so every key missing from the JSON leaves the
         * constructor default of 0, false or null.
         */
        override fun read(jsonReader: JsonReader): SubscriptionInfo? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SubscriptionInfo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched case-sensitively, so a lower-case key such as groupId falls to
                // the else branch and is skipped.
                when (name) {
                    "GroupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "OwnerId" -> longAdapter.read(jsonReader)?.let { result.ownerId = it }
                    "Subscribed" -> booleanAdapter.read(jsonReader)?.let { result.subscribed = it }
                    "OrderStatus" -> result.orderStatus = orderStatusTypeAdapter.read(jsonReader)
                    "BookCreationModelType" -> result.bookCreationModelType = bookCreationModelTypeAdapter.read(jsonReader)
                    "BookSize" -> result.bookSize = bookSizeAdapter.read(jsonReader)
                    "CoverType" -> result.coverType = coverTypeAdapter.read(jsonReader)
                    "CoverColorSequence" -> result.coverColorSequence = coverColorSequenceAdapter.read(jsonReader)
                    "ActiveBooks" -> result.activeBooks = listSubBookAdapter.read(jsonReader)
                    "PrePurchasedBooks" -> result.prePurchasedBooks = listSubBookAdapter.read(jsonReader)
                    "CompletedBooks" -> result.completedBooks = listSubBookAdapter.read(jsonReader)
                    "SubFreeBook" -> result.subFreeBook = subFreeBookAdapter.read(jsonReader)
                    "SubNextPayment" -> result.subNextPayment = dateAdapter.read(jsonReader)
                    "OrderProcessPending" -> booleanAdapter.read(jsonReader)?.let { result.orderProcessPending = it }
                    "WillReactChargeImmediately" -> booleanAdapter.read(jsonReader)?.let { result.willReactChargeImmediately = it }
                    "OtherOrders" -> result.otherOrders = listMonthlyMiniOrderAdapter.read(jsonReader)
                    "AutoSettings" -> result.autoSettings = autoShipSettingAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // endObject checks that the object is closed, and it is reached only after hasNext
            // reports no more keys.
            jsonReader.endObject()
            return result
        }
    }
}
