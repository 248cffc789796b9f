/*
 * Describes one card design that is stored as a Room row, moved as JSON through Gson, and passed
 * between Android components as a Parcelable. The nested GsonTypeAdapter writes each property
 * under a fixed key. It reads keys back in any order into a fresh instance built with defaults, so
 * a missing or null key leaves the default in place. The Parcel constructor and writeToParcel must
 * stay in step field for field, because a Parcel has no keys. getColorScheme searches the parsed
 * colorSchemes, and equals and hashCode decide how two instances compare in sets and maps.
 */
package com.bratevex.models.room.model.cards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.CardType
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.MomentLayout
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The no-argument constructor leaves every field at its declared default. Both the JSON reader and
 * the Parcel constructor start from it and then overwrite only what they find.
 */
@Entity(tableName = "cardtemplate")
class CardTemplate() : Parcelable {
    /** Columns that CardTemplateDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var category: String? = null
    @ColumnInfo @JvmField var hasPatternedBack: Boolean = false


    @Transient
    @SerializedName("ID")
    @PrimaryKey @ColumnInfo
    var id: Int = 0

    @Transient
    @SerializedName("Name")
    @ColumnInfo
    var name: String? = null

    @Transient
    @SerializedName("IsLandscape")
    @ColumnInfo
    var isLandscape: Boolean = false

    /** Some callers call the flag. */
    @Ignore @JvmName("isLandscapeCall") fun isLandscape(): Boolean = isLandscape

    @Transient
    @SerializedName("IsFront")
    @ColumnInfo
    var isFront: Boolean = false

    @Transient
    @SerializedName("Active")
    @ColumnInfo
    var active: Boolean = false

    @Transient
    @SerializedName("IsPatternedBack")
    @ColumnInfo
    var isPatternedBack: Boolean = false

    @Transient
    @SerializedName("IsUploadYourOwn")
    @ColumnInfo
    var isUploadYourOwn: Boolean = false

    @Transient
    @SerializedName("NumImages")
    @ColumnInfo
    var numImages: Int = 0

    /**
     * Boxed and nullable so that an absent dimension stays distinct from zero. write omits the key
     * when the value is null, and the Parcel carries it with writeSerializable so that null
     * survives.
     */
    @Transient
    @SerializedName("Height")
    @ColumnInfo
    var height: Int? = null

    @Transient
    @SerializedName("Width")
    @ColumnInfo
    var width: Int? = null

    @Transient
    @SerializedName("BleedRect")
    @ColumnInfo
    var bleedRect: Rect? = null

    /**
     * Travels under the JSON key Themes, not under its property name, in both directions of the
     * adapter.
     */
    @Transient
    @SerializedName("Themes")
    @ColumnInfo
    var templateCategories: List<TemplateCategory>? = null

    @Transient
    @SerializedName("Colors")
    @ColumnInfo
    var colors: List<CardColor>? = null

    @Transient
    @SerializedName("ColorSchemes")
    @ColumnInfo
    var colorSchemes: List<CardColorScheme>? = null

    @Transient
    @SerializedName("Layout")
    @ColumnInfo
    var layout: MomentLayout? = null

    @Transient
    @SerializedName("OverlayImageUrl")
    @ColumnInfo
    var overlayImageUrl: String? = null

    @Transient
    @SerializedName("OverlayImageLayer")
    @ColumnInfo
    var overlayImageLayer: Int? = null

    @Transient
    @SerializedName("PatternImageUrl")
    @ColumnInfo
    var patternImageUrl: String? = null

    @Transient
    @SerializedName("BgColorImageUrl")
    @ColumnInfo
    var bgColorImageUrl: String? = null

    @Transient
    @SerializedName("BgColorImageLayer")
    @ColumnInfo
    var bgColorImageLayer: Int? = null

    @Transient
    @SerializedName("PermanentBackAccentColor")
    @ColumnInfo
    var permanentBackAccentColor: CardColor? = null

    @Transient
    @SerializedName("FontColor")
    @ColumnInfo
    var fontColor: CardColor? = null

    @Transient
    @SerializedName("LogoColor")
    @ColumnInfo
    var logoColor: CardColor? = null

    @Transient
    @SerializedName("SortOrder")
    @ColumnInfo
    var sortOrder: Int? = null

    @Transient
    @SerializedName("CustomLogoId")
    @ColumnInfo
    var customLogoId: Int? = null

