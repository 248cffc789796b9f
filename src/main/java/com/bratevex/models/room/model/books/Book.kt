/*
 * Defines the book record that is stored as a Room row, passed between Android components as a
 * Parcelable, and converted to and from the server's JSON by a hand-written Gson adapter. The
 * three paths cover different field sets. The Parcel round trip carries most columns but not
 * spineOptions or the DAO-only columns. The JSON adapter reads and writes its own list of keys,
 * leaving out pageIndex and those same DAO-only columns. Helper members derive a spine URL, series
 * and custom checks, a crop type and a SeriesTimelineBook summary from the stored fields.
 */
package com.bratevex.models.room.model.books

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookStatus
import com.bratevex.models.enums.CropType
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.media.Media
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Equality compares id, title, cover, backCover, spine and spineAlt, while hashCode uses only id.
 * Equal books therefore always share a hash, and two books that differ only in other fields, such
 * as pageCount, compare equal.
 */
@Entity(tableName = "book")
class Book() : Parcelable {
    /** Columns that BookDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var mediaId: Long = 0
    /**
     * None of these five columns is written to the Parcel or by GsonTypeAdapter, so a book rebuilt
     * from a Parcel or from JSON holds their defaults (0 or null).
     */
    @ColumnInfo var status: BookStatus? = null
    @ColumnInfo var volume: Int = 0
    @ColumnInfo var groupIds: String? = null
    @ColumnInfo var ancestor: Long = 0


    /**
     * Fields must be read in exactly the order writeToParcel writes them, since a Parcel holds
     * values by position only. One slot out of step shifts every later field. Enums travel as
     * their name strings: a null name leaves the field null, and valueOf throws on a name the enum
     * does not have.
     */
    constructor(parcel: Parcel) : this() {
        // Turning a null string into an empty id keeps the lateinit id assigned, so later reads of
        // id on a parcelled copy cannot throw.
        id = parcel.readString() ?: ""
        groupId = parcel.readLong()
        title = parcel.readString()
        cover = parcel.readString()
        backCover = parcel.readString()
        skewyUrl = parcel.readString()
        loadingSkewyUrl = parcel.readString()
        coverMediaId = parcel.readLong()
        coverMedia = parcel.readParcelable(Media::class.java.classLoader)
        startDate = parcel.readParcelable(Date::class.java.classLoader)
        endDate = parcel.readParcelable(Date::class.java.classLoader)
        orderStatus = parcel.readString()
        volumeNumber = parcel.readInt()
        pageCount = parcel.readInt()
        // Booleans are stored as ints, and only 1 reads back as true.
        isLocked = parcel.readInt() == 1
        parcel.readString()?.let { type = BookCreationModelType.valueOf(it) }
        spine = parcel.readString()
        spineAlt = parcel.readString()
        momentCount = parcel.readInt()
        pageIndex = parcel.readInt()
        statusText = parcel.readString()
        bookLabel = parcel.readString()
        parcel.readString()?.let { bookStatus = BookStatus.valueOf(it) }
        isCenteredSpineTitle = parcel.readInt() == 1
        skewyCover = parcel.readString()
    }

    /**
     * id is lateinit, so it must be assigned before equals, hashCode, writeToParcel, the adapter's
     * write or seriesTimelineBook touches it, because reading it unassigned throws.
     * GsonTypeAdapter.read sets it only when the JSON has a non-null "ID" value.
     */
    @PrimaryKey @ColumnInfo
    @Transient @SerializedName("ID") lateinit var id: String
    @ColumnInfo
    @Transient var groupId: Long = 0

