/*
 * Holds one group record and moves it between three forms: a row of the Room table named group, an
 * Android Parcel, and JSON handled by the nested GsonTypeAdapter. Parcels are written by
 * writeToParcel and rebuilt by the Parcel constructor through CREATOR, and the constructor must
 * read every value in exactly the order and count that writeToParcel writes it, including the many
 * values written twice. GsonTypeAdapter reads and writes matching key strings, and some of those
 * keys differ from the @SerializedName values on the fields. The derived is* checks classify the
 * group by its BookCreationModelType and BookSize, while feedId, giftId, cardEdgeType and
 * isBratevexSeriesFeed read the free-form properties JSON. Equality compares several identity
 * fields plus a hash cut from skewyUrl, and hashCode uses id alone.
 */
package com.bratevex.models.room.model.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.enums.PillColor
import com.bratevex.models.enums.PillType
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.users.Person
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Room entity for the table named group, keyed by id, which is also Parcelable through the Parcel
 * constructor, writeToParcel and CREATOR at the bottom of the class.
 */
@Entity(tableName = "group")
class Group : Parcelable {
    @SerializedName(value = "ID")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    /**
     * Compared in equals, so two groups with the same id but different titles are unequal unless
     * both are mini groups.
     */
    @SerializedName(value = "Title")
    @Transient
    @ColumnInfo
    var title: String? = null

    @SerializedName(value = "PublicId")
    @Transient
    @ColumnInfo
    var publicId: String? = null

    @Transient
    @ColumnInfo
    var isCustomTitle: Boolean = false

    @SerializedName(value = "Owner")
    @Transient
    @ColumnInfo
    var owner: Person? = null

    /**
     * Parcelled with writeTypedList and rebuilt with Person.CREATOR; a null list is written as
     * length -1 and comes back as null.
     */
    @SerializedName(value = "People")
    @Transient
    @ColumnInfo
    var people: List<Person>? = null

    /**
     * Nullable so that an absent value stays null rather than false; the adapter omits the key
     * when it is null, and the parcel writes it twice.
     */
    @SerializedName(value = "IsPushOn")
    @Transient
    @ColumnInfo
    var isPushOn: Boolean? = null

    /**
     * Compared in equals through Book's own equals, and read by getMomentCount for custom prints.
     */
    @SerializedName(value = "Book")
    @Transient
    @ColumnInfo
    var book: Book? = null

    @SerializedName(value = "CoverMedia")
    @Transient
    @ColumnInfo
    var coverMedia: Media? = null

    @Transient
    @ColumnInfo
    var coverUrl: String? = null

    /**
     * skewyUrlHash cuts its hash from this value, and equals compares that hash.
     */
    @SerializedName(value = "SkewyUrl")
    @Transient
    @ColumnInfo
    var skewyUrl: String? = null

    @SerializedName(value = "LoadingSkewyUrl")
    @Transient
    @ColumnInfo
    var loadingSkewyUrl: String? = null

    @SerializedName(value = "BookInfoLoadingSkewyUrl")
    @Transient
    @ColumnInfo
    var bookInfoLoadingSkewyUrl: String? = null

    @SerializedName(value = "DateCreated")
    @Transient
    @ColumnInfo
    var dateCreated: Date? = null

    /**
     * Every is* check reads this field; when it is null, all of them return false.
     */
    @SerializedName(value = "BookCreationModelType")
    @Transient
    @ColumnInfo
    var type: BookCreationModelType? = null

    /**
     * Parcelled as a count followed by each string, with -1 marking a null list, so null and empty
     * lists both survive the trip.
     */
    @SerializedName(value = "VolumeCoverUrls")
    @Transient
    @ColumnInfo
    var volumeCoverUrls: List<String>? = null

    /**
     * Written to the parcel as an int and then again as a serializable; the reader consumes both.
     */
    @SerializedName(value = "VolumeCount")
    @Transient
    @ColumnInfo
    var volumeCount: Int = 0

    @Transient
    @ColumnInfo
    var orderQuantity: Int = 0

    @SerializedName(value = "DownloadsId")
    @Transient
    @ColumnInfo
    var downloadsId: Long? = null

    /**
     * Part of equals, and the value getMomentCount returns whenever the custom-prints branch does
     * not apply.
     */
    @SerializedName(value = "TotalPageCount")
    @Transient
    @ColumnInfo
    var totalPageCount: Int? = null

    @SerializedName(value = "ContributorCount")
    @Transient
    @ColumnInfo
    var contributorCount: Int = 0

    @SerializedName(value = "PagesPerVolume")
    @Transient
    @ColumnInfo
    var pagesPerVolume: Int? = null

    /**
     * Filled from the JSON key ChatgroupStatus and parcelled by enum name.
     */
    @SerializedName(value = "ChatgroupStatus")
    @Transient
    @ColumnInfo
    var groupCategory: GroupCategory? = null

    /**
     * Parcelled twice, first as a 1 or 0 int and then as a Boolean serializable.
     */
    @SerializedName(value = "IsSuggested")
    @Transient
    @ColumnInfo
    var isSuggested: Boolean = false

    @SerializedName(value = "IsSubscribed")
    @Transient
    @ColumnInfo
    var isSubscribed: Boolean? = null

    @SerializedName(value = "IsSingleOrdered")
    @Transient
    @ColumnInfo
    var isSingleOrdered: Boolean? = null

    @SerializedName(value = "ExcludedPageCount")
    @Transient
    @ColumnInfo
    var excludedPageCount: Int? = null

    @SerializedName(value = "IsDisplayNameAndProfileImageOn")
    @Transient
    @ColumnInfo
    var isDisplayNameAndProfileImageOn: Boolean? = null

    @SerializedName(value = "PublicUrl")
    @Transient
    @ColumnInfo
    var publicUrl: String? = null

    @SerializedName(value = "ShareUrl")
    @Transient
    @ColumnInfo
    var shareUrl: String? = null

    @SerializedName(value = "IsDisplayCaptionOn")
    @Transient
    @ColumnInfo
    var isDisplayCaptionOn: Boolean? = null

    @SerializedName(value = "IsDisplayDateOn")
    @Transient
    @ColumnInfo
    var isDisplayDateOn: Boolean? = null

    @SerializedName(value = "IsDisplayTimeOn")
    @Transient
    @ColumnInfo
    var isDisplayTimeOn: Boolean? = null

    @SerializedName(value = "IsInstagramTagOn")
    @Transient
    @ColumnInfo
    var isInstagramTagOn: Boolean? = null

    @SerializedName(value = "IsDisplayFrontTitleOn")
    @Transient
    @ColumnInfo
    var isDisplayFrontTitleOn: Boolean? = null

    @SerializedName(value = "IsDisplayLocationOn")
    @Transient
    @ColumnInfo
    var isDisplayLocationOn: Boolean? = null

    @SerializedName(value = "ShowOrderHistory")
    @Transient
    @ColumnInfo
    var showOrderHistory: Boolean? = null

