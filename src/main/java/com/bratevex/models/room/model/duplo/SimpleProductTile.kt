/*
 * Defines a product tile that Room stores in the "simpleproducttile" table, that can travel in an
 * Android Parcel, and that Gson turns into and out of JSON. The Parcel constructor and
 * writeToParcel handle the base class's part first, then each field of this class in one fixed
 * order, so the two must always change together. Every field is marked @Transient, which Gson's
 * reflective serializer skips by default, so the nested GsonTypeAdapter reads and writes each
 * field by hand under its JSON key. equals compares all fields here plus the inherited parentKey,
 * properties and isActive.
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

@Entity(tableName = "simpleproducttile")
class SimpleProductTile : BaseTile {

    /**
     * The lateinit fields start unset when the no-arg constructor is used, and reading one before
     * it is assigned throws UninitializedPropertyAccessException; writeToParcel, equals and
     * GsonTypeAdapter.write all read them.
     */
    @Transient
    @ColumnInfo
    lateinit var categoryKey: String

    @Transient
    @SerializedName("imageURL")
    @ColumnInfo
    lateinit var imageUrl: String

    /**
     * Both JSON directions use "key" for this field, and the adapter writes that name explicitly
     * as well.
     */
    @Transient
    @SerializedName("key")
    @ColumnInfo
    lateinit var actionUri: String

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

    /**
     * HALF is also the fallback in GsonTypeAdapter.read when "width" holds a value that gives no
     * TileWidth.
     */
    @Transient
    @ColumnInfo
    var width: TileWidth = TileWidth.HALF

    /**
     * From here down the nullable fields are left out of the JSON entirely when they are null,
     * instead of being written as JSON null.
     */
    @Transient
    @ColumnInfo
    var infoDescriptor: String? = null

    @Transient
    @SerializedName("logKey")
    @ColumnInfo
    var analyticsEvent: String? = null

    @Transient
    @ColumnInfo
    var tileColor: String? = null

    @Transient
    @ColumnInfo
    var textColor: String? = null

    @Transient
    @ColumnInfo
    var priceTextColor: String? = null

    @Transient
    @ColumnInfo
    var flagText: String? = null

    @Transient
    @ColumnInfo
    var flagColor: String? = null

    @Transient
    @ColumnInfo
    var flagTextColor: String? = null

    /**
     * This list crosses a Parcel through writeStringList and createStringArrayList, so null comes
     * back as null and a list comes back as an ArrayList with the same elements.
     */
    @Transient
    @ColumnInfo
    var textGradient: List<String>? = null

    /**
     * This is a String, not a Boolean, in the Parcel, the JSON and equals alike.
     */
    @Transient
    @ColumnInfo
    lateinit var containsPriceData: String

    /**
     * Used by GsonTypeAdapter.read, which then fills only the fields present in the JSON.
     */
    constructor() {}

    /**
     * After super(parcel) has read the base class's part, this reads the fields in exactly the
     * order writeToParcel writes them; one shifted read would put every later value into the wrong
     * field. A null string read for a lateinit field becomes "" so that the field is always set.
     */
    constructor(parcel: Parcel) : super(parcel) {
        id = parcel.readLong()
        actionUri = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        tagline = parcel.readString() ?: ""
        info = parcel.readString() ?: ""
        infoDescriptor = parcel.readString()
        layoutKey = parcel.readString() ?: ""
        categoryKey = parcel.readString() ?: ""
        analyticsEvent = parcel.readString()
        // A null name leaves width at HALF; a name that matches no TileWidth constant makes
        // valueOf throw IllegalArgumentException.
        parcel.readString()?.let {width = TileWidth.valueOf(it)}
        tileColor = parcel.readString()
        textColor = parcel.readString()
        priceTextColor = parcel.readString()
        flagText = parcel.readString()
        flagColor = parcel.readString()
        flagTextColor = parcel.readString()
        containsPriceData = parcel.readString() ?: ""
        textGradient = parcel.createStringArrayList()
    }

    /**
     * The order here must stay the same as in the Parcel constructor, and super.writeToParcel goes
     * first because the constructor calls super(parcel) before its own reads.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeLong(id)
        parcel.writeString(actionUri)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(tagline)
        parcel.writeString(info)
        parcel.writeString(infoDescriptor)
        parcel.writeString(layoutKey)
        parcel.writeString(categoryKey)
        parcel.writeString(analyticsEvent)
        // width is non-null, so this always writes the enum constant's name, which the Parcel
        // constructor turns back with TileWidth.valueOf.
        parcel.writeString(width?.name)
        parcel.writeString(tileColor)
        parcel.writeString(textColor)
        parcel.writeString(priceTextColor)
        parcel.writeString(flagText)
        parcel.writeString(flagColor)
        parcel.writeString(flagTextColor)
        parcel.writeString(containsPriceData)
        parcel.writeStringList(textGradient)
    }

    /**
     * Compares with ==, so two nulls count as equal and lists are compared element by element; an
     * unset lateinit field on either tile makes this throw.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is SimpleProductTile && obj.id == id
                && obj.actionUri == actionUri
                && obj.imageUrl == imageUrl
                && obj.title == title
                && obj.tagline == tagline
                && obj.info == info
                && obj.layoutKey == layoutKey
                && obj.categoryKey == categoryKey
                && obj.analyticsEvent == analyticsEvent
                && obj.tileColor == tileColor
                && obj.textColor == textColor
                && obj.priceTextColor == priceTextColor
                && obj.flagText == flagText
                && obj.flagColor == flagColor
                && obj.flagTextColor == flagTextColor
                && obj.containsPriceData == containsPriceData
                && obj.width == width
                && obj.infoDescriptor == infoDescriptor
                && obj.textGradient == textGradient
                && obj.parentKey == parentKey
                && obj.properties == properties
                && obj.isActive == isActive) return true
        return false
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleProductTile> = object : Parcelable.Creator<SimpleProductTile> {
            override fun createFromParcel(parcel: Parcel): SimpleProductTile {
                return SimpleProductTile(parcel)
            }

            // Gives an array of the requested size filled with nulls, for the Parcel framework to
            // fill.
            override fun newArray(i: Int): Array<SimpleProductTile?> {
                return arrayOfNulls(i)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SimpleProductTile>() {
        /**
         * javaPrimitiveType gives Gson the primitive long and boolean types instead of the boxed
         * ones.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val tileWidthAdapter: TypeAdapter<TileWidth> = gson.getAdapter(TileWidth::class.java)
        /**
         * The anonymous TypeToken subclass keeps the List<String> element type, which
         * List::class.java alone would lose.
         */
        private val stringListAdapter: TypeAdapter<List<String>> = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val tilePropertiesAdapter: TypeAdapter<TileProperties> = gson.getAdapter(TileProperties::class.java)

        /**
         * Non-null fields are always written, nullable ones only when set; keys come out in this
         * order, starting with the inherited isActive, parentKey and properties, then id.
         */
        override fun write(jsonWriter: JsonWriter, simpleProductTile: SimpleProductTile) {
            jsonWriter.beginObject()

            val isActive = simpleProductTile.isActive
            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, isActive)

            val parentKey = simpleProductTile.parentKey
            if (parentKey != null) {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, parentKey)
            }

            val properties = simpleProductTile.properties
            if (properties != null) {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, properties)
            }

            // id is a primitive long and is always written.
            val id = simpleProductTile.id
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, id)

            // The JSON names follow @SerializedName: actionUri goes out as "key", imageUrl as
            // "imageURL" and analyticsEvent as "logKey".
            val actionUri = simpleProductTile.actionUri
            jsonWriter.name("key")
            stringAdapter.write(jsonWriter, actionUri)

            val imageUrl = simpleProductTile.imageUrl
            jsonWriter.name("imageURL")
            stringAdapter.write(jsonWriter, imageUrl)

            val title = simpleProductTile.title
            jsonWriter.name("title")
            stringAdapter.write(jsonWriter, title)

            val tagline = simpleProductTile.tagline
            jsonWriter.name("tagline")
            stringAdapter.write(jsonWriter, tagline)

            val info = simpleProductTile.info
            jsonWriter.name("info")
            stringAdapter.write(jsonWriter, info)

            val infoDescriptor = simpleProductTile.infoDescriptor
            if (infoDescriptor != null) {
                jsonWriter.name("infoDescriptor")
                stringAdapter.write(jsonWriter, infoDescriptor)
            }

            val layoutKey = simpleProductTile.layoutKey
            jsonWriter.name("layoutKey")
            stringAdapter.write(jsonWriter, layoutKey)

            val categoryKey = simpleProductTile.categoryKey
            jsonWriter.name("categoryKey")
            stringAdapter.write(jsonWriter, categoryKey)

            val analyticsEvent = simpleProductTile.analyticsEvent
            if (analyticsEvent != null) {
                jsonWriter.name("logKey")
                stringAdapter.write(jsonWriter, analyticsEvent)
            }

            // Written through Gson's enum adapter, which read turns back into a TileWidth.
            val width = simpleProductTile.width
            jsonWriter.name("width")
            tileWidthAdapter.write(jsonWriter, width)

            val tileColor = simpleProductTile.tileColor
            if (tileColor != null) {
                jsonWriter.name("tileColor")
                stringAdapter.write(jsonWriter, tileColor)
            }

            val textColor = simpleProductTile.textColor
            if (textColor != null) {
                jsonWriter.name("textColor")
                stringAdapter.write(jsonWriter, textColor)
            }

            val priceTextColor = simpleProductTile.priceTextColor
            if (priceTextColor != null) {
                jsonWriter.name("priceTextColor")
                stringAdapter.write(jsonWriter, priceTextColor)
            }

            val flagText = simpleProductTile.flagText
            if (flagText != null) {
                jsonWriter.name("flagText")
                stringAdapter.write(jsonWriter, flagText)
            }

            val flagColor = simpleProductTile.flagColor
            if (flagColor != null) {
                jsonWriter.name("flagColor")
                stringAdapter.write(jsonWriter, flagColor)
            }

            val flagTextColor = simpleProductTile.flagTextColor
            if (flagTextColor != null) {
                jsonWriter.name("flagTextColor")
                stringAdapter.write(jsonWriter, flagTextColor)
            }

            val containsPriceData = simpleProductTile.containsPriceData
            jsonWriter.name("containsPriceData")
            stringAdapter.write(jsonWriter, containsPriceData)

            val textGradient = simpleProductTile.textGradient
            if (textGradient != null) {
                jsonWriter.name("textGradient")
                stringListAdapter.write(jsonWriter, textGradient)
            }
            jsonWriter.endObject()
        }

        /**
         * A JSON null gives null; an object gives a tile; any other token is consumed and also
         * gives null.
         */
        override fun read(jsonReader: JsonReader): SimpleProductTile? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    // Starts from defaults: lateinit fields unset, width HALF, nullable fields
                    // null.
                    val tile = SimpleProductTile()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val nextName = jsonReader.nextName()
                        // A null value is consumed without assigning, so that field keeps its
                        // default. Because stringAdapter.read only gives null for a null token,
                        // the !! below is never reached with one.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                        } else {
                            // The names match those used by write, and any name not listed is
                            // skipped, so extra keys in the JSON do nothing.
                            when (nextName) {
                                "isActive" -> tile.isActive = booleanAdapter.read(jsonReader)
                                "parentKey" -> tile.parentKey = stringAdapter.read(jsonReader)
                                "properties" -> tile.properties = tilePropertiesAdapter.read(jsonReader)
                                "id" -> tile.id = longAdapter.read(jsonReader)
                                "key" -> tile.actionUri = stringAdapter.read(jsonReader)!!
                                "imageURL" -> tile.imageUrl = stringAdapter.read(jsonReader)!!
                                "title" -> tile.title = stringAdapter.read(jsonReader)!!
                                "tagline" -> tile.tagline = stringAdapter.read(jsonReader)!!
                                "info" -> tile.info = stringAdapter.read(jsonReader)!!
                                "infoDescriptor" -> tile.infoDescriptor = stringAdapter.read(jsonReader)
                                "layoutKey" -> tile.layoutKey = stringAdapter.read(jsonReader)!!
                                "categoryKey" -> tile.categoryKey = stringAdapter.read(jsonReader)!!
                                "logKey" -> tile.analyticsEvent = stringAdapter.read(jsonReader)
                                "width" -> {
                                    // Gson's enum adapter returns null for a name that matches no
                                    // constant, so for example "width":"UNKNOWN" ends up as HALF.
                                    val widthKey = tileWidthAdapter.read(jsonReader)
                                    tile.width = widthKey ?: TileWidth.HALF
                                }
                                "textGradient" -> tile.textGradient = stringListAdapter.read(jsonReader)
                                "tileColor" -> tile.tileColor = stringAdapter.read(jsonReader)
                                "textColor" -> tile.textColor = stringAdapter.read(jsonReader)
                                "flagColor" -> tile.flagColor = stringAdapter.read(jsonReader)
                                "priceTextColor" -> tile.priceTextColor = stringAdapter.read(jsonReader)
                                "flagText" -> tile.flagText = stringAdapter.read(jsonReader)
                                "flagTextColor" -> tile.flagTextColor = stringAdapter.read(jsonReader)
                                "containsPriceData" -> tile.containsPriceData = stringAdapter.read(jsonReader)!!
                                else -> jsonReader.skipValue()
                            }
                        }
                    }
                    // The returned tile may still have unset lateinit fields if the JSON lacked
                    // any of those keys, and the first later read of such a field throws.
                    jsonReader.endObject()
                    tile
                } else {
                    // Only an object or null is accepted. Any other token is skipped and gives
                    // null.
                    jsonReader.skipValue()
                    null
                }
            }
        }
    }

}
