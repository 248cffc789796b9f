/*
 * Holds market choices, a list of available markets plus three optional market ids, that can
 * travel between Android components as a Parcelable and be turned into JSON by a hand-written Gson
 * TypeAdapter. The parcel form carries only the three ids, written and read in the same order, so
 * availableMarkets is null on any instance rebuilt from a Parcel. The JSON form covers all four
 * fields, reads only the listed keys and writes each field only when it is non-null.
 */
package com.bratevex.models.room.model.users

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MarketOptions() : Parcelable {
    /**
     * Must read in the exact order writeToParcel writes: preferred, system, local.
     * readSerializable gives back null for a null id, which the Int? casts accept.
     */
    constructor(parcel: Parcel) : this() {
        preferredMarketId = parcel.readSerializable() as Int?
        systemMarketId = parcel.readSerializable() as Int?
        localMarketId = parcel.readSerializable() as Int?
    }

    @SerializedName("AvailableMarkets")
    @Transient
    var availableMarkets: List<UserMarket>? = null

    @SerializedName("PreferredMarketId")
    @Transient
    var preferredMarketId: Int? = null

    @SerializedName("SystemMarketId")
    @Transient
    var systemMarketId: Int? = null

    @SerializedName("LocalMarketId")
    @Transient
    var localMarketId: Int? = null

    /**
     * Writes each id as a boxed Integer, which is Serializable, so a null id survives the round
     * trip; availableMarkets is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(preferredMarketId)
        parcel.writeSerializable(systemMarketId)
        parcel.writeSerializable(localMarketId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketOptions> = object : Parcelable.Creator<MarketOptions> {
            override fun createFromParcel(parcel: Parcel): MarketOptions {
                return MarketOptions(parcel)
            }

            override fun newArray(size: Int): Array<MarketOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MarketOptions>() {
        /**
         * A TypeToken keeps the UserMarket element type that a plain List class would lose to
         * erasure.
         */
        private val userMarketListAdapter =
            gson.getAdapter(object : TypeToken<List<UserMarket>>() {})
        private val intAdapter = gson.getAdapter(Int::class.java)

        override fun read(jsonReader: JsonReader): MarketOptions? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val response = MarketOptions()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextInt = jsonReader.nextName()

                    // Null members are skipped, leaving the field null; e.g.
                    // {"PreferredMarketId":3,"LocalMarketId":null} gives preferredMarketId 3 and
                    // localMarketId null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    when (nextInt) {
                        "AvailableMarkets" ->
                            response.availableMarkets = userMarketListAdapter.read(jsonReader)
                        "PreferredMarketId" -> response.preferredMarketId = intAdapter.read(jsonReader)
                        "SystemMarketId" -> response.systemMarketId = intAdapter.read(jsonReader)
                        "LocalMarketId" -> response.localMarketId = intAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return response
            } else {
                jsonReader.nextNull()
                return null
            }
        }

        /**
         * Emits only non-null fields, so an instance with every field null becomes {}, while an
         * empty list is still written as "AvailableMarkets":[].
         */
        override fun write(jsonWriter: JsonWriter, marketOptions: MarketOptions) {
                jsonWriter.beginObject()

                val availableMarkets = marketOptions.availableMarkets
                if (availableMarkets != null) {
                    jsonWriter.name("AvailableMarkets")
                    userMarketListAdapter.write(jsonWriter, availableMarkets)
                }

                val preferredMarketId = marketOptions.preferredMarketId
                if (preferredMarketId != null) {
                    jsonWriter.name("PreferredMarketId")
                    intAdapter.write(jsonWriter, preferredMarketId)
                }

                val systemMarketId = marketOptions.systemMarketId
                if (systemMarketId != null) {
                    jsonWriter.name("SystemMarketId")
                    intAdapter.write(jsonWriter, systemMarketId)
                }

                val localMarketId = marketOptions.localMarketId
                if (localMarketId != null) {
                    jsonWriter.name("LocalMarketId")
                    intAdapter.write(jsonWriter, localMarketId)
                }


            jsonWriter.endObject()
        }
    }
}
