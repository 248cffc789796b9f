/*
 * Carries a string key and an integer count, both as a row of the Room table bucket and as JSON
 * through the nested hand-written Gson adapter. The adapter writes key and then count. Reading
 * builds a blank Bucket and overwrites only the fields whose keys arrive with non-null values, so
 * key defaults to null and count to 0.
 */
package com.bratevex.models.room.model.googlephotos

import androidx.annotation.NonNull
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
 * A histogram bucket of a Google Photos library.
 */
@Entity(tableName = "bucket")
class Bucket {
    @SerializedName("key")
    @Transient
    @PrimaryKey @NonNull @ColumnInfo
    var key: String? = null

    @SerializedName("count")
    @Transient
    @ColumnInfo
    var count: Int = 0

    /**
     * Looks up the String and Int adapters once, from the Gson passed in, and reuses them for
     * every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Bucket>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})

        override fun write(jsonWriter: JsonWriter, value: Bucket) {
            jsonWriter.beginObject()
            value.key?.let {
                jsonWriter.name("key")
                stringAdapter.write(jsonWriter, it)
            }
            // count is written even when it is 0. A null key is dropped from the object rather
            // than written as null.
            jsonWriter.name("count")
            intAdapter.write(jsonWriter, value.count)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Bucket? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = Bucket()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Example: {"key":"a","count":null,"x":[1]} gives key "a" and count 0. The unknown
                // x is passed over whole by skipValue.
                when (name) {
                    "key" -> result.key = stringAdapter.read(jsonReader)
                    "count" -> intAdapter.read(jsonReader)?.let { result.count = it }
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace, so a caller such as a list adapter resumes at the next
            // token.
            jsonReader.endObject()
            return result
        }
    }
}
