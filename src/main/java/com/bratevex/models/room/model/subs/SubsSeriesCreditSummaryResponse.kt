/*
 * Holds the credit summary fields: an upgrade flag, a credit count and message, an expiring-soon
 * flag, and a next-credit date and message. It moves them across Android parcels and to and from
 * JSON. Parceling writes five values in a fixed order, and the parcel constructor reads them back
 * in that same order. The date is not among the five, so it comes back null. JSON goes only
 * through the nested GsonTypeAdapter, because every field is transient and Gson's reflection skips
 * it. That adapter writes the primitive fields always and the nullable ones only when set, and it
 * reads fields by key with defaults for absent, null or unknown keys.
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

class SubsSeriesCreditSummaryResponse() : Parcelable {

    @Transient
    private var isUpgraded = false

    @Transient
    private var totalCreditsAvailable = 0

    @Transient
    private var totalCreditsAvailableMessage: String? = null

    @Transient
    private var hasCreditsExpiringSoon = false

    /**
     * Because the field is transient, the serialized name is ignored, and the adapter uses the
     * literal "nextCreditAvailable" for both directions instead.
     */
    @Transient
    @SerializedName("nextCreditAvailable")
    private var nextCreditAvailableDate: Date? = null

    @Transient
    private var nextCreditAvailableMessage: String? = null

    /**
     * The reads must match writeToParcel exactly in count and order: int, int, string, int,
     * string. If the order drifts, values land silently in the wrong fields, because a Parcel
     * holds no field names.
     */
    constructor(parcel: Parcel) : this() {
        // Booleans travel as ints, and only 1 maps to true. writeToParcel only ever writes 1 or 0,
        // but any other value, such as 2, would read as false.
        isUpgraded = parcel.readInt() == 1
        totalCreditsAvailable = parcel.readInt()
        totalCreditsAvailableMessage = parcel.readString()
        hasCreditsExpiringSoon = parcel.readInt() == 1
        // The date is skipped on both sides, so a copy rebuilt from a parcel has a null
        // nextCreditAvailableDate even when the original had a date.
        nextCreditAvailableMessage = parcel.readString()
    }

    /**
     * flags is not consulted, so the output is the same whatever flags the caller passes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isUpgraded) 1 else 0)
        parcel.writeInt(totalCreditsAvailable)
        parcel.writeString(totalCreditsAvailableMessage)
        parcel.writeInt(if (hasCreditsExpiringSoon) 1 else 0)
        parcel.writeString(nextCreditAvailableMessage)
    }

    /**
     * Returning 0 declares that the parcelled data carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubsSeriesCreditSummaryResponse> =
            object : Parcelable.Creator<SubsSeriesCreditSummaryResponse> {
                override fun createFromParcel(parcel: Parcel): SubsSeriesCreditSummaryResponse {
                    return SubsSeriesCreditSummaryResponse(parcel)
                }

                override fun newArray(size: Int): Array<SubsSeriesCreditSummaryResponse?> {
                    // The array comes back at the requested size, with every slot null, for the
                    // caller to fill.
                    return arrayOfNulls(size)
                }
            }
    }

    fun isUpgraded(): Boolean {
        return isUpgraded
    }

    fun setUpgraded(upgraded: Boolean) {
        isUpgraded = upgraded
    }

    fun getTotalCreditsAvailable(): Int {
        return totalCreditsAvailable
    }

    fun setTotalCreditsAvailable(totalCreditsAvailable: Int) {
        this.totalCreditsAvailable = totalCreditsAvailable
    }

    fun getTotalCreditsAvailableMessage(): String? {
        return totalCreditsAvailableMessage
    }

    fun setTotalCreditsAvailableMessage(totalCreditsAvailableMessage: String?) {
        this.totalCreditsAvailableMessage = totalCreditsAvailableMessage
    }

    fun getHasCreditsExpiringSoon(): Boolean {
        return hasCreditsExpiringSoon
    }

    fun setHasCreditsExpiringSoon(hasCreditsExpiringSoon: Boolean) {
        this.hasCreditsExpiringSoon = hasCreditsExpiringSoon
    }

    fun getNextCreditAvailableDate(): Date? {
        return nextCreditAvailableDate
    }

    fun setNextCreditAvailableDate(nextCreditAvailableDate: Date?) {
        this.nextCreditAvailableDate = nextCreditAvailableDate
    }

    fun getNextCreditAvailableMessage(): String? {
        return nextCreditAvailableMessage
    }

    fun setNextCreditAvailableMessage(nextCreditAvailableMessage: String?) {
        this.nextCreditAvailableMessage = nextCreditAvailableMessage
    }

    // GsonTypeAdapter
    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<SubsSeriesCreditSummaryResponse>() {
        /**
         * The delegates are looked up once from the given Gson when the adapter is built, and then
         * they are reused for every call.
         */
        private val booleanAdapter: com.google.gson.TypeAdapter<Boolean> =
            gson.getAdapter(Boolean::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val dateAdapter: TypeAdapter<Date?> = gson.getAdapter(Date::class.java)

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, obj: SubsSeriesCreditSummaryResponse) {
            writer.beginObject()

            writer.name("isUpgraded")
            booleanAdapter.write(writer, obj.isUpgraded)

            writer.name("totalCreditsAvailable")
            intAdapter.write(writer, obj.getTotalCreditsAvailable())

            // Null strings and the null date are left out rather than written as JSON null, and
            // read treats a missing key the same as a null one.
            if(obj.getTotalCreditsAvailableMessage() != null) {
                writer.name("totalCreditsAvailableMessage")
                stringAdapter.write(writer, obj.getTotalCreditsAvailableMessage())
            }

            writer.name("hasCreditsExpiringSoon")
            booleanAdapter.write(writer, obj.getHasCreditsExpiringSoon())

            if(obj.getNextCreditAvailableDate() != null) {
                writer.name("nextCreditAvailable")
                dateAdapter.write(writer, obj.getNextCreditAvailableDate())
            }

            if(obj.getNextCreditAvailableMessage() != null) {
                writer.name("nextCreditAvailableMessage")
                stringAdapter.write(writer, obj.getNextCreditAvailableMessage())
            }

            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): SubsSeriesCreditSummaryResponse? {

            // A top-level JSON null is consumed so the stream stays aligned, and the result is
            // null rather than an object with default values.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // The instance starts with the defaults false, 0 and null, and only the keys present
            // with non-null values overwrite them.
            val rValue = SubsSeriesCreditSummaryResponse()

            // if we are not starting with a { then this is an error
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject()
            } else {
                reader.nextNull()
                return null
            }

            // parse the map
            while (reader.hasNext()) {
                val name = reader.nextName()

                // check for a null value assigned to the current name and skip it if it is null
                // this allows properties to both not be set as well as be set to null and
                // receive the same behavior
                if (reader.peek() == JsonToken.NULL) {
                    // Skipping the setter keeps the default, so "hasCreditsExpiringSoon": null
                    // leaves the flag false, the same as omitting the key.
                    reader.skipValue()
                    continue
                }

                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                // Unmatched keys, including an "availableCredits" list like the one the details
                // response carries, have their whole value skipped.
                when (name) {
                    "isUpgraded" -> rValue.setUpgraded(booleanAdapter.read(reader))
                    "totalCreditsAvailable" -> rValue.setTotalCreditsAvailable(
                        intAdapter.read(
                            reader
                        )
                    )

                    "totalCreditsAvailableMessage" -> rValue.setTotalCreditsAvailableMessage(
                        stringAdapter.read(
                            reader
                        )
                    )

                    "hasCreditsExpiringSoon" -> rValue.setHasCreditsExpiringSoon(
                        booleanAdapter.read(
                            reader
                        )
                    )

                    "nextCreditAvailable" -> rValue.setNextCreditAvailableDate(
                        dateAdapter.read(
                            reader
                        )
                    )

                    "nextCreditAvailableMessage" -> rValue.setNextCreditAvailableMessage(
                        stringAdapter.read(
                            reader
                        )
                    )

                    else -> reader.skipValue()
                }
            }

            // endObject consumes the '}' on the JSON stream
            reader.endObject()

            // return the item we constructed
            return rValue
        }
    }
}