    /**
     * Parcelled with the same count-then-items scheme as volumeCoverUrls, where -1 stands for
     * null.
     */
    @SerializedName(value = "Tags")
    @Transient
    @ColumnInfo
    var tags: List<String>? = null

    @SerializedName(value = "InviteLink")
    @Transient
    @ColumnInfo
    var inviteLink: String? = null

    /**
     * Notification is not imported, so it resolves to a type in this package; it is parcelled with
     * that type's class loader.
     */
    @SerializedName(value = "LastNotification")
    @Transient
    @ColumnInfo
    var lastNotification: Notification? = null

    @SerializedName(value = "CustomBookPageLimit")
    @Transient
    @ColumnInfo
    var customBookPageLimit: Int? = null

    @SerializedName(value = "MinimumPageCount")
    @Transient
    @ColumnInfo
    var minimumPageCount: Int? = null

    @SerializedName(value = "InstagramToken")
    @Transient
    @ColumnInfo
    var instagramToken: String? = null

    /**
     * The adapter reads and writes this count under the key UnredCount exactly as spelled there,
     * so renaming the key on one side breaks the JSON round trip.
     */
    @SerializedName(value = "UnredCount")
    @Transient
    @ColumnInfo
    var unreadCount: Int = 0

    @SerializedName(value = "NumberPhotosSyncing")
    @Transient
    @ColumnInfo
    var numberPhotosSyncing: Int = 0

    @SerializedName(value = "NumberPhotosErrored")
    @Transient
    @ColumnInfo
    var numberPhotosErrored: Int = 0

    @SerializedName(value = "IsSyncing")
    @Transient
    @ColumnInfo
    var isSyncing: Boolean = false

    /**
     * Set by the second constructor and always written to JSON; hardcoverPreviewOn below reads and
     * writes this same field.
     */
    @SerializedName(value = "IsHardcoverPreviewOn")
    @Transient
    @ColumnInfo
    var isHardcoverPreviewOn: Boolean = false

    /** The same flag under the name the repositories set it by. */
    @get:Ignore
    var hardcoverPreviewOn: Boolean
        @JvmName("hardcoverPreviewOnValue") get() = isHardcoverPreviewOn
        /**
         * Kotlin already gives isHardcoverPreviewOn a JVM setter named setHardcoverPreviewOn, so
         * this setter needs a different JVM name to avoid a signature clash.
         */
        @JvmName("setHardcoverPreviewOnFlag") set(value) { isHardcoverPreviewOn = value }

    /**
     * Free-form JSON object read by isBratevexSeriesFeed, feedId, cardEdgeType and giftId; the
     * parcel carries it as JSON text and parses it back on read.
     */
    @SerializedName(value = "Properties")
    @Transient
    @ColumnInfo
    var properties: JsonObject? = null

    /**
     * Uses the JSON key StatusText; this is separate from statusText below, which never appears in
     * JSON.
     */
    @SerializedName(value = "StatusText")
    @Transient
    @ColumnInfo
    var lockedStatusText: String? = null

    @SerializedName(value = "HasPrintPack")
    @Transient
    @ColumnInfo
    var hasPrintPack: Boolean = false
    @Transient
    @ColumnInfo
    var hasCustomGuts: Boolean = false

    // Non-persisted variables
    var isEmpty: Boolean = false

    /**
     * From here through pillColor, the fields travel through the parcel, but GsonTypeAdapter
     * neither reads nor writes them, so a JSON round trip resets them to their initial values.
     */
    @Transient
    @ColumnInfo
    var selected: Boolean = false

    @Transient
    @ColumnInfo
    var position: Int = 0

    @Transient
    @ColumnInfo
    var booksRequested: Boolean = false

    @Transient
    @ColumnInfo
    var pageIndex: Int = 0

    @Transient
    @ColumnInfo
    var notificationText: String? = null

    @Transient
    @ColumnInfo
    var notificationDate: String? = null

    @Transient
    @ColumnInfo
    var statusText: String? = null

    /**
     * Non-null, so writeToParcel always writes its name and the reader always restores it.
     */
    @Transient
    @ColumnInfo
    var pillType: PillType = PillType.NONE

    @Transient
    @ColumnInfo
    var pillImageResource: Int = 0

    @Transient
    @ColumnInfo
    var pillText: String? = null

    @Transient
    @ColumnInfo
    var pillPrice: String? = null

    @Transient
    @ColumnInfo
    var pillColor: PillColor = PillColor.GREY

    /**
     * Written to the parcel twice, as is pagesPerVolume above, whereas activeCoverBundleId below
     * is written once; the reader must match each count.
     */
    @SerializedName(value = "CustomCoverTemplateId")
    @Transient
    @ColumnInfo
    var customCoverTemplateId: Long? = null

    @SerializedName(value = "BookSize")
    @Transient
    @ColumnInfo
    var bookSize: BookSize? = null

    @SerializedName(value = "ActiveCoverBundleId")
    @Transient
    @ColumnInfo
    var activeCoverBundleId: Long? = null

    @SerializedName(value = "ActiveCoverBundleName")
    @Transient
    @ColumnInfo
    var activeCoverBundleName: String? = null

    @SerializedName(value = "FirstUnlockedVolume")
    @Transient
    @ColumnInfo
    var firstUnlockedVolume: Int = 0

    @Transient
    @ColumnInfo
    var groupsOfSameCategoryCount: Int = 0

    /**
     * A second Book, separate from book: it is not compared in equals and is the last value in the
     * parcel.
     */
    @SerializedName(value = "SkinnyBook")
    @Transient
    @ColumnInfo
    var skinnyBook: Book? = null

    /**
     * The field name differs from the JSON key, which is DefaultPageLayoutType.
     */
    @SerializedName(value = "DefaultPageLayoutType")
    @Transient
    @ColumnInfo
    var defaultPageLayout: PageLayoutType? = null

    @Transient
    @ColumnInfo
    var hardcover: Boolean? = null

    /**
     * The key starts with a lowercase letter, unlike most keys here, and the adapter uses the same
     * spelling.
     */
    @SerializedName(value = "coverColorId")
    @Transient
    @ColumnInfo
    var coverColorId: Int? = null

    /**
     * GsonTypeAdapter.read starts from this constructor, so every field keeps its initializer
     * until a JSON key sets it; the two pill assignments set the same values as the initializers.
     */
    constructor() {
        this.pillType = PillType.NONE
        this.pillColor = PillColor.GREY
    }

    /**
     * Sets six fields and leaves the rest at their initial values, including id at 0, until the
     * caller or Room fills them in.
     */
    constructor(
            title: String?,
            isPushOn: Boolean?,
            type: BookCreationModelType?,
            bookSize: BookSize?,
            groupCategory: GroupCategory?,
            isHardcoverPreviewOn: Boolean) {
        this.pillType = PillType.NONE
        this.pillColor = PillColor.GREY

        this.title = title
        this.isPushOn = isPushOn
        this.type = type
        this.bookSize = bookSize
        this.groupCategory = groupCategory
        this.isHardcoverPreviewOn = isHardcoverPreviewOn
    }

