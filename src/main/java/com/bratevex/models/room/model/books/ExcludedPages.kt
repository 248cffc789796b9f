/*
 * Holds a list of Moment objects and a DateInfo alongside the inherited success, error, message
 * and callToAction fields, and converts them to and from JSON with a hand-written Gson
 * TypeAdapter. read accepts a JSON object or null and assigns each recognised key through an
 * adapter fetched from Gson when GsonTypeAdapter is built. write emits success first and each
 * other field only when it is non-null.
 */
package com.bratevex.models.room.model.books

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.moments.DateInfo
import com.bratevex.models.room.model.moments.Moment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ExcludedPages : SimpleResponse() {
    /**
     * Like moments below, this field is transient and so skipped by Gson's default reflective
     * serialization; only GsonTypeAdapter moves it to and from JSON.
     */
    @Transient
    var dateInfo: DateInfo? = null

    @Transient
    var moments: List<Moment>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ExcludedPages>() {
        /**
         * The TypeToken subclass keeps the List<Moment> type at runtime, so the returned adapter
         * reads each array element as a Moment.
         */
        private val momentListAdapter = gson.getAdapter(object : TypeToken<List<Moment>>() {})
        private val dateInfoAdapter = gson.getAdapter(DateInfo::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        /**
         * Produces null for a JSON null. For an object, it produces an ExcludedPages filled from
         * the success, error, message, moments, dateInfo and callToAction keys, with other keys
         * skipped.
         */
        override fun read(jsonReader: JsonReader): ExcludedPages? {
            var reflectiveTypeAdapterFactory: ExcludedPages? = null

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject()
                reflectiveTypeAdapterFactory = ExcludedPages()
                while (jsonReader.hasNext()) {
                    val str = jsonReader.nextName()
                    // A null value is consumed with skipValue instead of being passed to a nested
                    // adapter. So "dateInfo": null leaves dateInfo at its constructed value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else if (str != null) {
                        when (str) {
                            "success" -> reflectiveTypeAdapterFactory.success = booleanAdapter.read(jsonReader)
                            "error" -> reflectiveTypeAdapterFactory.error = stringAdapter.read(jsonReader)
                            "message" -> reflectiveTypeAdapterFactory.message = stringAdapter.read(jsonReader)
                            "moments" -> reflectiveTypeAdapterFactory.moments = momentListAdapter.read(jsonReader)
                            "dateInfo" -> reflectiveTypeAdapterFactory.dateInfo = dateInfoAdapter.read(jsonReader)
                            "callToAction" -> reflectiveTypeAdapterFactory.callToAction = callToActionAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    } else jsonReader.skipValue()
                }
                // endObject succeeds only once every member has been consumed, which the loop
                // ensures by reading or skipping each value.
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return reflectiveTypeAdapterFactory
        }

        /**
         * Writes success, then error, message, callToAction, moments and dateInfo, skipping each
         * one that is null. An instance with only success=false and moments set to an empty list
         * writes {"success":false,"moments":[]}.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, excludedPages: ExcludedPages) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, excludedPages.success)
            excludedPages.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            excludedPages.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            excludedPages.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            excludedPages.moments?.let {
                jsonWriter.name("moments")
                momentListAdapter.write(jsonWriter, it)
            }
            excludedPages.dateInfo?.let {
                jsonWriter.name("dateInfo")
                dateInfoAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
