/*
 * Adds a stats payload to the fields inherited from SimpleResponse and converts the whole response
 * to and from JSON with the nested Gson adapter. The adapter reads and writes the nested stats
 * object through whatever adapter the Gson instance supplies for UserStats.
 */
package com.bratevex.models.room.model.users

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Response carrying the user's statistics.
 */
class UserStatsResponse : SimpleResponse() {

    @Transient
    var stats: UserStats? = null



    /**
     * Gson serialization and deserialization.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<UserStatsResponse>() {

        /**
         * Taken from the same Gson instance, so the stats object follows that instance's
         * registered UserStats handling.
         */
        private val userStatsAdapter = gson.getAdapter(UserStats::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)


        override fun write(jsonWriter: JsonWriter, userStatsResponse: UserStatsResponse) {
            jsonWriter.beginObject()

            // success is always written; error, message, callToAction and stats are omitted when
            // null.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, userStatsResponse.success)

            userStatsResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }

            userStatsResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }

            userStatsResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }

            userStatsResponse.stats?.let {
                jsonWriter.name("stats")
                userStatsAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }


        override fun read(jsonReader: JsonReader): UserStatsResponse? {
            // Accepts only an object or a JSON null; the null is consumed and read returns null.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val response = UserStatsResponse()
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                val key = jsonReader.nextName()

                // A null value is skipped so both inherited and own fields keep their defaults.
                // The keys here are lower-case, unlike the capitalised keys inside the stats
                // object.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }


                when (key) {
                    "success" -> response.success = booleanAdapter.read(jsonReader)
                    "error" -> response.error = stringAdapter.read(jsonReader)
                    "message" -> response.message = stringAdapter.read(jsonReader)
                    "callToAction" -> response.callToAction = callToActionAdapter.read(jsonReader)
                    "stats" -> response.stats = userStatsAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }

            jsonReader.endObject()
            return response
        }
    }
}
