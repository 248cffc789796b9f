/*
 * Extends the shared SimpleResponse fields (success, error, message and callToAction) with an
 * optional dataSource, and converts the whole object to and from JSON through its nested Gson
 * adapter. write always emits success and emits every other key only when it is set. read accepts
 * the same five keys in any order and skips unknown ones. The adapter handles the inherited fields
 * itself, so it is the one place that decides how they appear in this response's JSON.
 */
package com.bratevex.models.room.model.sources

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AddDataSource : SimpleResponse() {
    @Transient
    var dataSource: DataSource? = null

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<AddDataSource>() {

        private val dataSource_adapter = gson.getAdapter(DataSource::class.java)
        /**
         * Boolean::class.java is Kotlin's primitive boolean class, so this resolves Gson's boolean
         * adapter.
         */
        private val success_adapter = gson.getAdapter(Boolean::class.java)
        private val string_adapter = gson.getAdapter(String::class.java)
        private val callToAction_adapter = gson.getAdapter(CallToAction::class.java)

        override fun write(jsonWriter: JsonWriter, addDataSource: AddDataSource) {
            jsonWriter.beginObject()
            val success = addDataSource.success
            jsonWriter.name("success")
            // success is the only field written unconditionally; the fields below are left out
            // when they are null.
            success_adapter.write(jsonWriter, success)

            val error = addDataSource.error
            if (error != null) {
                jsonWriter.name("error")
                string_adapter. write(jsonWriter, error)
            }

            val message = addDataSource.message
            if (message != null) {
                jsonWriter.name("message")
                string_adapter. write(jsonWriter, message)
            }

            val callToAction = addDataSource.callToAction
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToAction_adapter. write(jsonWriter, callToAction)
            }

            val dataSource = addDataSource.dataSource
            if (dataSource != null) {
                jsonWriter.name("dataSource")
                dataSource_adapter. write(jsonWriter, dataSource)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AddDataSource? {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val output = AddDataSource()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values are skipped, so an inherited field keeps whatever the SimpleResponse
                // constructor gave it, and dataSource stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                // For example, {"success":true,"extra":1} sets success and skips extra.
                when (name) {
                    "dataSource" -> output.dataSource = dataSource_adapter. read(jsonReader)
                    "success" -> output.success = success_adapter.read(jsonReader)
                    "error" -> output.error = string_adapter. read(jsonReader)
                    "message" -> output.message = string_adapter. read(jsonReader)
                    "callToAction" -> output.callToAction = callToAction_adapter. read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return output
        }
    }


}
