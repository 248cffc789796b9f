/*
 * Models one auto-print job with an id, a group id, a delay count and four optional dates, and
 * converts it both to and from an Android Parcel and to and from JSON through the nested Gson
 * adapter. The Parcel constructor and writeToParcel must handle the fields in the same order, and
 * the adapter's read and write must use the same keys. The adapter gets its long, int and Date
 * adapters from the Gson instance once, at construction, and reuses them for every call.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.jvm.Transient

class AutoPrintJob : Parcelable {
    /**
     * Every field is marked transient, and Gson's default reflective binding skips transient
     * fields, so these keys take effect through the explicit names written in GsonTypeAdapter.
     */
    @SerializedName("Id")
    @Transient
    var id = 0L

    @SerializedName("GroupId")
    @Transient
    var groupId = 0L

    @SerializedName("DelayedCount")
    @Transient
    var delayedCount = 0

    @SerializedName("QueuedDate")
    @Transient
    var queuedDate: Date? = null

    @SerializedName("PrintDate")
    @Transient
    var printDate: Date? = null

    @SerializedName("PrintedDate")
    @Transient
    var printedDate: Date? = null

    /**
     * The JSON key is Cancelled, not a Date-suffixed name, and read and write both use that exact
     * key.
     */
    @SerializedName("Cancelled")
    @Transient
    var cancelledDate: Date? = null

    constructor() {}
    /**
     * Reads fields in exactly the order writeToParcel writes them: two longs, an int, then the
     * four dates. Changing either side alone shifts every later read.
     */
    constructor(`in`: Parcel) {
        id = `in`.readLong()
        groupId = `in`.readLong()
        delayedCount = `in`.readInt()
        // The Date class loader lets the Parcel rebuild Date instances, and a date written as null
        // comes back as null.
        queuedDate = `in`.readParcelable(Date::class.java.classLoader)
        printDate = `in`.readParcelable(Date::class.java.classLoader)
        printedDate = `in`.readParcelable(Date::class.java.classLoader)
        cancelledDate = `in`.readParcelable(Date::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(groupId)
        dest.writeInt(delayedCount)
        dest.writeParcelable(queuedDate, flags)
        dest.writeParcelable(printDate, flags)
        dest.writeParcelable(printedDate, flags)
        dest.writeParcelable(cancelledDate, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AutoPrintJob>() {
        private val longAdapter: TypeAdapter<Long>
        private val intAdapter: TypeAdapter<Int>
        private val dateAdapter: TypeAdapter<Date>
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): AutoPrintJob? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            if (`in`.peek() == JsonToken.BEGIN_OBJECT) {
                val res = AutoPrintJob()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    val name = `in`.nextName()
                    // A null value is skipped, so the field keeps its default: 0 for the numbers
                    // and null for the dates.
                    if (`in`.peek() == JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    // Keys are matched exactly and case-sensitively, and any other key's value is
                    // skipped, so extra keys are ignored.
                    when (name) {
                        "Cancelled" -> res.cancelledDate = dateAdapter.read(`in`)
                        "DelayedCount" -> res.delayedCount = intAdapter.read(`in`)
                        "QueuedDate" -> res.queuedDate = dateAdapter.read(`in`)
                        "Id" -> res.id = longAdapter.read(`in`)
                        "PrintDate" -> res.printDate = dateAdapter.read(`in`)
                        "PrintedDate" -> res.printedDate = dateAdapter.read(`in`)
                        "GroupId" -> res.groupId = longAdapter.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                return res
            }
            // Any other token, such as a number or an array, reaches nextNull, which throws
            // IllegalStateException because the token is not a null.
            `in`.nextNull()
            return null
        }

        /**
         * Writes the three numbers every time and each date only when it is non-null; for example,
         * a job with id 5 and no dates gives {"Id":5,"GroupId":0,"DelayedCount":0}.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, autoShip: AutoPrintJob) {
            writer.beginObject()
            val id = autoShip.id
            writer.name("Id")
            longAdapter.write(writer, id)
            val groupId = autoShip.groupId
            writer.name("GroupId")
            longAdapter.write(writer, groupId)
            val delayedCount = autoShip.delayedCount
            writer.name("DelayedCount")
            intAdapter.write(writer, delayedCount)
            if (autoShip.queuedDate != null) {
                writer.name("QueuedDate")
                dateAdapter.write(writer, autoShip.queuedDate)
            }
            if (autoShip.printDate != null) {
                writer.name("PrintDate")
                dateAdapter.write(writer, autoShip.printDate)
            }
            if (autoShip.printedDate != null) {
                writer.name("PrintedDate")
                dateAdapter.write(writer, autoShip.printedDate)
            }
            if (autoShip.cancelledDate != null) {
                writer.name("Cancelled")
                dateAdapter.write(writer, autoShip.cancelledDate)
            }
            writer.endObject()
        }

        init {
            longAdapter = gson.getAdapter(Long::class.java)
            intAdapter = gson.getAdapter(Int::class.java)
            dateAdapter = gson.getAdapter(Date::class.java)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AutoPrintJob> = object : Parcelable.Creator<AutoPrintJob> {
            override fun createFromParcel(parcel: Parcel): AutoPrintJob {
                return AutoPrintJob(parcel)
            }

            override fun newArray(size: Int): Array<AutoPrintJob?> {
                return arrayOfNulls(size)
            }
        }
    }
}
