/*
 * Holds a balance amount, a user market and an optional call to action, and maps them to and from
 * JSON through its nested Gson adapter, since the transient properties are invisible to Gson's
 * default reflection. Unlike the nullable balance and callToAction, userMarket is never null. It
 * starts as a new UserMarket, and the reader keeps that instance when the key is missing or null.
 */
package com.bratevex.models.room.model.orders

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.users.UserMarket
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The account's credit balance in its market's currency.
 */
class Balance {
    @SerializedName("balance")
    @Transient
    var balance: Double? = null

    @SerializedName("userMarket")
    @Transient
    var userMarket: UserMarket = UserMarket()

    @SerializedName("callToAction")
    @Transient
    var callToAction: CallToAction? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Balance>() {
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})
        private val userMarketAdapter: TypeAdapter<UserMarket> = gson.getAdapter(object : TypeToken<UserMarket>() {})
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})

        override fun write(jsonWriter: JsonWriter, value: Balance) {
            jsonWriter.beginObject()
            // A null balance is left out rather than written as 0, so a reader can tell an unknown
            // balance from a zero one.
            value.balance?.let {
                jsonWriter.name("balance")
                doubleAdapter.write(jsonWriter, it)
            }
            // userMarket is always written, so every output object has that key even when it holds
            // only defaults.
            jsonWriter.name("userMarket")
            userMarketAdapter.write(jsonWriter, value.userMarket)
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Balance? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Balance()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Gson's Double adapter reads any JSON number, so 12 and 12.0 both give 12.0. A
                // present userMarket replaces the default instance, and the ?.let keeps a null
                // adapter result from reaching the non-null property.
                when (name) {
                    "balance" -> result.balance = doubleAdapter.read(jsonReader)
                    "userMarket" -> userMarketAdapter.read(jsonReader)?.let { result.userMarket = it }
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
