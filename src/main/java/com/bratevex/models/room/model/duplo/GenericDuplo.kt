/*
 * Models one configurable page block: an id naming its kind, plus optional image, text, caption,
 * quote, rating, colour, size, margin, list and child-block fields. Nothing in the class checks
 * these fields against the kind. The nested GsonTypeAdapter maps each field to a JSON key of the
 * same name and builds one Gson adapter per value type once, in its constructor. write walks the
 * fields in declaration order and emits each nullable one only when it is set, while
 * containsPriceData is always emitted. read accepts keys in any order, skips nulls and unknown
 * keys, and recurses through subBlocks, so blocks can nest to any depth.
 */
package com.bratevex.models.room.model.duplo

import com.bratevex.models.enums.DuploAlignment
import com.bratevex.models.enums.DuploComponent
import com.bratevex.models.enums.DuploCtaMode
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One block of a duplo page, of the kind its id names.
 */
class GenericDuplo {
    /**
     * Stores whatever the DuploComponent adapter returns for the JSON value. If that adapter
     * returns null, the block has no kind.
     */
    @SerializedName("id")
    @Transient
    var id: DuploComponent? = null

    /**
     * fullWidthImage, imageCaptionUrl, image, image1 and image2 are plain strings. The adapter
     * writes each one only when it is set and never checks that it is a URL.
     */
    @SerializedName("fullWidthImage")
    @Transient
    var fullWidthImage: String? = null

    @SerializedName("imageCaptionUrl")
    @Transient
    var imageCaptionUrl: String? = null

    /**
     * Read and written by Gson's list adapter. An empty JSON array gives an empty list, which
     * write then emits as [].
     */
    @SerializedName("imageUrls")
    @Transient
    var imageUrls: List<String>? = null

    @SerializedName("image")
    @Transient
    var image: String? = null

    @SerializedName("image1")
    @Transient
    var image1: String? = null

    @SerializedName("image2")
    @Transient
    var image2: String? = null

    @SerializedName("aspectRatio")
    @Transient
    var aspectRatio: String? = null

    /**
     * text and textStyle are independent. A style without text, or text without a style, reads and
     * writes unchanged.
     */
    @SerializedName("text")
    @Transient
    var text: String? = null

    @SerializedName("textStyle")
    @Transient
    var textStyle: String? = null

    @SerializedName("imageCaption")
    @Transient
    var imageCaption: String? = null

    @SerializedName("caption1")
    @Transient
    var caption1: String? = null

    @SerializedName("caption2")
    @Transient
    var caption2: String? = null

    /**
     * space and separator are held as strings; the adapter does not parse them into numbers.
     */
    @SerializedName("space")
    @Transient
    var space: String? = null

    @SerializedName("separator")
    @Transient
    var separator: String? = null

    @SerializedName("quote")
    @Transient
    var quote: String? = null

    @SerializedName("author")
    @Transient
    var author: String? = null

    @SerializedName("ratingUrl")
    @Transient
    var ratingUrl: String? = null

    /**
     * actionUri, like the other strings, passes through as given, with no URI parsing.
     */
    @SerializedName("actionUri")
    @Transient
    var actionUri: String? = null

    /**
     * Each DuploColor field is a nested object handed to Gson's DuploColor adapter. An absent key
     * leaves the field null.
     */
    @SerializedName("onTint")
    @Transient
    var onTint: DuploColor? = null

    @SerializedName("offTint")
    @Transient
    var offTint: DuploColor? = null

    @SerializedName("color")
    @Transient
    var color: DuploColor? = null

    @SerializedName("backgroundColor")
    @Transient
    var backgroundColor: DuploColor? = null

    @SerializedName("fontFamily")
    @Transient
    var fontFamily: String? = null

    /**
     * size and the two margins are Doubles. JSON 12 reads as 12.0 and is written back as 12.0, and
     * a numeric string such as "8" is also accepted.
     */
    @SerializedName("size")
    @Transient
    var size: Double? = null

    @SerializedName("verticalMargin")
    @Transient
    var verticalMargin: Double? = null

    @SerializedName("horizontalMargin")
    @Transient
    var horizontalMargin: Double? = null

    /**
     * No range is enforced on rating, so 7 or -1 is kept as read.
     */
    @SerializedName("rating")
    @Transient
    var rating: Double? = null

