/*
 * Holds a server response that adds a list of cover color sequence categories to the success,
 * message, error and callToAction fields inherited from SimpleResponse. A hand-written Gson
 * adapter reads and writes all five keys, skipping unknown keys and null values when reading and
 * leaving out null fields when writing.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ColorSequenceCategoryResponse : SimpleResponse() {

    /**
     * Stays null when the categories key is absent or null in the JSON.
     */
    @Transient
    var categories: List<CoverColorSequenceCategory>? = null

    /**
     * Sub-adapters are fetched once from the given Gson, and the list adapter determines how each
     * CoverColorSequenceCategory is parsed.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ColorSequenceCategoryResponse>() {
        private val coverColorSequenceCategoryListAdapter = gson.getAdapter(object : TypeToken<List<CoverColorSequenceCategory>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): ColorSequenceCategoryResponse? {
            // skipValue consumes a null or any other non-object value, such as a bare string or
            // array, and the whole response becomes null.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue()
                return null
            }

            val result = ColorSequenceCategoryResponse()
            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values are skipped so the inherited defaults stay in place.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // The first four keys fill fields declared in SimpleResponse, and all keys are
                // matched case-sensitively.
                when (name) {
                    "success" -> result.success = booleanAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "categories" -> result.categories = coverColorSequenceCategoryListAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }

            jsonReader.endObject()
            return result
        }

        /**
         * success is always written, while error, message, callToAction and categories are written
         * in that order and only when non-null.
         */
        override fun write(jsonWriter: JsonWriter, colorSequenceCategoryResponse: ColorSequenceCategoryResponse) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, colorSequenceCategoryResponse.success)

            colorSequenceCategoryResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }

            colorSequenceCategoryResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }

            colorSequenceCategoryResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }

            colorSequenceCategoryResponse.categories?.let {
                jsonWriter.name("categories")
                coverColorSequenceCategoryListAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }
    }
}
