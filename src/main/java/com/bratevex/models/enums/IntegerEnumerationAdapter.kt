/*
 * Gson adapter that writes an enum implementing IntegerEnumeration as its integer value and reads
 * it back, caching a value-to-constant map built on the first read.
 */
package com.bratevex.models.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class IntegerEnumerationAdapter<T> : JsonDeserializer<T>, JsonSerializer<T>
        where T : Enum<T>, T : IntegerEnumeration {

    /**
     * Filled once from the enum's constants; if two constants share a value, the later one wins.
     */
    private var values: Map<Int, T>? = null

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): T? {
        // Lazily build the value-to-constant lookup on first use
        val values = this.values ?: (type as Class<T>).enumConstants.associateBy(IntegerEnumeration::value).also { this.values = it }
        // A number with no matching constant yields null, and an element that can't be read as an
        // int makes asInt throw.
        return values[json.asInt]
    }

    override fun serialize(
        src: T,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(src.value)
    }
}
