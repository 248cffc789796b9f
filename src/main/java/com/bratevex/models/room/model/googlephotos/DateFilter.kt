/*
 * Wraps an optional list of DateRange2 and serializes it under the key ranges. The two-date
 * constructor turns a pair of java.util.Date instants into one range, reading each through a
 * Calendar in the device's default zone into this package's year/month/day Date. The no-arg
 * constructor, which the adapter's read uses, leaves ranges null until a ranges array is read.
 */
package com.bratevex.models.room.model.googlephotos

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The date ranges a Google Photos search keeps to.
 */
class DateFilter() {
    /**
     * One range from start to end, both days included.
     */
    constructor(start: java.util.Date, end: java.util.Date) : this() {
        // listOf yields a read-only one-element list. To add ranges later, assign a new list to
        // ranges.
        ranges = listOf(DateRange2().apply {
            startDate = dayOf(start)
            endDate = dayOf(end)
        })
    }

    private fun dayOf(date: java.util.Date): Date {
        // Calendar.getInstance uses the default time zone, so an instant near midnight can fall on
        // a different calendar day than it would in UTC.
        val calendar = java.util.Calendar.getInstance().apply { time = date }
        return Date().apply {
            year = calendar[java.util.Calendar.YEAR]
            // Calendar.MONTH counts from 0, so 1 is added. An instant in March gives MONTH 2 and
            // month 3, matching the 1-12 range Date describes.
            month = calendar[java.util.Calendar.MONTH] + 1
            day = calendar[java.util.Calendar.DAY_OF_MONTH]
        }
    }

    @SerializedName("ranges")
    @Transient
    var ranges: List<DateRange2>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DateFilter>() {
        private val listDateRange2Adapter: TypeAdapter<List<DateRange2>> = gson.getAdapter(object : TypeToken<List<DateRange2>>() {})

        override fun write(jsonWriter: JsonWriter, value: DateFilter) {
            jsonWriter.beginObject()
            // A null list leaves the key out. An empty list is written as "ranges":[].
            value.ranges?.let {
                jsonWriter.name("ranges")
                listDateRange2Adapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DateFilter? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DateFilter()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"ranges":[]} gives an empty list, while {"ranges":null} or {} leaves
                // ranges null.
                when (name) {
                    "ranges" -> result.ranges = listDateRange2Adapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
