/*
 * Models one monthly book (group ids, a year and month, photo counts, purchase, print, lock and
 * credit flags) and moves it between Android components as a Parcel and to or from JSON. Parceling
 * goes through the Parcel constructor and writeToParcel, which must read and write the same fields
 * in the same order. Every property is marked transient, so Gson's default reflective handling
 * skips them, and the nested GsonTypeAdapter maps each one by its JSON name instead. The date
 * helpers turn the 1-based month and the year into Calendar instants: the first and last moments
 * of the book's month, and the last moment of the month after it.
 */
package com.bratevex.models.room.model.minis

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The no-argument constructor leaves numbers at zero, booleans false and nullable fields null, and
 * both the Parcel constructor and the JSON reader fill in that blank instance.
 */
class MiniBook() : Parcelable {

    //region Source Variables

    @Transient @SerializedName("ChatgroupId")
    var groupId: Long = 0

    @Transient @SerializedName("ParentChatgroupId")
    var parentGroupId: Long = 0

    @Transient @SerializedName("Title")
    var title: String? = null

    @Transient @SerializedName("Year")
    var year: Int = 0

    /**
     * Holds a 1-based month, since the date helpers subtract 1 to get Calendar's 0-based month.
     */
    @Transient @SerializedName("Month")
    var month: Int = 0

    @Transient @SerializedName("BookId")
    var bookId: String? = null

    @Transient @SerializedName("PhotoCount")
    var photoCount: Int = 0

    @Transient @SerializedName("PhotoLimit")
    var photoLimit: Int = 0

    @Transient @SerializedName("SyncingPhotoCount")
    var syncingCount: Int = 0

    @Transient @SerializedName("PreviewUrl")
    var previewUrl: String? = null

    /* Remote Flags */

    @Transient @SerializedName("IsPurchased")
    var purchased: Boolean = false

    @Transient @SerializedName("HasGoneToPrint")
    var goneToPrint: Boolean = false

    /**
     * Stays null when there is no override; the Parcel and JSON paths both keep null apart from
     * zero.
     */
    @Transient @SerializedName("OverriddenCoverColorId")
    var overriddenColorId: Long? = null

    @Transient @SerializedName("OverriddenCoverColor")
    var overriddenColor: String? = null

    @Transient @SerializedName("IsActiveAddOn")
    var activeAddOn: Boolean = false

    @Transient @SerializedName("IsLocked")
    var locked: Boolean = false

    @Transient @SerializedName("SubscriptionBookCreditStatus")
    var creditStatus: SubscriptionBookCreditStatus? = null

    /* Local Flags */

    @Transient
    var free: Boolean = false

    /**
     * Like free, this flag has no remote name but is still parceled and written to JSON under its
     * own lowercase key.
     */
    @Transient
    var addOn: Boolean = false

