/*
 * Holds a group id and a day count and converts them to and from a JSON object through its nested
 * Gson adapter. Both fields are marked transient, and Gson's reflective serialization skips
 * transient fields by default, so the JSON keys come from the explicit names in GsonTypeAdapter.
 * Writing always emits both keys. Reading fills a fresh instance and keeps 0 for any key that is
 * absent or null.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to print a series order some days later.
 */
class DelaySeriesOrderPrintDate() {
    /**
     * Sets both fields after the no-argument constructor has run, so an instance built this way
     * differs from an empty one only in these two values.
     */
    constructor(groupId: Long, days: Int) : this() {
        this.groupId = groupId
        this.days = days
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    @SerializedName("days")
    @Transient
    var days: Int = 0

    /**
     * Gets its Long and Int adapters from the given Gson once, at construction, and reuses them
     * for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DelaySeriesOrderPrintDate>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * Writes both fields even when they hold the default 0. For example, groupId 7 and days 0
         * gives {"groupId":7,"days":0}.
         */
        override fun write(jsonWriter: JsonWriter, value: DelaySeriesOrderPrintDate) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("days")
            intAdapter.write(jsonWriter, value.days)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DelaySeriesOrderPrintDate? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DelaySeriesOrderPrintDate()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown keys are skipped, so extra keys do not break parsing. An object of only
                // {"days":3} leaves groupId at 0 and sets days to 3.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "days" -> intAdapter.read(jsonReader)?.let { result.days = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
