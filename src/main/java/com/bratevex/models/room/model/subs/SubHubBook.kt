/*
 * Describes one book cell of a sub hub: its group ids, the year and month it covers, display
 * strings, drawable resource ids and the destination a click leads to. It crosses process
 * boundaries as a Parcelable, whose constructor and writeToParcel share one fixed field order. It
 * becomes JSON through the nested GsonTypeAdapter, because every field is @Transient and so
 * skipped by Gson's default reflection. startDate and endDate turn year and month into the first
 * and last second of that month. clickDestination is lateinit: the parcel path tolerates it being
 * unset, but the JSON writer needs it.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.SubHubClickDestination
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Calendar
import java.util.Date

class SubHubBook() : Parcelable {
    @Transient
    var groupId: Long = 0

    @Transient
    var parentGroupId: Long = 0

    @Transient
    var title: String? = null

    @Transient
    var titleColorHex: String? = null

    /**
     * month is 1-based (1 to 12), because startDate and endDate subtract one to get Calendar's
     * zero-based month.
     */
    @Transient
    var year: Int = 0
    @Transient
    var month: Int = 0

    @Transient
    var coverUrl: String? = null

    @Transient
    var coverDrawableRes: Int? = null

    @Transient
    var coverIconDrawableRes: Int? = null

    @Transient
    var coverIconRes: Int? = null

    @Transient
    var coverDrawableTitle: String? = null

    @Transient
    var plusIconColor: String? = null

    @Transient
    var statusIconRes: Int? = null

    /**
     * Stays uninitialized on an instance built with the empty constructor until something assigns
     * it; reading it before then throws UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var clickDestination: SubHubClickDestination

    @Transient
    var displayType: String? = null

    @Transient
    var addOnPriceString: String? = null

    @Transient
    var imageRatio: String? = null

    @Transient
    var autoShipDetails: String? = null

    /**
     * Builds a book cell from named fields, as the sub hub builder in SubsViewModel does.
     */
    constructor(
        groupId: Long,
        parentGroupId: Long,
        year: Int,
        month: Int,
        addOnPriceString: String?,
        displayType: String?,
        statusIconRes: Int?,
        coverIconDrawableRes: Int?,
        coverDrawableTitle: String?,
        coverDrawableRes: Int?,
        titleColorHex: String?,
        plusIconColor: String?,
        title: String?,
        imageRatio: String?,
        coverUrl: String?,
        clickDestination: SubHubClickDestination,
    ) : this() {
        // autoShipDetails and coverIconRes are not parameters here, so they stay null until a
        // caller sets them.
        this.groupId = groupId
        this.parentGroupId = parentGroupId
        this.year = year
        this.month = month
        this.addOnPriceString = addOnPriceString
        this.displayType = displayType
        this.statusIconRes = statusIconRes
        this.coverIconDrawableRes = coverIconDrawableRes
        this.coverDrawableTitle = coverDrawableTitle
        this.coverDrawableRes = coverDrawableRes
        this.titleColorHex = titleColorHex
        this.plusIconColor = plusIconColor
        this.title = title
        this.imageRatio = imageRatio
        this.coverUrl = coverUrl
        this.clickDestination = clickDestination
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. clickDestination stays
     * uninitialized here only if it was unset when written.
     */
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        parentGroupId = parcel.readLong()
        title = parcel.readString()
        titleColorHex = parcel.readString()
        year = parcel.readInt()
        month = parcel.readInt()
        coverUrl = parcel.readString()
        // The nullable Int fields go through readSerializable rather than readInt so that a null
        // written by writeSerializable comes back as null instead of a number.
        coverDrawableRes = parcel.readSerializable() as Int?
        coverIconDrawableRes = parcel.readSerializable() as Int?
        coverIconRes = parcel.readSerializable() as Int?
        coverDrawableTitle = parcel.readString()
        plusIconColor = parcel.readString()
        statusIconRes = parcel.readSerializable() as Int?
        displayType = parcel.readString()
        addOnPriceString = parcel.readString()
        imageRatio = parcel.readString()
        autoShipDetails = parcel.readString()
        (parcel.readSerializable() as SubHubClickDestination?)?.let { clickDestination = it }
    }

    /**
     * Keep this order identical to the parcel constructor; a field added or moved on one side only
     * makes every later read take the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeLong(parentGroupId)
        parcel.writeString(title)
        parcel.writeString(titleColorHex)
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeString(coverUrl)
        parcel.writeSerializable(coverDrawableRes)
        parcel.writeSerializable(coverIconDrawableRes)
        parcel.writeSerializable(coverIconRes)
        parcel.writeString(coverDrawableTitle)
        parcel.writeString(plusIconColor)
        parcel.writeSerializable(statusIconRes)
        parcel.writeString(displayType)
        parcel.writeString(addOnPriceString)
        parcel.writeString(imageRatio)
        parcel.writeString(autoShipDetails)
        // Writes null when clickDestination was never set, so parceling an incomplete instance
        // does not throw.
        parcel.writeSerializable(if (::clickDestination.isInitialized) clickDestination else null)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Compares thirteen fields; clickDestination, coverIconDrawableRes, coverIconRes,
        // coverDrawableTitle and plusIconColor are not compared, so books that differ only there
        // count as equal.
        return (other is SubHubBook)
            && other.groupId == groupId
            && other.parentGroupId == parentGroupId
            && other.year == year
            && other.month == month
            && other.title == title
            && other.imageRatio == imageRatio
            && other.titleColorHex == titleColorHex
            && other.coverUrl == coverUrl
            && other.coverDrawableRes == coverDrawableRes
            && other.statusIconRes == statusIconRes
            && other.addOnPriceString == addOnPriceString
            && other.displayType == displayType
            && other.autoShipDetails == autoShipDetails
    }

    override fun hashCode(): Int {
        // Uses only year and month, both of which equals compares, so equal books always share a
        // hash. Bitwise or of year 5 and month 3 gives 7.
        var result = year.hashCode()
        result = result or month.hashCode()
        return result
    }

    fun startDate(): Date {
        val cal = Calendar.getInstance()
        // With month 3 the Calendar month is 2, so the result is midnight on the first of March.
        // Calendar is lenient by default, so month 0 becomes December of year - 1.
        cal.set(year, month - 1, 1, 0, 0, 0) // Months are zero-indexed (e.g. January = 0)
        return cal.time
    }

    fun endDate(): Date {
        val cal = Calendar.getInstance()
        // Move to the book's month first so the day maximum is that month's
        cal.set(year, month - 1, 1)
        // getActualMaximum gives 23 hours, 59 minutes and 59 seconds. With month 4 the day is 30,
        // so the result is 23:59:59 on April 30; for month 2 the day is 28 or 29, depending on the
        // year.
        cal.set(
            year,
            month - 1,
            cal.getActualMaximum(Calendar.DAY_OF_MONTH),
            cal.getActualMaximum(Calendar.HOUR_OF_DAY),
            cal.getActualMaximum(Calendar.MINUTE),
            cal.getActualMaximum(Calendar.SECOND)
        )
        return cal.time
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubHubBook> = object : Parcelable.Creator<SubHubBook> {
            override fun createFromParcel(parcel: Parcel): SubHubBook {
                return SubHubBook(parcel)
            }

            override fun newArray(size: Int): Array<SubHubBook?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubHubBook>() {

        /**
         * Each adapter is looked up once from the Gson passed in and reused for every write and
         * read.
         */
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val subHubClickDestinationAdapter = gson.getAdapter(SubHubClickDestination::class.java)

        override fun write(jsonWriter: JsonWriter, subHubBook: SubHubBook) {
            jsonWriter.beginObject()
            jsonWriter.`name`("groupId")
            // groupId, parentGroupId, year and month are primitives, so they are always written,
            // even when zero; each nullable field is written only when it is non-null.
            longAdapter.write(jsonWriter, subHubBook.groupId)
            jsonWriter.`name`("parentGroupId")
            longAdapter.write(jsonWriter, subHubBook.parentGroupId)
            subHubBook.title?.run {
                jsonWriter.`name`("title")
                stringAdapter.write(jsonWriter, this)
            }
            subHubBook.titleColorHex?.run {
                jsonWriter.`name`("titleColorHex")
                stringAdapter.write(jsonWriter, this)
            }
            jsonWriter.`name`("year")
            intAdapter.write(jsonWriter, subHubBook.year)
            jsonWriter.`name`("month")
            intAdapter.write(jsonWriter, subHubBook.month)
            subHubBook.coverUrl?.run {
                jsonWriter.`name`("coverUrl")
                stringAdapter.write(jsonWriter, this)
            }
            subHubBook.coverDrawableRes?.run {
                jsonWriter.`name`("coverDrawableRes")
                intAdapter.write(jsonWriter, this)
            }
            subHubBook.coverIconDrawableRes?.run {
                jsonWriter.`name`("coverIconDrawableRes")
                intAdapter.write(jsonWriter, this)
            }
            subHubBook.coverIconRes?.run {
                jsonWriter.`name`("coverIconRes")
                intAdapter.write(jsonWriter, this)
            }
            subHubBook.coverDrawableTitle?.run {
                jsonWriter.`name`("coverDrawableTitle")
                stringAdapter.write(jsonWriter, this)
            }
            subHubBook.plusIconColor?.run {
                jsonWriter.`name`("plusIconColor")
                stringAdapter.write(jsonWriter, this)
            }
            subHubBook.statusIconRes?.run {
                jsonWriter.`name`("statusIconRes")
                intAdapter.write(jsonWriter, this)
            }

            // clickDestination is written unconditionally. An instance that was never given one
            // throws here.
            subHubBook.clickDestination.run {
                jsonWriter.`name`("clickDestination")
                subHubClickDestinationAdapter.write(jsonWriter, this)
            }

            subHubBook.displayType?.run {
                jsonWriter.`name`("displayType")
                stringAdapter.write(jsonWriter, this)
            }
            subHubBook.addOnPriceString?.run {
                jsonWriter.`name`("addOnPriceString")
                stringAdapter.write(jsonWriter, this)
            }
            subHubBook.imageRatio?.run {
                jsonWriter.`name`("imageRatio")
                stringAdapter.write(jsonWriter, this)
            }
            subHubBook.autoShipDetails?.run {
                jsonWriter.`name`("autoShipDetails")
                stringAdapter.write(jsonWriter, this)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SubHubBook? {
            var returnValue: SubHubBook? = null
            // Only a JSON object yields an instance; a null token is consumed by nextNull and
            // returns null, and any other token makes nextNull throw.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                returnValue = SubHubBook()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A member whose value is null is skipped, so the field keeps its default: 0
                    // for the numbers, null for the nullable fields, and unset for
                    // clickDestination.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Names are matched exactly as write emits them; an unknown name has its value
                    // skipped, so extra members are ignored.
                    when (name) {
                        "groupId" -> returnValue.groupId = longAdapter.read(jsonReader)
                        "parentGroupId" -> returnValue.parentGroupId = longAdapter.read(jsonReader)
                        "title" -> returnValue.title = stringAdapter.read(jsonReader)
                        "titleColorHex" -> returnValue.titleColorHex = stringAdapter.read(jsonReader)
                        "year" -> returnValue.year = intAdapter.read(jsonReader)
                        "month" -> returnValue.month = intAdapter.read(jsonReader)
                        "coverUrl" -> returnValue.coverUrl = stringAdapter.read(jsonReader)
                        "coverDrawableRes" -> returnValue.coverDrawableRes = intAdapter.read(jsonReader)
                        "coverIconDrawableRes" -> returnValue.coverIconDrawableRes = intAdapter.read(jsonReader)
                        "coverIconRes" -> returnValue.coverIconRes = intAdapter.read(jsonReader)
                        "coverDrawableTitle" -> returnValue.coverDrawableTitle = stringAdapter.read(jsonReader)
                        "plusIconColor" -> returnValue.plusIconColor = stringAdapter.read(jsonReader)
                        "statusIconRes" -> returnValue.statusIconRes = intAdapter.read(jsonReader)
                        "clickDestination" -> returnValue.clickDestination = subHubClickDestinationAdapter.read(jsonReader)
                        "displayType" -> returnValue.displayType = stringAdapter.read(jsonReader)
                        "addOnPriceString" -> returnValue.addOnPriceString = stringAdapter.read(jsonReader)
                        "imageRatio" -> returnValue.imageRatio = stringAdapter.read(jsonReader)
                        "autoShipDetails" -> returnValue.autoShipDetails = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // A book read without a "clickDestination" member can still be parceled, but
                // passing it back to write throws.
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return returnValue
        }
    }
}