    @SerializedName("title")
    @Transient
    var title: String? = null

    @SerializedName("detail")
    @Transient
    var detail: String? = null

    /**
     * bullets, largeBullets and badges share one adapter for List<BulletOrBadge>. Each element is
     * therefore read the way this Gson instance reads a BulletOrBadge.
     */
    @SerializedName("bullets")
    @Transient
    var bullets: List<BulletOrBadge>? = null

    @SerializedName("largeBullets")
    @Transient
    var largeBullets: List<BulletOrBadge>? = null

    @SerializedName("badges")
    @Transient
    var badges: List<BulletOrBadge>? = null

    @SerializedName("ratingAuthor")
    @Transient
    var ratingAuthor: String? = null

    /**
     * alignment and ctaMode are read by the adapters Gson supplies for their types. If one of
     * those adapters returns null, the field stays null.
     */
    @SerializedName("alignment")
    @Transient
    var alignment: DuploAlignment? = null

    /**
     * imageMode goes through Gson's Int adapter: 2, 2.0 and "2" read as 2, while 2.5 throws.
     */
    @SerializedName("imageMode")
    @Transient
    var imageMode: Int? = null

    @SerializedName("ctaMode")
    @Transient
    var ctaMode: DuploCtaMode? = null

    /**
     * Child blocks have the same GenericDuplo type, so a block's subBlocks may hold further
     * subBlocks. The adapter sets no limit on nesting depth.
     */
    @SerializedName("subBlocks")
    @Transient
    var subBlocks: List<GenericDuplo>? = null

