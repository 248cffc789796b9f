/*
 * Reads and writes a response that carries a list of tag strings plus the success, error, message
 * and callToAction fields it inherits from SimpleResponse. Its nested Gson TypeAdapter fills a
 * fresh TagsResponse field by field from a JSON object and writes one back. Any new field in
 * either class therefore needs its own branch in read and its own block in write.
 */
package com.bratevex.models.room.model.groups

import androidx.annotation.Keep
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Keep
class TagsResponse : SimpleResponse() {
    @Keep
    @Transient
    var tags: List<String>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TagsResponse>() {
        private val stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {

        })
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(java.lang.Boolean.TYPE)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        /**
         * Delegates are fetched once, at construction, from the supplied Gson.
         */
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): TagsResponse? {
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // A new instance is built on each call, so nothing is shared between reads.
            val tagsResponse = TagsResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Keys may arrive in any order. A null value or an unknown key is skipped, which
                // leaves that field at whatever default TagsResponse gives it.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "tags" -> tagsResponse.tags = stringListAdapter.read(jsonReader)
                    "success" -> tagsResponse.success = booleanAdapter.read(jsonReader)
                    "error" -> tagsResponse.error = stringAdapter.read(jsonReader)
                    "message" -> tagsResponse.message = stringAdapter.read(jsonReader)
                    "callToAction" -> tagsResponse.callToAction = callToActionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return tagsResponse
        }

        /**
         * success is always emitted first, even when false. error, message, callToAction and tags
         * follow in that fixed order, each only when non-null.
         */
        override fun write(jsonWriter: JsonWriter, tagsResponse: TagsResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, tagsResponse.success)
            if (tagsResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, tagsResponse.error)
            }
            if (tagsResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, tagsResponse.message)
            }
            if (tagsResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, tagsResponse.callToAction)
            }
            if (tagsResponse.tags != null) {
                jsonWriter.name("tags")
                stringListAdapter.write(jsonWriter, tagsResponse.tags)
            }
            jsonWriter.endObject()
        }
    }
}
