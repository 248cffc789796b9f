/*
 * Extends SimpleResponse with a single Moment that arrives under the JSON key "firstMoment" and is
 * stored in the property moment. Only JSON conversion is handled here, through the nested
 * GsonTypeAdapter. The adapter fills the inherited success, error, message and callToAction fields
 * as well as the moment, skipping null values and unknown keys. When writing, it always emits
 * success and emits every other key only when its value is non-null.
 */
package com.bratevex.models.room.model.moments

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FirstMomentResponse : SimpleResponse(){
    /**
     * The JSON key differs from the property name. The adapter uses the literal "firstMoment" in
     * both read and write rather than this annotation, so a change to the key must be made in all
     * three places.
     */
    @Transient
    @SerializedName("firstMoment")
    var moment: Moment? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<FirstMomentResponse>() {
        /**
         * Each adapter is looked up once, when this adapter is built, and reused for every read
         * and write.
         */
        private val momentAdapter: TypeAdapter<Moment> = gson.getAdapter(Moment::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): FirstMomentResponse? {
            var firstMomentResponse: FirstMomentResponse? = null

            // Only a JSON object produces an instance, and a null token is consumed and yields
            // null. Any other token reaches nextNull, which throws because the token is not a
            // literal null.
            if (jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                firstMomentResponse = FirstMomentResponse()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // An explicit null is consumed and ignored, so "firstMoment":null leaves
                    // moment as null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "success" -> {
                            firstMomentResponse.success = booleanAdapter.read(jsonReader)
                        }
                        "firstMoment" -> {
                            // Delegates to Gson's Moment adapter, which must consume the whole
                            // nested value before the loop reads the next name.
                            firstMomentResponse.moment = momentAdapter.read(jsonReader)
                        }
                        "error" -> {
                            firstMomentResponse.error = stringAdapter.read(jsonReader)
                        }
                        "message" -> {
                            firstMomentResponse.message = stringAdapter.read(jsonReader)
                        }
                        "callToAction" -> {
                            firstMomentResponse.callToAction = callToActionAdapter.read(jsonReader)
                        }
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
            }
            return firstMomentResponse
        }

        /**
         * For a response with success set and only moment non-null, the output holds "success"
         * followed by "firstMoment"; error, message and callToAction are left out when null.
         */
        override fun write(jsonWriter: JsonWriter, firstMomentResponse: FirstMomentResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, firstMomentResponse.success)
            if (firstMomentResponse.error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, firstMomentResponse.error)
            }
            if (firstMomentResponse.message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, firstMomentResponse.message)
            }
            if (firstMomentResponse.callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, firstMomentResponse.callToAction)
            }
            if (firstMomentResponse.moment != null) {
                jsonWriter.name("firstMoment")
                momentAdapter.write(jsonWriter, firstMomentResponse.moment)
            }
            jsonWriter.endObject()
        }
    }
}