    //region : Properties and Custom Methods

    fun skewyUrlHash(): String {
        // Returns the text after the first h=, for example ab12 from img?h=ab12. Kotlin's
        // substringAfter returns the whole string when the delimiter is missing, so img gives img,
        // and a null skewyUrl gives an empty string.
        return skewyUrl?.substringAfter("h=").orEmpty()
    }

    /**
     * True only for a subscription book group of size 5x5; isMonthbook excludes that size, so the
     * two checks never both hold.
     */
    val isMini: Boolean get() {
        return type == BookCreationModelType.SUBSCRIPTION_BOOK_GROUP &&
                bookSize == BookSize.SIZE_5X5
    }

    /**
     * Covers subscription groups and subscription books of any size except 5x5, including a null
     * bookSize. For example, SUBSCRIPTION_BOOK with a null size gives true, and a null type gives
     * false because null is not in the list.
     */
    val isMonthbook: Boolean get() {
        return type in listOf(
                BookCreationModelType.SUBSCRIPTION_BOOK_GROUP,
                BookCreationModelType.SUBSCRIPTION_BOOK
        ) && bookSize != BookSize.SIZE_5X5
    }

    val isHangingPrint: Boolean get() {
        return type == BookCreationModelType.HANGING_PRINT
    }

    val isWallTile: Boolean get() {
        return type == BookCreationModelType.WALL_TILE
    }

    /**
     * Matches only SUBSCRIPTION_BOOK, while isSubscription matches only SUBSCRIPTION_BOOK_GROUP.
     */
    val isSubBook: Boolean get() {
        return type == BookCreationModelType.SUBSCRIPTION_BOOK
    }

    val isSubscription: Boolean get() {
        return type == BookCreationModelType.SUBSCRIPTION_BOOK_GROUP
    }

    /**
     * SUBSCRIPTION_BOOK_GROUP, LAYFLAT and HIGHLIGHT_BOOK are not counted as books here; both
     * series types are, so isSeries implies isBook.
     */
    val isBook: Boolean get() {
        return (type == BookCreationModelType.SUBSCRIPTION_BOOK ||
                type == BookCreationModelType.CUSTOM_BOOK ||
                type == BookCreationModelType.SIXTY_PAGE_SERIES ||
                type == BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES)
    }

    val isSeries: Boolean get() {
        return (type == BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES ||
                type == BookCreationModelType.SIXTY_PAGE_SERIES)
    }

    val isCustom: Boolean get() {
        return type == BookCreationModelType.CUSTOM_BOOK
    }

    val isLayflat: Boolean get() {
        return type == BookCreationModelType.LAYFLAT
    }

    /**
     * True for any of four print types: SERIES_PRINTS, CUSTOM_PRINTS, HANGING_PRINT or WALL_TILE.
     */
    val isPrints: Boolean get() {
        return (this.isSeriesPrints || this.isCustomPrints ||
                isHangingPrint || isWallTile)
    }

    val isSeriesPrints: Boolean get() {
        return type == BookCreationModelType.SERIES_PRINTS
    }

    val isCustomPrints: Boolean get() {
        return type == BookCreationModelType.CUSTOM_PRINTS
    }

    val isHighlights: Boolean get() {
        return type == BookCreationModelType.HIGHLIGHT_BOOK
    }

    val isCards: Boolean get() {
        return type == BookCreationModelType.CARDS
    }

    /**
     * Compares the string under the key type: {"type":"bratevex-series-feed"} gives true, while
     * any other string or a missing key gives false. Gson's asString throws when the value is a
     * JSON null, an object or an array.
     */
    val isBratevexSeriesFeed: Boolean get() {
        if (properties != null && properties!!.has("type")) {
            return properties?.get("type")?.asString == "bratevex-series-feed"
        }
        return false
    }

    /**
     * Uses Gson's asInt, so {"feedId":7} and {"feedId":"7"} both give 7; a missing key gives null.
     */
    val feedId: Int? get() {
        if (properties != null && properties!!.has("feedId")) {
            return properties?.get("feedId")?.asInt
        }
        return null
    }

    /**
     * Only the string "0" gives SQUARE; the number 0 also turns into "0" through asString, so it
     * gives SQUARE too. Any other value, such as "1", gives ROUNDED, and a missing key or null
     * properties also gives ROUNDED.
     */
    val cardEdgeType: EdgeType get() {
        return if (properties != null && properties!!.has("CardEdgeType")) {
            val value = properties!!.get("CardEdgeType")?.asString
            if (value == "0") EdgeType.SQUARE else EdgeType.ROUNDED
        } else EdgeType.ROUNDED
    }

    /**
     * For custom prints that have a book, returns the book's momentCount; otherwise returns
     * totalPageCount, which may be null. A custom-prints group with no book therefore falls back
     * to totalPageCount.
     */
    fun getMomentCount(): Int? {
        return if (isCustomPrints && book != null) {
            book!!.momentCount
        } else {
            totalPageCount
        }
    }

    /**
     * Read the same way as feedId: asInt on the giftId key, or null when properties or the key is
     * missing.
     */
    val giftId: Int? get() {
        if (properties != null && properties!!.has("giftId")) {
            return properties?.get("giftId")?.asInt
        }

        return null
    }

    // Callers use the type checks both as properties and as calls; the calls land here.
    @JvmName("isMiniCall") fun isMini(): Boolean = isMini
    @JvmName("isMonthbookCall") fun isMonthbook(): Boolean = isMonthbook
    @JvmName("isSeriesCall") fun isSeries(): Boolean = isSeries
    @JvmName("isBookCall") fun isBook(): Boolean = isBook
    @JvmName("isSubBookCall") fun isSubBook(): Boolean = isSubBook
    @JvmName("isSubscriptionCall") fun isSubscription(): Boolean = isSubscription
    @JvmName("isCustomCall") fun isCustom(): Boolean = isCustom
    @JvmName("isPrintsCall") fun isPrints(): Boolean = isPrints
    @JvmName("isCustomPrintsCall") fun isCustomPrints(): Boolean = isCustomPrints
    @JvmName("isWallTileCall") fun isWallTile(): Boolean = isWallTile
    @JvmName("isHangingPrintCall") fun isHangingPrint(): Boolean = isHangingPrint
    @JvmName("isCardsCall") fun isCards(): Boolean = isCards

    //endregion

