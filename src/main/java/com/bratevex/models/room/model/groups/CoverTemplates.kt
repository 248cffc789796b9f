/*
 * Converts a cover-template list response between JSON and a CoverTemplates object with a
 * hand-written Gson TypeAdapter. The class adds a template list to the success, error, message and
 * callToAction fields it inherits from SimpleResponse. The nested GsonTypeAdapter fetches its
 * delegate adapters once from the Gson instance passed in. write then emits each field under a
 * fixed key, and read walks the object's keys and fills a fresh instance.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoverTemplates : SimpleResponse() {
    @Transient
    var coverTemplates: List<CoverTemplate>? = null
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverTemplates>() {
        /**
         * The anonymous TypeToken keeps the List element type, so each entry is read and written
         * through Gson's adapter for CoverTemplate rather than as a raw map.
         */
        private val coverTemplateListAdapter = gson.getAdapter(object : TypeToken<List<CoverTemplate>>(){})
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        override fun write(jsonWriter: JsonWriter, coverTemplates: CoverTemplates) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success is written on every call, even when false, while each field below is written
            // only when it is non-null.
            booleanAdapter.write(jsonWriter, coverTemplates.success)
            if (coverTemplates.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, coverTemplates.error)
            }
            if (coverTemplates.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, coverTemplates.message)
            }
            if (coverTemplates.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, coverTemplates.callToAction)
            }
            if (coverTemplates.coverTemplates != null) {
                jsonWriter.name("coverTemplates")
                coverTemplateListAdapter.write(jsonWriter, coverTemplates.coverTemplates)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CoverTemplates? {
            var result: CoverTemplates? = null
            // Only an opening brace starts parsing; a JSON null is consumed by nextNull and the
            // result stays null, and any other token makes nextNull throw IllegalStateException.
            if(jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = CoverTemplates()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A key with an explicit null is consumed without assignment, so
                    // {"error":null} reads the same as an object that has no error key.
                    if(jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    // Keys are matched exactly, a repeated key overwrites the earlier value, and
                    // unknown keys go to skipValue, which passes over a nested object or array
                    // whole.
                    when (name) {
                        "success" -> {
                            result.success = booleanAdapter.read(jsonReader)
                        }
                        "coverTemplates" -> {
                            result.coverTemplates = coverTemplateListAdapter.read(jsonReader)
                        }
                        "error" -> {
                            result.error = stringAdapter.read(jsonReader)

                        }
                        "message" -> {
                            result.message = stringAdapter.read(jsonReader)

                        }
                        "callToAction" -> {
                            result.callToAction = callToActionAdapter.read(jsonReader)
                        }
                        else -> jsonReader.skipValue()
                    }

                }
                jsonReader.endObject()
            }
            else{
                jsonReader.nextNull()
            }
            return result
        }

    }
}
