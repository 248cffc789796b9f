package com.bratevex.models.room.model.minis

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The state of a subscription: books, settings, payment, order.
 */
@Entity(tableName = "subscriptioninfo")
class SubscriptionInfo() : Parcelable {
    @PrimaryKey
    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("subscribed")
    @Transient
    var subscribed: Boolean = false

    @SerializedName("hasBooks")
    @Transient
    var hasBooks: Boolean = false

    @SerializedName("bookSize")
    @Transient
    var bookSize: BookSize? = null

    @SerializedName("coverType")
    @Transient
    var coverType: CoverType? = null

    @SerializedName("activeBooks")
    @Transient
    var activeBooks: List<SubBook>? = null

    @SerializedName("completedBooks")
    @Transient
    var completedBooks: List<SubBook>? = null

    @SerializedName("subNextPayment")
    @Transient
    var subNextPayment: String? = null

    @SerializedName("subFreeBook")
    @Transient
    var subFreeBook: Boolean = false

    @SerializedName("orderProcessPending")
    @Transient
    var orderProcessPending: Boolean = false

    @SerializedName("orderStatus")
    @Transient
    var orderStatus: Int? = null

    constructor(parcel: Parcel) : this() {
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Long?)?.let { groupId = it }
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Boolean?)?.let { subscribed = it }
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Boolean?)?.let { hasBooks = it }
        bookSize = parcel.readValue(SubscriptionInfo::class.java.classLoader) as BookSize?
        coverType = parcel.readValue(SubscriptionInfo::class.java.classLoader) as CoverType?
        activeBooks = parcel.readValue(SubscriptionInfo::class.java.classLoader) as List<SubBook>?
        completedBooks = parcel.readValue(SubscriptionInfo::class.java.classLoader) as List<SubBook>?
        subNextPayment = parcel.readValue(SubscriptionInfo::class.java.classLoader) as String?
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Boolean?)?.let { subFreeBook = it }
        (parcel.readValue(SubscriptionInfo::class.java.classLoader) as Boolean?)?.let { orderProcessPending = it }
        orderStatus = parcel.readValue(SubscriptionInfo::class.java.classLoader) as Int?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(groupId)
        parcel.writeValue(subscribed)
        parcel.writeValue(hasBooks)
        parcel.writeValue(bookSize)
        parcel.writeValue(coverType)
        parcel.writeValue(activeBooks)
        parcel.writeValue(completedBooks)
        parcel.writeValue(subNextPayment)
        parcel.writeValue(subFreeBook)
        parcel.writeValue(orderProcessPending)
        parcel.writeValue(orderStatus)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfo> = object : Parcelable.Creator<SubscriptionInfo> {
            override fun createFromParcel(parcel: Parcel): SubscriptionInfo = SubscriptionInfo(parcel)

            override fun newArray(size: Int): Array<SubscriptionInfo?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionInfo>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val bookSizeAdapter: TypeAdapter<BookSize> = gson.getAdapter(object : TypeToken<BookSize>() {})
        private val coverTypeAdapter: TypeAdapter<CoverType> = gson.getAdapter(object : TypeToken<CoverType>() {})
        private val listSubBookAdapter: TypeAdapter<List<SubBook>> = gson.getAdapter(object : TypeToken<List<SubBook>>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: SubscriptionInfo) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("subscribed")
            booleanAdapter.write(jsonWriter, value.subscribed)
            jsonWriter.name("hasBooks")
            booleanAdapter.write(jsonWriter, value.hasBooks)
            value.bookSize?.let {
                jsonWriter.name("bookSize")
                bookSizeAdapter.write(jsonWriter, it)
            }
            value.coverType?.let {
                jsonWriter.name("coverType")
                coverTypeAdapter.write(jsonWriter, it)
            }
            value.activeBooks?.let {
                jsonWriter.name("activeBooks")
                listSubBookAdapter.write(jsonWriter, it)
            }
            value.completedBooks?.let {
                jsonWriter.name("completedBooks")
                listSubBookAdapter.write(jsonWriter, it)
            }
            value.subNextPayment?.let {
                jsonWriter.name("subNextPayment")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("subFreeBook")
            booleanAdapter.write(jsonWriter, value.subFreeBook)
            jsonWriter.name("orderProcessPending")
            booleanAdapter.write(jsonWriter, value.orderProcessPending)
            value.orderStatus?.let {
                jsonWriter.name("orderStatus")
                intAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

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
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "subscribed" -> booleanAdapter.read(jsonReader)?.let { result.subscribed = it }
                    "hasBooks" -> booleanAdapter.read(jsonReader)?.let { result.hasBooks = it }
                    "bookSize" -> result.bookSize = bookSizeAdapter.read(jsonReader)
                    "coverType" -> result.coverType = coverTypeAdapter.read(jsonReader)
                    "activeBooks" -> result.activeBooks = listSubBookAdapter.read(jsonReader)
                    "completedBooks" -> result.completedBooks = listSubBookAdapter.read(jsonReader)
                    "subNextPayment" -> result.subNextPayment = stringAdapter.read(jsonReader)
                    "subFreeBook" -> booleanAdapter.read(jsonReader)?.let { result.subFreeBook = it }
                    "orderProcessPending" -> booleanAdapter.read(jsonReader)?.let { result.orderProcessPending = it }
                    "orderStatus" -> result.orderStatus = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