    /**
     * Non-null with a default of SQUARE. The JSON reader and the Parcel constructor both fall back
     * to SQUARE when no usable value arrives.
     */
    @Transient
    @SerializedName("DefaultCardEdgeType")
    @ColumnInfo
    var defaultCardEdgeType: EdgeType = EdgeType.SQUARE

    /**
     * Nullable. write omits the key when the value is null, and the Parcel stores its name or a
     * null string.
     */
    @Transient
    @SerializedName("CardType")
    @ColumnInfo
    var cardType: CardType? = null

    @Transient
    @SerializedName("IsSmartTemplate")
    @ColumnInfo
    var isSmartTemplate: Boolean = false

    @Transient
    @SerializedName("BackFontFamily")
    @ColumnInfo
    var backFontFamily: String? = null

    /**
     * Travels under the JSON key PreviewImageUrl, and it is one of the four fields that equals
     * compares.
     */
    @Transient
    @SerializedName("PreviewImageUrl")
    @ColumnInfo
    var previewUrl: String? = null

    /**
     * Boolean? keeps three states (unknown, true, false), unlike supportsFoil, which becomes false
     * when absent.
     */
    @Transient
    @SerializedName("SupportsPatternBack")
    @ColumnInfo
    var supportsPatternBack: Boolean? = null

    @Transient
    @SerializedName("SupportsFoil")
    @ColumnInfo
    var supportsFoil: Boolean = false

    //Set when a white color is chosen in the back color picker.
    @Transient
    @ColumnInfo
    var backColorForPickerIsWhite: Boolean = false

    /**
     * Resolves every delegate adapter once from the Gson instance at construction, so each read or
     * write reuses them instead of looking them up per field. The List delegates need TypeToken
     * subclasses because the element type would otherwise be erased.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardTemplate>() {

        private val int_typeAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val string_typeAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        /**
         * Serves every Boolean property, the primitive ones and the nullable supportsPatternBack
         * alike.
         */
        private val boolean_tyoeAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val rect_typeAdapter: TypeAdapter<Rect> = gson.getAdapter(Rect::class.java)
        private val templateCategoryList_typeAdapter: TypeAdapter<List<TemplateCategory>> =
                gson.getAdapter(object : TypeToken<List<TemplateCategory>>() { })
        private val cardColorList_typeAdapter: TypeAdapter<List<CardColor>> =
                gson.getAdapter(object : TypeToken<List<CardColor>>() { })
        private val cardColorSchemeList_typeAdapter: TypeAdapter<List<CardColorScheme>> =
                gson.getAdapter(object : TypeToken<List<CardColorScheme>>() { })
        private val momentLayout_typeAdapter: TypeAdapter<MomentLayout> =
                gson.getAdapter(MomentLayout::class.java)
        private val cardColor_typeAdapter: TypeAdapter<CardColor> =
                gson.getAdapter(CardColor::class.java)
        private val edgeType_typeAdapter: TypeAdapter<EdgeType> =
                gson.getAdapter(EdgeType::class.java)
        private val cardType_typeAdapter: TypeAdapter<CardType> =
                gson.getAdapter(CardType::class.java)