    @ColumnInfo
    @Transient @SerializedName("Title") var title: String? = null
    @ColumnInfo
    @Transient @SerializedName("Cover") var cover: String? = null
    @ColumnInfo
    @Transient @SerializedName("BackCover") var backCover: String? = null
    @ColumnInfo
    @Transient @SerializedName("SkewyUrl") var skewyUrl: String? = null
    @ColumnInfo
    @Transient @SerializedName("LoadingSkewyUrl") var loadingSkewyUrl: String? = null
    @ColumnInfo
    @Transient @SerializedName("CoverMediaId") var coverMediaId: Long = 0
    @ColumnInfo
    @Transient @SerializedName("CoverMedia") var coverMedia: Media? = null
    @ColumnInfo
    @Transient @SerializedName("StartDate") var startDate: Date? = null
    @ColumnInfo
    @Transient @SerializedName("EndDate") var endDate: Date? = null
    @ColumnInfo
    @Transient @SerializedName("OrderStatus") var orderStatus: String? = null
    @ColumnInfo
    @Transient @SerializedName("VolumeNumber") var volumeNumber: Int = 0
    @ColumnInfo
    @Transient @SerializedName("BookLabel") var bookLabel:String? = null
    @ColumnInfo
    @Transient @SerializedName("PageCount") var pageCount: Int = 0
    @ColumnInfo
    @Transient @SerializedName("IsLocked") var isLocked: Boolean = false
    @ColumnInfo
    @Transient @SerializedName("BookCreationModelType") var type: BookCreationModelType? = null
    @ColumnInfo
    @Transient @SerializedName("Spine") var spine: String? = null
    /**
     * The JSON key for this field is SpinePreviewUrl, not a name built from the property.
     */
    @ColumnInfo
    @Transient @SerializedName("SpinePreviewUrl") var spineAlt: String? = null
    @ColumnInfo
    @Transient @SerializedName("MomentCount") var momentCount = 0
    /**
     * spineOptions goes through the JSON adapter but not through the Parcel, so it is null on a
     * copy made by createFromParcel.
     */
    @ColumnInfo
    @Transient @SerializedName("SpineOptions") var spineOptions: SpineOptions? = null
    /**
     * pageIndex is carried by the Parcel only; the JSON adapter neither writes nor reads it.
     */
    @ColumnInfo
    @Transient var pageIndex = 0

    @ColumnInfo
    @Transient @SerializedName("StatusText") var statusText: String? = null
    /**
     * The adapter uses the lowercase key "book_status" for this field, unlike the capitalised keys
     * of most other fields.
     */
    @ColumnInfo
    @Transient var bookStatus: BookStatus? = null

    @Transient
    @SerializedName("IsCenteredSpineTitle")
    @ColumnInfo
    var isCenteredSpineTitle = false

    @Transient
    @SerializedName("SkewyCover")
    @ColumnInfo
    var skewyCover: String? = null

    /**
     * The write order here is the contract the Parcel constructor reads back. Adding a field means
     * appending it in the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(groupId)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeString(backCover)
        parcel.writeString(skewyUrl)
        parcel.writeString(loadingSkewyUrl)
        parcel.writeLong(coverMediaId)
        parcel.writeParcelable(coverMedia, flags)
        parcel.writeParcelable(startDate, flags)
        parcel.writeParcelable(endDate, flags)
        parcel.writeString(orderStatus)
        parcel.writeInt(volumeNumber)
        parcel.writeInt(pageCount)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeString(type?.name)
        parcel.writeString(spine)
        parcel.writeString(spineAlt)
        parcel.writeInt(momentCount)
        parcel.writeInt(pageIndex)
        parcel.writeString(statusText)
        parcel.writeString(bookLabel)
        parcel.writeString(bookStatus?.name)
        parcel.writeInt(if (isCenteredSpineTitle) 1 else 0)
        parcel.writeString(skewyCover)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return other is Book && other.id == id &&
                other.title == title && other.cover == cover && other.spine == spine && other.spineAlt == spineAlt && other.backCover == backCover
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * A null type is neither series value, so a book with no type is never a series.
     */
    fun isSeries() = type == BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES || type == BookCreationModelType.SIXTY_PAGE_SERIES

    fun isCustom() = type == BookCreationModelType.CUSTOM_BOOK

    /**
     * The JvmName keeps the property getter from clashing with the isCustom() function, since both
     * would otherwise compile to a JVM method of the same name.
     */
    @get:JvmName("isCustomValue")
    val isCustom: Boolean get() = isCustom()

    /**
     * spine wins when non-null, else spineAlt is used, and the suffix is appended as is. For
     * example, spine "a?b=1" gives "a?b=1&vertical=true". If both are null the result is the empty
     * string, with no suffix.
     */
    fun spineUrl() = (if (spine != null) spine else spineAlt)?.addVerticalTrue() ?: ""

