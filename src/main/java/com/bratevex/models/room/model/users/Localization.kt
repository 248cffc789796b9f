package com.bratevex.models.room.model.users

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Where the account shops: its market, its country, and for a tile requirement the countries it is shown in.
 */
class Localization {
    @SerializedName("currentMarket")
    @Transient
    var currentMarket: UserMarket? = null

    /** The market of the device's own country. */
    @SerializedName("localMarket")
    @Transient
    var localMarket: UserMarket? = null

    @SerializedName("country")
    @Transient
    var country: String? = null

    @SerializedName("availableCountries")
    @Transient
    var availableCountries: List<String>? = null

    /** True once the user picked a market themselves. */
    @SerializedName("hasUserSetPreference")
    @Transient
    var hasUserSetPreference: Boolean = false

    /**
     * The currency picker is offered when the user's local market is not the market the store
     * currently shows (the cart and account screens ask this).
     */
    fun shouldShowCurrencyOptions(): Boolean = localMarket != null && localMarket?.id != currentMarket?.id

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Localization>() {
        private val userMarketAdapter: TypeAdapter<UserMarket> = gson.getAdapter(object : TypeToken<UserMarket>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: Localization) {
            jsonWriter.beginObject()
            value.currentMarket?.let {
                jsonWriter.name("currentMarket")
                userMarketAdapter.write(jsonWriter, it)
            }
            value.localMarket?.let {
                jsonWriter.name("localMarket")
                userMarketAdapter.write(jsonWriter, it)
            }
            value.country?.let {
                jsonWriter.name("country")
                stringAdapter.write(jsonWriter, it)
            }
            value.availableCountries?.let {
                jsonWriter.name("availableCountries")
                listStringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("hasUserSetPreference")
            booleanAdapter.write(jsonWriter, value.hasUserSetPreference)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Localization? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Localization()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "currentMarket" -> result.currentMarket = userMarketAdapter.read(jsonReader)
                    "localMarket" -> result.localMarket = userMarketAdapter.read(jsonReader)
                    "country" -> result.country = stringAdapter.read(jsonReader)
                    "availableCountries" -> result.availableCountries = listStringAdapter.read(jsonReader)
                    "hasUserSetPreference" -> booleanAdapter.read(jsonReader)?.let { result.hasUserSetPreference = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