        /**
         * Emits one JSON object. Non-null properties (id, the plain booleans, numImages,
         * defaultCardEdgeType) are always written, while each nullable property is written only
         * when non-null, so null never appears as a value. For example, a template with height 300
         * and width null yields "Height":300 and no Width key. category and hasPatternedBack are
         * not part of the output.
         */
        override fun write(out: JsonWriter, obj: CardTemplate) {
            out.beginObject()
            // write primitive value
            val id = obj.id
            out.name("ID")
            int_typeAdapter.write(out, id)
            // write object value
            val name = obj.name
            if(name != null) {
                out.name("Name")
                string_typeAdapter.write(out, name)
            }
            // write primitive value
            val isLandscape = obj.isLandscape
            out.name("IsLandscape")
            boolean_tyoeAdapter.write(out, isLandscape)
            // write primitive value
            val isFront = obj.isFront
            out.name("IsFront")
            boolean_tyoeAdapter.write(out, isFront)
            // write primitive value
            val active = obj.active
            out.name("Active")
            boolean_tyoeAdapter.write(out, active)
            // write primitive value
            val isPatternedBack = obj.isPatternedBack
            out.name("IsPatternedBack")
            boolean_tyoeAdapter.write(out, isPatternedBack)
            // write primitive value
            val isUploadYourOwn = obj.isUploadYourOwn
            out.name("IsUploadYourOwn")
            boolean_tyoeAdapter.write(out, isUploadYourOwn)
            // write primitive value
            val numImages = obj.numImages
            out.name("NumImages")
            int_typeAdapter.write(out, numImages)
            // write boxed value
            val height = obj.height
            if (height !== null) {
                out.name("Height")
                val height_nullSafeValue: Int = height
                int_typeAdapter.write(out, height_nullSafeValue)
            }
            // write boxed value
            val width = obj.width
            if (width !== null) {
                out.name("Width")
                val width_nullSafeValue: Int = width
                int_typeAdapter.write(out, width_nullSafeValue)
            }
            // write object value
            val bleedRect = obj.bleedRect
            if (bleedRect !== null) {
                out.name("BleedRect")
                rect_typeAdapter.write(out, bleedRect)
            }
            // write object value
            val templateCategories = obj.templateCategories
            if (templateCategories !== null) {
                out.name("Themes")
                templateCategoryList_typeAdapter.write(out, templateCategories)
            }
            // write object value
            val colorPalette = obj.colors
            // The local is named colorPalette but holds colors, written under the Colors key that
            // read maps back to colors.
            if (colorPalette !== null) {
                out.name("Colors")
                cardColorList_typeAdapter.write(out, colorPalette)
            }
            // write object value
            val colorSchemeList = obj.colorSchemes
            if (colorSchemeList !== null) {
                out.name("ColorSchemes")
                cardColorSchemeList_typeAdapter.write(out, colorSchemeList)
            }
            // write object value
            val layout = obj.layout
            if (layout !== null) {
                out.name("Layout")
                momentLayout_typeAdapter.write(out, layout)
            }
            // write object value
            val overlayImageUrl = obj.overlayImageUrl
            if (overlayImageUrl !== null) {
                out.name("OverlayImageUrl")
                string_typeAdapter.write(out, overlayImageUrl)
            }
            // write boxed value
            val overlayImageLayer = obj.overlayImageLayer
            if (overlayImageLayer !== null) {
                out.name("OverlayImageLayer")
                val overlayImageLayer_nullSafeValue: Int = overlayImageLayer
                int_typeAdapter.write(out, overlayImageLayer_nullSafeValue)
            }
            // write object value
            val patternImageUrl = obj.patternImageUrl
            if (patternImageUrl !== null) {
                out.name("PatternImageUrl")
                string_typeAdapter.write(out, patternImageUrl)
            }
            // write object value
            val primaryColorImageUrl = obj.bgColorImageUrl
            // The local primaryColorImageUrl holds bgColorImageUrl and is written under the
            // BgColorImageUrl key.
            if (primaryColorImageUrl !== null) {
                out.name("BgColorImageUrl")
                string_typeAdapter.write(out, primaryColorImageUrl)
            }
            // write boxed value
            val bgColorImageLayer = obj.bgColorImageLayer
            if (bgColorImageLayer !== null) {
                out.name("BgColorImageLayer")
                val bgColorImageLayer_nullSafeValue: Int = bgColorImageLayer
                int_typeAdapter.write(out, bgColorImageLayer_nullSafeValue)
            }
            // write object value
            val permanentBackAccentColor = obj.permanentBackAccentColor
            if (permanentBackAccentColor !== null) {
                out.name("PermanentBackAccentColor")
                cardColor_typeAdapter.write(out, permanentBackAccentColor)
            }
            // write object value
            val fontColor = obj.fontColor
            if (fontColor !== null) {
                out.name("FontColor")
                cardColor_typeAdapter.write(out, fontColor)
            }
            //write object value
            val logoColor = obj.logoColor
            if (logoColor !== null) {
                out.name("LogoColor")
                cardColor_typeAdapter.write(out, logoColor)
            }
            // write boxed value
            val sortOrder = obj.sortOrder
            if (sortOrder !== null) {
                out.name("SortOrder")
                val sortOrder_nullSafeValue: Int = sortOrder
                int_typeAdapter.write(out, sortOrder_nullSafeValue)
            }

            // write boxed value
            val customLogoId = obj.customLogoId
            if (customLogoId !== null) {
                out.name("CustomLogoId")
                val customLogoId_nullSafeValue: Int = customLogoId
                int_typeAdapter.write(out, customLogoId_nullSafeValue)
            }
            // write enum value
            val defaultCardEdgeType = obj.defaultCardEdgeType
            // Always written because the property cannot be null.
            out.name("DefaultCardEdgeType")
            edgeType_typeAdapter.write(out, defaultCardEdgeType)
            // write enum value
            val cardType = obj.cardType
            if (cardType !== null) {
                out.name("CardType")
                cardType_typeAdapter.write(out, cardType)
            }
            // write primitive value
            val isSmartTemplate = obj.isSmartTemplate
            out.name("IsSmartTemplate")
            boolean_tyoeAdapter.write(out, isSmartTemplate)
            // write object value
            val backFontFamily = obj.backFontFamily
            if (backFontFamily !== null) {
                out.name("BackFontFamily")
                string_typeAdapter.write(out, backFontFamily)
            }
            // write object value
            val previewUrl = obj.previewUrl
            if (previewUrl !== null) {
                out.name("PreviewImageUrl")
                string_typeAdapter.write(out, previewUrl)
            }
            // write boxed value
            val supportsPatternBack = obj.supportsPatternBack
            // Written only when non-null, so read can tell an absent value from an explicit false.
            if (supportsPatternBack !== null) {
                out.name("SupportsPatternBack")
                val supportsPatternBack_nullSafeValue: Boolean = supportsPatternBack
                boolean_tyoeAdapter.write(out, supportsPatternBack_nullSafeValue)
            }
            // write primitive value
            val supportsFoil = obj.supportsFoil
            out.name("SupportsFoil")
            boolean_tyoeAdapter.write(out, supportsFoil)
            // write primitive value
            val backColorForPickerIsWhite = obj.backColorForPickerIsWhite
            // This key starts lowercase, unlike the others. read matches the same spelling, so a
            // round trip through this adapter keeps the flag, while a key spelled any other way
            // falls to the else branch and is skipped.
            out.name("backColorForPickerIsWhite")
            boolean_tyoeAdapter.write(out, backColorForPickerIsWhite)

            out.endObject()
        }

