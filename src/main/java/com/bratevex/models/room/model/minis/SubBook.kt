/*
 * Holds one subscription book row for the Room table subbook and moves it three ways: through an
 * Android Parcel, through JSON via the nested Gson adapter, and as database columns. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. The Gson adapter writes
 * and reads the same keys as the SerializedName annotations, plus lowercase free, addOn and
 * coverColor. Helpers also turn the stored year and 1-based month into Calendar dates for period
 * boundaries, and match the book against a free book's timestamp.
 */
package com.bratevex.models.room.model.minis

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.common.Color
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Rows are keyed by groupId alone, so any two books with the same groupId map to the same primary
 * key.
 */
@Entity(tableName = "subbook")
class SubBook() : Parcelable {
    @Transient @SerializedName("ChatgroupId") @PrimaryKey @ColumnInfo(name = "groupId") var groupId: Long = 0L
    @Transient @SerializedName("ParentChatgroupId") @ColumnInfo(name = "parentGroupId") var parentGroupId: Long = 0L
    @Transient @SerializedName("Title") @ColumnInfo(name = "title") var title: String? = null
    @Transient @SerializedName("Year") @ColumnInfo(name = "year") var year: Int = 0
    /**
     * month is 1-based, with 1 meaning January. The date helpers below either subtract 1 from it
     * or use it directly as Calendar's 0-based index, which then points at the following month.
     */
    @Transient @SerializedName("Month") @ColumnInfo(name = "month") var month: Int = 0
    @Transient @SerializedName("BookId") @ColumnInfo(name = "bookId") var bookId: String? = null
    @Transient @SerializedName("PhotoCount") @ColumnInfo(name = "photoCount") var photoCount: Int = 0
    @Transient @SerializedName("PhotoLimit") @ColumnInfo(name = "photoLimit") var photoLimit: Int = 0
    @Transient @SerializedName("SyncingPhotoCount") @ColumnInfo(name = "syncingCount") var syncingCount: Int = 0
    @Transient @SerializedName("PreviewUrl") @ColumnInfo(name = "previewUrl") var previewUrl: String? = null
    @Transient @SerializedName("IsPurchased") @ColumnInfo(name = "purchased") var purchased: Boolean = false
    @Transient @SerializedName("HasGoneToPrint") @ColumnInfo(name = "goneToPrint") var goneToPrint: Boolean = false
    /**
     * Nullable Long and Boolean fields go through writeSerializable in the parcel, which can carry
     * null, while the non-null Booleans travel as 1/0 ints.
     */
    @Transient @SerializedName("OverriddenCoverColorId") @ColumnInfo(name = "overriddenColorId") var overriddenColorId: Long? = null
    @Transient @SerializedName("OverriddenCoverColor") @ColumnInfo(name = "overriddenColor") var overriddenColor: String? = null
    @Transient @SerializedName("IsActiveAddOn") @ColumnInfo(name = "activeAddOn") var activeAddOn: Boolean = false
    @Transient @SerializedName("CreditId") @ColumnInfo(name = "creditId") var creditId: Long? = null
    @Transient @SerializedName("CreditExpirationDate") @ColumnInfo(name = "creditExpirationDate") var creditExpirationDate: Date? = null
    @Transient @SerializedName("IsCreditExtendable") @ColumnInfo(name = "isCreditExtendable") var isCreditExtendable: Boolean? = null
    @Transient @SerializedName("IsCreditExpired") @ColumnInfo(name = "isCreditExpired") var isCreditExpired: Boolean? = null
    @Transient @SerializedName("IsLocked") @ColumnInfo(name = "locked") var locked: Boolean = false
    @Transient @SerializedName("SubscriptionBookCreditStatus") @ColumnInfo(name = "creditStatus") var creditStatus: SubscriptionBookCreditStatus? = null
    @Transient @SerializedName("AutoPrintJob") @ColumnInfo(name = "autoPrintJob") var autoPrintJob: AutoPrintJob? = null
    /**
     * free and addOn carry no SerializedName; the adapter uses the lowercase keys free and addOn
     * for them.
     */
    @Transient @ColumnInfo(name = "free") var free: Boolean = false
    @Transient @ColumnInfo(name = "addOn") var addOn: Boolean = false
    @Transient @SerializedName("OrderProcessPending") @ColumnInfo(name = "orderProcessPending") var orderProcessPending: Boolean = false
    @Transient @ColumnInfo(name = "coverColor") var coverColor: Color? = null
    @Transient @SerializedName("BookSize") @ColumnInfo(name = "bookSize") var bookSize: BookSize? = null

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side without the other shifts every later read onto the wrong value.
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
        // readSerializable returns null when null was written, so the cast to the nullable type
        // keeps an absent id absent.
        overriddenColorId = parcel.readSerializable() as Long?
        overriddenColor = parcel.readString()
        activeAddOn = parcel.readInt() == 1
        creditId = parcel.readSerializable() as Long?
        isCreditExtendable = parcel.readSerializable() as Boolean?
        isCreditExpired = parcel.readSerializable() as Boolean?
        locked = parcel.readInt() == 1
        // Enums travel by name. A null string leaves creditStatus null, and a name that
        // SubscriptionBookCreditStatus does not define makes valueOf throw
        // IllegalArgumentException.
        parcel.readString()?.let { creditStatus = SubscriptionBookCreditStatus.valueOf(it) }
        // The class loader of AutoPrintJob is passed so that the nested Parcelable class can be
        // resolved while unparcelling.
        autoPrintJob = parcel.readParcelable(AutoPrintJob::class.java.classLoader)
        free = parcel.readInt() == 1
        addOn = parcel.readInt() == 1
        orderProcessPending = parcel.readInt() == 1
        // Same name-based decoding as creditStatus: null stays null, and an unknown name throws.
        parcel.readString()?.let { bookSize = BookSize.valueOf(it) }
    }

    /**
     * Writes the layout the Parcel constructor reads back; flags are handed on unchanged to the
     * nested AutoPrintJob.
     */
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
        parcel.writeSerializable(creditId)
        parcel.writeSerializable(isCreditExtendable)
        parcel.writeSerializable(isCreditExpired)
        parcel.writeInt(if (locked) 1 else 0)
        // The constant's name is written rather than its ordinal, so reordering enum constants
        // does not change what is read back. A null status writes a null string.
        parcel.writeString(creditStatus?.name)
        parcel.writeParcelable(autoPrintJob, flags)
        parcel.writeInt(if (free) 1 else 0)
        parcel.writeInt(if (addOn) 1 else 0)
        parcel.writeInt(if (orderProcessPending) 1 else 0)
        parcel.writeString(bookSize?.name)
    }

    /**
     * Reports no special contents, so the mask is 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Two books are equal when groupId, parentGroupId, title, photoCount and previewUrl all match;
     * purchase, credit, lock and size fields play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SubBook) {
            return this.groupId == other.groupId
                    && this.parentGroupId == other.parentGroupId
                    && this.title == other.title
                    && this.photoCount == other.photoCount
                    && this.previewUrl == other.previewUrl
        }
        return false
    }

    /**
     * Uses groupId alone. This stays consistent with equals because equal books always share
     * groupId; books that differ only in title still share a hash.
     */
    override fun hashCode(): Int  = groupId.hashCode()

    /**
     * Only SIZE_5X7 counts as a monthbook; a null bookSize gives false.
     */
    fun isMonthbook(): Boolean = bookSize == BookSize.SIZE_5X7

    /**
     * Returns true when this book's year and month equal the calendar month of the free book's
     * date; a null freeBook gives false.
     */
    fun isFreeBook(freeBook: SubFreeBook?): Boolean {
        if (freeBook != null) {
            // The trailing Z is matched as a literal character, so the timestamp is read in the
            // device's default time zone. For example, 2023-04-15T10:00:00.000Z gives month 4 and
            // year 2023.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val dt = format.parse(freeBook.date?.isoString) ?: java.util.Date()
            val calendar = Calendar.getInstance()
            calendar.time = dt
            // Calendar.MONTH is 0-based, so 1 is added before comparing against the 1-based month
            // field.
            val month = calendar.get(Calendar.MONTH) + 1
            val year = calendar.get(Calendar.YEAR)

            return this.month == month && this.year == year
        }
        return false
    }

    /**
     * Returns the start of the first day of the book's month in the default time zone; year 2024,
     * month 3 gives 1 March 2024 00:00:00.
     */
    fun startDate(): java.util.Date {
        val calendar = Calendar.getInstance()
        val year = this.year
        val monthIndex = this.month - 1
        calendar.set(year, monthIndex, 1, 0, 0, 0)
        return calendar.time
    }

    /**
     * Returns the last second of the month that lies offset months after this book's month, where
     * offset is 12 / monthsPerPeriod - 1 using integer division. monthsPerPeriod 12 gives offset
     * 0, the end of this month; 4 gives offset 2; 1 gives offset 11, so month 3 of 2024 gives 28
     * February 2025 23:59:59. Zero throws ArithmeticException.
     */
    fun endDate(monthsPerPeriod: Int): java.util.Date {
        val calendar = Calendar.getInstance()
        val startDate = this.month - 1
        val offset = (12 / monthsPerPeriod) - 1
        val year = this.year
        // monthIndex can exceed 11. The lenient default Calendar rolls it into later years, so 13
        // becomes February of year + 1.
        val monthIndex = startDate + (offset)
        // Setting day 1 of the target month first makes getActualMaximum report that month's
        // length, 28 to 31, rather than the length of the current month.
        calendar.set(year, monthIndex, 1)
        // Sets the year and the possibly overflowing month index again, this time with the maximum
        // day, hour 23, minute 59 and second 59, to reach the month's last second.
        calendar.set(this.year, monthIndex, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                calendar.getActualMaximum(Calendar.HOUR_OF_DAY), calendar.getActualMaximum(Calendar.MINUTE),
                calendar.getActualMaximum(Calendar.SECOND))
        return calendar.time
    }

    /**
     * Uses the 1-based month directly as Calendar's 0-based index, which selects the month after
     * this book's. Month 5 of 2024 gives 30 June 2024 23:59:59, and month 12 rolls over to 31
     * January of the next year.
     */
    fun endDateNextMonth(): java.util.Date {
        val calendar = Calendar.getInstance()
        val startDate = this.month
        val year = this.year
        // Day 1 is set first so that getActualMaximum on the next line measures the target month.
        calendar.set(year, startDate, 1)
        calendar.set(this.year, startDate, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                calendar.getActualMaximum(Calendar.HOUR_OF_DAY), calendar.getActualMaximum(Calendar.MINUTE),
                calendar.getActualMaximum(Calendar.SECOND))
        return calendar.time
    }

    fun heightRatio(): Double = if (isMonthbook()) 1.4 else 1.0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubBook> = object : Parcelable.Creator<SubBook> {
            override fun createFromParcel(parcel: Parcel): SubBook {
                return SubBook(parcel)
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<SubBook?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Serializes SubBook to and from a JSON object by hand, using the same keys as the
     * SerializedName annotations. Each field adapter is looked up once from the given Gson when
     * this adapter is built.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubBook>() {

        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val boolAdapter = gson.getAdapter(Boolean::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val creditStatusAdapter = gson.getAdapter(SubscriptionBookCreditStatus::class.java)
        private val autoPrintJobAdapter = gson.getAdapter(AutoPrintJob::class.java)
        private val colorAdapter = gson.getAdapter(Color::class.java)
        private val bookSizeAdapter = gson.getAdapter(BookSize::class.java)

        /**
         * Primitive fields are always written, even at their defaults of 0 or false. Each nullable
         * field is written only when it is non-null, so an absent key stands for null.
         */
        override fun write(out: JsonWriter, value: SubBook) {
            out.beginObject()

            val groupId = value.groupId
            out.name("ChatgroupId")
            longAdapter.write(out, groupId)
            val parentGroupId = value.parentGroupId
            out.name("ParentChatgroupId")
            longAdapter.write(out, parentGroupId)

            val title = value.title
            if (title != null) {
                out.name("Title")
                stringAdapter.write(out, title)
            }

            val year = value.year
            out.name("Year")
            intAdapter.write(out, year)
            val month = value.month
            out.name("Month")
            intAdapter.write(out, month)

            val bookId = value.bookId
            if (bookId != null) {
                out.name("BookId")
                stringAdapter.write(out, bookId)
            }

            val photoCount = value.photoCount
            out.name("PhotoCount")
            intAdapter.write(out, photoCount)
            val photoLimit = value.photoLimit
            out.name("PhotoLimit")
            intAdapter.write(out, photoLimit)
            val syncingCount = value.syncingCount
            out.name("SyncingPhotoCount")
            intAdapter.write(out, syncingCount)

            val previewUrl = value.previewUrl
            if (previewUrl != null) {
                out.name("PreviewUrl")
                stringAdapter.write(out, previewUrl)
            }

            val purchased = value.purchased
            out.name("IsPurchased")
            boolAdapter.write(out, purchased)
            val goneToPrint = value.goneToPrint
            out.name("HasGoneToPrint")
            boolAdapter.write(out, goneToPrint)

            val overriddenColorId = value.overriddenColorId
            if (overriddenColorId != null) {
                out.name("OverriddenCoverColorId")
                longAdapter.write(out, overriddenColorId)
            }

            val overriddenColor = value.overriddenColor
            if (overriddenColor != null) {
                out.name("OverriddenCoverColor")
                stringAdapter.write(out, overriddenColor)
            }

            val activeAddOn = value.activeAddOn
            out.name("IsActiveAddOn")
            boolAdapter.write(out, activeAddOn)

            val creditId = value.creditId
            if (creditId != null) {
                out.name("CreditId")
                longAdapter.write(out, creditId)
            }

            val creditExpirationDate = value.creditExpirationDate
            if (creditExpirationDate != null) {
                out.name("CreditExpirationDate")
                dateAdapter.write(out, creditExpirationDate)
            }

            val isCreditExtendable = value.isCreditExtendable
            if (isCreditExtendable != null) {
                out.name("IsCreditExtendable")
                boolAdapter.write(out, isCreditExtendable)
            }

            val isCreditExpired = value.isCreditExpired
            if (isCreditExpired != null) {
                out.name("IsCreditExpired")
                boolAdapter.write(out, isCreditExpired)
            }

            val locked = value.locked
            out.name("IsLocked")
            boolAdapter.write(out, locked)

            val creditStatus = value.creditStatus
            if (creditStatus != null) {
                out.name("SubscriptionBookCreditStatus")
                creditStatusAdapter.write(out, creditStatus)
            }

            val autoPrintJob = value.autoPrintJob
            if (autoPrintJob != null) {
                out.name("AutoPrintJob")
                autoPrintJobAdapter.write(out, autoPrintJob)
            }

            // These lowercase keys must stay identical to the matching read branches, unlike the
            // capitalised keys used for the other fields.
            val free = value.free
            out.name("free")
            boolAdapter.write(out, free)
            val addOn = value.addOn
            out.name("addOn")
            boolAdapter.write(out, addOn)
            val orderProcessPending = value.orderProcessPending
            out.name("OrderProcessPending")
            boolAdapter.write(out, orderProcessPending)

            // Only coverColor uses the colorAdapter; it has no SerializedName, so its key is
            // chosen here.
            val coverColor = value.coverColor
            if (coverColor != null) {
                out.name("coverColor")
                colorAdapter.write(out, coverColor)
            }

            val bookSize = value.bookSize
            if (bookSize != null) {
                out.name("BookSize")
                bookSizeAdapter.write(out, bookSize)
            }

            out.endObject()
        }

        /**
         * Returns null for a JSON null and a filled SubBook for an object. Any other token, such
         * as an array, reaches nextNull, which throws IllegalStateException.
         */
        override fun read(reader: JsonReader): SubBook? {
            var value: SubBook? = null
            if (reader.peek() != JsonToken.NULL && reader.peek() == JsonToken.BEGIN_OBJECT) {
                // Starts from the default constructor, so any key missing from the JSON leaves its
                // field at the default of 0, false or null.
                value = SubBook()
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    // A null value is consumed and skipped, so an explicit null never overwrites a
                    // default and never reaches a primitive field.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Keys are matched exactly and case-sensitively. Unknown keys fall to the last
                    // branch and are skipped along with their whole value, nested objects
                    // included.
                    when (nextName) {
                        "ChatgroupId" -> {
                            value.groupId = longAdapter.read(reader)
                        }
                        "ParentChatgroupId" -> {
                            value.parentGroupId = longAdapter.read(reader)
                        }
                        "Title" -> {
                            value.title = stringAdapter.read(reader)
                        }
                        "Year" -> {
                            value.year = intAdapter.read(reader)
                        }
                        "Month" -> {
                            value.month = intAdapter.read(reader)
                        }
                        "BookId" -> {
                            value.bookId = stringAdapter.read(reader)
                        }
                        "PhotoCount" -> {
                            value.photoCount = intAdapter.read(reader)
                        }
                        "PhotoLimit" -> {
                            value.photoLimit = intAdapter.read(reader)
                        }
                        "SyncingPhotoCount" -> {
                            value.syncingCount = intAdapter.read(reader)
                        }
                        "PreviewUrl" -> {
                            value.previewUrl = stringAdapter.read(reader)
                        }
                        "IsPurchased" -> {
                            value.purchased = boolAdapter.read(reader)
                        }
                        "HasGoneToPrint" -> {
                            value.goneToPrint = boolAdapter.read(reader)
                        }
                        "OverriddenCoverColorId" -> {
                            value.overriddenColorId = longAdapter.read(reader)
                        }
                        "OverriddenCoverColor" -> {
                            value.overriddenColor = stringAdapter.read(reader)
                        }
                        "IsActiveAddOn" -> {
                            value.activeAddOn = boolAdapter.read(reader)
                        }
                        "CreditId" -> {
                            value.creditId = longAdapter.read(reader)
                        }
                        "CreditExpirationDate" -> {
                            value.creditExpirationDate = dateAdapter.read(reader)
                        }
                        "IsCreditExtendable" -> {
                            value.isCreditExtendable = boolAdapter.read(reader)
                        }
                        "IsCreditExpired" -> {
                            value.isCreditExpired = boolAdapter.read(reader)
                        }
                        "IsLocked" -> {
                            value.locked = boolAdapter.read(reader)
                        }
                        "SubscriptionBookCreditStatus" -> {
                            value.creditStatus = creditStatusAdapter.read(reader)
                        }
                        "AutoPrintJob" -> {
                            value.autoPrintJob = autoPrintJobAdapter.read(reader)
                        }
                        "free" -> {
                            value.free = boolAdapter.read(reader)
                        }
                        "addOn" -> {
                            value.addOn = boolAdapter.read(reader)
                        }
                        "OrderProcessPending" -> {
                            value.orderProcessPending = boolAdapter.read(reader)
                        }
                        "coverColor" -> {
                            value.coverColor = colorAdapter.read(reader)
                        }
                        "BookSize" -> {
                            value.bookSize = bookSizeAdapter.read(reader)
                        }
                        else -> reader.skipValue()
                    }
                }
                // Consumes the closing brace so the reader is positioned after this object for the
                // caller.
                reader.endObject()
            } else {
                // Consumes the null token, so value stays null and is returned as null.
                reader.nextNull()
            }
            return value
        }
    }
}
