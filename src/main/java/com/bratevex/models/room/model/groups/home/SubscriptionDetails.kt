/*
 * Carries thirteen nullable values across two boundaries: Android Parcels and Gson JSON. The
 * Parcel constructor and writeToParcel must keep the same field order, because each read takes the
 * next value written. The nested GsonTypeAdapter maps the same JSON names by hand. It writes only
 * non-null fields and reads back only known, non-null members into a fresh instance. Every field
 * is @Transient, so Gson's reflective path, under its default modifier exclusion, leaves them out.
 * equals and hashCode cover the same thirteen fields, so equal instances hash equally.
 */
package com.bratevex.models.room.model.groups.home

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.minis.CoverColorSequence
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Objects

/**
 * The no-arg constructor leaves every field null; both the Parcel constructor and
 * GsonTypeAdapter.read start from it and fill in only what they find.
 */
class SubscriptionDetails() : Parcelable {
    @SerializedName("VolumeCount")
    @Transient
    var volumeCount: Int? = null

    @SerializedName("LatestVolumeBookLabel")
    @Transient
    var latestVolumeBookLabel: String? = null

    @SerializedName("LatestVolumePageCount")
    @Transient
    var latestVolumePageCount: Int? = null

    @SerializedName("PagesPerVolume")
    @Transient
    var pagesPerVolume: Int? = null

    /**
     * Crosses a Parcel as the constant's name string, not as an object, and crosses JSON through
     * Gson's adapter for BookSize.
     */
    @SerializedName("BookSize")
    @Transient
    var bookSize: BookSize? = null


    @SerializedName("HardcoverPreview")
    @Transient
    var hardcoverPreview: String? = null

    @SerializedName("CoverUrlHash")
    @Transient
    var coverUrlHash: String? = null

    /**
     * A null list and an empty list stay distinct through a Parcel: writeStringList(null) writes a
     * -1 length, and createStringArrayList turns that back into null.
     */
    @SerializedName("VolumeCoverUrls")
    @Transient
    var volumeCoverUrls: List<String>? = null

    @SerializedName("CoverColorSequence")
    @Transient
    var coverColorSequence: CoverColorSequence? = null

    @SerializedName("LatestBook")
    @Transient
    var latestBook: SubBook? = null

    @SerializedName("LatestBookAutoPrintJob")
    @Transient
    var latestBookAutoPrintJob: AutoPrintJob? = null

    @SerializedName("CreditsExpiringSoonCount")
    @Transient
    var creditsExpiringSoonCount: Int? = null

    @SerializedName("HasActiveOrder")
    @Transient
    var hasActiveOrder: Boolean? = null

    /**
     * Reads values in exactly the order writeToParcel wrote them; a Parcel has no field names, so
     * one out-of-order read shifts every value after it.
     */
    constructor(parcel: Parcel) : this() {
        // writeSerializable(null) round-trips as null, so a missing count comes back as null
        // through the Int? cast instead of failing.
        volumeCount = parcel.readSerializable() as Int?
        latestVolumeBookLabel = parcel.readString()
        latestVolumePageCount = parcel.readSerializable() as Int?
        pagesPerVolume = parcel.readSerializable() as Int?
        val ordinal: String? = parcel.readString()
        // The string is the constant name written by bookSize?.name. A null string leaves bookSize
        // null, and a name not in BookSize makes valueOf throw IllegalArgumentException.
        if (ordinal != null) bookSize =
            BookSize.valueOf(ordinal)
        hardcoverPreview = parcel.readString()
        coverUrlHash = parcel.readString()
        volumeCoverUrls = parcel.createStringArrayList()
        // Each class's own loader is passed so the Parcel can instantiate the nested type; a null
        // written by writeParcelable reads back as null.
        coverColorSequence = parcel.readParcelable(CoverColorSequence::class.java.classLoader)
        latestBook = parcel.readParcelable(SubBook::class.java.classLoader)
        latestBookAutoPrintJob = parcel.readParcelable(AutoPrintJob::class.java.classLoader)
        creditsExpiringSoonCount = parcel.readSerializable() as Int?
        hasActiveOrder = parcel.readSerializable() as Boolean?

    }

