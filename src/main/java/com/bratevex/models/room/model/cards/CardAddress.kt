/*
 * Carries a group id and a free-text address for a request that sets the address on a card, with
 * JSON handled by the nested GsonTypeAdapter. groupId is always written and address only when it
 * is non-null. read restores each field from any key order while skipping nulls and unknown keys.
 * An instance built with the no-argument constructor has groupId 0 and a null address until fields
 * are set.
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
 * Request to set the address printed on a card.
 */
class CardAddress() {
    constructor(groupId: Long, address: String?) : this() {
        this.groupId = groupId
        this.address = address
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * Any non-null string is written as is, whatever its content. Only null drops the key from the
     * output.
     */
    @SerializedName("address")
    @Transient
    var address: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardAddress>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: CardAddress) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            // A null address produces {"groupId":n} with no address key, and reading that gives a
            // null address back.
            value.address?.let {
                jsonWriter.name("address")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardAddress? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CardAddress()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // address takes whatever the string adapter returns. A repeated address key
                // overwrites the earlier value, but a repeated null one does not, since nulls are
                // skipped before this point.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "address" -> result.address = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Ends the object so the reader sits after its closing brace.
            jsonReader.endObject()
            return result
        }
    }
}
