/*
 * Wraps a SeriesInfo in the common response envelope inherited from SimpleResponse (a success
 * flag, error, message and call to action), and converts the whole envelope to and from JSON. The
 * nested adapter reads the five keys in any order into a fresh wrapper. It hands the inner object
 * to whatever adapter the supplied Gson provides for SeriesInfo. Writing always emits success and
 * adds the other four keys only when they are non-null, with seriesInfo last.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SeriesInfoWrapper : SimpleResponse() {
    /**
     * The field is transient, so Gson's reflective path skips it, and the adapter below maps it
     * under the lowercase key seriesInfo.
     */
    @Transient
    @SerializedName("seriesInfo")
    var seriesInfo: SeriesInfo? = null
    /**
     * The delegates are looked up once from the supplied Gson. The single string adapter is shared
     * by error and message.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SeriesInfoWrapper>() {
        private val seriesInfoAdapter = gson.getAdapter(SeriesInfo::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)
        override fun read(jsonReader: JsonReader): SeriesInfoWrapper? {
            // A JSON null at the top level becomes a null wrapper, not an envelope with success
            // left at its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()

                return null
            }

            var instance: SeriesInfoWrapper? = null
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                instance = SeriesInfoWrapper()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()

                    // Null values are skipped, so a null success keeps whatever SimpleResponse
                    // initialises it to, and a null seriesInfo leaves the property null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // Only the four envelope keys and seriesInfo are recognised. Any other
                        // key's value is skipped whole, so extra server fields do not break
                        // parsing.
                        when (name) {
                            "success" -> {
                                val value = this.booleanAdapter.read(jsonReader)
                                instance.success = value

                            }
                            "seriesInfo" -> {
                                // The inner object is read by the SeriesInfo delegate, and any
                                // null or unknown-key rules that delegate applies govern its
                                // fields.
                                instance.seriesInfo = this.seriesInfoAdapter.read(jsonReader)
                            }
                            "error" -> {
                                instance.error = this.stringAdapter.read(jsonReader)
                            }
                            "message" -> {
                                instance.message = this.stringAdapter.read(jsonReader)
                            }
                            "callToAction" -> {
                                instance.callToAction = this.callToActionAdapter.read(jsonReader)
                            }
                            else -> {
                                jsonReader.skipValue()
                            }
                        }
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return instance
        }

        override fun write(jsonWriter: JsonWriter, seriesInfoWrapper: SeriesInfoWrapper) {
            jsonWriter.beginObject()
            run {
                jsonWriter.name("success")
                // success is written unconditionally, even when false. For example, a failed
                // response serialises as {"success":false,"error":"..."} with no seriesInfo key.
                this.booleanAdapter.write(jsonWriter, seriesInfoWrapper.success)
            }
            seriesInfoWrapper.error?.let { item ->
                jsonWriter.name("error")
                this.stringAdapter.write(jsonWriter, item)
            }
            seriesInfoWrapper.message?.let { item ->
                jsonWriter.name("message")
                this.stringAdapter.write(jsonWriter, item)
            }
            seriesInfoWrapper.callToAction?.let { item ->
                jsonWriter.name("callToAction")
                this.callToActionAdapter.write(jsonWriter, item)
            }
            // Writing seriesInfo last does not matter for reading, since read matches keys by name
            // in any order.
            seriesInfoWrapper.seriesInfo?.let { item ->
                jsonWriter.name("seriesInfo")
                this.seriesInfoAdapter.write(jsonWriter, item)
            }
            jsonWriter.endObject()
        }

    }
}
