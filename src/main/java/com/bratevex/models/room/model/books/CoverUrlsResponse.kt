/*
 * Wraps a list of cover URL strings together with the inherited SimpleResponse fields, and
 * converts it to and from JSON with a hand-written Gson TypeAdapter. read consumes one JSON object
 * and assigns each recognised key through a cached nested adapter. write produces the same keys,
 * always including success and the rest only when set.
 */
package com.bratevex.models.room.model.books

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CoverUrlsResponse : SimpleResponse() {
    /**
     * Transient, so Gson's default reflective path ignores it; the key coverSkewyUrls is handled
     * only in GsonTypeAdapter.
     */
    @Transient
    var coverSkewyUrls: List<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverUrlsResponse>() {
        /**
         * The TypeToken keeps the List<String> element type, so each entry is read and written as
         * a string.
         */
        private val stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        /**
         * Returns null for a JSON null, or otherwise a CoverUrlsResponse built from the object's
         * members. Fields whose keys are missing or null keep the values they had after
         * construction.
         */
        override fun read(jsonReader: JsonReader): CoverUrlsResponse? {
            var reflectiveTypeAdapterFactory: CoverUrlsResponse? = null

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject()
                reflectiveTypeAdapterFactory = CoverUrlsResponse()
                while (jsonReader.hasNext()) {
                    val str = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else if (str != null) {
                        // Each value is consumed by exactly one read or skipValue call, which
                        // leaves the reader on the next name, or on the end of the object, for
                        // hasNext.
                        when (str) {
                            "coverSkewyUrls" -> reflectiveTypeAdapterFactory.coverSkewyUrls = stringListAdapter.read(jsonReader)
                            "success" -> reflectiveTypeAdapterFactory.success = booleanAdapter.read(jsonReader)
                            "error" -> reflectiveTypeAdapterFactory.error = stringAdapter.read(jsonReader)
                            "message" -> reflectiveTypeAdapterFactory.message = stringAdapter.read(jsonReader)
                            "callToAction" -> reflectiveTypeAdapterFactory.callToAction = callToActionAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    } else jsonReader.skipValue()
                }
                jsonReader.endObject()
            } else {
                // nextNull accepts only a JSON null; any other non-object token throws instead of
                // returning null.
                jsonReader.nextNull()
            }
            return reflectiveTypeAdapterFactory
        }

        /**
         * Keys come out in the order success, error, message, callToAction, coverSkewyUrls. Null
         * error, message, callToAction or coverSkewyUrls values are left out rather than written
         * as JSON null.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, coverUrlsResponse: CoverUrlsResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, coverUrlsResponse.success)
            coverUrlsResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            coverUrlsResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            coverUrlsResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            coverUrlsResponse.coverSkewyUrls?.let {
                jsonWriter.name("coverSkewyUrls")
                stringListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
