/*
 * Wraps one coupon code id as the JSON object {"couponCodeId": n} for requests, with a nested Gson
 * adapter. The field is transient, so Gson's reflection skips it by default and the adapter writes
 * it. Writing emits the key every time, so an instance built with the no-argument constructor is
 * sent as {"couponCodeId":0}.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request naming a coupon code.
 */
class CouponCodeId() {
    /**
     * Sets the id for a request. The adapter's read instead uses the no-argument constructor and
     * fills the field afterwards.
     */
    constructor(couponCodeId: Long) : this() {
        this.couponCodeId = couponCodeId
    }

    @SerializedName("couponCodeId")
    @Transient
    var couponCodeId: Long = 0L

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CouponCodeId>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})

        override fun write(jsonWriter: JsonWriter, value: CouponCodeId) {
            jsonWriter.beginObject()
            jsonWriter.name("couponCodeId")
            longAdapter.write(jsonWriter, value.couponCodeId)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CouponCodeId? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CouponCodeId()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // The long adapter returns a platform type, so the let keeps a null away from the
                // non-null field. A missing or null key leaves couponCodeId at 0, the same value
                // an explicit 0 gives.
                when (name) {
                    "couponCodeId" -> longAdapter.read(jsonReader)?.let { result.couponCodeId = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
