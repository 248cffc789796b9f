/*
 * Models a response that carries a JSON object of values alongside the success, error, message and
 * call-to-action fields inherited from SimpleResponse, and converts it to and from JSON through a
 * hand-written Gson adapter. The adapter looks up one delegate adapter per field type from the
 * supplied Gson when it is constructed, and read and write reuse those delegates for every object.
 * Reading accepts keys in any order, while writing emits them in a fixed order.
 */
package com.bratevex.models.room.model.settings

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.json.JSONObject

class AbValues : SimpleResponse() {

    /**
     * Transient marks the JVM field transient, which Gson's default reflective handling leaves
     * out, so only GsonTypeAdapter below fills and writes this field.
     */
    @Transient
    var values: JSONObject? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AbValues>() {
        private val jSONObjectAdapter: TypeAdapter<JSONObject>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String>
        private val callToActionAdapter: TypeAdapter<CallToAction>

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): AbValues? {
            // Anything other than an object must be a JSON null
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val abValues = AbValues()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val nextName = jsonReader.nextName()
                // A JSON null is consumed and skipped, so the matching field keeps its default
                // instead of being set to null; unknown keys are likewise skipped by the else
                // branch.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                } else {
                    when (nextName) {
                        "success" -> abValues.success = booleanAdapter.read(jsonReader)
                        "values" -> abValues.values = jSONObjectAdapter.read(jsonReader)
                        "error" -> abValues.error = stringAdapter.read(jsonReader)
                        "message" -> abValues.message = stringAdapter.read(jsonReader)
                        "callToAction" -> abValues.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return abValues
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, abValues: AbValues) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success is always written, even when false, while every other field below is written
            // only when non-null, so a round trip drops null fields rather than writing JSON
            // nulls.
            booleanAdapter.write(jsonWriter, abValues.success)
            abValues.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            abValues.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            abValues.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            abValues.values?.let {
                jsonWriter.name("values")
                jSONObjectAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        init {
            jSONObjectAdapter = gson.getAdapter(JSONObject::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        }
    }
}
