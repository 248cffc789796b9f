/*
 * Wraps one Long in a JSON object with the single key loyaltyRewardsUserFlowId, which is always
 * written and is read through the nested adapter, while Gson's reflective path skips the transient
 * field. A JSON null gives a null wrapper, and a missing or null key gives a wrapper holding 0.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyRewardsUserFlowId {
    @Transient
    var loyaltyRewardsUserFlowId: Long = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyRewardsUserFlowId>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        override fun write(writer: JsonWriter, obj: LoyaltyRewardsUserFlowId) {
            writer.beginObject()
            // Always written, so an unset id goes out as 0.
            val field_loyaltyRewardsUserFlowId = obj.loyaltyRewardsUserFlowId
            writer.name("loyaltyRewardsUserFlowId")
            longAdapter.write(writer, field_loyaltyRewardsUserFlowId)
            writer.endObject()
        }

        override fun read(reader: JsonReader): LoyaltyRewardsUserFlowId? {
            var _instance: LoyaltyRewardsUserFlowId? = null
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return _instance
            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                _instance = LoyaltyRewardsUserFlowId()
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    // A null here must be skipped because the Long adapter would return null for
                    // it, which the non-null field cannot hold.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Example: {"loyaltyRewardsUserFlowId":42,"other":true} yields 42 and skips
                    // other.
                    if (_name == "loyaltyRewardsUserFlowId") {
                        _instance.loyaltyRewardsUserFlowId = longAdapter.read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                return _instance
            } else {
                reader.nextNull()
                return _instance
            }
        }
    }
}
