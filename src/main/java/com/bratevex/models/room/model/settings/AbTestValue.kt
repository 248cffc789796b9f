/*
 * Stores one A/B test entry as a row of the abtestvalue table keyed by name, and converts it to
 * and from JSON through the nested GsonTypeAdapter. name and value are non-null and always
 * written, as "" and false when unset. namespace and valueInt are written only when non-null.
 * Reading starts from a fresh instance, so a missing or null key keeps its default; for example,
 * {"name":"x","valueInt":3} gives value false and namespace null.
 */
package com.bratevex.models.room.model.settings

import androidx.room.ColumnInfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One A/B test value of the account: a flag and/or a number.
 */
@Entity(tableName = "abtestvalue")
class AbTestValue {
    /**
     * Primary key of the row. JSON without a "name" key leaves it at its "" default.
     */
    @PrimaryKey
    @SerializedName("name")
    @Transient
    @ColumnInfo
    var name: String = ""

    @SerializedName("namespace")
    @Transient
    @ColumnInfo
    var namespace: String? = null

    @SerializedName("value")
    @Transient
    @ColumnInfo
    var value: Boolean = false

    /**
     * Nullable. Null drops the "valueInt" key on write, while 0 is written as 0.
     */
    @SerializedName("valueInt")
    @Transient
    @ColumnInfo
    var valueInt: Int? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AbTestValue>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        /**
         * Int values come from gson's adapter for Integer, looked up once along with the others.
         */
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: AbTestValue) {
            jsonWriter.beginObject()
            jsonWriter.name("name")
            stringAdapter.write(jsonWriter, value.name)
            value.namespace?.let {
                jsonWriter.name("namespace")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("value")
            booleanAdapter.write(jsonWriter, value.value)
            value.valueInt?.let {
                jsonWriter.name("valueInt")
                intAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AbTestValue? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AbTestValue()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // name and value use let, so only a non-null delegate result replaces their
                // non-null defaults. The JSON key "value" sets the flag, and "valueInt" sets the
                // number.
                when (name) {
                    "name" -> stringAdapter.read(jsonReader)?.let { result.name = it }
                    "namespace" -> result.namespace = stringAdapter.read(jsonReader)
                    "value" -> booleanAdapter.read(jsonReader)?.let { result.value = it }
                    "valueInt" -> result.valueInt = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
