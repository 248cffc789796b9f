/*
 * Holds a credit status: an upgrade flag, a count of available credits with a message, an
 * expiring-soon flag, a next-credit date with a message, and a list of SubsSeriesCredit entries.
 * It converts to and from JSON only through the nested GsonTypeAdapter. Every field is transient,
 * so Gson's reflective serializer skips them all, and this type round-trips only when that adapter
 * is registered for it. write always emits the three primitive fields and emits the nullable ones
 * only when they are set. read matches keys in any order, calls the setters, and leaves the
 * default for any key that is missing, null or unknown.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * The defaults false, 0 and null are exactly what read leaves in place for a key that is absent or
 * JSON null.
 */
class SubsSeriesCreditDetailsResponse {

    @Transient
    private var isUpgraded = false

    @Transient
    private var totalCreditsAvailable = 0

    @Transient
    private var totalCreditsAvailableMessage: String? = null

    @Transient
    private var hasCreditsExpiringSoon = false

    /**
     * Because the field is transient, the serialized name has no effect. The key
     * "nextCreditAvailable" is typed by hand in both write and read, so a rename must change both
     * places.
     */
    @Transient
    @SerializedName("nextCreditAvailable")
    private var nextCreditAvailableDate: Date? = null

    @Transient
    private var nextCreditAvailableMessage: String? = null

    /**
     * The setter stores the caller's list reference as given, so later changes to that list show
     * through here, and elements may be null.
     */
    @Transient
    private var availableCredits: List<SubsSeriesCredit?>? = null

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

    fun getAvailableCredits(): List<SubsSeriesCredit?>? {
        return availableCredits
    }

    fun setAvailableCredits(availableCredits: List<SubsSeriesCredit?>?) {
        this.availableCredits = availableCredits
    }

    // GsonTypeAdapter
    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<SubsSeriesCreditDetailsResponse>() {
        /**
         * Each delegate adapter is fetched once per adapter instance from the given Gson and
         * reused for every read and write, so it follows whatever adapters that Gson has
         * registered for these types.
         */
        private val booleanAdapter: com.google.gson.TypeAdapter<Boolean> =
            gson.getAdapter(Boolean::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: TypeAdapter<String?> = gson.getAdapter(String::class.java)
        private val dateAdapter: TypeAdapter<Date?> = gson.getAdapter(Date::class.java)
        /**
         * The anonymous TypeToken subclass keeps the generic element type that a plain List class
         * literal would lose, so Gson builds an adapter that reads each element as a
         * SubsSeriesCredit.
         */
        private val subsSeriesCreditListAdapter: com.google.gson.TypeAdapter<List<SubsSeriesCredit?>?> =
            gson.getAdapter(object :
                TypeToken<List<SubsSeriesCredit?>?>() {})

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, obj: SubsSeriesCreditDetailsResponse) {
            writer.beginObject()

            writer.name("isUpgraded")
            // A nested class may read the outer class's private property, so this uses the field
            // directly rather than the isUpgraded() function.
            booleanAdapter.write(writer, obj.isUpgraded)

            writer.name("totalCreditsAvailable")
            intAdapter.write(writer, obj.getTotalCreditsAvailable())

            // A null property is left out rather than written as JSON null. read treats a missing
            // key the same as a null one, so a round trip still ends with null.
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

            if(obj.getAvailableCredits() != null) {
                writer.name("availableCredits")
                subsSeriesCreditListAdapter.write(writer, obj.getAvailableCredits())
            }

            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): SubsSeriesCreditDetailsResponse? {

            // A top-level JSON null is consumed so the stream stays aligned, and it yields a null
            // result rather than an object with default values.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            val rValue = SubsSeriesCreditDetailsResponse()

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
                    // Skipping the setter leaves the default in place, so "totalCreditsAvailable":
                    // null gives a count of 0, the same as omitting the key.
                    reader.skipValue()
                    continue
                }

                // A repeated key overwrites the earlier value because each setter simply assigns.
                // An unknown key has its whole value skipped, including any nested object or
                // array, so extra server fields do not break parsing.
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

                    "availableCredits" -> rValue.setAvailableCredits(
                        subsSeriesCreditListAdapter.read(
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
