/*
 * Adds an optional banner to the status fields inherited from SimpleResponse and converts the
 * whole answer to and from one flat JSON object. Write emits success unconditionally, then error,
 * message, callToAction and banner only when each is non-null. Read walks the object once, sets
 * each known key it finds and skips nulls and unknown keys, so the banner is null whenever the
 * server sent none.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.blocks.Banner
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Answer for the home screen.
 */
class HomeInfoResponse : SimpleResponse() {
    /** The banner the home screen shows, if any. */
    @SerializedName("banner")
    @Transient
    var banner: Banner? = null

    /**
     * The inherited fields are handled by hand here, as in the other SimpleResponse adapters. A
     * field that only SimpleResponse knows about is dropped in both directions.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<HomeInfoResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        /**
         * The banner's inner JSON shape is defined by the adapter Gson returns for Banner; this
         * adapter only places it under the banner key.
         */
        private val bannerAdapter: TypeAdapter<Banner> = gson.getAdapter(object : TypeToken<Banner>() {})

        override fun write(jsonWriter: JsonWriter, value: HomeInfoResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success is always present in the output, even for a response whose other fields are
            // all null.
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
            // A null banner is left out rather than written as null. Read treats a missing key and
            // an explicit null alike, so both come back as null.
            value.banner?.let {
                jsonWriter.name("banner")
                bannerAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): HomeInfoResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = HomeInfoResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched exactly. An object with none of them still yields a
                // HomeInfoResponse, not null, with every field at its SimpleResponse or class
                // default.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "banner" -> result.banner = bannerAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
