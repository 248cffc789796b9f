/*
 * Holds a shipping grade's numeric id and its name, and converts them with a nested Gson adapter.
 * Gson's reflection skips the transient fields by default. The id is a non-null Int and is written
 * every time, even as 0, while name is written only when set. Reading fills id only from a
 * non-null value and leaves 0 otherwise, so {"name":"x"} gives id 0 and name "x".
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A shipping grade.
 */
class ShippingGrade {
    @SerializedName("id")
    @Transient
    var id: Int = 0

    @SerializedName("name")
    @Transient
    var name: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ShippingGrade>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: ShippingGrade) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            intAdapter.write(jsonWriter, value.id)
            value.name?.let {
                jsonWriter.name("name")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Unknown keys are skipped together with their whole values, so extra fields in the JSON
         * are ignored. Keys are matched exactly.
         */
        override fun read(jsonReader: JsonReader): ShippingGrade? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ShippingGrade()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> intAdapter.read(jsonReader)?.let { result.id = it }
                    "name" -> result.name = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
