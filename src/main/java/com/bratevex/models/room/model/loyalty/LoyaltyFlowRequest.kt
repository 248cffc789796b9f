/*
 * Holds a loyalty flow type and its context, and reads and writes them as a JSON object with the
 * keys "flowType" and "context". Both properties are transient, so Gson's reflection leaves them
 * out. The nested adapter names each key itself and hands each value to the adapter Gson supplies
 * for its type.
 */
package com.bratevex.models.room.model.loyalty

import com.bratevex.models.enums.LoyaltyFlowType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LoyaltyFlowRequest
{
    // Starts as CART, so it stays CART when the JSON has no "flowType" key or gives it a null
    // value.
    @Transient
    var flowType: LoyaltyFlowType = LoyaltyFlowType.CART

    // Assigned only when the JSON carries a non-null "context". Otherwise it stays unset, and any
    // read of it throws.
    @Transient
    lateinit var context: LoyaltyFlowContext

    internal class GsonTypeAdapter(gson: Gson) : TypeAdapter<LoyaltyFlowRequest>()
    {
        /**
         * Both delegate adapters are fetched once, when this adapter is built, not once per value.
         */
        private val loyaltyFlowTypeAdapter = gson.getAdapter(LoyaltyFlowType::class.java)
        private val loyaltyFlowContextAdapter = gson.getAdapter(LoyaltyFlowContext::class.java)

        override fun read(jsonReader: JsonReader): LoyaltyFlowRequest?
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


            val data = LoyaltyFlowRequest()
            jsonReader.beginObject()

            while (jsonReader.hasNext())
            {
                val name = jsonReader.nextName()
                // A null value is consumed and skipped, so the property keeps its default.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue()
                    continue
                }

                when (name)
                {
                    "flowType" ->
                    {
                        // If the enum adapter yields null, CART is kept instead.
                        data.flowType = loyaltyFlowTypeAdapter.read(jsonReader) ?: LoyaltyFlowType.CART
                    }
                    "context" ->
                    {
                        data.context = loyaltyFlowContextAdapter.read(jsonReader)
                    }
                    else ->
                    {
                        // Did not match anything
                        jsonReader.skipValue()
                    }
                }
            }

            // Consumes the closing brace so the enclosing reader resumes after this object.
            jsonReader.endObject()
            return data
        }

        override fun write(jsonWriter: JsonWriter, loyaltyFlowRequest: LoyaltyFlowRequest)
        {
            jsonWriter.beginObject()

            val flowType = loyaltyFlowRequest.flowType
            jsonWriter.name("flowType")
            loyaltyFlowTypeAdapter.write(jsonWriter, flowType)

            // context must have been assigned before write, because reading an unset lateinit
            // property throws.
            val context = loyaltyFlowRequest.context
            jsonWriter.name("context")
            loyaltyFlowContextAdapter.write(jsonWriter, context)

            jsonWriter.endObject()
        }
    }
}
