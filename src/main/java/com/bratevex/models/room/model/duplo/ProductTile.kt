/*
 * Describes a product tile that Room stores in the producttile table and that moves to and from
 * JSON through a hand-written Gson adapter. Most text fields default to an empty string rather
 * than null, and the adapter keeps this rule: it always writes them, and on reading it leaves the
 * default in place when a field is absent or null. Only actionTitle, the two url lists and the
 * inherited parentKey and properties can be null, and write leaves them out when unset.
 * firstImageUrl and hasValidActionUri read imageUrls and actionUri to answer callers.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.bratevex.models.enums.TileWidth
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A product tile of a duplo page.
 */
@Entity(tableName = "producttile")
class ProductTile : BaseTile() {
    @SerializedName("title")
    @Transient
    @ColumnInfo
    var title: String = ""

    @SerializedName("drawerTitle")
    @Transient
    @ColumnInfo
    var drawerTitle: String = ""

    @SerializedName("tagline")
    @Transient
    @ColumnInfo
    var tagline: String = ""

    @SerializedName("info")
    @Transient
    @ColumnInfo
    var info: String = ""

    @SerializedName("detailTagline")
    @Transient
    @ColumnInfo
    var detailTagline: String = ""

    @SerializedName("actionUri")
    @Transient
    @ColumnInfo
    var actionUri: String = ""

    /**
     * This is the only optional text field. Unlike its neighbours it stays null when the JSON
     * omits it, and write then leaves out its name.
     */
    @SerializedName("actionTitle")
    @Transient
    @ColumnInfo
    var actionTitle: String? = null

    @SerializedName("analyticsEvent")
    @Transient
    @ColumnInfo
    var analyticsEvent: String = ""

    @SerializedName("description")
    @Transient
    @ColumnInfo
    var description: String = ""

    @SerializedName("drawerSubTitle")
    @Transient
    @ColumnInfo
    var drawerSubTitle: String = ""

    @SerializedName("layoutKey")
    @Transient
    @ColumnInfo
    var layoutKey: String = ""

    @SerializedName("categoryKey")
    @Transient
    @ColumnInfo
    var categoryKey: String = ""

    /**
     * Holds the list exactly as the JSON array gives it. firstImageUrl reads the first entry, so
     * an empty or missing list yields "" there.
     */
    @SerializedName("imageUrls")
    @Transient
    @ColumnInfo
    var imageUrls: List<String>? = null

    @SerializedName("altUrls")
    @Transient
    @ColumnInfo
    var altUrls: List<String>? = null

    /**
     * Defaults to HALF, so a JSON tile with no width, or with "width":null, keeps HALF.
     */
    @SerializedName("width")
    @Transient
    @ColumnInfo
    var width: TileWidth = TileWidth.HALF

    /**
     * Held as a string, not a boolean. The adapter copies the text as it is.
     */
    @SerializedName("containsPriceData")
    @Transient
    @ColumnInfo
    var containsPriceData: String = ""

    /**
     * The tile's first image, or an empty url when it has none.
     */
    val firstImageUrl: String
        get() = imageUrls?.firstOrNull() ?: ""

    /**
     * True when the tile carries an action uri to open (an empty one falls back to the explainer).
     */
    fun hasValidActionUri(): Boolean = actionUri.isNotBlank()