    /**
     * A field added to the class has to be written here and read in the Parcel constructor at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(volumeCount)
        parcel.writeString(latestVolumeBookLabel)
        parcel.writeSerializable(latestVolumePageCount)
        parcel.writeSerializable(pagesPerVolume)
        // Writes the name rather than the ordinal, and a null bookSize becomes a null string,
        // which the constructor treats as no size.
        parcel.writeString(bookSize?.name)
        parcel.writeString(hardcoverPreview)
        parcel.writeString(coverUrlHash)
        parcel.writeStringList(volumeCoverUrls)
        parcel.writeParcelable(coverColorSequence, flags)
        parcel.writeParcelable(latestBook, flags)
        parcel.writeParcelable(latestBookAutoPrintJob, flags)
        parcel.writeSerializable(creditsExpiringSoonCount)
        parcel.writeSerializable(hasActiveOrder)
    }

    /**
     * 0 declares that no file descriptors are inside the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all thirteen fields with Kotlin's null-safe ==, so two fields that are both null
     * count as equal. For any other type, Any.equals compares identity, which gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SubscriptionDetails) {
            return super.equals(other)
        }

        return volumeCount == other.volumeCount &&
                latestVolumeBookLabel == other.latestVolumeBookLabel &&
                latestVolumePageCount == other.latestVolumePageCount &&
                pagesPerVolume == other.pagesPerVolume &&
                bookSize == other.bookSize &&
                hardcoverPreview == other.hardcoverPreview &&
                coverUrlHash == other.coverUrlHash &&
                volumeCoverUrls == other.volumeCoverUrls &&
                coverColorSequence == other.coverColorSequence &&
                latestBook == other.latestBook &&
                latestBookAutoPrintJob == other.latestBookAutoPrintJob &&
                creditsExpiringSoonCount == other.creditsExpiringSoonCount &&
                hasActiveOrder == other.hasActiveOrder
    }

    /**
     * Objects.hash treats each null as 0. For example, two empty instances give the same hash,
     * matching equals, which calls them equal.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            volumeCount, latestVolumeBookLabel, latestVolumePageCount, pagesPerVolume, bookSize,
            hardcoverPreview, coverUrlHash, volumeCoverUrls, coverColorSequence, latestBook,
            latestBookAutoPrintJob, creditsExpiringSoonCount, hasActiveOrder
        )
    }

    /**
     * Looks up every delegate adapter once, from the Gson passed in. Nested values therefore use
     * whatever adapters that Gson has for BookSize, CoverColorSequence, SubBook and AutoPrintJob.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionDetails>() {

        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val bookSizeAdapter = gson.getAdapter(BookSize::class.java)
        private val stringListAdapter =
            gson.getAdapter(object : TypeToken<List<String>>() {})
        private val coverColorSequenceAdapter = gson.getAdapter(CoverColorSequence::class.java)
        private val subBookAdapter = gson.getAdapter(SubBook::class.java)
        private val autoPrintJobAdapter = gson.getAdapter(AutoPrintJob::class.java)
        private val boolAdapter = gson.getAdapter(Boolean::class.java)

        /**
         * Omits null fields rather than writing JSON null. An instance with only volumeCount = 3
         * serialises as {"VolumeCount":3}, so a reader cannot tell null from absent.
         */
        override fun write(out: JsonWriter, instance: SubscriptionDetails) {
            out.beginObject()
            instance.volumeCount?.let {
                out.name("VolumeCount")
                intAdapter.write(out, it)
            }

            instance.latestVolumeBookLabel?.let {
                out.name("LatestVolumeBookLabel")
                stringAdapter.write(out, it)
            }

            instance.latestVolumePageCount?.let {
                out.name("LatestVolumePageCount")
                intAdapter.write(out, it)
            }

            instance.pagesPerVolume?.let {
                out.name("PagesPerVolume")
                intAdapter.write(out, it)
            }

            instance.bookSize?.let {
                out.name("BookSize")
                bookSizeAdapter.write(out, it)
            }

            instance.hardcoverPreview?.let {
                out.name("HardcoverPreview")
                stringAdapter.write(out, it)
            }

            instance.coverUrlHash?.let {
                out.name("CoverUrlHash")
                stringAdapter.write(out, it)
            }

            instance.volumeCoverUrls?.let {
                out.name("VolumeCoverUrls")
                stringListAdapter.write(out, it)
            }

            instance.coverColorSequence?.let {
                out.name("CoverColorSequence")
                coverColorSequenceAdapter.write(out, it)
            }

            instance.latestBook?.let {
                out.name("LatestBook")
                subBookAdapter.write(out, it)
            }

            instance.latestBookAutoPrintJob?.let {
                out.name("LatestBookAutoPrintJob")
                autoPrintJobAdapter.write(out, it)
            }

            instance.creditsExpiringSoonCount?.let {
                out.name("CreditsExpiringSoonCount")
                intAdapter.write(out, it)
            }

            instance.hasActiveOrder?.let {
                out.name("HasActiveOrder")
                boolAdapter.write(out, it)
            }

            out.endObject()
        }