    private fun String.addVerticalTrue() = "$this&vertical=true"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Book> {
            override fun createFromParcel(parcel: Parcel): Book = Book(parcel)

            override fun newArray(size: Int): Array<Book?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Book>() {
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val mediaAdapter = gson.getAdapter(Media::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val bookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType::class.java)
        private val bookStatusAdapter = gson.getAdapter(BookStatus::class.java)
        private val spineOptionsAdapter = gson.getAdapter(SpineOptions::class.java)

        /**
         * Int, Long and Boolean fields are always written, even at their defaults. Nullable fields
         * are written only when non-null, so a missing key in the output means null.
         */
        override fun write(out: JsonWriter, value: Book) {
            out.beginObject()
            value.id.apply {
                out.name("ID")
                stringAdapter.write(out, this)
            }
            // group_id uses a lowercase snake-case key, and read() expects that same key.
            value.groupId.apply {
                out.name("group_id")
                longAdapter.write(out, this)
            }
            if (value.title != null) {
                value.title.apply {
                    out.name("Title")
                    stringAdapter.write(out, this)
                }
            }
            if (value.cover != null) {
                value.cover.apply {
                    out.name("Cover")
                    stringAdapter.write(out, this)
                }
            }
            if (value.backCover != null) {
                value.backCover.apply {
                    out.name("BackCover")
                    stringAdapter.write(out, this)
                }
            }
            if (value.skewyUrl != null) {
                value.skewyUrl.apply {
                    out.name("SkewyUrl")
                    stringAdapter.write(out, this)
                }
            }
            if (value.loadingSkewyUrl != null) {
                value.loadingSkewyUrl.apply {
                    out.name("LoadingSkewyUrl")
                    stringAdapter.write(out, this)
                }
            }
            // coverMediaId is written even when it is 0, which read() then stores back as 0.
            value.coverMediaId.apply {
                out.name("CoverMediaId")
                longAdapter.write(out, this)
            }
            if (value.coverMedia != null) {
                value.coverMedia.apply {
                    out.name("CoverMedia")
                    mediaAdapter.write(out, this)
                }
            }
            if (value.startDate != null) {
                value.startDate.apply {
                    out.name("StartDate")
                    dateAdapter.write(out, this)
                }
            }
            if (value.endDate != null) {
                value.endDate.apply {
                    out.name("EndDate")
                    dateAdapter.write(out, this)
                }
            }
            if (value.orderStatus != null) {
                value.orderStatus.apply {
                    out.name("OrderStatus")
                    stringAdapter.write(out, this)
                }
            }
            value.volumeNumber.apply {
                out.name("VolumeNumber")
                intAdapter.write(out, this)
            }
            value.pageCount.apply {
                out.name("PageCount")
                intAdapter.write(out, this)
            }
            value.isLocked.apply {
                out.name("IsLocked")
                booleanAdapter.write(out, this)
            }
            if (value.type != null) {
                value.type.apply {
                    out.name("BookCreationModelType")
                    bookCreationModelTypeAdapter.write(out, this)
                }
            }
            if (value.spine != null) {
                value.spine.apply {
                    out.name("Spine")
                    stringAdapter.write(out, this)
                }
            }
            if (value.spineAlt != null) {
                value.spineAlt.apply {
                    out.name("SpinePreviewUrl")
                    stringAdapter.write(out, this)
                }
            }
            value.momentCount.apply {
                out.name("MomentCount")
                intAdapter.write(out, this)
            }
            if (value.statusText != null) {
                value.statusText.apply {
                    out.name("StatusText")
                    stringAdapter.write(out, this)
                }
            }
            if (value.bookLabel != null) {
                value.bookLabel.apply {
                    out.name("BookLabel")
                    stringAdapter.write(out, this)
                }
            }
            // Written under the lowercase key "book_status" so that read() can match it.
            if (value.bookStatus != null) {
                value.bookStatus.apply {
                    out.name("book_status")
                    bookStatusAdapter.write(out, this)
                }
            }
            value.isCenteredSpineTitle.apply {
                out.name("IsCenteredSpineTitle")
                booleanAdapter.write(out, this)
            }
            // spineOptions is the only field written here that the Parcel does not carry.
            if (value.spineOptions != null) {
                value.spineOptions.apply {
                    out.name("SpineOptions")
                    spineOptionsAdapter.write(out, this)
                }
            }
            if (value.skewyCover != null) {
                value.skewyCover.apply {
                    out.name("SkewyCover")
                    stringAdapter.write(out, this)
                }
            }
            out.endObject()
        }

        /**
         * A JSON null yields a null book. Otherwise a fresh Book starts at its defaults, and each
         * recognised key overwrites one field.
         */
        override fun read(`in`: JsonReader): Book? {
            if (`in`.peek() == JsonToken.NULL || `in`.peek() != JsonToken.BEGIN_OBJECT) {
                `in`.nextNull()
                return null
            }
            val book = Book()
            `in`.beginObject()
            while (`in`.hasNext()) {
                val name = `in`.nextName()
                // A key whose value is JSON null is skipped, so the field keeps its default rather
                // than being set to null. The enum branches below therefore only see non-null
                // values.
                if (`in`.peek() != JsonToken.NULL) {
                    when (name) {
                        "ID" -> {
                            book.id = stringAdapter.read(`in`)
                        }
                        "group_id" -> {
                            book.groupId = longAdapter.read(`in`)
                        }
                        "Title" -> {
                            book.title = stringAdapter.read(`in`)
                        }
                        "Cover" -> {
                            book.cover = stringAdapter.read(`in`)
                        }
                        "BackCover" -> {
                            book.backCover = stringAdapter.read(`in`)
                        }
                        "SkewyUrl" -> {
                            book.skewyUrl = stringAdapter.read(`in`)
                        }
                        "LoadingSkewyUrl" -> {
                            book.loadingSkewyUrl = stringAdapter.read(`in`)
                        }
                        "CoverMediaId" -> {
                            book.coverMediaId = longAdapter.read(`in`)
                        }
                        "CoverMedia" -> {
                            book.coverMedia = mediaAdapter.read(`in`)
                        }
                        "StartDate" -> {
                            book.startDate = dateAdapter.read(`in`)
                        }
                        "EndDate" -> {
                            book.endDate = dateAdapter.read(`in`)
                        }
                        "OrderStatus" -> {
                            book.orderStatus = stringAdapter.read(`in`)
                        }
                        "VolumeNumber" -> {
                            book.volumeNumber = intAdapter.read(`in`)
                        }
                        "PageCount" -> {
                            book.pageCount = intAdapter.read(`in`)
                        }
                        "IsLocked" -> {
                            book.isLocked = booleanAdapter.read(`in`)
                        }
                        "BookCreationModelType" -> {
                            // If the enum adapter returns null for the value, type is set to null
                            // rather than left as before.
                            bookCreationModelTypeAdapter.read(`in`)?.let {
                                book.type = it
                            } ?: run {
                                book.type = null
                            }
                        }
                        "Spine" -> {
                            book.spine = stringAdapter.read(`in`)
                        }
                        "SpinePreviewUrl" -> {
                            book.spineAlt = stringAdapter.read(`in`)
                        }
                        "MomentCount" -> {
                            book.momentCount = intAdapter.read(`in`)
                        }
                        "StatusText" -> {
                            book.statusText = stringAdapter.read(`in`)
                        }
                        "BookLabel" -> {
                            book.bookLabel = stringAdapter.read(`in`)
                        }

                        "book_status" -> {
                            // Same handling as type: a null from the enum adapter clears
                            // bookStatus.
                            bookStatusAdapter.read(`in`)?.let {
                                book.bookStatus = it
                            } ?: run {
                                book.bookStatus = null
                            }
                        }
                        "IsCenteredSpineTitle" -> {
                            book.isCenteredSpineTitle = booleanAdapter.read(`in`)
                        }
                        "SpineOptions" -> {
                            book.spineOptions = spineOptionsAdapter.read(`in`)
                        }
                        "SkewyCover" -> {
                            book.skewyCover = stringAdapter.read(`in`)
                        }
                        else -> {
                            // Keys not listed, including any for pageIndex or the DAO-only
                            // columns, are consumed and dropped so the reader stays positioned on
                            // the next name.
                            `in`.skipValue()
                        }
                    }
                } else {
                    `in`.skipValue()
                }
            }
            `in`.endObject()
            return book
        }
    }

    /**
     * The result depends only on the argument, not on any field of this book.
     */
    fun getApiCropType(isHardcover: Boolean): CropType =
        if (isHardcover) CropType.HARDCOVER else CropType.SOFTCOVER

    /**
     * Both spine fields get the same value. Reading spineUrl afterwards still adds the suffix, so
     * setting "a?b=1" then reading gives "a?b=1&vertical=true", and setting null reads back as "".
     */
    fun setSpineUrl(spineUrl: String?) {
        spine = spineUrl
        spineAlt = spineUrl
    }

    /** spineUrl() as a property; assigning it is setSpineUrl. */
    var spineUrl: String?
        get() = spineUrl()
        /**
         * The JvmName avoids a JVM signature clash between this setter and setSpineUrl(String?).
         */
        @JvmName("setSpineUrlProperty") set(value) = setSpineUrl(value)

    /**
     * A new SeriesTimelineBook is built on every access, so changes made to the returned object do
     * not flow back into this book.
     */
    val seriesTimelineBook: SeriesTimelineBook
        get() = SeriesTimelineBook().apply {
            id = this@Book.id ?: "empty"
            groupId = this@Book.groupId
            volumeNumber = this@Book.volumeNumber
            bookLabel = this@Book.bookLabel
            pageCount = this@Book.pageCount
            isLocked = this@Book.isLocked
            // coverUrl takes cover first, then skewyCover, and falls back to the empty string when
            // both are null.
            coverUrl = this@Book.cover ?: this@Book.skewyCover ?: ""
        }
}
