/*
 * Holds the seven string parts of a Google Pay shipping address and maps them to and from a flat
 * JSON object with a hand-written Gson adapter. Every part is optional. Writing emits only
 * non-null parts, in the order they are declared, and reading sets a part only when its key
 * arrives with a non-null value. Unknown keys are consumed and ignored, so extra fields in the
 * input do not stop parsing.
 */
package com.bratevex.models.room.model.payment

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A shipping address from Google Pay.
 */
class GoogleShippingAddress {
    @SerializedName("name")
    @Transient
    var name: String? = null

    @SerializedName("address1")
    @Transient
    var address1: String? = null

    @SerializedName("address2")
    @Transient
    var address2: String? = null

    @SerializedName("locality")
    @Transient
    var locality: String? = null

    @SerializedName("administrativeArea")
    @Transient
    var administrativeArea: String? = null

    @SerializedName("postalCode")
    @Transient
    var postalCode: String? = null

    @SerializedName("countryCode")
    @Transient
    var countryCode: String? = null

    /**
     * A single String adapter, fetched once from the Gson instance, serves all seven keys.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GoogleShippingAddress>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * An address with only name and countryCode set writes just those two keys. An empty
         * string is still written as "", because only null is left out.
         */
        override fun write(jsonWriter: JsonWriter, value: GoogleShippingAddress) {
            jsonWriter.beginObject()
            value.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            value.address1?.let {
                jsonWriter.name("address1")
                stringAdapter.write(jsonWriter, it)
            }
            value.address2?.let {
                jsonWriter.name("address2")
                stringAdapter.write(jsonWriter, it)
            }
            value.locality?.let {
                jsonWriter.name("locality")
                stringAdapter.write(jsonWriter, it)
            }
            value.administrativeArea?.let {
                jsonWriter.name("administrativeArea")
                stringAdapter.write(jsonWriter, it)
            }
            value.postalCode?.let {
                jsonWriter.name("postalCode")
                stringAdapter.write(jsonWriter, it)
            }
            value.countryCode?.let {
                jsonWriter.name("countryCode")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): GoogleShippingAddress? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GoogleShippingAddress()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                // Here name is the JSON key, not the address field of the same name; the when
                // below assigns result.name only for the key "name".
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // For example {"address1":"a","postalCode":12345,"extra":"x"} sets address1 and
                // stores postalCode as the text "12345", since Gson's String adapter accepts
                // numbers. The extra key is skipped.
                when (name) {
                    "name" -> result.name = stringAdapter.read(jsonReader)
                    "address1" -> result.address1 = stringAdapter.read(jsonReader)
                    "address2" -> result.address2 = stringAdapter.read(jsonReader)
                    "locality" -> result.locality = stringAdapter.read(jsonReader)
                    "administrativeArea" -> result.administrativeArea = stringAdapter.read(jsonReader)
                    "postalCode" -> result.postalCode = stringAdapter.read(jsonReader)
                    "countryCode" -> result.countryCode = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
