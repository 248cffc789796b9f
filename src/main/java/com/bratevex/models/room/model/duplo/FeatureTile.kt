/*
 * Represents a tile that shows an image and carries an action URI and an aspect ratio. Room stores
 * it in table featuretile, built on the inherited tile fields. The nested GsonTypeAdapter writes
 * id and isActive on every call, and writes parentKey, properties and the three own strings only
 * when they are non-null. read builds an empty FeatureTile, fills any known keys in any order,
 * skips unknown ones and returns null for a top-level JSON null.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A feature tile: an image that opens an action URI.
 */
@Entity(tableName = "featuretile")
class FeatureTile : BaseTile() {
    @SerializedName("actionUri")
    @Transient
    @ColumnInfo
    var actionUri: String? = null

    @SerializedName("imageUrl")
    @Transient
    @ColumnInfo
    var imageUrl: String? = null

    /**
     * Held as raw text. Neither Room nor the adapter parses it, so "16:9" and "1.78" both pass
     * through unchanged.
     */
    @SerializedName("aspectRatio")
    @Transient
    @ColumnInfo
    var aspectRatio: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<FeatureTile>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        /**
         * Each GsonTypeAdapter instance fetches its adapters once and reuses them for every write
         * and read.
         */
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val tilePropertiesAdapter: TypeAdapter<TileProperties> = gson.getAdapter(object : TypeToken<TileProperties>() {})

        override fun write(jsonWriter: JsonWriter, value: FeatureTile) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, value.isActive)
            // parentKey is optional in JSON. A null value emits no key at all rather than
            // "parentKey": null.
            value.parentKey?.let {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, it)
            }
            value.properties?.let {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, it)
            }
            value.actionUri?.let {
                jsonWriter.name("actionUri")
                stringAdapter.write(jsonWriter, it)
            }
            value.imageUrl?.let {
                jsonWriter.name("imageUrl")
                stringAdapter.write(jsonWriter, it)
            }
            value.aspectRatio?.let {
                jsonWriter.name("aspectRatio")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): FeatureTile? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Each call builds a new instance, so the returned tile shares no state with earlier
            // reads.
            val result = FeatureTile()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // id and isActive go through ?.let because the Long and Boolean adapters have a
                // nullable read type. If an adapter returned null, the field would keep its
                // default.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "isActive" -> booleanAdapter.read(jsonReader)?.let { result.isActive = it }
                    "parentKey" -> result.parentKey = stringAdapter.read(jsonReader)
                    "properties" -> result.properties = tilePropertiesAdapter.read(jsonReader)
                    "actionUri" -> result.actionUri = stringAdapter.read(jsonReader)
                    "imageUrl" -> result.imageUrl = stringAdapter.read(jsonReader)
                    "aspectRatio" -> result.aspectRatio = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // endObject consumes the closing brace. This leaves the reader at the token after this
            // tile, such as the next element of an enclosing array.
            jsonReader.endObject()
            return result
        }
    }
}
