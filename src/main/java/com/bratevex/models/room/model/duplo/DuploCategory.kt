/*
 * Models a titled category section as a Room row in table duplocategory. It adds title, key,
 * tagline, background, colour and large-banner fields to the inherited tile fields. As in the
 * other tiles, its own fields are transient with @ColumnInfo, so Room stores them while JSON goes
 * through the nested GsonTypeAdapter. The active property is a second name for the inherited
 * isActive flag; the adapter never touches it and writes and reads isActive directly. write always
 * emits id, isActive and hasGradientTag, and emits the remaining fields only when they are
 * non-null.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.Entity
import androidx.room.Ignore

import androidx.room.ColumnInfo

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A duplo page section that groups product tiles under a title. It shows when active; its properties decide that.
 */
@Entity(tableName = "duplocategory")
class DuploCategory : BaseTile() {
    @SerializedName("title")
    @Transient
    @ColumnInfo
    var title: String? = null

    /**
     * Starts as "" rather than null. A category read from JSON with no key, or with "key": null,
     * is therefore still written back with "key":"". A key value in the JSON replaces the default
     * as read.
     */
    @SerializedName("key")
    @Transient
    @ColumnInfo
    var key: String? = ""

    /**
     * Non-null with default false. read replaces it only when the Boolean adapter returns a value.
     */
    @SerializedName("hasGradientTag")
    @Transient
    @ColumnInfo
    var hasGradientTag: Boolean = false

    @SerializedName("tagline")
    @Transient
    @ColumnInfo
    var tagline: String? = null

    @SerializedName("backgroundURL")
    @Transient
    @ColumnInfo
    var backgroundURL: String? = null

    @SerializedName("headerBackgroundColor")
    @Transient
    @ColumnInfo
    var headerBackgroundColor: String? = null

    @SerializedName("textColor")
    @Transient
    @ColumnInfo
    var textColor: String? = null

    @get:Ignore
    @set:JvmName("setCategoryActive")
    var active: Boolean
        get() = isActive
        set(value) {
            isActive = value
        }

    /**
     * The Kotlin name drops the "is" prefix, but the JSON key stays isLargeBanner. Null means the
     * key was absent, and the key is then not written.
     */
    @SerializedName("isLargeBanner")
    @Transient
    @ColumnInfo
    var largeBanner: Boolean? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DuploCategory>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val tilePropertiesAdapter: TypeAdapter<TileProperties> = gson.getAdapter(object : TypeToken<TileProperties>() {})

        override fun write(jsonWriter: JsonWriter, value: DuploCategory) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, value.isActive)
            value.parentKey?.let {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, it)
            }
            value.properties?.let {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, it)
            }
            value.title?.let {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, it)
            }
            // key defaults to "", so this branch runs for every category unless code has set key
            // to null.
            value.key?.let {
                jsonWriter.name("key")
                stringAdapter.write(jsonWriter, it)
            }
            // hasGradientTag is written unconditionally, so false also appears in the output.
            jsonWriter.name("hasGradientTag")
            booleanAdapter.write(jsonWriter, value.hasGradientTag)
            value.tagline?.let {
                jsonWriter.name("tagline")
                stringAdapter.write(jsonWriter, it)
            }
            value.backgroundURL?.let {
                jsonWriter.name("backgroundURL")
                stringAdapter.write(jsonWriter, it)
            }
            value.headerBackgroundColor?.let {
                jsonWriter.name("headerBackgroundColor")
                stringAdapter.write(jsonWriter, it)
            }
            value.textColor?.let {
                jsonWriter.name("textColor")
                stringAdapter.write(jsonWriter, it)
            }
            value.largeBanner?.let {
                jsonWriter.name("isLargeBanner")
                booleanAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): DuploCategory? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = DuploCategory()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // when compares key names by exact string equality, so case matters: "IsActive"
                // falls through to skipValue.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "isActive" -> booleanAdapter.read(jsonReader)?.let { result.isActive = it }
                    "parentKey" -> result.parentKey = stringAdapter.read(jsonReader)
                    "properties" -> result.properties = tilePropertiesAdapter.read(jsonReader)
                    "title" -> result.title = stringAdapter.read(jsonReader)
                    "key" -> result.key = stringAdapter.read(jsonReader)
                    "hasGradientTag" -> booleanAdapter.read(jsonReader)?.let { result.hasGradientTag = it }
                    "tagline" -> result.tagline = stringAdapter.read(jsonReader)
                    "backgroundURL" -> result.backgroundURL = stringAdapter.read(jsonReader)
                    "headerBackgroundColor" -> result.headerBackgroundColor = stringAdapter.read(jsonReader)
                    "textColor" -> result.textColor = stringAdapter.read(jsonReader)
                    "isLargeBanner" -> result.largeBanner = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
