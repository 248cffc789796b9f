/*
 * Carries a group id and an integer print-address flag for a request that turns address printing
 * on a card on or off, serialised through the nested GsonTypeAdapter. Both values are primitives,
 * so every write emits groupId and printAddress. read leaves 0 for either value that is absent or
 * null.
 */
package com.bratevex.models.room.model.cards

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to turn printing the address on a card on (1) or off (0).
 */
class CardSetPrintAddressRequest() {
    constructor(groupId: Long, printAddress: Int) : this() {
        this.groupId = groupId
        this.printAddress = printAddress
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * Held as an Int, not a Boolean, and nothing here limits it to 0 or 1: 2 would be written as 2
     * and read back as 2.
     */
    @SerializedName("printAddress")
    @Transient
    var printAddress: Int = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardSetPrintAddressRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        /**
         * A request with the flag off still sends the key, as in {"groupId":8,"printAddress":0}.
         */
        override fun write(jsonWriter: JsonWriter, value: CardSetPrintAddressRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.name("printAddress")
            intAdapter.write(jsonWriter, value.printAddress)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardSetPrintAddressRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CardSetPrintAddressRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A JSON boolean such as true is not accepted for printAddress, because the Int
                // adapter throws on it and the whole read fails.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "printAddress" -> intAdapter.read(jsonReader)?.let { result.printAddress = it }
                    else -> jsonReader.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader ready for whatever follows this
            // object.
            jsonReader.endObject()
            return result
        }
    }
}
