/*
 * Wraps a ReferralProgramInfo in the common response envelope inherited from SimpleResponse. The
 * adapter reads and writes the inherited success, error, message and callToAction values alongside
 * its own info, which goes under the key "info". Because this adapter handles the whole type, it
 * lists the inherited properties by hand. A property added to SimpleResponse is ignored here until
 * a matching case is added to both write and read.
 */
package com.bratevex.models.room.model.referrals

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ReferralProgramInfoResponse : SimpleResponse()
{
    /**
     * Transient and without a SerializedName, so only the adapter maps it, to the "info" key.
     */
    @Transient
    var info: ReferralProgramInfo? = null

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<ReferralProgramInfoResponse>()
    {
        private val referralProgramInfoAdapter = gson.getAdapter(ReferralProgramInfo::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        /**
         * One String adapter serves both the error and the message values.
         */
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val callToActionAdapter = gson.getAdapter(CallToAction::class.java)

        override fun write(jsonWriter: JsonWriter, instance: ReferralProgramInfoResponse)
        {
            jsonWriter.beginObject()
            // Fields
            instance.success.let {
                // success is written on every call, even when false, because it is not nullable,
                // while the other envelope values are written only when set.
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, it)
            }
            instance.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            instance.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            instance.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            // Composite
            instance.info?.let {
                jsonWriter.name("info")
                referralProgramInfoAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ReferralProgramInfoResponse?
        {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            val instance = ReferralProgramInfoResponse()
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A null "success" is dropped by the null check above and keeps its inherited
                // initial value, and "info" is parsed by whatever adapter Gson resolves for
                // ReferralProgramInfo.
                when (name) {
                    "success" -> instance.success = booleanAdapter.read(jsonReader)
                    "error" -> instance.error = stringAdapter.read(jsonReader)
                    "message" -> instance.message = stringAdapter.read(jsonReader)
                    "callToAction" -> instance.callToAction = callToActionAdapter.read(jsonReader)
                    "info" -> instance.info = referralProgramInfoAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return instance
        }
    }
}
