/*
 * Holds a shipping-options response that adds a list of options to the shared SimpleResponse
 * fields, with a nested Gson TypeAdapter that reads and writes it by hand. The adapter fetches its
 * delegate adapters once from the given Gson when it is built. read then walks the JSON object key
 * by key into the setters, and write emits the same keys. The two stay symmetric: read skips JSON
 * null values, and write omits null properties.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class RoomShippingOptions : SimpleResponse() {

    @Transient
    var shippingOptions: List<ShippingOptionDetails>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RoomShippingOptions>() {
        /**
         * The anonymous TypeToken subclass keeps the List's element type, which a plain class
         * literal would lose to erasure.
         */
        private val shippingOptionDetailsListAdapter: TypeAdapter<List<ShippingOptionDetails>> = gson.getAdapter(object : TypeToken<List<ShippingOptionDetails>>() {

        })
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun read(jsonReader: JsonReader): RoomShippingOptions? {
            var response: RoomShippingOptions? = null
            // Only an object start leads to parsing; every other token goes to the else branch.
            if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                response = RoomShippingOptions()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val key: String = jsonReader.nextName()
                    // A JSON null leaves the property at its default, so {"message": null} yields
                    // a null message rather than a failure.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (key) {
                        "shippingOptions" -> response.shippingOptions = shippingOptionDetailsListAdapter.read(jsonReader)
                        "success" -> response.setSuccess(booleanAdapter.read(jsonReader))
                        "error" -> response.setError(stringAdapter.read(jsonReader))
                        "message" -> response.setMessage(stringAdapter.read(jsonReader))
                        "callToAction" -> response.setCallToAction(callToActionAdapter.read(jsonReader))
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                // nextNull consumes a JSON null and the method returns null; for any other token,
                // such as a bare string or array, JsonReader throws.
                jsonReader.nextNull()
            }
            return response
        }

        override fun write(jsonWriter: JsonWriter, roomShippingOptions: RoomShippingOptions) {
            jsonWriter.beginObject()
            // success is always written, even when false; each key below is written only when its
            // value is non-null.
            val success: Boolean = roomShippingOptions.getSuccess()
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)
            val error: String? = roomShippingOptions.getError()
            if (error != null) {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, error)
            }
            val message: String? = roomShippingOptions.getMessage()
            if (message != null) {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, message)
            }
            val callToAction: CallToAction? = roomShippingOptions.getCallToAction()
            if (callToAction != null) {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, callToAction)
            }
            val shippingOptions: List<ShippingOptionDetails>? = roomShippingOptions.shippingOptions
            if (shippingOptions != null) {
                jsonWriter.name("shippingOptions")
                shippingOptionDetailsListAdapter.write(jsonWriter, shippingOptions)
            }
            jsonWriter.endObject()
        }
    }
}
