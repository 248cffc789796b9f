/*
 * Wraps a list of loyalty history entries under the JSON key "HistoryItems" with a hand-written
 * Gson adapter. The list adapter is requested for the full generic list type, so each element goes
 * through whatever adapter Gson has for LoyaltyHistory. Reading leaves items null when the key is
 * missing or null, while writing always emits the key.
 */
package com.bratevex.models.room.model.loyalty

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyHistoryItems
{
    @SerializedName(value = "HistoryItems")
    @Transient
    var items: List<LoyaltyHistory>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyHistoryItems>()
    {
        /**
         * The anonymous TypeToken subclass keeps the element type List<LoyaltyHistory> at runtime,
         * which a plain class literal would erase.
         */
        private val loyaltyHistoryListAdapter = gson.getAdapter(object : TypeToken<List<LoyaltyHistory>>()
        {

        })

        override fun read(jsonReader: JsonReader): LoyaltyHistoryItems?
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


            val data = LoyaltyHistoryItems()
            jsonReader.beginObject()

            while (jsonReader.hasNext())
            {
                val name = jsonReader.nextName()
                // A JSON null is skipped, so items stays null rather than becoming an empty list.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue()
                    continue
                }

                when (name)
                {
                    "HistoryItems" ->
                    {
                        data.items = loyaltyHistoryListAdapter.read(jsonReader)
                    }
                    else ->
                    {
                        // Did not match anything
                        jsonReader.skipValue()
                    }
                }
            }

            jsonReader.endObject()
            return data
        }

        override fun write(jsonWriter: JsonWriter, loyaltyHistoryItems: LoyaltyHistoryItems)
        {
            jsonWriter.beginObject()

            // A null items list is still passed on under "HistoryItems", and Gson's collection
            // adapter writes it as JSON null.
            val items = loyaltyHistoryItems.items
            jsonWriter.name("HistoryItems")
            loyaltyHistoryListAdapter.write(jsonWriter, items)

            jsonWriter.endObject()
        }
    }
}