        /**
         * Returns null for a JSON null. Otherwise it fills a fresh CardTemplate from whichever
         * keys are present, in any order. Keys not listed in the when are consumed with skipValue
         * so that the reader stays positioned on the next name. Each branch reads exactly one
         * value before continuing.
         */
        override fun read(reader: JsonReader): CardTemplate? {
            val reflectiveItem: CardTemplate?
            if (reader.peek() == JsonToken.NULL) {
                // nextNull consumes the null token so that the caller's reader moves past it.
                reader.nextNull()
                return null
            }
            // Starting from the no-argument constructor means every key absent from the JSON keeps
            // the default declared on its property.
            reflectiveItem = CardTemplate()

            reader.beginObject()
            while (reader.hasNext()) {
                val name: String = reader.nextName()

                // null values are skipped, keeping the field defaults
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null. Without it, the reader would still sit on a
                    // value and the next nextName call would fail.
                    reader.skipValue()
                    continue
                }
                when (name) {
                    "ID" -> {
                        // A non-numeric ID makes the Int delegate throw, and the exception ends
                        // the whole read.
                        reflectiveItem.id = int_typeAdapter.read(reader)
                        continue
                    }
                    "Name" -> {
                        reflectiveItem.name = string_typeAdapter.read(reader)
                        continue
                    }
                    "IsLandscape" -> {
                        reflectiveItem.isLandscape = boolean_tyoeAdapter.read(reader)
                        continue
                    }
                    "IsFront" -> {
                        reflectiveItem.isFront = boolean_tyoeAdapter.read(reader)
                        continue
                    }
                    "Active" -> {
                        reflectiveItem.active = boolean_tyoeAdapter.read(reader)
                        continue
                    }
                    "IsPatternedBack" -> {
                        reflectiveItem.isPatternedBack = boolean_tyoeAdapter.read(reader)
                        continue
                    }
                    "IsUploadYourOwn" -> {
                        reflectiveItem.isUploadYourOwn = boolean_tyoeAdapter.read(reader)
                        continue
                    }
                    "NumImages" -> {
                        reflectiveItem.numImages = int_typeAdapter.read(reader)
                        continue
                    }
                    "Height" -> {
                        val reflectiveItem_height_nullSafeValue: Int? = int_typeAdapter.read(reader)
                        reflectiveItem.height = reflectiveItem_height_nullSafeValue
                        continue
                    }
                    "Width" -> {
                        val reflectiveItem_width_nullSafeValue: Int? = int_typeAdapter.read(reader)
                        reflectiveItem.width = reflectiveItem_width_nullSafeValue
                        continue
                    }
                    "BleedRect" -> {
                        val reflectiveItem_bleedRect_nullSafeValue: Rect? = rect_typeAdapter.read(reader)
                        reflectiveItem.bleedRect = reflectiveItem_bleedRect_nullSafeValue
                        continue
                    }
                    "Themes" -> {
                        val reflectiveItem_templateCategories_nullSafeValue: List<TemplateCategory>? = templateCategoryList_typeAdapter.read(reader)
                        reflectiveItem.templateCategories = reflectiveItem_templateCategories_nullSafeValue
                        continue
                    }
                    "Colors" -> {
                        val reflectiveItem_colorPalette_nullSafeValue: List<CardColor>? = cardColorList_typeAdapter.read(reader)
                        reflectiveItem.colors = reflectiveItem_colorPalette_nullSafeValue
                        continue
                    }
                    "ColorSchemes" -> {
                        val reflectiveItem_colorSchemeList_nullSafeValue: List<CardColorScheme>? = cardColorSchemeList_typeAdapter.read(reader)
                        reflectiveItem.colorSchemes = reflectiveItem_colorSchemeList_nullSafeValue
                        continue
                    }
                    "Layout" -> {
                        val reflectiveItem_layout_nullSafeValue: MomentLayout? = momentLayout_typeAdapter.read(reader)
                        reflectiveItem.layout = reflectiveItem_layout_nullSafeValue
                        continue
                    }
                    "OverlayImageUrl" -> {
                        val reflectiveItem_overlayImageUrl_nullSafeValue: String? = string_typeAdapter.read(reader)
                        reflectiveItem.overlayImageUrl = reflectiveItem_overlayImageUrl_nullSafeValue
                        continue
                    }
                    "OverlayImageLayer" -> {
                        val reflectiveItem_overlayImageLayer_nullSafeValue: Int? = int_typeAdapter.read(reader)
                        reflectiveItem.overlayImageLayer = reflectiveItem_overlayImageLayer_nullSafeValue
                        continue
                    }
                    "PatternImageUrl" -> {
                        val reflectiveItem_patternImageUrl_nullSafeValue: String? = string_typeAdapter.read(reader)
                        reflectiveItem.patternImageUrl = reflectiveItem_patternImageUrl_nullSafeValue
                        continue
                    }
                    "BgColorImageUrl" -> {
                        val reflectiveItem_bgColorImageUrl_nullSafeValue: String? = string_typeAdapter.read(reader)
                        reflectiveItem.bgColorImageUrl = reflectiveItem_bgColorImageUrl_nullSafeValue
                        continue
                    }
                    "BgColorImageLayer" -> {
                        val reflectiveItem_bgColorImageLayer_nullSafeValue: Int? = int_typeAdapter.read(reader)
                        reflectiveItem.bgColorImageLayer = reflectiveItem_bgColorImageLayer_nullSafeValue
                        continue
                    }
                    "PermanentBackAccentColor" -> {
                        val reflectiveItem_permanentBackAccentColor_nullSafeValue: CardColor? = cardColor_typeAdapter.read(reader)
                        reflectiveItem.permanentBackAccentColor = reflectiveItem_permanentBackAccentColor_nullSafeValue
                        continue
                    }
                    "FontColor" -> {
                        val reflectiveItem_fontColor_nullSafeValue: CardColor? = cardColor_typeAdapter.read(reader)
                        reflectiveItem.fontColor = reflectiveItem_fontColor_nullSafeValue
                        continue
                    }
                    "LogoColor" -> {
                        val reflectiveItem_logoColor_nullSafeValue: CardColor? = cardColor_typeAdapter.read(reader)
                        reflectiveItem.logoColor = reflectiveItem_logoColor_nullSafeValue
                        continue
                    }
                    "SortOrder" -> {
                        val reflectiveItem_sortOrder_nullSafeValue: Int? = int_typeAdapter.read(reader)
                        reflectiveItem.sortOrder = reflectiveItem_sortOrder_nullSafeValue
                        continue
                    }
                    "CustomLogoId" -> {
                        val reflectiveItem_customLogoId_nullSafeValue: Int? = int_typeAdapter.read(reader)
                        reflectiveItem.customLogoId = reflectiveItem_customLogoId_nullSafeValue
                        continue
                    }
                    "DefaultCardEdgeType" -> {
                        // A JSON null never reaches this branch because it was skipped above. The
                        // else branch therefore runs only when the EdgeType delegate itself
                        // returns null, as Gson's default enum adapter does for an unrecognised
                        // name, and the field is then set to SQUARE.
                        val reflectiveItem_defaultCardEdgeType_nullSafeValue: EdgeType? = edgeType_typeAdapter.read(reader)
                        if (reflectiveItem_defaultCardEdgeType_nullSafeValue !== null) {
                            reflectiveItem.defaultCardEdgeType = reflectiveItem_defaultCardEdgeType_nullSafeValue
                        } else {
                            //Handle uninitialised by initialising
                            reflectiveItem.defaultCardEdgeType = EdgeType.SQUARE
                        }
                        continue
                    }
                    "CardType" -> {
                        // As with the edge type, a null from the delegate leaves cardType null, so
                        // an unrecognised card type reads as absent rather than failing.
                        val reflectiveItem_cardType_nullSafeValue: CardType? = cardType_typeAdapter.read(reader)
                        if (reflectiveItem_cardType_nullSafeValue !== null) {
                            reflectiveItem.cardType = reflectiveItem_cardType_nullSafeValue
                        } else {
                            //handle not being passed
                            reflectiveItem.cardType = null
                        }
                        continue
                    }
                    "IsSmartTemplate" -> {
                        reflectiveItem.isSmartTemplate = boolean_tyoeAdapter.read(reader)
                        continue
                    }
                    "BackFontFamily" -> {
                        val reflectiveItem_backFontFamily_nullSafeValue: String? = string_typeAdapter.read(reader)
                        reflectiveItem.backFontFamily = reflectiveItem_backFontFamily_nullSafeValue
                        continue
                    }
                    "PreviewImageUrl" -> {
                        val reflectiveItem_previewImageUrl_nullSafeValue: String? = string_typeAdapter.read(reader)
                        reflectiveItem.previewUrl = reflectiveItem_previewImageUrl_nullSafeValue
                        continue
                    }
                    "SupportsPatternBack" -> {
                        // Unlike supportsFoil, this value stays null when the key is missing, and
                        // the field keeps that null.
                        val reflectiveItem_supportsPatternBack_nullSafeValue: Boolean? = boolean_tyoeAdapter.read(reader)
                        reflectiveItem.supportsPatternBack = reflectiveItem_supportsPatternBack_nullSafeValue
                        continue
                    }
                    "SupportsFoil" -> {
                        val reflectiveItem_supportsFoil_nullSafeValue: Boolean = boolean_tyoeAdapter.read(reader)
                        reflectiveItem.supportsFoil = reflectiveItem_supportsFoil_nullSafeValue
                        continue
                    }

                    "backColorForPickerIsWhite" -> {
                        val reflectiveItem_setColorsToWhite_nullSafeValue: Boolean = boolean_tyoeAdapter.read(reader)
                        reflectiveItem.backColorForPickerIsWhite = reflectiveItem_setColorsToWhite_nullSafeValue
                        continue
                    }
                    else -> reader.skipValue()
                }
            }
            // endObject expects the loop to have consumed every name and value. A branch that did
            // not read its value would leave the reader misaligned here.
            reader.endObject()
            return reflectiveItem
        }
    }

    /**
     * Returns the first entry in colorSchemes whose backgroundColor id equals colorId, or null
     * when colorSchemes is null, empty or has no match. The return inside apply exits
     * getColorScheme itself. For schemes with background ids 3, 7 and 7, a colorId of 7 returns
     * the first of the two 7 entries. A scheme with no backgroundColor compares null to colorId
     * and never matches.
     */
    fun getColorScheme(colorId: Int): CardColorScheme? {
        colorSchemes?.apply {
            for (colorScheme in this) {
                if (colorScheme.backgroundColor?.id == colorId) {
                    return colorScheme
                }
            }
        }
        return null
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Because a Parcel has no
     * keys, adding, removing or reordering a field on one side alone shifts every later read.
     * Fields that writeToParcel does not write (the three lists, layout, the three CardColor
     * fields, category and hasPatternedBack) come back at their declared defaults.
     */
    constructor(parcel: Parcel) : this() {
        // Set before the reads so that the edge type is SQUARE if the stored name turns out to be
        // null.
        defaultCardEdgeType = EdgeType.SQUARE
        id = parcel.readInt()
        name = parcel.readString()
        // Booleans travel as ints, 1 for true and 0 for false, and any value other than 1 reads as
        // false.
        isLandscape = parcel.readInt() == 1
        isFront = parcel.readInt() == 1
        active = parcel.readInt() == 1
        isPatternedBack = parcel.readInt() == 1
        isUploadYourOwn = parcel.readInt() == 1
        numImages = parcel.readInt()
        // readSerializable returns the boxed value or null, matching writeSerializable, so a
        // missing height stays null instead of becoming 0.
        height = parcel.readSerializable() as Int?
        width = parcel.readSerializable() as Int?
        bleedRect = parcel.readParcelable(Rect::class.java.classLoader)
        overlayImageUrl = parcel.readString()
        overlayImageLayer = parcel.readSerializable() as Int?
        patternImageUrl = parcel.readString()
        bgColorImageUrl = parcel.readString()
        bgColorImageLayer = parcel.readSerializable() as Int?
        sortOrder = parcel.readSerializable() as Int?
        customLogoId = parcel.readSerializable() as Int?
        val defaultEdgeString = parcel.readString()
        if (defaultEdgeString !== null) {
            // valueOf throws IllegalArgumentException for a name that is not an EdgeType constant.
            defaultCardEdgeType = EdgeType.valueOf(defaultEdgeString)
        }
        val cardTypeString = parcel.readString()
        if (cardTypeString !== null) {
            // A null string means cardType was null when written, so cardType keeps its null
            // default.
            cardType = CardType.valueOf(cardTypeString)
        }
        isSmartTemplate = parcel.readInt() == 1
        backFontFamily = parcel.readString()
        previewUrl = parcel.readString()
        // Keeps the null state of supportsPatternBack, which the int encoding used for plain
        // booleans could not represent.
        supportsPatternBack = parcel.readSerializable() as Boolean?
        supportsFoil = parcel.readInt() == 1
        backColorForPickerIsWhite = parcel.readInt() == 1
    }

    /**
     * Writes in the order that the Parcel constructor reads. flags is passed on only to bleedRect.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if(isLandscape) 1 else 0)
        parcel.writeInt(if(isFront) 1 else 0)
        parcel.writeInt(if(active) 1 else 0)
        parcel.writeInt(if(isPatternedBack) 1 else 0)
        parcel.writeInt(if(isUploadYourOwn) 1 else 0)
        parcel.writeInt(numImages)
        parcel.writeSerializable(height)
        parcel.writeSerializable(width)
        parcel.writeParcelable(bleedRect, flags)
        parcel.writeString(overlayImageUrl)
        parcel.writeSerializable(overlayImageLayer)
        parcel.writeString(patternImageUrl)
        parcel.writeString(bgColorImageUrl)
        parcel.writeSerializable(bgColorImageLayer)
        parcel.writeSerializable(sortOrder)
        parcel.writeSerializable(customLogoId)
        // Enums are written by name so that the reader can rebuild them with valueOf. A null
        // cardType writes a null string, which the reader leaves as null.
        parcel.writeString(defaultCardEdgeType?.name)
        parcel.writeString(cardType?.name)
        parcel.writeInt(if(isSmartTemplate) 1 else 0)
        parcel.writeString(backFontFamily)
        parcel.writeString(previewUrl)
        parcel.writeSerializable(supportsPatternBack)
        parcel.writeInt(if (supportsFoil) 1 else 0)
        parcel.writeInt(if(backColorForPickerIsWhite) 1 else 0)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two templates are equal when id, isFront, previewUrl and backColorForPickerIsWhite all
     * match, and all other fields are ignored. So a template with the same id but a different name
     * still compares equal, while a front and a back with the same id do not. Any object of
     * another type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CardTemplate) {
            return other.id == id && other.isFront == isFront && other.previewUrl == previewUrl && other.backColorForPickerIsWhite == backColorForPickerIsWhite
        }
        return false
    }

    /**
     * Uses only id, which equals also compares, so equal templates always share a hash. Templates
     * that differ only in the other three compared fields land in the same bucket. Any field added
     * here must also be compared in equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTemplate> = object : Parcelable.Creator<CardTemplate> {
            // Delegates to the Parcel constructor, which relies on the Parcel being positioned
            // where writeToParcel began.
            override fun createFromParcel(parcel: Parcel): CardTemplate {
                return CardTemplate(parcel)
            }

            override fun newArray(size: Int): Array<CardTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