    /**
     * Non-null with default "". Unlike the other fields, write emits it on every call. A block
     * read from JSON without this key is therefore written back with "containsPriceData":"", one
     * key more than it came with.
     */
    @SerializedName("containsPriceData")
    @Transient
    var containsPriceData: String = ""

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GenericDuplo>() {
        private val duploComponentAdapter: TypeAdapter<DuploComponent> = gson.getAdapter(object : TypeToken<DuploComponent>() {})
        /**
         * One String adapter serves every string field. It also turns JSON numbers and booleans
         * into text, so "quote": true reads as "true".
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val listStringAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val duploColorAdapter: TypeAdapter<DuploColor> = gson.getAdapter(object : TypeToken<DuploColor>() {})
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(object : TypeToken<Double>() {})
        /**
         * Lists come back as the collection Gson builds for List, filled in JSON order, so bullet
         * order matches the array.
         */
        private val listBulletOrBadgeAdapter: TypeAdapter<List<BulletOrBadge>> = gson.getAdapter(object : TypeToken<List<BulletOrBadge>>() {})
        private val duploAlignmentAdapter: TypeAdapter<DuploAlignment> = gson.getAdapter(object : TypeToken<DuploAlignment>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val duploCtaModeAdapter: TypeAdapter<DuploCtaMode> = gson.getAdapter(object : TypeToken<DuploCtaMode>() {})
        /**
         * This adapter asks for the child-block list adapter while it is being built. The list
         * adapter gets its element adapter from the same gson instance, so subBlocks elements
         * follow whatever adapter that instance uses for GenericDuplo.
         */
        private val listGenericDuploAdapter: TypeAdapter<List<GenericDuplo>> = gson.getAdapter(object : TypeToken<List<GenericDuplo>>() {})

        /**
         * Fields are emitted in declaration order, which fixes the key order of the output object.
         * read here accepts any order, so this order is not needed to read the JSON back.
         */
        override fun write(jsonWriter: JsonWriter, value: GenericDuplo) {
            jsonWriter.beginObject()
            // A block with no id still serializes, just without an id key, so the output may lack
            // its kind.
            value.id?.let {
                jsonWriter.name("id")
                duploComponentAdapter.write(jsonWriter, it)
            }
            value.fullWidthImage?.let {
                jsonWriter.name("fullWidthImage")
                stringAdapter.write(jsonWriter, it)
            }
            value.imageCaptionUrl?.let {
                jsonWriter.name("imageCaptionUrl")
                stringAdapter.write(jsonWriter, it)
            }
            value.imageUrls?.let {
                jsonWriter.name("imageUrls")
                listStringAdapter.write(jsonWriter, it)
            }
            value.image?.let {
                jsonWriter.name("image")
                stringAdapter.write(jsonWriter, it)
            }
            value.image1?.let {
                jsonWriter.name("image1")
                stringAdapter.write(jsonWriter, it)
            }
            value.image2?.let {
                jsonWriter.name("image2")
                stringAdapter.write(jsonWriter, it)
            }
            value.aspectRatio?.let {
                jsonWriter.name("aspectRatio")
                stringAdapter.write(jsonWriter, it)
            }
            value.text?.let {
                jsonWriter.name("text")
                stringAdapter.write(jsonWriter, it)
            }
            value.textStyle?.let {
                jsonWriter.name("textStyle")
                stringAdapter.write(jsonWriter, it)
            }
            value.imageCaption?.let {
                jsonWriter.name("imageCaption")
                stringAdapter.write(jsonWriter, it)
            }
            value.caption1?.let {
                jsonWriter.name("caption1")
                stringAdapter.write(jsonWriter, it)
            }
            value.caption2?.let {
                jsonWriter.name("caption2")
                stringAdapter.write(jsonWriter, it)
            }
            value.space?.let {
                jsonWriter.name("space")
                stringAdapter.write(jsonWriter, it)
            }
            value.separator?.let {
                jsonWriter.name("separator")
                stringAdapter.write(jsonWriter, it)
            }
            value.quote?.let {
                jsonWriter.name("quote")
                stringAdapter.write(jsonWriter, it)
            }
            value.author?.let {
                jsonWriter.name("author")
                stringAdapter.write(jsonWriter, it)
            }
            value.ratingUrl?.let {
                jsonWriter.name("ratingUrl")
                stringAdapter.write(jsonWriter, it)
            }
            value.actionUri?.let {
                jsonWriter.name("actionUri")
                stringAdapter.write(jsonWriter, it)
            }
            value.onTint?.let {
                jsonWriter.name("onTint")
                duploColorAdapter.write(jsonWriter, it)
            }
            value.offTint?.let {
                jsonWriter.name("offTint")
                duploColorAdapter.write(jsonWriter, it)
            }
            value.color?.let {
                jsonWriter.name("color")
                duploColorAdapter.write(jsonWriter, it)
            }
            value.backgroundColor?.let {
                jsonWriter.name("backgroundColor")
                duploColorAdapter.write(jsonWriter, it)
            }
            value.fontFamily?.let {
                jsonWriter.name("fontFamily")
                stringAdapter.write(jsonWriter, it)
            }
            value.size?.let {
                jsonWriter.name("size")
                doubleAdapter.write(jsonWriter, it)
            }
            value.verticalMargin?.let {
                jsonWriter.name("verticalMargin")
                doubleAdapter.write(jsonWriter, it)
            }
            value.horizontalMargin?.let {
                jsonWriter.name("horizontalMargin")
                doubleAdapter.write(jsonWriter, it)
            }
            value.rating?.let {
                jsonWriter.name("rating")
                doubleAdapter.write(jsonWriter, it)
            }
            value.title?.let {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, it)
            }
            value.detail?.let {
                jsonWriter.name("detail")
                stringAdapter.write(jsonWriter, it)
            }
            value.bullets?.let {
                jsonWriter.name("bullets")
                listBulletOrBadgeAdapter.write(jsonWriter, it)
            }
            value.largeBullets?.let {
                jsonWriter.name("largeBullets")
                listBulletOrBadgeAdapter.write(jsonWriter, it)
            }
            value.badges?.let {
                jsonWriter.name("badges")
                listBulletOrBadgeAdapter.write(jsonWriter, it)
            }
            value.ratingAuthor?.let {
                jsonWriter.name("ratingAuthor")
                stringAdapter.write(jsonWriter, it)
            }
            value.alignment?.let {
                jsonWriter.name("alignment")
                duploAlignmentAdapter.write(jsonWriter, it)
            }
            // imageMode is written as an integer, so a value read from 2.0 goes back out as 2.
            value.imageMode?.let {
                jsonWriter.name("imageMode")
                intAdapter.write(jsonWriter, it)
            }
            value.ctaMode?.let {
                jsonWriter.name("ctaMode")
                duploCtaModeAdapter.write(jsonWriter, it)
            }
            // The list adapter's element adapter writes each child, so nested blocks become
            // objects inside a subBlocks array.
            value.subBlocks?.let {
                jsonWriter.name("subBlocks")
                listGenericDuploAdapter.write(jsonWriter, it)
            }
            // let without ?. runs on every call because the property is non-null, so this key is
            // never omitted.
            value.containsPriceData.let {
                jsonWriter.name("containsPriceData")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * For example, {"text":"Hi","rating":"4.5"} reads with text "Hi" and rating 4.5, because
         * the Double adapter parses the numeric string. Every other field stays null, and
         * containsPriceData stays "".
         */
        override fun read(jsonReader: JsonReader): GenericDuplo? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Each call builds a new block, so children read through subBlocks are separate
            // instances from their parent.
            val result = GenericDuplo()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Each branch must consume exactly one value with its adapter. If a branch read
                // nothing, the next nextName would fail on the pending value.
                when (name) {
                    "id" -> result.id = duploComponentAdapter.read(jsonReader)
                    "fullWidthImage" -> result.fullWidthImage = stringAdapter.read(jsonReader)
                    "imageCaptionUrl" -> result.imageCaptionUrl = stringAdapter.read(jsonReader)
                    "imageUrls" -> result.imageUrls = listStringAdapter.read(jsonReader)
                    "image" -> result.image = stringAdapter.read(jsonReader)
                    "image1" -> result.image1 = stringAdapter.read(jsonReader)
                    "image2" -> result.image2 = stringAdapter.read(jsonReader)
                    "aspectRatio" -> result.aspectRatio = stringAdapter.read(jsonReader)
                    "text" -> result.text = stringAdapter.read(jsonReader)
                    "textStyle" -> result.textStyle = stringAdapter.read(jsonReader)
                    "imageCaption" -> result.imageCaption = stringAdapter.read(jsonReader)
                    "caption1" -> result.caption1 = stringAdapter.read(jsonReader)
                    "caption2" -> result.caption2 = stringAdapter.read(jsonReader)
                    "space" -> result.space = stringAdapter.read(jsonReader)
                    "separator" -> result.separator = stringAdapter.read(jsonReader)
                    "quote" -> result.quote = stringAdapter.read(jsonReader)
                    "author" -> result.author = stringAdapter.read(jsonReader)
                    "ratingUrl" -> result.ratingUrl = stringAdapter.read(jsonReader)
                    "actionUri" -> result.actionUri = stringAdapter.read(jsonReader)
                    "onTint" -> result.onTint = duploColorAdapter.read(jsonReader)
                    "offTint" -> result.offTint = duploColorAdapter.read(jsonReader)
                    "color" -> result.color = duploColorAdapter.read(jsonReader)
                    "backgroundColor" -> result.backgroundColor = duploColorAdapter.read(jsonReader)
                    "fontFamily" -> result.fontFamily = stringAdapter.read(jsonReader)
                    "size" -> result.size = doubleAdapter.read(jsonReader)
                    "verticalMargin" -> result.verticalMargin = doubleAdapter.read(jsonReader)
                    "horizontalMargin" -> result.horizontalMargin = doubleAdapter.read(jsonReader)
                    "rating" -> result.rating = doubleAdapter.read(jsonReader)
                    "title" -> result.title = stringAdapter.read(jsonReader)
                    "detail" -> result.detail = stringAdapter.read(jsonReader)
                    "bullets" -> result.bullets = listBulletOrBadgeAdapter.read(jsonReader)
                    "largeBullets" -> result.largeBullets = listBulletOrBadgeAdapter.read(jsonReader)
                    "badges" -> result.badges = listBulletOrBadgeAdapter.read(jsonReader)
                    "ratingAuthor" -> result.ratingAuthor = stringAdapter.read(jsonReader)
                    "alignment" -> result.alignment = duploAlignmentAdapter.read(jsonReader)
                    "imageMode" -> result.imageMode = intAdapter.read(jsonReader)
                    "ctaMode" -> result.ctaMode = duploCtaModeAdapter.read(jsonReader)
                    "subBlocks" -> result.subBlocks = listGenericDuploAdapter.read(jsonReader)
                    "containsPriceData" -> stringAdapter.read(jsonReader)?.let { result.containsPriceData = it }
                    else -> jsonReader.skipValue()
                }
            }
            // Closes this block's object. When read runs for a child in subBlocks, control then
            // returns to the list adapter for the next element.
            jsonReader.endObject()
            return result
        }
    }
}
