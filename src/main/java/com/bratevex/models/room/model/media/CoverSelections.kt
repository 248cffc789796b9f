/*
 * Models a response that carries a list of Media items on top of the common SimpleResponse fields,
 * and serializes it through a hand-written Gson adapter. read walks the object key by key and
 * hands each name to a sub-adapter built once in the constructor from the supplied Gson. write
 * emits success unconditionally and each other field only when it is non-null. Because
 * coverSelections is transient, Gson's default reflection skips it, so its JSON key is handled
 * only here.
 */
package com.bratevex.models.room.model.media

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CoverSelections : SimpleResponse() {
    @Transient var coverSelections: List<Media>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverSelections>() {
        /**
         * The anonymous TypeToken subclass keeps the List<Media> element type at runtime, which a
         * plain class literal would lose to erasure, so each element goes through Gson's adapter
         * for Media.
         */
        private val _mediaListAdapter: TypeAdapter<List<Media>> = gson.getAdapter(object : TypeToken<List<Media>>() {})
        private val _boolAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val _stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val _callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CoverSelections? {
            var result: CoverSelections? = null
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = CoverSelections()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val jsonTag = jsonReader.nextName()
                    // A key whose value is null is consumed and ignored, so the field keeps its
                    // prior value; for example {"coverSelections": null} leaves coverSelections
                    // null.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys are matched by exact name, unknown ones are skipped, and a repeated key
                    // overwrites the earlier value.
                    when (jsonTag) {
                        "coverSelections" -> result.coverSelections = _mediaListAdapter.read(jsonReader)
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
        override fun write(jsonWriter: JsonWriter, coverSelections: CoverSelections) {
            // The keys are written in a different order from the when branches in read, but read
            // matches by name, so order does not matter when the object is read back.
            jsonWriter.beginObject()
            run {
                val value = coverSelections.success
                jsonWriter.name("success")
                _boolAdapter.write(jsonWriter, value)
            }
            if (coverSelections.error != null) {
                val value = coverSelections.error
                jsonWriter.name("error")
                _stringAdapter.write(jsonWriter, value)
            }
            if (coverSelections.message != null) {
                val value = coverSelections.message
                jsonWriter.name("message")
                _stringAdapter.write(jsonWriter, value)
            }
            if (coverSelections.callToAction != null) {
                val value = coverSelections.callToAction
                jsonWriter.name("callToAction")
                _callToActionAdapter.write(jsonWriter, value)
            }
            if (coverSelections.coverSelections != null) {
                val value = coverSelections.coverSelections
                jsonWriter.name("coverSelections")
                _mediaListAdapter.write(jsonWriter, value)
            }
            jsonWriter.endObject()
        }
    }
}
