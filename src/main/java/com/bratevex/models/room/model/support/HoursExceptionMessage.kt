/*
 * Holds the text, icon URL and colour of a message attached to a special-hours day, and reads and
 * writes them as a JSON object with a custom Gson adapter. The text property is a read-only view
 * of message, so it changes whenever message is reassigned, including by the adapter during
 * reading. All three stored fields are nullable and written only when set. The colour is nested
 * and handled by the HoursExceptionMessageColor adapter that the given Gson provides.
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
 * A message about a day with other hours.
 */
class HoursExceptionMessage {
    /**
     * Serialized under the key message; text reads this same field and has no JSON key of its own.
     */
    @SerializedName("message")
    @Transient
    var message: String? = null

    /** The message text, as the support screen reads it. */
    val text: String? get() = message

    /**
     * Stored exactly as received, with no URL parsing here.
     */
    @SerializedName("iconUrl")
    @Transient
    var iconUrl: String? = null

    /**
     * Null unless the JSON has a non-null color value, and written only when set.
     */
    @SerializedName("color")
    @Transient
    var color: HoursExceptionMessageColor? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HoursExceptionMessage>() {
        /**
         * A single String adapter serves both message and iconUrl.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val hoursExceptionMessageColorAdapter: TypeAdapter<HoursExceptionMessageColor> = gson.getAdapter(object : TypeToken<HoursExceptionMessageColor>() {})

        override fun write(jsonWriter: JsonWriter, value: HoursExceptionMessage) {
            jsonWriter.beginObject()
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.iconUrl?.let {
                jsonWriter.name("iconUrl")
                stringAdapter.write(jsonWriter, it)
            }
            value.color?.let {
                jsonWriter.name("color")
                hoursExceptionMessageColorAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): HoursExceptionMessage? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = HoursExceptionMessage()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Reading message also changes what text returns, since text has no separate
                // storage.
                when (name) {
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "iconUrl" -> result.iconUrl = stringAdapter.read(jsonReader)
                    "color" -> result.color = hoursExceptionMessageColorAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
