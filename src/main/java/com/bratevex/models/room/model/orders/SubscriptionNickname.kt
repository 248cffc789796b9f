/*
 * Holds an order id and an optional name and turns them to and from JSON through a hand-written
 * Gson adapter. The adapter writes orderId on every call and writes name only when it is non-null.
 * Reading accepts the keys in any order, drops unknown keys and leaves any missing or null key at
 * its default.
 */
package com.bratevex.models.room.model.orders

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to give a subscription a nickname.
 */
class SubscriptionNickname() {
    /**
     * Fills both fields after the no-argument constructor has set the defaults, so a null name
     * here gives the same state as leaving it out.
     */
    constructor(orderId: Long, name: String?) : this() {
        this.orderId = orderId
        this.name = name
    }

    @SerializedName("orderId")
    @Transient
    var orderId: Long = 0L

    @SerializedName("name")
    @Transient
    var name: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubscriptionNickname>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: SubscriptionNickname) {
            jsonWriter.beginObject()
            jsonWriter.name("orderId")
            longAdapter.write(jsonWriter, value.orderId)
            // A null name writes no key at all, so SubscriptionNickname(7, null) becomes
            // {"orderId":7} and reads back with name still null.
            value.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): SubscriptionNickname? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = SubscriptionNickname()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // If a key appears twice, the later value overwrites the earlier one; for example
                // {"orderId":1,"orderId":2} gives orderId 2.
                when (name) {
                    "orderId" -> longAdapter.read(jsonReader)?.let { result.orderId = it }
                    "name" -> result.name = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
