/*
 * Models a response that lists data sources alongside the success, error, message and callToAction
 * fields assigned on its SimpleResponse parent, and maps it to and from JSON through a nested Gson
 * TypeAdapter. The list is @Transient so Gson's reflective path skips it; the adapter handles
 * every key by name, delegating each value to an adapter it fetches once from the Gson instance at
 * construction. Reading fills a fresh instance, and writing emits success unconditionally and the
 * remaining fields only when non-null.
 */
package com.bratevex.models.room.model.sources

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DataSources : SimpleResponse() {

    @Transient
    var dataSources: List<DataSource>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DataSources>() {

        private val dataSourceListAdapter: TypeAdapter<List<DataSource>>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String>
        private val callToActionAdapter: TypeAdapter<CallToAction>

        init {
            // An anonymous TypeToken subclass keeps the generic List<DataSource> type, which a
            // plain class literal would erase, so Gson can pick the element adapter for
            // DataSource.
            dataSourceListAdapter = gson.getAdapter(object : TypeToken<List<DataSource>>() {})
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType!!)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): DataSources? {
            var sources: DataSources?
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                sources = null
            } else if(jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                sources = DataSources()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val s = jsonReader.nextName()
                    // A JSON null is consumed and skipped, so the matching field keeps the value
                    // it had when DataSources() was constructed.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys are matched by name, so their order in the input does not matter;
                    // unlisted keys are skipped.
                    when (s) {
                        "dataSources" -> sources.dataSources = dataSourceListAdapter.read(jsonReader)
                        "success" -> sources.success = booleanAdapter.read(jsonReader)!!
                        "error" -> sources.error = stringAdapter.read(jsonReader)
                        "message" -> sources.message = stringAdapter.read(jsonReader)
                        "callToAction" -> sources.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                sources = null
            }
            return sources
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, dataSources: DataSources) {
            // success is written first and always; error, message, callToAction and dataSources
            // follow only when non-null, matching read, which leaves absent keys untouched.
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, dataSources.success)
            if (dataSources.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, dataSources.error)
            }
            if (dataSources.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, dataSources.message)
            }
            if (dataSources.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, dataSources.callToAction)
            }
            if (dataSources.dataSources != null) {
                jsonWriter.name("dataSources")
                dataSourceListAdapter.write(jsonWriter, dataSources.dataSources)
            }
            jsonWriter.endObject()
        }
    }
}