        override fun read(`in`: JsonReader): SubscriptionDetails? {
            // A JSON null is consumed and gives null. Any other token that is not an object
            // reaches nextNull, which throws IllegalStateException.
            return if (`in`.peek() != JsonToken.NULL && `in`.peek() == JsonToken.BEGIN_OBJECT) {
                val instance = SubscriptionDetails()
                `in`.beginObject()
                // Reads every member until the closing brace. If a name appears twice, the later
                // value overwrites the earlier one.
                while (`in`.hasNext()) {
                    val name = `in`.nextName()
                    // A null value is skipped instead of assigned, so the field keeps its null
                    // default. For example, {"VolumeCount":3,"BookSize":null} yields volumeCount 3
                    // and bookSize null.
                    if (`in`.peek() === JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    if (name != null) {
                        // Each known name goes to its field through the matching delegate. Unknown
                        // names have their whole value skipped, nested objects included, so extra
                        // keys do not break parsing.
                        when (name) {
                            "VolumeCount" -> {
                                instance.volumeCount = intAdapter.read(`in`)
                            }

                            "LatestVolumeBookLabel" -> {
                                instance.latestVolumeBookLabel = stringAdapter.read(`in`)
                            }

                            "LatestVolumePageCount" -> {
                                instance.latestVolumePageCount = intAdapter.read(`in`)
                            }

                            "PagesPerVolume" -> {
                                instance.pagesPerVolume = intAdapter.read(`in`)
                            }

                            "BookSize" -> {
                                instance.bookSize = bookSizeAdapter.read(`in`)
                            }

                            "HardcoverPreview" -> {
                                instance.hardcoverPreview = stringAdapter.read(`in`)
                            }

                            "CoverUrlHash" -> {
                                instance.coverUrlHash = stringAdapter.read(`in`)
                            }

                            "VolumeCoverUrls" -> {
                                instance.volumeCoverUrls = stringListAdapter.read(`in`)
                            }

                            "CoverColorSequence" -> {
                                instance.coverColorSequence = coverColorSequenceAdapter.read(`in`)
                            }

                            "LatestBook" -> {
                                instance.latestBook = subBookAdapter.read(`in`)
                            }

                            "LatestBookAutoPrintJob" -> {
                                instance.latestBookAutoPrintJob = autoPrintJobAdapter.read(`in`)
                            }

                            "CreditsExpiringSoonCount" -> {
                                instance.creditsExpiringSoonCount = intAdapter.read(`in`)
                            }

                            "HasActiveOrder" -> {
                                instance.hasActiveOrder = boolAdapter.read(`in`)
                            }

                            else -> `in`.skipValue()
                        }
                    } else { `in`.skipValue() }
                }
                // Consumes the closing brace so the caller's reader is positioned after this
                // object.
                `in`.endObject()
                instance
            } else {
                `in`.nextNull()
                null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionDetails> = object : Parcelable.Creator<SubscriptionDetails> {
            override fun createFromParcel(parcel: Parcel): SubscriptionDetails {
                return SubscriptionDetails(parcel)
            }

            // Returns a typed array of nulls for the framework to fill when it unparcels arrays of
            // this type.
            override fun newArray(size: Int): Array<SubscriptionDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
