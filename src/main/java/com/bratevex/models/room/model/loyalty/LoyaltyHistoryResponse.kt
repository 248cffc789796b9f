/*
 * Wraps a LoyaltyHistoryItems value under the JSON key "history", giving the nesting response,
 * then the "history" object, then the "HistoryItems" array, then the entries. The nested adapter
 * handles only that one key and skips every other key. It delegates the value to whatever adapter
 * the Gson instance supplies for LoyaltyHistoryItems.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyHistoryResponse
{
    // Stays unset when "history" is missing or null, so it must be assigned before write reads it.
    @Transient
    lateinit var history: LoyaltyHistoryItems

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyHistoryResponse>()
    {
        private val loyaltyHistoryItemsAdapter = gson.getAdapter(LoyaltyHistoryItems::class.java)

        override fun read(jsonReader: JsonReader): LoyaltyHistoryResponse?
        {
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull()
                return null
            }


            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT)
            {
                jsonReader.nextNull()
                return null
            }


            val data = LoyaltyHistoryResponse()
            jsonReader.beginObject()

                while (jsonReader.hasNext())
                {
                    val name = jsonReader.nextName()
                    // A null "history" is skipped here rather than passed to the delegate, which
                    // leaves history unset.
                    if (jsonReader.peek() == JsonToken.NULL)
                    {
                        jsonReader.skipValue()
                        continue
                    }

                    when (name)
                    {
                        "history" ->
                            {
                            data.history = loyaltyHistoryItemsAdapter.read(jsonReader)
                            }
                        else ->
                            {
                                // Did not match anything
                                jsonReader.skipValue()
                            }
                        }
                }

                 // Consumes the closing brace so the caller's reader continues after this object.
                 jsonReader.endObject()
            return data
        }

        override fun write(jsonWriter: JsonWriter, loyaltyHistoryResponse: LoyaltyHistoryResponse)
        {
            jsonWriter.beginObject()

                // Reading the lateinit property throws if it was never assigned, so write needs a
                // fully built response.
                val history = loyaltyHistoryResponse.history
                jsonWriter.name("history")
                loyaltyHistoryItemsAdapter.write(jsonWriter, history)

               jsonWriter.endObject()
        }
    }
}
