/*
 * Holds a set of photo filter choices (a date range, album and suggestion ids, search text, string
 * lists and three boolean toggles) and carries it between components as an Android Parcelable and
 * as JSON. The parcel constructor must read fields in the same order that writeToParcel writes
 * them, and lists are prefixed by a count, or by -1 for null. JSON goes only through the nested
 * GsonTypeAdapter, because every field is transient. The methods copy, equals, hashCode and clear
 * each handle a different subset of fields, so a new field has to be added to each of them
 * deliberately.
 */
package com.bratevex.models.room.model.photos

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.PhotoFilter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FilterState : Parcelable {
    /**
     * Each field is marked transient so that Gson's reflective serialization skips it, which
     * leaves GsonTypeAdapter below as the only JSON mapping; a field added without an adapter
     * entry is dropped from JSON.
     */
    @Transient
    var availableFilters: List<PhotoFilter>? = null

    @Transient
    var start: Date? = null

    @Transient
    var end: Date? = null

    @Transient
    var albumId: String? = null

    @Transient
    var albumTitle: String? = null

    /**
     * Like suggestionTitle and volumeNumber, this field is set outside the private constructor and
     * is ignored by equals, hashCode and clear.
     */
    @Transient
    var albumType: BookCreationModelType? = null

    @Transient
    var suggestionId: String? = null

    @Transient
    var suggestionTitle: String? = null

    @Transient
    var search: String? = null

    @Transient
    var categories: List<String>? = null

    @Transient
    var hashtags: List<String>? = null

    @Transient
    var enhance: Boolean = false

    @Transient
    var highQuality: Boolean = false

    @Transient
    var groupSimilar: Boolean = false

    /**
     * Carried by the parcel, by copy and by JSON, but ignored by equals, hashCode and clear.
     */
    @Transient
    var volumeNumber: Long? = null

    /**
     * Compared in equals but left out of hashCode and clear.
     */
    @Transient
    var feedId: Int? = null

    constructor()

    constructor(availableFilters: List<PhotoFilter>?) {
        this.availableFilters = availableFilters
    }

    /**
     * Reads fields in exactly the order that writeToParcel writes them; a change to one side must
     * be mirrored on the other, or later reads pick up the wrong values.
     */
    constructor(parcel: Parcel) {
        val numAvailableFilters = parcel.readInt()
        // A count of -1 marks a null list, while 0 gives an empty list, so null and empty stay
        // distinct after a round trip.
        if (numAvailableFilters >= 0) {
            availableFilters = (0 until numAvailableFilters).map {
                parcel.readSerializable() as PhotoFilter
            }
        }
        start = parcel.readSerializable() as Date?
        end = parcel.readSerializable() as Date?
        albumId = parcel.readString()
        albumTitle = parcel.readString()
        // The enum is sent by name: a null string leaves albumType null, and a name that
        // BookCreationModelType lacks makes valueOf throw.
        parcel.readString()?.let {
            albumType = BookCreationModelType.valueOf(it)
        }
        suggestionId = parcel.readString()
        suggestionTitle = parcel.readString()
        search = parcel.readString()
        val numCategories = parcel.readInt()
        if (numCategories >= 0) {
            categories = (0 until numCategories).map {
                parcel.readSerializable() as String
            }
        }
        val numHashtags = parcel.readInt()
        if (numHashtags >= 0) {
            hashtags = (0 until numHashtags).map {
                parcel.readSerializable() as String
            }
        }
        // Booleans travel as ints, and only the value 1 reads back as true.
        enhance = parcel.readInt() == 1
        highQuality = parcel.readInt() == 1
        groupSimilar = parcel.readInt() == 1
        // Nullable boxed numbers go through readSerializable, so a null written by
        // writeSerializable comes back as null.
        volumeNumber = parcel.readSerializable() as Long?
        feedId = parcel.readSerializable() as Int?
    }

    /**
     * Takes every field except albumType, suggestionTitle and volumeNumber; copy sets those three
     * afterwards.
     */
    private constructor(
        availableFilters: List<PhotoFilter>?,
        start: Date?,
        end: Date?,
        albumId: String?,
        albumTitle: String?,
        categories: List<String>?,
        hashtags: List<String>?,
        search: String?,
        suggestionId: String?,
        enhance: Boolean,
        highQuality: Boolean,
        groupSimilar: Boolean,
        feedId: Int?
    ) {
        this.availableFilters = availableFilters
        this.start = start
        this.end = end
        this.albumId = albumId
        this.albumTitle = albumTitle
        this.categories = categories
        this.hashtags = hashtags
        this.search = search
        this.suggestionId = suggestionId
        this.enhance = enhance
        this.highQuality = highQuality
        this.groupSimilar = groupSimilar
        this.feedId = feedId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so that the null check, the size and the loop all see the same list.
        val unwrappedAvailableFilters = availableFilters
        if (unwrappedAvailableFilters == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(unwrappedAvailableFilters.size)
            unwrappedAvailableFilters.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeString(albumId)
        parcel.writeString(albumTitle)
        parcel.writeString(albumType?.name)
        parcel.writeString(suggestionId)
        parcel.writeString(suggestionTitle)
        parcel.writeString(search)
        val unwrappedCategories = categories
        if (unwrappedCategories == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(unwrappedCategories.size)
            unwrappedCategories.forEach { parcel.writeSerializable(it) }
        }
        val unwrappedHashtags = hashtags
        if (unwrappedHashtags == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(unwrappedHashtags.size)
            unwrappedHashtags.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeInt(if (enhance) 1 else 0)
        parcel.writeInt(if (highQuality) 1 else 0)
        parcel.writeInt(if (groupSimilar) 1 else 0)
        parcel.writeSerializable(volumeNumber)
        parcel.writeSerializable(feedId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both ends must be set; a start or an end on its own does not count as an active date filter.
     */
    fun isDateFilterActive(): Boolean {
        return start != null && end != null
    }

    /**
     * Builds a US-English range label that leaves out repeated parts, and returns an empty string
     * unless both start and end are set.
     */
    fun dateFilterDisplayText(): String {
        val unwrappedStart = start ?: return ""
        val unwrappedEnd = end ?: return ""
        val calStart = Calendar.getInstance()
        calStart.time = unwrappedStart
        val calEnd = Calendar.getInstance()
        calEnd.time = unwrappedEnd
        // Calendar fields are read in the default time zone, and month and day are each compared
        // on their own, so they only count together with the year check in the branches below. For
        // example, days 3 and 9 of the same month and year fail dayMatch but pass monthMatch and
        // yearMatch, giving the month abbreviation, then "3-9,", then the year.
        val yearMatch = calStart[Calendar.YEAR] == calEnd[Calendar.YEAR]
        val monthMatch = calStart[Calendar.MONTH] == calEnd[Calendar.MONTH]
        val dayMatch = calStart[Calendar.DAY_OF_MONTH] == calEnd[Calendar.DAY_OF_MONTH]
        return when {
            dayMatch && monthMatch && yearMatch -> SimpleDateFormat("MMM d, yyyy", Locale.US).format(unwrappedStart)
            monthMatch && yearMatch -> "${SimpleDateFormat("MMM", Locale.US).format(unwrappedStart)} " +
                    "${SimpleDateFormat("d", Locale.US).format(unwrappedStart)}-" +
                    "${SimpleDateFormat("d", Locale.US).format(unwrappedEnd)}, " +
                    SimpleDateFormat("yyyy", Locale.US).format(unwrappedStart)
            // Covers the same year with different months. A pair with the same month but different
            // years fails yearMatch, skips this branch and gets the full two-date form.
            yearMatch -> "${SimpleDateFormat("MMM", Locale.US).format(unwrappedStart)} " +
                    "${SimpleDateFormat("d", Locale.US).format(unwrappedStart)} - " +
                    "${SimpleDateFormat("MMM", Locale.US).format(unwrappedEnd)} " +
                    "${SimpleDateFormat("d", Locale.US).format(unwrappedEnd)}, " +
                    SimpleDateFormat("yyyy", Locale.US).format(unwrappedStart)
            else -> "${SimpleDateFormat("MMM d, yyyy", Locale.US).format(unwrappedStart)} - " +
                    SimpleDateFormat("MMM d, yyyy", Locale.US).format(unwrappedEnd)
        }
    }

    /**
     * Hands the same list and Date references to the new instance, so mutating a shared Date
     * affects both, while reassigning a field on one does not touch the other.
     */
    fun copy(): FilterState {
        return FilterState(availableFilters, start, end, albumId, albumTitle, categories, hashtags, search,
            suggestionId, enhance, highQuality, groupSimilar, feedId).also {
            // These three are not constructor parameters and must be assigned here, or the copy
            // would lose them.
            it.albumType = albumType
            it.suggestionTitle = suggestionTitle
            it.volumeNumber = volumeNumber
        }
    }

    /**
     * Compares every field except albumType, suggestionTitle and volumeNumber, so states that
     * differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is FilterState -> {
                other.availableFilters == availableFilters &&
                        other.start == start &&
                        other.end == end &&
                        other.search == search &&
                        other.suggestionId == suggestionId &&
                        other.albumId == albumId &&
                        other.albumTitle == albumTitle &&
                        other.categories == categories &&
                        other.hashtags == hashtags &&
                        other.feedId == feedId &&
                        other.enhance == enhance &&
                        other.highQuality == highQuality &&
                        other.groupSimilar == groupSimilar
            }
            else -> false
        }
    }

    /**
     * Combines field hashes with bitwise or, and a null field contributes 0 through Kotlin's
     * nullable hashCode. feedId is left out, but equal states still hash alike because every field
     * used here is also compared in equals.
     */
    override fun hashCode(): Int {
        return availableFilters.hashCode() or
                start.hashCode() or
                end.hashCode() or
                albumId.hashCode() or
                albumTitle.hashCode() or
                categories.hashCode() or
                hashtags.hashCode() or
                search.hashCode() or
                suggestionId.hashCode() or
                enhance.hashCode() or
                highQuality.hashCode() or
                groupSimilar.hashCode()
    }

    /**
     * Resets the user's choices but keeps availableFilters, albumType, suggestionTitle,
     * volumeNumber and feedId as they are.
     */
    fun clear() {
        start = null
        end = null
        albumId = null
        albumTitle = null
        categories = null
        hashtags = null
        search = null
        suggestionId = null
        enhance = false
        highQuality = false
        groupSimilar = false
    }

    /**
     * Converts epoch milliseconds to whole seconds by integer division, so 1,699 ms gives 1;
     * returns null when start is unset.
     */
    fun startLong(): Long? {
        return start?.let { it.time / 1000 }
    }

    /**
     * Applies the same millisecond-to-second truncation to end.
     */
    fun endLong(): Long? {
        return end?.let { it.time / 1000 }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterState> {
            override fun createFromParcel(parcel: Parcel): FilterState {
                return FilterState(parcel)
            }

            override fun newArray(size: Int): Array<FilterState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Maps FilterState to and from a JSON object whose member names match the property names. Each
     * field adapter is fetched once from the supplied Gson and then reused.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<FilterState>() {
        private val photoFilterListAdapter: TypeAdapter<List<PhotoFilter>> =
            gson.getAdapter(object : TypeToken<List<PhotoFilter>>() {})
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val bookCreationModelTypeAdapter: TypeAdapter<BookCreationModelType> =
            gson.getAdapter(BookCreationModelType::class.java)
        private val stringListAdapter: TypeAdapter<List<String>> =
            gson.getAdapter(object : TypeToken<List<String>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        override fun read(reader: JsonReader): FilterState? {
            // A JSON null yields null. Any other non-object token also reaches nextNull, where
            // JsonReader throws IllegalStateException.
            if (reader.peek() == JsonToken.NULL || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            // Starts from the defaults, so members missing from the JSON stay null or false.
            val filterState = FilterState()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // An explicit null member is consumed and skipped, which keeps the default in
                // place instead of passing null into a boolean field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Unknown names are skipped, so extra members do not break reading.
                when (name) {
                    "availableFilters" -> filterState.availableFilters = photoFilterListAdapter.read(reader)
                    "start" -> filterState.start = dateAdapter.read(reader)
                    "end" -> filterState.end = dateAdapter.read(reader)
                    "albumId" -> filterState.albumId = stringAdapter.read(reader)
                    "albumTitle" -> filterState.albumTitle = stringAdapter.read(reader)
                    "albumType" -> filterState.albumType = bookCreationModelTypeAdapter.read(reader)
                    "suggestionId" -> filterState.suggestionId = stringAdapter.read(reader)
                    "suggestionTitle" -> filterState.suggestionTitle = stringAdapter.read(reader)
                    "search" -> filterState.search = stringAdapter.read(reader)
                    "categories" -> filterState.categories = stringListAdapter.read(reader)
                    "hashtags" -> filterState.hashtags = stringListAdapter.read(reader)
                    "enhance" -> filterState.enhance = booleanAdapter.read(reader)
                    "highQuality" -> filterState.highQuality = booleanAdapter.read(reader)
                    "groupSimilar" -> filterState.groupSimilar = booleanAdapter.read(reader)
                    "volumeNumber" -> filterState.volumeNumber = longAdapter.read(reader)
                    "feedId" -> filterState.feedId = intAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return filterState
        }

        /**
         * Nullable fields are written only when set, which matches read treating a missing member
         * as null.
         */
        override fun write(writer: JsonWriter, filterState: FilterState) {
            writer.beginObject()
            filterState.availableFilters?.let {
                writer.name("availableFilters")
                photoFilterListAdapter.write(writer, it)
            }
            filterState.start?.let {
                writer.name("start")
                dateAdapter.write(writer, it)
            }
            filterState.end?.let {
                writer.name("end")
                dateAdapter.write(writer, it)
            }
            filterState.albumId?.let {
                writer.name("albumId")
                stringAdapter.write(writer, it)
            }
            filterState.albumTitle?.let {
                writer.name("albumTitle")
                stringAdapter.write(writer, it)
            }
            filterState.albumType?.let {
                writer.name("albumType")
                bookCreationModelTypeAdapter.write(writer, it)
            }
            filterState.suggestionId?.let {
                writer.name("suggestionId")
                stringAdapter.write(writer, it)
            }
            filterState.suggestionTitle?.let {
                writer.name("suggestionTitle")
                stringAdapter.write(writer, it)
            }
            filterState.search?.let {
                writer.name("search")
                stringAdapter.write(writer, it)
            }
            filterState.categories?.let {
                writer.name("categories")
                stringListAdapter.write(writer, it)
            }
            filterState.hashtags?.let {
                writer.name("hashtags")
                stringListAdapter.write(writer, it)
            }
            // The three booleans are always written, even when false.
            filterState.enhance.let {
                writer.name("enhance")
                booleanAdapter.write(writer, it)
            }
            filterState.highQuality.let {
                writer.name("highQuality")
                booleanAdapter.write(writer, it)
            }
            filterState.groupSimilar.let {
                writer.name("groupSimilar")
                booleanAdapter.write(writer, it)
            }
            filterState.volumeNumber?.let {
                writer.name("volumeNumber")
                longAdapter.write(writer, it)
            }
            filterState.feedId?.let {
                writer.name("feedId")
                intAdapter.write(writer, it)
            }
            writer.endObject()
        }
    }
}
