/*
 * Wraps one AutoPrintJob in a reply that also carries the success, error, message and callToAction
 * fields inherited from SimpleResponse, and converts it to and from JSON through the nested Gson
 * adapter. The adapter handles the inherited fields itself by key and passes the nested job to
 * whatever adapter the given Gson instance supplies for AutoPrintJob.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.jvm.Transient

class AutoPrintJobResponse : SimpleResponse() {
    /**
     * Transient keeps Gson's default reflection off this field, and the adapter reads and writes
     * it under the key response.
     */
    @Transient
    var response: AutoPrintJob? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AutoPrintJobResponse>() {
        private val autoPrintJobAdapter: TypeAdapter<AutoPrintJob>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val stringAdapter: TypeAdapter<String>
        private val callToActionAdapter: TypeAdapter<CallToAction>
        @Throws(IOException::class)
        override fun read(`in`: JsonReader): AutoPrintJobResponse? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            if (`in`.peek() == JsonToken.BEGIN_OBJECT) {
                val res = AutoPrintJobResponse()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    val name = `in`.nextName()
                    // Null values are skipped, so a reply with "response": null leaves response
                    // null, and any other null field keeps its initial value.
                    if (`in`.peek() == JsonToken.NULL) {
                        `in`.skipValue()
                        continue
                    }
                    // Keys may arrive in any order, and unknown keys are skipped.
                    when (name) {
                        "success" -> res.success = booleanAdapter.read(`in`)
                        "response" -> res.response = autoPrintJobAdapter.read(`in`)
                        "error" -> res.error = stringAdapter.read(`in`)
                        "message" -> res.message = stringAdapter.read(`in`)
                        "callToAction" -> res.callToAction = callToActionAdapter.read(`in`)
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                return res
            }
            // A token that is neither null nor an object reaches nextNull, which throws
            // IllegalStateException.
            `in`.nextNull()
            return null
        }

        /**
         * success is written every time, while error, message, callToAction and response are
         * written only when non-null, with response last. The key order differs from nothing that
         * read depends on, since read accepts any order.
         */
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, autoShip: AutoPrintJobResponse) {
            writer.beginObject()
            writer.name("success")
            booleanAdapter.write(writer, autoShip.success)
            if (autoShip.error != null) {
                writer.name("error")
                stringAdapter.write(writer, autoShip.error)
            }
            if (autoShip.message != null) {
                writer.name("message")
                stringAdapter.write(writer, autoShip.message)
            }
            if (autoShip.callToAction != null) {
                writer.name("callToAction")
                callToActionAdapter.write(writer, autoShip.callToAction)
            }
            if (autoShip.response != null) {
                writer.name("response")
                autoPrintJobAdapter.write(writer, autoShip.response)
            }
            writer.endObject()
        }

        /**
         * Adapters are looked up once here, so the nested job's format depends on how the passed
         * Gson instance is configured.
         */
        init {
            autoPrintJobAdapter = gson.getAdapter(AutoPrintJob::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
            callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        }
    }
}
