package com.bratevex.models.room.model.minis

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A monthly mini book credit.
 */
class MonthlyMiniCredit {
    @SerializedName("id")
    @Transient
    var id: Long = 0L

    @SerializedName("expirationDate")
    @Transient
    var expirationDate: String? = null

    /**
     * The credit's book month: its year, and its month as Calendar counts it (the minis checkout
     * sets Calendar.MONTH from it directly and sorts credits oldest first by these two).
     */
    @SerializedName("year")
    @Transient
    var year: Int = 0

    @SerializedName("month")
    @Transient
    var month: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MonthlyMiniCredit>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: MonthlyMiniCredit) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.expirationDate?.let {
                jsonWriter.name("expirationDate")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("year")
            intAdapter.write(jsonWriter, value.year)
            jsonWriter.name("month")
            intAdapter.write(jsonWriter, value.month)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MonthlyMiniCredit? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MonthlyMiniCredit()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "expirationDate" -> result.expirationDate = stringAdapter.read(jsonReader)
                    "year" -> intAdapter.read(jsonReader)?.let { result.year = it }
                    "month" -> intAdapter.read(jsonReader)?.let { result.month = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
