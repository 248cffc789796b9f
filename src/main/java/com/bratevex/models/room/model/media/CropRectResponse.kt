/*
 * Models a response that pairs a crop rectangle with the shared SimpleResponse fields and converts
 * it to and from JSON with a hand-written Gson adapter. The adapter fetches its sub-adapters from
 * the given Gson once, at construction, and reuses them for every read and write. read builds a
 * fresh instance only when the next token opens an object. write always emits success and adds
 * error, message, callToAction and cropRect only when they are set.
 */
package com.bratevex.models.room.model.media

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CropRectResponse : SimpleResponse() {
    /**
     * Marked transient so Gson's reflection ignores it; it is filled only from the cropRect key in
     * GsonTypeAdapter.read, and stays null when that key is absent or null.
     */
    @Transient var cropRect: Rect? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CropRectResponse>() {
        private val _rectAdapter: TypeAdapter<Rect> = gson.getAdapter(Rect::class.java)
        private val _boolAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val _stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val _callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CropRectResponse? {
            var result: CropRectResponse? = null
            // The NULL test is implied by the BEGIN_OBJECT test; either way, a top-level null
            // returns null after nextNull consumes it.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = CropRectResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val jsonTag = jsonReader.nextName()
                    // Null values are skipped before dispatch, so the sub-adapters are never asked
                    // to read a JSON null.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (jsonTag) {
                        "cropRect" -> result.cropRect = _rectAdapter.read(jsonReader)
                        "success" -> result.success = _boolAdapter.read(jsonReader)
                        "error" -> result.error = _stringAdapter.read(jsonReader)
                        "message" -> result.message = _stringAdapter.read(jsonReader)
                        "callToAction" -> result.callToAction = _callToActionAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return result
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, cropRectResponse: CropRectResponse) {
            jsonWriter.beginObject()
            run {
                val value = cropRectResponse.success
                jsonWriter.name("success")
                _boolAdapter.write(jsonWriter, value)
            }
            if (cropRectResponse.error != null) {
                val value = cropRectResponse.error
                jsonWriter.name("error")
                _stringAdapter.write(jsonWriter, value)
            }
            if (cropRectResponse.message != null) {
                val value = cropRectResponse.message
                jsonWriter.name("message")
                _stringAdapter.write(jsonWriter, value)
            }
            if (cropRectResponse.callToAction != null) {
                val value = cropRectResponse.callToAction
                jsonWriter.name("callToAction")
                _callToActionAdapter.write(jsonWriter, value)
            }
            // Omitting a null cropRect means the reader finds no key and leaves cropRect null, so
            // null survives a round trip.
            if (cropRectResponse.cropRect != null) {
                val value = cropRectResponse.cropRect
                jsonWriter.name("cropRect")
                _rectAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }
    }
}
