/*
 * Models the answer to a photo filter change: the status fields inherited from SimpleResponse plus
 * the updated moment and a newPreview string. The nested Gson adapter maps all six keys itself
 * because the properties declared here are transient. Writing always emits success and skips null
 * values. Reading ignores unknown keys and JSON nulls, so the result reflects only keys that carry
 * values.
 */
package com.bratevex.models.room.model.moments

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
 * Answer to a photo filter change.
 */
class MomentPhotoFilterResponse : SimpleResponse() {
    @SerializedName("moment")
    @Transient
    var moment: Moment? = null

    @SerializedName("newPreview")
    @Transient
    var newPreview: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentPhotoFilterResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        /**
         * One String adapter is shared by error, message and newPreview, since all three are plain
         * strings.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        private val momentAdapter: TypeAdapter<Moment> = gson.getAdapter(object : TypeToken<Moment>() {})

        override fun write(jsonWriter: JsonWriter, value: MomentPhotoFilterResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success comes first and is unconditional, so a reader of this output can count on
            // the key being present.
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
            value.moment?.let {
                jsonWriter.name("moment")
                momentAdapter.write(jsonWriter, it)
            }
            // newPreview is written only when non-null; reading that output then finds no key and
            // leaves the property null.
            value.newPreview?.let {
                jsonWriter.name("newPreview")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentPhotoFilterResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // The fresh instance supplies the starting value for every key the input lacks.
            val result = MomentPhotoFilterResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are matched by exact, case-sensitive name. moment is parsed by Gson's
                // adapter for Moment, so its shape and its failure rules come from that adapter,
                // and the reader is left at the next name afterwards.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "moment" -> result.moment = momentAdapter.read(jsonReader)
                    "newPreview" -> result.newPreview = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
