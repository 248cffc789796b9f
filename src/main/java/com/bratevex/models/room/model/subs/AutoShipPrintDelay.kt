/*
 * Describes a print-delay entry for one group: the group id, a print date held as a string, and a
 * delayed flag that starts true. It converts both to and from an Android Parcel and to and from
 * JSON through the nested Gson adapter, where the group id uses the key childGroupId. printDate is
 * lateinit, so it must be assigned before writeToParcel or the adapter's write reads it, either by
 * the two-argument constructor, by the Parcel constructor or by a non-null JSON printDate.
 */
package com.bratevex.models.room.model.subs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.jvm.Transient

class AutoShipPrintDelay : Parcelable {
    /**
     * Reading this while it is unset throws UninitializedPropertyAccessException, and the
     * no-argument constructor leaves it unset.
     */
    @Transient
    lateinit var printDate: String

    /**
     * Defaults to true, so JSON with no delayed key, or with delayed null, yields true.
     */
    @Transient
    var delayed = true

    @SerializedName("childGroupId")
    @Transient
    var groupId: Long = 0

    constructor() {}
    constructor(printGroupId: Long, printDate: String) {
        groupId = printGroupId
        this.printDate = printDate
    }

    constructor(`in`: Parcel) {
        groupId = `in`.readLong()
        // A null string from the Parcel becomes an empty string, so the non-null lateinit property
        // is always set on this path.
        printDate = `in`.readString() ?: ""
        // The flag travels as an int, 1 for true and 0 for false, matching writeToParcel. Any
        // other value reads as false.
        delayed = `in`.readInt() == 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(groupId)
        dest.writeString(printDate)
        dest.writeInt(if (delayed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AutoShipPrintDelay>() {
        private val longAdapter: TypeAdapter<Long>
        private val stringAdapter: TypeAdapter<String>
        private val booleanAdapter: TypeAdapter<Boolean>
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): AutoShipPrintDelay? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            if (`in`.peek() == JsonToken.BEGIN_OBJECT) {
                val res = AutoShipPrintDelay()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    val name = `in`.nextName()
                    // Null values are skipped, so a null printDate leaves the property unset.
                    if (`in`.peek() == JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    when (name) {
                        "delayed" -> res.delayed = booleanAdapter.read(`in`)
                        "childGroupId" -> res.groupId = longAdapter.read(`in`)
                        "printDate" -> res.printDate = stringAdapter.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                return res
            }
            `in`.nextNull()
            return null
        }

        /**
         * Writes all three keys unconditionally; for example, AutoShipPrintDelay(12, "x") gives
         * {"childGroupId":12,"printDate":"x","delayed":true}.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, autoShip: AutoShipPrintDelay) {
            writer.beginObject()
            val groupId = autoShip.groupId
            writer.name("childGroupId")
            longAdapter.write(writer, groupId)
            val printDate = autoShip.printDate
            writer.name("printDate")
            stringAdapter.write(writer, printDate)
            val booleanVal = autoShip.delayed
            writer.name("delayed")
            booleanAdapter.write(writer, booleanVal)
            writer.endObject()
        }

        init {
            longAdapter = gson.getAdapter(Long::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.java)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AutoShipPrintDelay> = object : Parcelable.Creator<AutoShipPrintDelay> {
            override fun createFromParcel(parcel: Parcel): AutoShipPrintDelay {
                return AutoShipPrintDelay(parcel)
            }

            override fun newArray(size: Int): Array<AutoShipPrintDelay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
