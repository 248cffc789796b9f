/*
 * Collects the support schedule as three optional Hours values, for weekdays, Saturdays and
 * Sundays, plus an optional list of HoursException entries for particular dates. It maps that
 * schedule to a JSON object with a hand-written Gson adapter. The three day slots share one Hours
 * adapter, and the list uses a List<HoursException> adapter, both taken from the given Gson.
 * Writing emits only the parts that are set, and reading starts from an empty instance and fills
 * the keys present, in any order.
 */
package com.bratevex.models.room.model.support

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * When support answers: weekdays, Saturdays, Sundays and exception days.
 */
class SupportHours() {
    /**
     * Stores the list reference passed in as is, and none of the four arguments is checked.
     */
    constructor(weekdayHours: Hours?, saturdayHours: Hours?, sundayHours: Hours?, exceptions: List<HoursException>?) : this() {
        this.weekdayHours = weekdayHours
        this.saturdayHours = saturdayHours
        this.sundayHours = sundayHours
        this.exceptions = exceptions
    }

    @SerializedName("weekdayHours")
    @Transient
    var weekdayHours: Hours? = null

    @SerializedName("saturdayHours")
    @Transient
    var saturdayHours: Hours? = null

    @SerializedName("sundayHours")
    @Transient
    var sundayHours: Hours? = null

    /**
     * Declared as a read-only List, and reading replaces the whole list rather than adding to it.
     */
    @SerializedName("exceptions")
    @Transient
    var exceptions: List<HoursException>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SupportHours>() {
        private val hoursAdapter: TypeAdapter<Hours> = gson.getAdapter(object : TypeToken<Hours>() {})
        /**
         * The TypeToken keeps the element type, so Gson builds a collection adapter that reads
         * each array item as an HoursException rather than as a generic map.
         */
        private val listHoursExceptionAdapter: TypeAdapter<List<HoursException>> = gson.getAdapter(object : TypeToken<List<HoursException>>() {})

        override fun write(jsonWriter: JsonWriter, value: SupportHours) {
            jsonWriter.beginObject()
            value.weekdayHours?.let {
                jsonWriter.name("weekdayHours")
                hoursAdapter.write(jsonWriter, it)
            }
            value.saturdayHours?.let {
                jsonWriter.name("saturdayHours")
                hoursAdapter.write(jsonWriter, it)
            }
            value.sundayHours?.let {
                jsonWriter.name("sundayHours")
                hoursAdapter.write(jsonWriter, it)
            }
            // An empty list is still written, as an empty array [], and only null drops the key.
            value.exceptions?.let {
                jsonWriter.name("exceptions")
                listHoursExceptionAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SupportHours? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // All four parts begin null, so JSON with only weekdayHours leaves the weekend slots
            // and the exceptions null.
            val result = SupportHours()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "weekdayHours" -> result.weekdayHours = hoursAdapter.read(jsonReader)
                    "saturdayHours" -> result.saturdayHours = hoursAdapter.read(jsonReader)
                    "sundayHours" -> result.sundayHours = hoursAdapter.read(jsonReader)
                    "exceptions" -> result.exceptions = listHoursExceptionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
