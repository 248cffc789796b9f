/*
 * Carries a list of coupon codes together with the common response fields inherited from
 * SimpleResponse, and converts the whole response to and from JSON. The nested adapter always
 * writes success and writes each other field only when it is non-null. It reads the same keys
 * back, skipping unknown keys and null values. How each list element is handled depends on the
 * adapter the given Gson returns for CouponCode.
 */
package com.bratevex.models.room.model.codes

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CouponCodes : SimpleResponse() {
    /**
     * Transient keeps Gson's reflection from handling the list; the nested adapter reads and
     * writes it under the key couponCodes.
     */
    @Transient
    var couponCodes: List<CouponCode>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CouponCodes>() {
        /**
         * An anonymous TypeToken subclass keeps the generic element type, which a plain class
         * literal would lose.
         */
        private val couponCodeListAdapter: TypeAdapter<List<CouponCode>> = gson.getAdapter(object : TypeToken<List<CouponCode>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        /**
         * Writes success unconditionally, so it appears even when false. error, message,
         * callToAction and couponCodes are omitted when null.
         */
        override fun write(jsonWriter: JsonWriter, couponCodes: CouponCodes) {
            jsonWriter.beginObject()

            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, couponCodes.success)

            couponCodes.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }

            couponCodes.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }

            couponCodes.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }

            couponCodes.couponCodes?.let {
                jsonWriter.name("couponCodes")
                couponCodeListAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        /**
         * Returns null for a JSON null. For an object, any field whose key is absent keeps its
         * default, so a missing couponCodes key leaves the list null rather than empty.
         */
        override fun read(jsonReader: JsonReader): CouponCodes? {
            var couponCodes: CouponCodes? = null
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                couponCodes = CouponCodes()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null value is skipped before the key switch, so the field keeps its prior
                    // value instead of being assigned null.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "success" -> couponCodes.success = booleanAdapter.read(jsonReader)
                        "error" -> couponCodes.error = stringAdapter.read(jsonReader)
                        "message" -> couponCodes.message = stringAdapter.read(jsonReader)
                        "callToAction" -> couponCodes.callToAction = callToActionAdapter.read(jsonReader)
                        "couponCodes" -> couponCodes.couponCodes = couponCodeListAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                // Other tokens go to nextNull, which throws IllegalStateException unless the token
                // is null.
                jsonReader.nextNull()
            }
            return couponCodes
        }
    }
}
