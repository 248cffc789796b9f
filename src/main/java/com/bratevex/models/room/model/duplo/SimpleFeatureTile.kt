/*
 * Stores a feature tile, built on BaseTile, in the Room table simplefeaturetile, and moves it
 * through two other paths: an Android Parcel round trip and a hand-written Gson adapter. Each
 * property is marked transient on the JVM, so Gson's default reflection skips it. GsonTypeAdapter
 * therefore maps JSON names to fields by hand, taking key, imageURL and logKey for actionUri,
 * imageUrl and analyticsEvent. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, after the BaseTile part that each side hands to super. Both paths
 * fall back to HALF when no width is given.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo
import androidx.room.Entity

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.TileWidth
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "simplefeaturetile")
class SimpleFeatureTile : BaseTile {

    /**
     * Held as text, not as a boolean. A null from the parcel becomes an empty string, and write
     * always emits it, so it must be assigned before a JSON write.
     */
    @Transient
    @ColumnInfo
    lateinit var containsPriceData: String

    @Transient
    @ColumnInfo
    var subheadLineText: String? = null

    @Transient
    @ColumnInfo
    var buttonText: String? = null

    @Transient
    @ColumnInfo
    var textColor: String? = null

    @Transient
    @ColumnInfo
    var headlineText: String? = null

    @Transient
    @ColumnInfo
    var priceTextColor: String? = null

    @Transient
    @ColumnInfo
    var buttonBackgroundColor: String? = null

    /**
     * JSON calls this field "key". GsonTypeAdapter repeats that mapping in both read and write.
     */
    @SerializedName("key")
    @Transient
    @ColumnInfo
    lateinit var actionUri: String

    @SerializedName("imageURL")
    @Transient
    @ColumnInfo
    lateinit var imageUrl: String

    @Transient
    @ColumnInfo
    lateinit var title: String

    @Transient
    @ColumnInfo
    lateinit var tagline: String

    @Transient
    @ColumnInfo
    lateinit var info: String

    @Transient
    @ColumnInfo
    lateinit var layoutKey: String

    @Transient
    @ColumnInfo
    lateinit var categoryKey: String

    /**
     * HALF is the fallback both when the parcel has no width and when the JSON width decodes to
     * null.
     */
    @Transient
    @ColumnInfo
    var width: TileWidth = TileWidth.HALF

    @Transient
    @ColumnInfo
    var actionTitle: String? = null

    @SerializedName("logKey")
    @Transient
    @ColumnInfo
    var analyticsEvent: String? = null

    @Transient
    @ColumnInfo
    var tileColor: String? = null

    @Transient
    @ColumnInfo
    var buttonTextColor: String? = null

    @Transient
    @ColumnInfo
    var highlightColor: String? = null

    @Transient
    @ColumnInfo
    var textGradient: List<String>? = null

    /**
     * Parceled through FeatureDetail.CREATOR, so FeatureDetail must itself be Parcelable.
     */
    @SerializedName("featureDetails")
    @Transient
    @ColumnInfo
    var featureDetails: List<FeatureDetail>? = null

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * GsonTypeAdapter.read starts from this constructor, so lateinit fields stay unassigned until
     * JSON supplies them.
     */
    constructor() : super()

    /**
     * Reads fields in the same order writeToParcel writes them. Moving, adding or removing any
     * read without the matching write shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readLong()
        // A null string from the parcel becomes an empty string, so a lateinit field is always
        // assigned after unparceling.
        actionUri = parcel.readString() ?: ""
        actionTitle = parcel.readString()
        imageUrl = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        tagline = parcel.readString() ?: ""
        info = parcel.readString() ?: ""
        layoutKey = parcel.readString() ?: ""
        categoryKey = parcel.readString() ?: ""
        analyticsEvent = parcel.readString()
        // The width travels as its enum name. Null gives HALF, but a name that TileWidth lacks
        // makes valueOf throw IllegalArgumentException.
        width = parcel.readString()?.let { TileWidth.valueOf(it) } ?: TileWidth.HALF
        tileColor = parcel.readString()
        buttonTextColor = parcel.readString()
        highlightColor = parcel.readString()
        buttonBackgroundColor = parcel.readString()
        buttonText = parcel.readString()
        headlineText = parcel.readString()
        priceTextColor = parcel.readString()
        textColor = parcel.readString()
        subheadLineText = parcel.readString()
        containsPriceData = parcel.readString() ?: ""
        // Returns null when writeStringList was given null, so a missing gradient stays null
        // rather than becoming empty.
        textGradient = parcel.createStringArrayList()
        featureDetails = parcel.createTypedArrayList(FeatureDetail.CREATOR)
    }

    /**
     * The BaseTile part is written first, to match the super(parcel) call that reads it first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writing a lateinit String that was never assigned throws
        // UninitializedPropertyAccessException, so all of them need values before parceling.
        parcel.writeLong(id)
        parcel.writeString(actionUri)
        parcel.writeString(actionTitle)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(tagline)
        parcel.writeString(info)
        parcel.writeString(layoutKey)
        parcel.writeString(categoryKey)
        parcel.writeString(analyticsEvent)
        // The name string is the only form that the parcel constructor's valueOf can turn back
        // into a TileWidth.
        parcel.writeString(width.name)
        parcel.writeString(tileColor)
        parcel.writeString(buttonTextColor)
        parcel.writeString(highlightColor)
        parcel.writeString(buttonBackgroundColor)
        parcel.writeString(buttonText)
        parcel.writeString(headlineText)
        parcel.writeString(priceTextColor)
        parcel.writeString(textColor)
        parcel.writeString(subheadLineText)
        parcel.writeString(containsPriceData)
        parcel.writeStringList(textGradient)
        parcel.writeTypedList(featureDetails)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleFeatureTile> = object : Parcelable.Creator<SimpleFeatureTile> {
            override fun createFromParcel(parcel: Parcel): SimpleFeatureTile {
                return SimpleFeatureTile(parcel)
            }

            override fun newArray(size: Int): Array<SimpleFeatureTile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Field adapters are fetched from the given Gson once, at construction, and reused for every
     * read and write call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SimpleFeatureTile>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val tileWidthAdapter = gson.getAdapter(TileWidth::class.java)
        /**
         * The anonymous TypeToken subclass keeps the element type FeatureDetail, which a plain
         * class literal for List would lose.
         */
        private val featureDetailListAdapter = gson.getAdapter(object : TypeToken<List<FeatureDetail>>() {})
        private val stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val tilePropertiesAdapter = gson.getAdapter(TileProperties::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SimpleFeatureTile? {
            // A JSON null is consumed and yields no tile.
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            } else if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                // A JSON value that is not an object, such as a string or array, is skipped whole,
                // so the reader stays positioned for the caller.
                jsonReader.skipValue()
                return null
            } else {
                // A new tile is filled field by field. Fields missing from the JSON keep their
                // defaults, for example width HALF, or stay unassigned if lateinit.
                var featuredTile = SimpleFeatureTile()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    var tempField = jsonReader.nextName()
                    // Null values are skipped, not assigned. For {"width": null} width stays HALF;
                    // for {"title": null} title stays unassigned.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                    } else {
                        // Names are matched exactly, and unknown names are skipped. If a name
                        // repeats, the later value wins, because each match simply overwrites the
                        // field.
                        when (tempField) {
                            "subheadLineText" -> featuredTile.subheadLineText = stringAdapter.read(jsonReader)
                            "headlineText" -> featuredTile.headlineText = stringAdapter.read(jsonReader)
                            "tagline" -> featuredTile.tagline = stringAdapter.read(jsonReader)
                            "layoutKey" -> featuredTile.layoutKey = stringAdapter.read(jsonReader)
                            "logKey" -> featuredTile.analyticsEvent = stringAdapter.read(jsonReader)
                            "textColor" -> featuredTile.textColor = stringAdapter.read(jsonReader)
                            "properties" -> featuredTile.properties = tilePropertiesAdapter.read(jsonReader)
                            "tileColor" -> featuredTile.tileColor = stringAdapter.read(jsonReader)
                            "imageURL" -> featuredTile.imageUrl = stringAdapter.read(jsonReader)
                            "isActive" -> featuredTile.isActive = booleanAdapter.read(jsonReader)
                            "featureDetails" -> featuredTile.featureDetails = featureDetailListAdapter.read(jsonReader)
                            "buttonBackgroundColor" -> featuredTile.buttonBackgroundColor = stringAdapter.read(jsonReader)
                            "buttonTextColor" -> featuredTile.buttonTextColor = stringAdapter.read(jsonReader)
                            "textGradient" -> featuredTile.textGradient = stringListAdapter.read(jsonReader)
                            "id" -> featuredTile.id = longAdapter.read(jsonReader)
                            "key" -> featuredTile.actionUri = stringAdapter.read(jsonReader)
                            "info" -> featuredTile.info = stringAdapter.read(jsonReader)
                            "title" -> featuredTile.title = stringAdapter.read(jsonReader)
                            "width" -> featuredTile.width = tileWidthAdapter.read(jsonReader) ?: TileWidth.HALF
                            "buttonText" -> featuredTile.buttonText = stringAdapter.read(jsonReader)
                            "highlightColor" -> featuredTile.highlightColor = stringAdapter.read(jsonReader)
                            "containsPriceData" -> featuredTile.containsPriceData = stringAdapter.read(jsonReader)
                            "categoryKey" -> featuredTile.categoryKey = stringAdapter.read(jsonReader)
                            "priceTextColor" -> featuredTile.priceTextColor = stringAdapter.read(jsonReader)
                            "actionTitle" -> featuredTile.actionTitle = stringAdapter.read(jsonReader)
                            "parentKey" -> featuredTile.parentKey = stringAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    }
                }
                // Consumes the closing brace so the reader is positioned after this object for
                // whatever follows.
                jsonReader.endObject()
                return featuredTile
            }

        }

        /**
         * Writes names that read recognises, so a tile written here reads back into the same
         * fields. Nullable fields are left out rather than written as null.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, featuredTile: SimpleFeatureTile) {
            jsonWriter.beginObject()
            // id and isActive are always written, whatever their values.
            var temp = featuredTile.id
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, temp)
            var numberTemp = featuredTile.isActive
            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, numberTemp)
            // parentKey and properties come from BaseTile. They are emitted only when non-null,
            // like the other nullable fields below.
            featuredTile.parentKey?.let {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.properties?.let {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, it)
            }
            // Every lateinit field, starting with this one, is written without a null check. An
            // unassigned one throws UninitializedPropertyAccessException and aborts the object
            // halfway.
            val contactIdTemp = featuredTile.actionUri
            jsonWriter.name("key")
            stringAdapter.write(jsonWriter, contactIdTemp)
            featuredTile.actionTitle?.let {
                jsonWriter.name("actionTitle")
                stringAdapter.write(jsonWriter, it)
            }
            val imageUrlTemp = featuredTile.imageUrl
            jsonWriter.name("imageURL")
            stringAdapter.write(jsonWriter, imageUrlTemp)
            val titleTemp = featuredTile.title
            jsonWriter.name("title")
            stringAdapter.write(jsonWriter, titleTemp)
            val taglineTemp = featuredTile.tagline
            jsonWriter.name("tagline")
            stringAdapter.write(jsonWriter, taglineTemp)
            val infoTemp = featuredTile.info
            jsonWriter.name("info")
            stringAdapter.write(jsonWriter, infoTemp)
            val layoutKeyTemp = featuredTile.layoutKey
            jsonWriter.name("layoutKey")
            stringAdapter.write(jsonWriter, layoutKeyTemp)
            val categoryKeyTemp = featuredTile.categoryKey
            jsonWriter.name("categoryKey")
            stringAdapter.write(jsonWriter, categoryKeyTemp)
            featuredTile.analyticsEvent?.let {
                jsonWriter.name("logKey")
                stringAdapter.write(jsonWriter, it)
            }
            // Always written, because width is non-null and defaults to HALF.
            val widthTemp = featuredTile.width
            jsonWriter.name("width")
            tileWidthAdapter.write(jsonWriter, widthTemp)
            featuredTile.tileColor?.let {
                jsonWriter.name("tileColor")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.buttonTextColor?.let {
                jsonWriter.name("buttonTextColor")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.highlightColor?.let {
                jsonWriter.name("highlightColor")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.buttonBackgroundColor?.let {
                jsonWriter.name("buttonBackgroundColor")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.buttonText?.let {
                jsonWriter.name("buttonText")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.headlineText?.let {
                jsonWriter.name("headlineText")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.priceTextColor?.let {
                jsonWriter.name("priceTextColor")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.textColor?.let {
                jsonWriter.name("textColor")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.subheadLineText?.let {
                jsonWriter.name("subheadLineText")
                stringAdapter.write(jsonWriter, it)
            }
            // containsPriceData has a non-null type, so this block always runs and the field is
            // always emitted.
            featuredTile.containsPriceData.let {
                jsonWriter.name("containsPriceData")
                stringAdapter.write(jsonWriter, it)
            }
            featuredTile.featureDetails?.let {
                jsonWriter.name("featureDetails")
                featureDetailListAdapter.write(jsonWriter, it)
            }
            featuredTile.textGradient?.let {
                jsonWriter.name("textGradient")
                stringListAdapter.write(jsonWriter, it)
            }
            // Closes the object opened at the start. The writer is left in a broken state if any
            // field write before this throws.
            jsonWriter.endObject()
        }
    }
}