    /**
     * The list and enum adapters come from the given Gson. The JSON form of a TileWidth is
     * therefore whatever Gson's adapter for that enum reads and writes.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ProductTile>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val tilePropertiesAdapter: TypeAdapter<TileProperties> = gson.getAdapter(object : TypeToken<TileProperties>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val tileWidthAdapter: TypeAdapter<TileWidth> = gson.getAdapter(object : TypeToken<TileWidth>() {})

        // Fields are written in declaration order. The non-null strings and width are emitted
        // every time, even when empty, so a fresh tile still writes "title":"" and "width" with
        // HALF.
        override fun write(jsonWriter: JsonWriter, value: ProductTile) {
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
            jsonWriter.name("title")
            stringAdapter.write(jsonWriter, value.title)
            jsonWriter.name("drawerTitle")
            stringAdapter.write(jsonWriter, value.drawerTitle)
            jsonWriter.name("tagline")
            stringAdapter.write(jsonWriter, value.tagline)
            jsonWriter.name("info")
            stringAdapter.write(jsonWriter, value.info)
            jsonWriter.name("detailTagline")
            stringAdapter.write(jsonWriter, value.detailTagline)
            jsonWriter.name("actionUri")
            stringAdapter.write(jsonWriter, value.actionUri)
            // actionTitle is the only optional string, so it is the only one left out of the
            // output when null.
            value.actionTitle?.let {
                jsonWriter.name("actionTitle")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("analyticsEvent")
            stringAdapter.write(jsonWriter, value.analyticsEvent)
            jsonWriter.name("description")
            stringAdapter.write(jsonWriter, value.description)
            jsonWriter.name("drawerSubTitle")
            stringAdapter.write(jsonWriter, value.drawerSubTitle)
            jsonWriter.name("layoutKey")
            stringAdapter.write(jsonWriter, value.layoutKey)
            jsonWriter.name("categoryKey")
            stringAdapter.write(jsonWriter, value.categoryKey)
            // Both url lists are written only when set. An empty list still writes as [].
            value.imageUrls?.let {
                jsonWriter.name("imageUrls")
                listStringAdapter.write(jsonWriter, it)
            }
            value.altUrls?.let {
                jsonWriter.name("altUrls")
                listStringAdapter.write(jsonWriter, it)
            }
            // width has a non-null default, so it is always present in the output.
            jsonWriter.name("width")
            tileWidthAdapter.write(jsonWriter, value.width)
            jsonWriter.name("containsPriceData")
            stringAdapter.write(jsonWriter, value.containsPriceData)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ProductTile? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = ProductTile()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Non-null fields are assigned through ?.let, so a field the input does not
                // mention keeps its default. For example,
                // {"title":"Shoes","width":null,"imageUrls":["a","b"]} gives title "Shoes", width
                // HALF, tagline "" and firstImageUrl "a". The nullable fields are assigned as
                // read.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "isActive" -> booleanAdapter.read(jsonReader)?.let { result.isActive = it }
                    "parentKey" -> result.parentKey = stringAdapter.read(jsonReader)
                    "properties" -> result.properties = tilePropertiesAdapter.read(jsonReader)
                    "title" -> stringAdapter.read(jsonReader)?.let { result.title = it }
                    "drawerTitle" -> stringAdapter.read(jsonReader)?.let { result.drawerTitle = it }
                    "tagline" -> stringAdapter.read(jsonReader)?.let { result.tagline = it }
                    "info" -> stringAdapter.read(jsonReader)?.let { result.info = it }
                    "detailTagline" -> stringAdapter.read(jsonReader)?.let { result.detailTagline = it }
                    "actionUri" -> stringAdapter.read(jsonReader)?.let { result.actionUri = it }
                    "actionTitle" -> result.actionTitle = stringAdapter.read(jsonReader)
                    "analyticsEvent" -> stringAdapter.read(jsonReader)?.let { result.analyticsEvent = it }
                    "description" -> stringAdapter.read(jsonReader)?.let { result.description = it }
                    "drawerSubTitle" -> stringAdapter.read(jsonReader)?.let { result.drawerSubTitle = it }
                    "layoutKey" -> stringAdapter.read(jsonReader)?.let { result.layoutKey = it }
                    "categoryKey" -> stringAdapter.read(jsonReader)?.let { result.categoryKey = it }
                    "imageUrls" -> result.imageUrls = listStringAdapter.read(jsonReader)
                    "altUrls" -> result.altUrls = listStringAdapter.read(jsonReader)
                    "width" -> tileWidthAdapter.read(jsonReader)?.let { result.width = it }
                    "containsPriceData" -> stringAdapter.read(jsonReader)?.let { result.containsPriceData = it }
                    else -> jsonReader.skipValue()
                }
            }
            // Consumes the closing brace, so the caller's reader ends up positioned just after
            // this tile.
            jsonReader.endObject()
            return result
        }
    }
}
