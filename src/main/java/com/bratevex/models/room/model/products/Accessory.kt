package com.bratevex.models.room.model.products

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * An accessory with its products.
 */
class Accessory() {
    constructor(propertyId: Long, name: String?, properties: List<ProductProperties>?, available: Boolean) : this() {
        this.propertyId = propertyId
        this.name = name
        this.properties = properties
        this.available = available
    }

    @SerializedName("propertyId")
    @Transient
    var propertyId: Long = 0L

    @SerializedName("name")
    @Transient
    var name: String? = null

    @SerializedName("properties")
    @Transient
    var properties: List<ProductProperties>? = null

    @SerializedName("available")
    @Transient
    var available: Boolean = false

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Accessory>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val listProductPropertiesAdapter: TypeAdapter<List<ProductProperties>> = gson.getAdapter(object : TypeToken<List<ProductProperties>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: Accessory) {
            jsonWriter.beginObject()
            jsonWriter.name("propertyId")
            longAdapter.write(jsonWriter, value.propertyId)
            value.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            value.properties?.let {
                jsonWriter.name("properties")
                listProductPropertiesAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("available")
            booleanAdapter.write(jsonWriter, value.available)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Accessory? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Accessory()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "propertyId" -> longAdapter.read(jsonReader)?.let { result.propertyId = it }
                    "name" -> result.name = stringAdapter.read(jsonReader)
                    "properties" -> result.properties = listProductPropertiesAdapter.read(jsonReader)
                    "available" -> booleanAdapter.read(jsonReader)?.let { result.available = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