    /* Order process pending flag */
    @Transient @SerializedName("OrderProcessPending")
    var orderProcessPending: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side alone shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        parentGroupId = parcel.readLong()
        title = parcel.readString()
        year = parcel.readInt()
        month = parcel.readInt()
        bookId = parcel.readString()
        photoCount = parcel.readInt()
        photoLimit = parcel.readInt()
        syncingCount = parcel.readInt()
        previewUrl = parcel.readString()
        // Booleans travel as ints, and only 1 counts as true.
        purchased = parcel.readInt() == 1
        goneToPrint = parcel.readInt() == 1
        // Goes through Serializable so that a null id comes back as null rather than 0.
        overriddenColorId = parcel.readSerializable() as Long?
        overriddenColor = parcel.readString()
        activeAddOn = parcel.readInt() == 1
        locked = parcel.readInt() == 1
        // A null string leaves creditStatus null; valueOf throws for a name that is not a constant
        // of the enum.
        parcel.readString()?.let {
            creditStatus = SubscriptionBookCreditStatus.valueOf(it)
        }
        free = parcel.readInt() == 1
        addOn = parcel.readInt() == 1
        orderProcessPending = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeLong(parentGroupId)
        parcel.writeString(title)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeString(bookId)
        parcel.writeInt(photoCount)
        parcel.writeInt(photoLimit)
        parcel.writeInt(syncingCount)
        parcel.writeString(previewUrl)
        parcel.writeInt(if (purchased) 1 else 0)
        parcel.writeInt(if (goneToPrint) 1 else 0)
        parcel.writeSerializable(overriddenColorId)
        parcel.writeString(overriddenColor)
        parcel.writeInt(if (activeAddOn) 1 else 0)
        parcel.writeInt(if (locked) 1 else 0)
        // Writes the enum's constant name, or null, for the Parcel constructor's valueOf to turn
        // back into a constant.
        parcel.writeString(creditStatus?.name)
        parcel.writeInt(if (free) 1 else 0)
        parcel.writeInt(if (addOn) 1 else 0)
        parcel.writeInt(if (orderProcessPending) 1 else 0)
    }

    /**
     * No file descriptors are parceled, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality uses only group ids, title, photo count and preview URL, so two books that differ
     * only in flags, year, month or limits count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MiniBook) {
            other.groupId == this.groupId &&
                    other.parentGroupId == this.parentGroupId &&
                    other.title == this.title &&
                    other.photoCount == this.photoCount &&
                    other.previewUrl == this.previewUrl
        } else false
    }

    /**
     * Returns true only when the free book's date falls in this book's year and month; a null
     * freeBook gives false.
     */
    fun isFreeBook(freeBook: SubFreeBook?): Boolean {
        if (freeBook != null) {
            // The trailing Z is quoted, so it is matched as a literal character and the time is
            // parsed in the device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // When the date or its ISO string is null, the current time is used, so the check
            // compares against the present month; a string that does not fit the pattern makes
            // parse throw.
            val calDate = freeBook.date?.isoString?.let { sdf.parse(it) } ?: Date()
            val cal = Calendar.getInstance()
            cal.time = calDate
            val year = cal.get(Calendar.YEAR)
            // Calendar months are 0-based, so a March date gives 2, and adding 1 makes it
            // comparable with the stored 1-based month 3.
            val month = cal.get(Calendar.MONTH) + 1
            return (this.month == month && this.year == year)
        }
        return false
    }

    fun startDate(): Date {
        val startDate = Calendar.getInstance()
        // Midnight on the 1st of the book's month; for month 1, the index 0 selects January.
        startDate.set(this.year, this.month - 1, 1, 0, 0, 0)
        // Calendar.getInstance carries the current milliseconds, which set with six fields does
        // not reset.
        startDate.set(Calendar.MILLISECOND, 0)
        return startDate.time
    }

    fun endDate(): Date {
        val endDate = Calendar.getInstance()
        // Move to the target month first so the maxima are taken from it
        endDate.set(this.year, this.month - 1, 1)
        // Fills in the month's last day, hour 23, minute 59 and second 59, so month 2 in a
        // non-leap year ends on the 28th.
        endDate.set(this.year, this.month - 1, endDate.getActualMaximum(Calendar.DAY_OF_MONTH), endDate.getActualMaximum(Calendar.HOUR_OF_DAY), endDate.getActualMaximum(Calendar.MINUTE), endDate.getActualMaximum(Calendar.SECOND))
        return endDate.time
    }

    /**
     * Passing the 1-based month as a 0-based index selects the following month; month 12 becomes
     * index 12, which the lenient default Calendar rolls over to January of the next year.
     */
    fun endDateNextMonth(): Date {
        val endDate = Calendar.getInstance()
        // Move to the target month first so the maxima are taken from it
        endDate.set(this.year, this.month, 1)
        endDate.set(this.year, this.month, endDate.getActualMaximum(Calendar.DAY_OF_MONTH), endDate.getActualMaximum(Calendar.HOUR_OF_DAY), endDate.getActualMaximum(Calendar.MINUTE), endDate.getActualMaximum(Calendar.SECOND))
        return endDate.time
    }

    /**
     * Uses only fields that equals also compares, so equal books always produce the same hash.
     */
    override fun hashCode(): Int {
        return this.groupId.hashCode() or
                this.parentGroupId.hashCode() or
                (this.title?.hashCode() ?: 0)

    }

    /**
     * Android looks up the static CREATOR field to rebuild instances, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<MiniBook> {
        override fun createFromParcel(parcel: Parcel): MiniBook {
            return MiniBook(parcel)
        }

        /**
         * Supplies empty typed arrays for Parcelable arrays; the elements start as null.
         */
        override fun newArray(size: Int): Array<MiniBook?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes and reads each property under the names in its SerializedName annotation, plus the
     * lowercase keys free and addOn for the local flags.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MiniBook>() {

        /**
         * Delegate adapters are looked up once per adapter instance and reused for every field.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val subscriptionBookCreditStatusAdapter: TypeAdapter<SubscriptionBookCreditStatus> = gson.getAdapter(SubscriptionBookCreditStatus::class.java)

        override fun write(jsonWriter: JsonWriter, value: MiniBook) {
            jsonWriter.beginObject()
            longAdapter.write(jsonWriter.name("ChatgroupId"), value.groupId)
            longAdapter.write(jsonWriter.name("ParentChatgroupId"), value.parentGroupId)
            // Null nullable fields are left out of the object entirely instead of being written as
            // JSON null.
            value.title?.let { stringAdapter.write(jsonWriter.name("Title"), it) }
            intAdapter.write(jsonWriter.name("Year"), value.year)
            intAdapter.write(jsonWriter.name("Month"), value.month)
            value.bookId?.let { stringAdapter.write(jsonWriter.name("BookId"), it) }
            intAdapter.write(jsonWriter.name("PhotoCount"), value.photoCount)
            intAdapter.write(jsonWriter.name("PhotoLimit"), value.photoLimit)
            intAdapter.write(jsonWriter.name("SyncingPhotoCount"), value.syncingCount)
            value.previewUrl?.let { stringAdapter.write(jsonWriter.name("PreviewUrl"), it) }
            booleanAdapter.write(jsonWriter.name("IsPurchased"), value.purchased)
            booleanAdapter.write(jsonWriter.name("HasGoneToPrint"), value.goneToPrint)
            value.overriddenColorId?.let { longAdapter.write(jsonWriter.name("OverriddenCoverColorId"), it) }
            value.overriddenColor?.let { stringAdapter.write(jsonWriter.name("OverriddenCoverColor"), it) }
            booleanAdapter.write(jsonWriter.name("IsActiveAddOn"), value.activeAddOn)
            booleanAdapter.write(jsonWriter.name("IsLocked"), value.locked)
            value.creditStatus?.let { subscriptionBookCreditStatusAdapter.write(jsonWriter.name("SubscriptionBookCreditStatus"), it) }
            booleanAdapter.write(jsonWriter.name("free"), value.free)
            booleanAdapter.write(jsonWriter.name("addOn"), value.addOn)
            booleanAdapter.write(jsonWriter.name("OrderProcessPending"), value.orderProcessPending)
            jsonWriter.endObject()
        }

        /**
         * Returns a populated book for a JSON object and null for a JSON null; any other token
         * makes nextNull throw.
         */
        override fun read(jsonReader: JsonReader): MiniBook? {
            var book: MiniBook? = null
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                book = MiniBook()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val fieldName: String? = jsonReader.nextName()
                    // A null value is skipped, so that property keeps its default from the
                    // no-argument constructor.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    if (fieldName != null) {
                        when (fieldName) {
                            "ChatgroupId"                   -> book.groupId                 = longAdapter.read(jsonReader).toLong()
                            "ParentChatgroupId"             -> book.parentGroupId           = longAdapter.read(jsonReader).toLong()
                            "Title"                         -> book.title                   = stringAdapter.read(jsonReader)
                            "Year"                          -> book.year                    = intAdapter.read(jsonReader).toInt()
                            "Month"                         -> book.month                   = intAdapter.read(jsonReader).toInt()
                            "BookId"                        -> book.bookId                  = stringAdapter.read(jsonReader)
                            "PhotoCount"                    -> book.photoCount              = intAdapter.read(jsonReader).toInt()
                            "PhotoLimit"                    -> book.photoLimit              = intAdapter.read(jsonReader).toInt()
                            "SyncingPhotoCount"             -> book.syncingCount            = intAdapter.read(jsonReader).toInt()
                            "PreviewUrl"                    -> book.previewUrl              = stringAdapter.read(jsonReader)
                            "IsPurchased"                   -> book.purchased               = booleanAdapter.read(jsonReader)
                            "HasGoneToPrint"                -> book.goneToPrint             = booleanAdapter.read(jsonReader)
                            "OverriddenCoverColorId"        -> book.overriddenColorId       = longAdapter.read(jsonReader)
                            "OverriddenCoverColor"          -> book.overriddenColor         = stringAdapter.read(jsonReader)
                            "IsActiveAddOn"                 -> book.activeAddOn             = booleanAdapter.read(jsonReader)
                            "IsLocked"                      -> book.locked                  = booleanAdapter.read(jsonReader)
                            "SubscriptionBookCreditStatus"  -> {
                                // A null result from the enum adapter leaves creditStatus null.
                                val status = subscriptionBookCreditStatusAdapter.read(jsonReader)
                                status?.let { book.creditStatus = it } ?: run { book.creditStatus = null }
                            }
                            "free"                          -> book.free                    = booleanAdapter.read(jsonReader)
                            "addOn"                         -> book.addOn                   = booleanAdapter.read(jsonReader)
                            "OrderProcessPending"           -> book.orderProcessPending     = booleanAdapter.read(jsonReader)
                            else                            -> jsonReader.skipValue()
                        }
                    } else {
                        // Skipping the value keeps the reader in step with the next name.
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                // Consumes the null token so the caller's reader advances past it.
                jsonReader.nextNull()
            }
            return book
        }
    }
}
