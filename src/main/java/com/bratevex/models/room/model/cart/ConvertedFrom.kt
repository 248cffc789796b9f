/*
 * Carries a currency code and an fx number, serialized by the nested adapter under the lowercase
 * keys "currency" and "fx". Both fields are transient, so Gson's reflective path ignores them.
 * Each field is written only when it is non-null, and on read it stays null when its key is
 * missing or null.
 */
package com.bratevex.models.room.model.cart

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ConvertedFrom {
    @Transient
    var currency: String? = null

    @Transient
    var fx: Float? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ConvertedFrom>() {
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val floatAdapter = gson.getAdapter(Float::class.java)
        override fun write(writer: JsonWriter, obj: ConvertedFrom) {
            writer.beginObject()
            if (obj.currency != null) {
                writer.name("currency")
                stringAdapter.write(writer, obj.currency)
            }
            if (obj.fx != null) {
                // The !! repeats the null check because a mutable property of another object
                // cannot be smart-cast.
                val field_fx = obj.fx!!
                writer.name("fx")
                floatAdapter.write(writer, field_fx)
            }
            writer.endObject()
        }

        override fun read(reader: JsonReader): ConvertedFrom? {
            var _instance: ConvertedFrom? = null
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return _instance
            }
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                _instance = ConvertedFrom()
                reader.beginObject()
                while (reader.hasNext()) {
                    val _name = reader.nextName()
                    // Skipping nulls here means a JSON null never overwrites a field, though both
                    // fields default to null anyway.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Example: {"currency":"EUR","fx":1.1,"rate":2} sets both fields and skips
                    // rate.
                    if (_name == "currency") {
                        _instance.currency = stringAdapter.read(reader)
                    } else if (_name == "fx") {
                        _instance.fx = floatAdapter.read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                return _instance
            } else {
                reader.nextNull()
                return _instance
            }
        }
    }
}
