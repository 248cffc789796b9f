/*
 * Wraps the current cover bundle in the common response shape and converts it to and from JSON
 * with a hand-written Gson adapter. Reading matches each key by name, hands currentCoverBundle to
 * CoverBundleInfo's adapter and fills the inherited success, error, message and callToAction
 * fields. Unknown keys and null values are skipped. Writing always emits success and adds each
 * other key only when its field is non-null.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoverBundleResponse : SimpleResponse() {
    /**
     * The Transient mark makes Gson's reflective adapter leave this field out by default;
     * GsonTypeAdapter is what serializes it.
     */
    @Transient
    var currentCoverBundle: CoverBundleInfo? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverBundleResponse>() {

        /**
         * This adapter is resolved through the given Gson, so the nested object is parsed by
         * whichever adapter that instance registers for CoverBundleInfo.
         */
        private val coverBundleInfoAdapter = gson.getAdapter(CoverBundleInfo::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        /**
         * Returns null for a JSON null; a token that is neither null nor an object reaches
         * nextNull() in the else branch and makes JsonReader throw.
         */
        override fun read(jsonReader: JsonReader): CoverBundleResponse? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val target = CoverBundleResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "currentCoverBundle" -> target.currentCoverBundle = coverBundleInfoAdapter.read(jsonReader)
                        "success" -> target.success = booleanAdapter.read(jsonReader)
                        "error" -> target.error = stringAdapter.read(jsonReader)
                        "message" -> target.message = stringAdapter.read(jsonReader)
                        "callToAction" -> target.callToAction = callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                target
            } else {
                jsonReader.nextNull()
                null
            }
        }

        override fun write(jsonWriter: JsonWriter, value: CoverBundleResponse) {
            jsonWriter.beginObject()
            // success is written first and unconditionally, and the four optional keys follow only
            // when they are non-null, so a response with nothing else set serializes as just its
            // success value.
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, value.success)
            value.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            value.currentCoverBundle?.let {
                jsonWriter.name("currentCoverBundle")
                coverBundleInfoAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }
    }
}
