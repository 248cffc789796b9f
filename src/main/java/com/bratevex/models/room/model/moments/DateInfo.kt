/*
 * Holds two integer counts, a start and end Date, and a JSONObject of monthly counts, converted to
 * and from JSON through the nested GsonTypeAdapter. JSON keys use the capitalized names given in
 * the SerializedName values, such as "StartDate". The adapter matches keys by name, skips unknown
 * keys and null values, and leaves each property at its default when its key is missing. The
 * counts are always written, while the dates and the monthly counts are written only when set.
 */
package com.bratevex.models.room.model.moments

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.json.JSONObject

class DateInfo {
    /**
     * Defaults to 0, so a missing or null "ExcludedCount" reads back as 0 and cannot be told apart
     * from a real zero; the same holds for similarPhotoGroupCount.
     */
    @Transient
    @SerializedName("ExcludedCount")
    var excludedCount = 0

    @Transient
    @SerializedName("StartDate")
    var startDate: Date? = null

    @Transient
    @SerializedName("EndDate")
    var endDate: Date? = null

    @Transient
    @SerializedName("SimilarPhotoGroupCount")
    var similarPhotoGroupCount = 0

    /**
     * Stored as a JSONObject and passed to whatever adapter Gson returns for that class, so its
     * inner shape is not checked here.
     */
    @Transient
    @SerializedName("MonthlyCounts")
    var monthlyCounts: JSONObject? = null


    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DateInfo>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val jSONObjectAdapter: TypeAdapter<JSONObject> = gson.getAdapter(JSONObject::class.java)

        override fun read(jsonReader: JsonReader): DateInfo? {
            var dateInfo: DateInfo? = null

            // Only a JSON object produces an instance, and a null token is consumed and yields
            // null. Any other token reaches nextNull, which throws because the token is not a
            // literal null.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                dateInfo = DateInfo()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // An explicit null is consumed and ignored, so the counts stay 0 and the other
                    // properties stay null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "SimilarPhotoGroupCount" -> {
                            dateInfo.similarPhotoGroupCount = intAdapter.read(jsonReader)
                        }
                        "StartDate" -> {
                            dateInfo.startDate = dateAdapter.read(jsonReader)
                        }
                        "EndDate" -> {
                            dateInfo.endDate = dateAdapter.read(jsonReader)
                        }
                        "MonthlyCounts" -> {
                            dateInfo.monthlyCounts = jSONObjectAdapter.read(jsonReader)
                        }
                        "ExcludedCount" -> {
                            dateInfo.excludedCount = intAdapter.read(jsonReader)
                        }
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return dateInfo
        }

        /**
         * Both counts are non-null Ints and are written on every call, while the dates and
         * MonthlyCounts appear only when set; a fresh DateInfo therefore serializes as
         * {"ExcludedCount":0,"SimilarPhotoGroupCount":0}.
         */
        override fun write(jsonWriter: JsonWriter, dateInfo: DateInfo) {
            jsonWriter.beginObject()
            jsonWriter.name("ExcludedCount")
            intAdapter.write(jsonWriter, dateInfo.excludedCount)
            if (dateInfo.startDate != null) {
                jsonWriter.name("StartDate")
                dateAdapter.write(jsonWriter, dateInfo.startDate)
            }
            if (dateInfo.endDate != null) {
                jsonWriter.name("EndDate")
                dateAdapter.write(jsonWriter, dateInfo.endDate)
            }
            jsonWriter.name("SimilarPhotoGroupCount")
            intAdapter.write(jsonWriter, dateInfo.similarPhotoGroupCount)
            if (dateInfo.monthlyCounts != null) {
                jsonWriter.name("MonthlyCounts")
                jSONObjectAdapter.write(jsonWriter, dateInfo.monthlyCounts)
            }
            jsonWriter.endObject()
        }
    }
}