    constructor(parcel: Parcel) {
        // Parcel values carry no names, so this constructor reads them strictly in writeToParcel's
        // order, and one missing or extra read shifts every later field. The id is written both as
        // a long and as a serializable, so it is read twice, and the second read is the value
        // kept.
        this.id = parcel.readLong()
        this.id = parcel.readSerializable() as Long

        this.title = parcel.readString()
        this.publicId = parcel.readString()
        this.isCustomTitle = parcel.readInt() == 1
        // Each Parcelable is loaded with its own class's loader so that the unmarshalling can find
        // the class.
        this.owner = parcel.readParcelable(Person::class.java.classLoader)
        this.people = parcel.createTypedArrayList(Person.CREATOR)
        // Nullable Boolean, Int and Long values go through readSerializable because it can return
        // null, while readInt and readLong cannot; each value the writer puts down twice is read
        // twice at the same spot.
        this.isPushOn = parcel.readSerializable() as Boolean?
        this.isPushOn = parcel.readSerializable() as Boolean?
        this.book = parcel.readParcelable(Book::class.java.classLoader)
        this.coverMedia = parcel.readParcelable(Media::class.java.classLoader)
        this.coverUrl = parcel.readString()
        this.skewyUrl = parcel.readString()
        this.loadingSkewyUrl = parcel.readString()
        this.bookInfoLoadingSkewyUrl = parcel.readString()
        this.dateCreated = parcel.readParcelable(Date::class.java.classLoader)
        // Enums come back from their names: a null string leaves the field at its initial value,
        // and valueOf throws IllegalArgumentException for a name with no matching constant.
        parcel.readString()?.let { this.type = BookCreationModelType.valueOf(it) }
        // A count of -1 leaves volumeCoverUrls null, while 0 gives an empty list; for example, a
        // count of 2 is followed by two string reads.
        val volumeCoverUrlsCount = parcel.readInt()
        if (volumeCoverUrlsCount >= 0) {
            val list = ArrayList<String>()
            for (i in 0 until volumeCoverUrlsCount) {
                list.add(parcel.readSerializable() as String)
            }
            volumeCoverUrls = list
        }
        this.volumeCount = parcel.readInt()
        // This second read replaces the int read just before it; the as Int cast holds because the
        // writer always boxes a non-null Int here.
        this.volumeCount = parcel.readSerializable() as Int
        this.orderQuantity = parcel.readInt()
        this.downloadsId = parcel.readSerializable() as Long?
        this.downloadsId = parcel.readSerializable() as Long?
        this.totalPageCount = parcel.readSerializable() as Int?
        this.totalPageCount = parcel.readSerializable() as Int?
        this.contributorCount = parcel.readInt()
        this.pagesPerVolume = parcel.readSerializable() as Int?
        this.pagesPerVolume = parcel.readSerializable() as Int?
        parcel.readString()?.let { this.groupCategory = GroupCategory.valueOf(it) }
        // The boolean arrives first as a 1 or 0 int and then as a Boolean serializable, and the
        // serializable value is the one kept.
        this.isSuggested = parcel.readInt() == 1
        this.isSuggested = parcel.readSerializable() as Boolean
        this.isSubscribed = parcel.readSerializable() as Boolean?
        this.isSubscribed = parcel.readSerializable() as Boolean?
        this.isSingleOrdered = parcel.readSerializable() as Boolean?
        this.isSingleOrdered = parcel.readSerializable() as Boolean?
        this.excludedPageCount = parcel.readSerializable() as Int?
        this.excludedPageCount = parcel.readSerializable() as Int?
        this.isDisplayNameAndProfileImageOn = parcel.readSerializable() as Boolean?
        this.isDisplayNameAndProfileImageOn = parcel.readSerializable() as Boolean?
        this.publicUrl = parcel.readString()
        this.shareUrl = parcel.readString()
        this.isDisplayCaptionOn = parcel.readSerializable() as Boolean?
        this.isDisplayCaptionOn = parcel.readSerializable() as Boolean?
        this.isDisplayDateOn = parcel.readSerializable() as Boolean?
        this.isDisplayDateOn = parcel.readSerializable() as Boolean?
        this.isDisplayTimeOn = parcel.readSerializable() as Boolean?
        this.isDisplayTimeOn = parcel.readSerializable() as Boolean?
        this.isInstagramTagOn = parcel.readSerializable() as Boolean?
        this.isInstagramTagOn = parcel.readSerializable() as Boolean?
        this.isDisplayFrontTitleOn = parcel.readSerializable() as Boolean?
        this.isDisplayFrontTitleOn = parcel.readSerializable() as Boolean?
        this.isDisplayLocationOn = parcel.readSerializable() as Boolean?
        this.isDisplayLocationOn = parcel.readSerializable() as Boolean?
        this.showOrderHistory = parcel.readSerializable() as Boolean?
        this.showOrderHistory = parcel.readSerializable() as Boolean?
        val tagsCount = parcel.readInt()
        // Uses the same scheme as volumeCoverUrls: -1 keeps tags null, and any other count reads
        // that many strings.
        if (tagsCount >= 0) {
            val list = ArrayList<String>()
            for (i in 0 until tagsCount) {
                list.add(parcel.readSerializable() as String)
            }
            tags = list
        }
        this.inviteLink = parcel.readString()
        this.lastNotification = parcel.readParcelable(Notification::class.java.classLoader)
        this.customBookPageLimit = parcel.readSerializable() as Int?
        this.customBookPageLimit = parcel.readSerializable() as Int?
        this.minimumPageCount = parcel.readSerializable() as Int?
        this.minimumPageCount = parcel.readSerializable() as Int?
        this.instagramToken = parcel.readString()
        this.unreadCount = parcel.readInt()
        this.numberPhotosSyncing = parcel.readInt()
        this.numberPhotosErrored = parcel.readInt()
        this.isSyncing = parcel.readInt() == 1
        // Non-null booleans are stored as ints, where 1 reads back as true and any other value as
        // false.
        this.isHardcoverPreviewOn = parcel.readInt() == 1
        this.lockedStatusText = parcel.readString()
        this.hasPrintPack = parcel.readInt() == 1
        this.hasCustomGuts = parcel.readInt() == 1
        this.selected = parcel.readInt() == 1
        this.position = parcel.readInt()
        this.booksRequested = parcel.readInt() == 1
        this.pageIndex = parcel.readInt()
        this.notificationText = parcel.readString()
        this.notificationDate = parcel.readString()
        this.statusText = parcel.readString()
        // Always runs in practice, because writeToParcel always writes pillType's name.
        parcel.readString()?.let { this.pillType = PillType.valueOf(it) }
        this.pillImageResource = parcel.readInt()
        this.pillText = parcel.readString()
        this.pillPrice = parcel.readString()
        parcel.readString()?.let { this.pillColor = PillColor.valueOf(it) }
        this.customCoverTemplateId = parcel.readSerializable() as Long?
        this.customCoverTemplateId = parcel.readSerializable() as Long?
        parcel.readString()?.let { this.bookSize = BookSize.valueOf(it) }
        // Read only once, to match the single write of activeCoverBundleId.
        this.activeCoverBundleId = parcel.readSerializable() as Long?
        this.activeCoverBundleName = parcel.readString()
        this.firstUnlockedVolume = parcel.readInt()
        this.groupsOfSameCategoryCount = parcel.readInt()
        // Read twice to match the int write and the serializable write; the second read is the one
        // kept.
        this.groupsOfSameCategoryCount = parcel.readSerializable() as Int
        parcel.readString()?.let { this.defaultPageLayout = PageLayoutType.valueOf(it) }
        // After hardcover and coverColorId comes properties, rebuilt by a new Gson from its JSON
        // text; a null string leaves properties null.
        this.hardcover = parcel.readSerializable() as Boolean?
        this.coverColorId = parcel.readSerializable() as Int?
        parcel.readString()?.let { this.properties = Gson().fromJson(it, JsonObject::class.java) }
        // The last value in the stream, matching the final write in writeToParcel.
        this.skinnyBook = parcel.readParcelable(Book::class.java.classLoader)
    }

