/*
 * Carries a series-group id, two Universal Credit Model flags and an optional upgrade deadline,
 * and converts them to and from JSON through a hand-written Gson TypeAdapter. Every field is
 * marked transient, so Gson's reflective binding skips them and the nested adapter alone decides
 * which JSON key maps to which field. read starts from a default instance and fills it key by key,
 * while write emits all four keys except the deadline when it is null.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SubsSeriesGroupResponse {
    /**
     * Transient keeps each of these fields out of reflective Gson serialization, and
     * GsonTypeAdapter reads and writes them by key name instead.
     */
    @Transient
    var seriesGroupId: Int = 0
    /**
     * flag that indicates this user has been upgraded to UniversalCreditModel.
     */
    @Transient
    var isUpgradedToUniversalCreditModel: Boolean = false
    /**
     * flag that indicates that the user is frozen until they upgrade to UCM.
     */
    @Transient
    var isFrozenRequiresUpgradeToUniversalCreditModel: Boolean = false
    /**
     * date by which the user needs to upgrade to UCM.
     */
    @Transient
    var mandatoryUpgradeDeadline: Date? = null

    /**
     * The delegate adapters are looked up once from the Gson instance at construction and reused
     * for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubsSeriesGroupResponse>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val dateAdapter =
            gson.getAdapter(Date::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SubsSeriesGroupResponse? {
            // Only a JSON object is parsed; a JSON null is consumed and the result is null.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SubsSeriesGroupResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A key whose value is JSON null is skipped, so the field keeps its default of 0,
                // false or null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                if (name != null) {
                    // Keys can arrive in any order, and a repeated key overwrites the earlier
                    // value; for example {"seriesGroupId":7,"extra":1} gives seriesGroupId 7, both
                    // flags false and a null deadline.
                    when (name) {
                        "isUpgradedToUniversalCreditModel" -> {
                            result.isUpgradedToUniversalCreditModel = booleanAdapter.read(jsonReader)
                            continue
                        }
                        "isFrozenRequiresUpgradeToUniversalCreditModel" -> {
                            result.isFrozenRequiresUpgradeToUniversalCreditModel =
                                booleanAdapter.read(jsonReader)
                            continue
                        }
                        "seriesGroupId" -> {
                            result.seriesGroupId = intAdapter.read(jsonReader)
                            continue
                        }
                        "mandatoryUpgradeDeadline" -> {
                            result.mandatoryUpgradeDeadline = dateAdapter.read(jsonReader)
                            continue
                        }
                    }
                }
                // Unrecognised keys fall through the when, and their whole value, nested objects
                // included, is skipped.
                jsonReader.skipValue()
            }
            jsonReader.endObject()
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, subsSeriesGroupResponse: SubsSeriesGroupResponse) {
            jsonWriter.beginObject()
            val seriesGroupIdValue = subsSeriesGroupResponse.seriesGroupId
            jsonWriter.name("seriesGroupId")
            intAdapter.write(jsonWriter, seriesGroupIdValue)
            val isUpgradedToUniversalCreditModelValue = subsSeriesGroupResponse.isUpgradedToUniversalCreditModel
            jsonWriter.name("isUpgradedToUniversalCreditModel")
            booleanAdapter.write(jsonWriter, isUpgradedToUniversalCreditModelValue)
            val isFrozenRequiresUpgradeToUniversalCreditModelValue =
                subsSeriesGroupResponse.isFrozenRequiresUpgradeToUniversalCreditModel
            jsonWriter.name("isFrozenRequiresUpgradeToUniversalCreditModel")
            booleanAdapter.write(jsonWriter, isFrozenRequiresUpgradeToUniversalCreditModelValue)
            // A null deadline is left out, and read then leaves it at its null default, so a round
            // trip keeps it null.
            subsSeriesGroupResponse.mandatoryUpgradeDeadline?.let { dateValue ->
                jsonWriter.name("mandatoryUpgradeDeadline")
                dateAdapter.write(jsonWriter, dateValue)
            }
            jsonWriter.endObject()
        }
    }
}