    /**
     * Writes every field in the order the Parcel constructor reads it, so any write that is added,
     * removed or moved needs the same change at the same spot in that constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id goes in twice, as a primitive long and then as a boxed serializable, and the
        // reader consumes both.
        dest.writeLong(this.id)
        dest.writeSerializable(this.id)

        dest.writeString(this.title)
        dest.writeString(this.publicId)
        dest.writeInt(if (this.isCustomTitle) 1 else 0)
        dest.writeParcelable(this.owner, flags)
        // A null people list is written as length -1, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(this.people)
        // writeSerializable stores either the boxed value or null, which lets nullable fields
        // survive; each field written twice here must also be read twice.
        dest.writeSerializable(this.isPushOn)
        dest.writeSerializable(this.isPushOn)
        dest.writeParcelable(this.book, flags)
        dest.writeParcelable(this.coverMedia, flags)
        dest.writeString(this.coverUrl)
        dest.writeString(this.skewyUrl)
        dest.writeString(this.loadingSkewyUrl)
        dest.writeString(this.bookInfoLoadingSkewyUrl)
        dest.writeParcelable(this.dateCreated, flags)
        // Writes the enum name, or a null string when type is null, so that the reader can skip
        // valueOf.
        dest.writeString(this.type?.name)
        // For example, ["a","b"] becomes 2, then "a", then "b", while null becomes -1 and an empty
        // list becomes 0.
        if (this.volumeCoverUrls == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(this.volumeCoverUrls!!.size)
            for (value in this.volumeCoverUrls!!) {
                dest.writeSerializable(value)
            }
        }
        dest.writeInt(this.volumeCount)
        dest.writeSerializable(this.volumeCount)
        dest.writeInt(this.orderQuantity)
        dest.writeSerializable(this.downloadsId)
        dest.writeSerializable(this.downloadsId)
        dest.writeSerializable(this.totalPageCount)
        dest.writeSerializable(this.totalPageCount)
        dest.writeInt(this.contributorCount)
        dest.writeSerializable(this.pagesPerVolume)
        dest.writeSerializable(this.pagesPerVolume)
        dest.writeString(this.groupCategory?.name)
        // Writes the flag as a 1 or 0 int and then again as a Boolean serializable.
        dest.writeInt(if (this.isSuggested) 1 else 0)
        dest.writeSerializable(this.isSuggested)
        dest.writeSerializable(this.isSubscribed)
        dest.writeSerializable(this.isSubscribed)
        dest.writeSerializable(this.isSingleOrdered)
        dest.writeSerializable(this.isSingleOrdered)
        dest.writeSerializable(this.excludedPageCount)
        dest.writeSerializable(this.excludedPageCount)
        dest.writeSerializable(this.isDisplayNameAndProfileImageOn)
        dest.writeSerializable(this.isDisplayNameAndProfileImageOn)
        dest.writeString(this.publicUrl)
        dest.writeString(this.shareUrl)
        dest.writeSerializable(this.isDisplayCaptionOn)
        dest.writeSerializable(this.isDisplayCaptionOn)
        dest.writeSerializable(this.isDisplayDateOn)
        dest.writeSerializable(this.isDisplayDateOn)
        dest.writeSerializable(this.isDisplayTimeOn)
        dest.writeSerializable(this.isDisplayTimeOn)
        dest.writeSerializable(this.isInstagramTagOn)
        dest.writeSerializable(this.isInstagramTagOn)
        dest.writeSerializable(this.isDisplayFrontTitleOn)
        dest.writeSerializable(this.isDisplayFrontTitleOn)
        dest.writeSerializable(this.isDisplayLocationOn)
        dest.writeSerializable(this.isDisplayLocationOn)
        dest.writeSerializable(this.showOrderHistory)
        dest.writeSerializable(this.showOrderHistory)
        if (this.tags == null) {
            dest.writeInt(-1)
        } else {
            dest.writeInt(this.tags!!.size)
            for (value in this.tags!!) {
                dest.writeSerializable(value)
            }
        }
        dest.writeString(this.inviteLink)
        dest.writeParcelable(this.lastNotification, flags)
        dest.writeSerializable(this.customBookPageLimit)
        dest.writeSerializable(this.customBookPageLimit)
        dest.writeSerializable(this.minimumPageCount)
        dest.writeSerializable(this.minimumPageCount)
        dest.writeString(this.instagramToken)
        dest.writeInt(this.unreadCount)
        dest.writeInt(this.numberPhotosSyncing)
        dest.writeInt(this.numberPhotosErrored)
        dest.writeInt(if (this.isSyncing) 1 else 0)
        dest.writeInt(if (this.isHardcoverPreviewOn) 1 else 0)
        dest.writeString(this.lockedStatusText)
        dest.writeInt(if (this.hasPrintPack) 1 else 0)
        dest.writeInt(if (this.hasCustomGuts) 1 else 0)
        dest.writeInt(if (this.selected) 1 else 0)
        dest.writeInt(this.position)
        dest.writeInt(if (this.booksRequested) 1 else 0)
        dest.writeInt(this.pageIndex)
        dest.writeString(this.notificationText)
        dest.writeString(this.notificationDate)
        dest.writeString(this.statusText)
        // pillType and pillColor are non-null, so their names are always written, unlike the
        // nullable enums written with ?.name.
        dest.writeString(this.pillType.name)
        dest.writeInt(this.pillImageResource)
        dest.writeString(this.pillText)
        dest.writeString(this.pillPrice)
        dest.writeString(this.pillColor.name)
        dest.writeSerializable(this.customCoverTemplateId)
        dest.writeSerializable(this.customCoverTemplateId)
        dest.writeString(this.bookSize?.name)
        dest.writeSerializable(this.activeCoverBundleId)
        dest.writeString(this.activeCoverBundleName)
        dest.writeInt(this.firstUnlockedVolume)
        dest.writeInt(this.groupsOfSameCategoryCount)
        dest.writeSerializable(this.groupsOfSameCategoryCount)
        dest.writeString(this.defaultPageLayout?.name)
        dest.writeSerializable(this.hardcover)
        dest.writeSerializable(this.coverColorId)
        // JsonObject.toString yields compact JSON text, such as {"feedId":7}, which the reader
        // parses back with Gson.
        dest.writeString(this.properties?.toString())
        dest.writeParcelable(this.skinnyBook, flags)
    }

    /**
     * Maps a Group to and from JSON by explicit key names, so only the keys listed in read and
     * write take part; fields without a key here, such as the pill fields, never reach JSON.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Group>() {

        /**
         * Each adapter is fetched once from the Gson passed in, so any adapter that Gson has
         * registered for Person, Book, Media, Date or the enums is the one used here.
         */
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val personAdapter = gson.getAdapter(Person::class.java)
        /**
         * The anonymous TypeToken subclass keeps the List<Person> element type, which a plain
         * class object would lose.
         */
        private val personListAdapter = gson.getAdapter(object : TypeToken<List<Person>>() {})
        private val bookAdapter = gson.getAdapter(Book::class.java)
        private val mediaAdapter = gson.getAdapter(Media::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val bookCreationModelTypeAdapter = gson.getAdapter(BookCreationModelType::class.java)
        private val stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val groupCategoryAdapter = gson.getAdapter(GroupCategory::class.java)
        private val notificationAdapter = gson.getAdapter(Notification::class.java)
        private val jsonObjectAdapter = gson.getAdapter(JsonObject::class.java)
        private val bookSizeAdapter = gson.getAdapter(BookSize::class.java)
        private val pageLayoutTypeAdapter = gson.getAdapter(PageLayoutType::class.java)

        /**
         * Reads one JSON object into a new Group and returns null for a JSON null. Any other
         * token, such as a string, makes nextNull throw IllegalStateException.
         */
        override fun read(reader: JsonReader): Group? {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            } else {
                val group = Group()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A null value is skipped before the key is matched, so the field keeps its
                    // initial value; for example, {"VolumeCount":null} leaves 0. This also keeps
                    // null out of the primitive-typed fields.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Keys match case-sensitively, and unknown keys are skipped. If a key repeats,
                    // the later value overwrites the earlier one, because each match simply
                    // assigns to the field.
                    when (name) {
                        "ID" -> group.id = longAdapter.read(reader)
                        "Title" -> group.title = stringAdapter.read(reader)
                        "PublicId" -> group.publicId = stringAdapter.read(reader)
                        "isCustomTitle" -> group.isCustomTitle = booleanAdapter.read(reader)
                        "Owner" -> group.owner = personAdapter.read(reader)
                        "People" -> group.people = personListAdapter.read(reader)
                        "IsPushOn" -> group.isPushOn = booleanAdapter.read(reader)
                        "Book" -> group.book = bookAdapter.read(reader)
                        "CoverMedia" -> group.coverMedia = mediaAdapter.read(reader)
                        "cover_url" -> group.coverUrl = stringAdapter.read(reader)
                        "SkewyUrl" -> group.skewyUrl = stringAdapter.read(reader)
                        "LoadingSkewyUrl" -> group.loadingSkewyUrl = stringAdapter.read(reader)
                        "BookInfoLoadingSkewyUrl" -> group.bookInfoLoadingSkewyUrl = stringAdapter.read(reader)
                        "DateCreated" -> group.dateCreated = dateAdapter.read(reader)
                        "BookCreationModelType" -> {
                            // Either branch stores what was read; with Gson's built-in enum
                            // adapter, a name that matches no constant reads as null, so type ends
                            // up null.
                            val type = bookCreationModelTypeAdapter.read(reader)
                            if (type != null) {
                                group.type = type
                            } else {
                                group.type = null
                            }
                        }
                        "VolumeCoverUrls" -> group.volumeCoverUrls = stringListAdapter.read(reader)
                        "VolumeCount" -> group.volumeCount = intAdapter.read(reader)
                        "orderQuantity" -> group.orderQuantity = intAdapter.read(reader)
                        "DownloadsId" -> group.downloadsId = longAdapter.read(reader)
                        "TotalPageCount" -> group.totalPageCount = intAdapter.read(reader)
                        "ContributorCount" -> group.contributorCount = intAdapter.read(reader)
                        "PagesPerVolume" -> group.pagesPerVolume = intAdapter.read(reader)
                        "ChatgroupStatus" -> {
                            val type = groupCategoryAdapter.read(reader)
                            if (type != null) {
                                group.groupCategory = type
                            } else {
                                group.groupCategory = null
                            }
                        }
                        "IsSuggested" -> group.isSuggested = booleanAdapter.read(reader)
                        "IsSubscribed" -> group.isSubscribed = booleanAdapter.read(reader)
                        "IsSingleOrdered" -> group.isSingleOrdered = booleanAdapter.read(reader)
                        "ExcludedPageCount" -> group.excludedPageCount = intAdapter.read(reader)
                        "IsDisplayNameAndProfileImageOn" -> group.isDisplayNameAndProfileImageOn = booleanAdapter.read(reader)
                        "PublicUrl" -> group.publicUrl = stringAdapter.read(reader)
                        "ShareUrl" -> group.shareUrl = stringAdapter.read(reader)
                        "IsDisplayCaptionOn" -> group.isDisplayCaptionOn = booleanAdapter.read(reader)
                        "IsDisplayDateOn" -> group.isDisplayDateOn = booleanAdapter.read(reader)
                        "IsDisplayTimeOn" -> group.isDisplayTimeOn = booleanAdapter.read(reader)
                        "IsInstagramTagOn" -> group.isInstagramTagOn = booleanAdapter.read(reader)
                        "IsDisplayFrontTitleOn" -> group.isDisplayFrontTitleOn = booleanAdapter.read(reader)
                        "IsDisplayLocationOn" -> group.isDisplayLocationOn = booleanAdapter.read(reader)
                        "ShowOrderHistory" -> group.showOrderHistory = booleanAdapter.read(reader)
                        "Tags" -> group.tags = stringListAdapter.read(reader)
                        "InviteLink" -> group.inviteLink = stringAdapter.read(reader)
                        "LastNotification" -> group.lastNotification = notificationAdapter.read(reader)
                        "CustomBookPageLimit" -> group.customBookPageLimit = intAdapter.read(reader)
                        "MinimumPageCount" -> group.minimumPageCount = intAdapter.read(reader)
                        "InstagramToken" -> group.instagramToken = stringAdapter.read(reader)
                        "UnredCount" -> group.unreadCount = intAdapter.read(reader)
                        "NumberPhotosSyncing" -> group.numberPhotosSyncing = intAdapter.read(reader)
                        "NumberPhotosErrored" -> group.numberPhotosErrored = intAdapter.read(reader)
                        "IsSyncing" -> group.isSyncing = booleanAdapter.read(reader)
                        "Properties" -> group.properties = jsonObjectAdapter.read(reader)
                        "IsHardcoverPreviewOn" -> group.isHardcoverPreviewOn = booleanAdapter.read(reader)
                        "StatusText" -> group.lockedStatusText = stringAdapter.read(reader)
                        "HasPrintPack" -> group.hasPrintPack = booleanAdapter.read(reader)
                        "has_custom_guts" -> group.hasCustomGuts = booleanAdapter.read(reader)
                        "CustomCoverTemplateId" -> group.customCoverTemplateId = longAdapter.read(reader)
                        "BookSize" -> {
                            val size = bookSizeAdapter.read(reader)
                            if (size != null) {
                                group.bookSize = size
                            } else {
                                group.bookSize = null
                            }
                        }
                        "ActiveCoverBundleId" -> group.activeCoverBundleId = longAdapter.read(reader)
                        "ActiveCoverBundleName" -> group.activeCoverBundleName = stringAdapter.read(reader)
                        "FirstUnlockedVolume" -> group.firstUnlockedVolume = intAdapter.read(reader)
                        "groupsOfSameCategoryCount" -> group.groupsOfSameCategoryCount = intAdapter.read(reader)
                        "SkinnyBook" -> group.skinnyBook = bookAdapter.read(reader)
                        "DefaultPageLayoutType" -> {
                            val type = pageLayoutTypeAdapter.read(reader)
                            if (type != null) {
                                group.defaultPageLayout = type
                            } else {
                                group.defaultPageLayout = null
                            }
                        }
                        "hardcover" -> group.hardcover = booleanAdapter.read(reader)
                        "coverColorId" -> group.coverColorId = intAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                // Closes the object opened by beginObject above; the loop has consumed every name
                // and value by this point.
                reader.endObject()
                return group
            }
        }

        /**
         * Writes the keys in a fixed order. Non-null fields are always written, and nullable ones
         * only when they are set, so this method emits no JSON nulls of its own. Every key written
         * here is one that read maps back to the same field.
         */
        override fun write(writer: JsonWriter, value: Group) {
            writer.beginObject()
            // Each let block only names the group it for one key, so the blocks can be reordered
            // or removed one at a time.
            value.let { it ->
                writer.name("ID")
                longAdapter.write(writer, it.id)
            }
            value.let { it ->
                if (it.title != null) {
                    writer.name("Title")
                    stringAdapter.write(writer, it.title)
                }
            }
            value.let { it ->
                if (it.publicId != null) {
                    writer.name("PublicId")
                    stringAdapter.write(writer, it.publicId)
                }
            }
            value.let { it ->
                writer.name("isCustomTitle")
                booleanAdapter.write(writer, it.isCustomTitle)
            }
            value.let { it ->
                if (it.owner != null) {
                    writer.name("Owner")
                    personAdapter.write(writer, it.owner)
                }
            }
            value.let { it ->
                if (it.people != null) {
                    writer.name("People")
                    // people is a mutable property, so Kotlin cannot smart-cast it after the null
                    // check and needs !!; the other calls accept nullable values through Gson's
                    // Java signatures.
                    personListAdapter.write(writer, it.people!!)
                }
            }
            value.let { it ->
                if (it.isPushOn != null) {
                    writer.name("IsPushOn")
                    booleanAdapter.write(writer, it.isPushOn)
                }
            }
            value.let { it ->
                if (it.book != null) {
                    writer.name("Book")
                    bookAdapter.write(writer, it.book)
                }
            }
            value.let { it ->
                if (it.coverMedia != null) {
                    writer.name("CoverMedia")
                    mediaAdapter.write(writer, it.coverMedia)
                }
            }
            value.let { it ->
                if (it.coverUrl != null) {
                    writer.name("cover_url")
                    stringAdapter.write(writer, it.coverUrl)
                }
            }
            value.let { it ->
                if (it.skewyUrl != null) {
                    writer.name("SkewyUrl")
                    stringAdapter.write(writer, it.skewyUrl)
                }
            }
            value.let { it ->
                if (it.loadingSkewyUrl != null) {
                    writer.name("LoadingSkewyUrl")
                    stringAdapter.write(writer, it.loadingSkewyUrl)
                }
            }
            value.let { it ->
                if (it.bookInfoLoadingSkewyUrl != null) {
                    writer.name("BookInfoLoadingSkewyUrl")
                    stringAdapter.write(writer, it.bookInfoLoadingSkewyUrl)
                }
            }
            value.let { it ->
                if (it.dateCreated != null) {
                    writer.name("DateCreated")
                    dateAdapter.write(writer, it.dateCreated)
                }
            }
            value.let { it ->
                if (it.type != null) {
                    writer.name("BookCreationModelType")
                    bookCreationModelTypeAdapter.write(writer, it.type)
                }
            }
            value.let { it ->
                if (it.volumeCoverUrls != null) {
                    writer.name("VolumeCoverUrls")
                    stringListAdapter.write(writer, it.volumeCoverUrls)
                }
            }
            value.let { it ->
                writer.name("VolumeCount")
                intAdapter.write(writer, it.volumeCount)
            }
            value.let { it ->
                writer.name("orderQuantity")
                intAdapter.write(writer, it.orderQuantity)
            }
            value.let { it ->
                if (it.downloadsId != null) {
                    writer.name("DownloadsId")
                    longAdapter.write(writer, it.downloadsId)
                }
            }
            value.let { it ->
                if (it.totalPageCount != null) {
                    writer.name("TotalPageCount")
                    intAdapter.write(writer, it.totalPageCount)
                }
            }
            value.let { it ->
                writer.name("ContributorCount")
                intAdapter.write(writer, it.contributorCount)
            }
            value.let { it ->
                if (it.pagesPerVolume != null) {
                    writer.name("PagesPerVolume")
                    intAdapter.write(writer, it.pagesPerVolume)
                }
            }
            value.let { it ->
                if (it.groupCategory != null) {
                    writer.name("ChatgroupStatus")
                    groupCategoryAdapter.write(writer, it.groupCategory)
                }
            }
            value.let { it ->
                writer.name("IsSuggested")
                booleanAdapter.write(writer, it.isSuggested)
            }
            value.let { it ->
                if (it.isSubscribed != null) {
                    writer.name("IsSubscribed")
                    booleanAdapter.write(writer, it.isSubscribed)
                }
            }
            value.let { it ->
                if (it.isSingleOrdered != null) {
                    writer.name("IsSingleOrdered")
                    booleanAdapter.write(writer, it.isSingleOrdered)
                }
            }
            value.let { it ->
                if (it.excludedPageCount != null) {
                    writer.name("ExcludedPageCount")
                    intAdapter.write(writer, it.excludedPageCount)
                }
            }
            value.let { it ->
                if (it.isDisplayNameAndProfileImageOn != null) {
                    writer.name("IsDisplayNameAndProfileImageOn")
                    booleanAdapter.write(writer, it.isDisplayNameAndProfileImageOn)
                }
            }
            value.let { it ->
                if (it.publicUrl != null) {
                    writer.name("PublicUrl")
                    stringAdapter.write(writer, it.publicUrl)
                }
            }
            value.let { it ->
                if (it.shareUrl != null) {
                    writer.name("ShareUrl")
                    stringAdapter.write(writer, it.shareUrl)
                }
            }
            value.let { it ->
                if (it.isDisplayCaptionOn != null) {
                    writer.name("IsDisplayCaptionOn")
                    booleanAdapter.write(writer, it.isDisplayCaptionOn)
                }
            }
            value.let { it ->
                if (it.isDisplayDateOn != null) {
                    writer.name("IsDisplayDateOn")
                    booleanAdapter.write(writer, it.isDisplayDateOn)
                }
            }
            value.let { it ->
                if (it.isDisplayTimeOn != null) {
                    writer.name("IsDisplayTimeOn")
                    booleanAdapter.write(writer, it.isDisplayTimeOn)
                }
            }
            value.let { it ->
                if (it.isInstagramTagOn != null) {
                    writer.name("IsInstagramTagOn")
                    booleanAdapter.write(writer, it.isInstagramTagOn)
                }
            }
            value.let { it ->
                if (it.isDisplayFrontTitleOn != null) {
                    writer.name("IsDisplayFrontTitleOn")
                    booleanAdapter.write(writer, it.isDisplayFrontTitleOn)
                }
            }
            value.let { it ->
                if (it.isDisplayLocationOn != null) {
                    writer.name("IsDisplayLocationOn")
                    booleanAdapter.write(writer, it.isDisplayLocationOn)
                }
            }
            value.let { it ->
                if (it.showOrderHistory != null) {
                    writer.name("ShowOrderHistory")
                    booleanAdapter.write(writer, it.showOrderHistory)
                }
            }
            value.let { it ->
                if (it.tags != null) {
                    writer.name("Tags")
                    stringListAdapter.write(writer, it.tags)
                }
            }
            value.let { it ->
                if (it.inviteLink != null) {
                    writer.name("InviteLink")
                    stringAdapter.write(writer, it.inviteLink)
                }
            }
            value.let { it ->
                if (it.lastNotification != null) {
                    writer.name("LastNotification")
                    notificationAdapter.write(writer, it.lastNotification)
                }
            }
            value.let { it ->
                if (it.customBookPageLimit != null) {
                    writer.name("CustomBookPageLimit")
                    intAdapter.write(writer, it.customBookPageLimit)
                }
            }
            value.let { it ->
                if (it.minimumPageCount != null) {
                    writer.name("MinimumPageCount")
                    intAdapter.write(writer, it.minimumPageCount)
                }
            }
            value.let { it ->
                if (it.instagramToken != null) {
                    writer.name("InstagramToken")
                    stringAdapter.write(writer, it.instagramToken)
                }
            }
            value.let { it ->
                writer.name("UnredCount")
                intAdapter.write(writer, it.unreadCount)
            }
            value.let { it ->
                writer.name("NumberPhotosSyncing")
                intAdapter.write(writer, it.numberPhotosSyncing)
            }
            value.let { it ->
                writer.name("NumberPhotosErrored")
                intAdapter.write(writer, it.numberPhotosErrored)
            }
            value.let { it ->
                writer.name("IsSyncing")
                booleanAdapter.write(writer, it.isSyncing)
            }
            value.let { it ->
                if (it.properties != null) {
                    writer.name("Properties")
                    jsonObjectAdapter.write(writer, it.properties)
                }
            }
            value.let { it ->
                writer.name("IsHardcoverPreviewOn")
                booleanAdapter.write(writer, it.isHardcoverPreviewOn)
            }
            value.let { it ->
                if (it.lockedStatusText != null) {
                    writer.name("StatusText")
                    stringAdapter.write(writer, it.lockedStatusText)
                }
            }
            value.let { it ->
                writer.name("HasPrintPack")
                booleanAdapter.write(writer, it.hasPrintPack)
            }
            value.let { it ->
                writer.name("has_custom_guts")
                booleanAdapter.write(writer, it.hasCustomGuts)
            }
            value.let { it ->
                if (it.customCoverTemplateId != null) {
                    writer.name("CustomCoverTemplateId")
                    longAdapter.write(writer, it.customCoverTemplateId)
                }
            }
            value.let { it ->
                if (it.bookSize != null) {
                    writer.name("BookSize")
                    bookSizeAdapter.write(writer, it.bookSize)
                }
            }
            value.let { it ->
                if (it.activeCoverBundleId != null) {
                    writer.name("ActiveCoverBundleId")
                    longAdapter.write(writer, it.activeCoverBundleId)
                }
            }
            value.let { it ->
                if (it.activeCoverBundleName != null) {
                    writer.name("ActiveCoverBundleName")
                    stringAdapter.write(writer, it.activeCoverBundleName)
                }
            }
            value.let { it ->
                writer.name("FirstUnlockedVolume")
                intAdapter.write(writer, it.firstUnlockedVolume)
            }
            value.let { it ->
                writer.name("groupsOfSameCategoryCount")
                intAdapter.write(writer, it.groupsOfSameCategoryCount)
            }
            value.let { it ->
                if (it.skinnyBook != null) {
                    writer.name("SkinnyBook")
                    bookAdapter.write(writer, it.skinnyBook)
                }
            }
            value.let { it ->
                if (it.defaultPageLayout != null) {
                    writer.name("DefaultPageLayoutType")
                    pageLayoutTypeAdapter.write(writer, it.defaultPageLayout)
                }
            }
            value.let { it ->
                if (it.hardcover != null) {
                    writer.name("hardcover")
                    booleanAdapter.write(writer, it.hardcover)
                }
            }
            value.let { it ->
                if (it.coverColorId != null) {
                    writer.name("coverColorId")
                    intAdapter.write(writer, it.coverColorId)
                }
            }
            // Closes the object opened at the start of this method; each block above writes a name
            // together with its value, so the object stays well formed.
            writer.endObject()
        }
    }

    /**
     * Two groups are equal when id, title, totalPageCount, bookSize, book and skewyUrlHash all
     * match, or when both are mini groups with the same id. For example, two mini groups with id 5
     * and different titles are equal.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Group)) {
            val otherGroup: Group = other
            // Every path that returns true requires matching ids, which keeps this consistent with
            // hashCode.
            return ((otherGroup.id == id && otherGroup.title == title &&
                    otherGroup.totalPageCount == totalPageCount &&
                    otherGroup.bookSize == bookSize &&
                    otherGroup.book == book &&
                    otherGroup.skewyUrlHash() == skewyUrlHash()) ||
                    (isMini && otherGroup.isMini && otherGroup.id == id))
        }
        return false
    }

    /**
     * Uses id alone. Equal groups always share an id, so they hash alike, while unequal groups
     * with the same id collide harmlessly.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = object : Parcelable.Creator<Group> {
            // Delegates to the Parcel constructor, which reads the values in writeToParcel's
            // order.
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            // Returns an array of the requested size with every slot null, ready for the framework
            // to fill.
            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }
    }
}
