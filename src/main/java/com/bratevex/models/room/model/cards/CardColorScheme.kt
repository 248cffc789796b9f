/*
 * Holds one card color scheme, a set of optional colors and image URLs keyed by id in a Room
 * table, and moves it between three forms: Parcel, JSON and a derived back color. Parcel reads are
 * positional, so writeToParcel and the parcel constructor must keep the same field order. Every
 * field is transient, so Gson's reflective path skips them all, and JSON goes only through the
 * nested GsonTypeAdapter, which maps each property to its SerializedName key by hand. getBackColor
 * picks the first set color of three and turns it into an opaque ARGB int.
 */
package com.bratevex.models.room.model.cards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "cardcolorscheme")
class CardColorScheme() : Parcelable {
    /**
     * Transient keeps Gson's default field reflection off this property; the SerializedName value
     * matches the key that GsonTypeAdapter writes and reads by hand, and the same pairing holds
     * for every field below.
     */
    @SerializedName("ID") @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0
    @SerializedName("CardTemplateId") @Transient
    @ColumnInfo
    var cardTemplateId: Int? = null
    @SerializedName("SortOrder") @Transient
    @ColumnInfo
    var sortOrder: Int? = null
    @SerializedName("BackgroundColor") @Transient
    @ColumnInfo
    var backgroundColor: CardColor? = null
    @SerializedName("PreviewImageUrl") @Transient
    @ColumnInfo
    var previewImageUrl: String? = null
    @SerializedName("OverlayImageUrl") @Transient
    @ColumnInfo
    var overlayImageUrl: String? = null
    @SerializedName("PatternImageUrl") @Transient
    @ColumnInfo
    var patternImageUrl: String? = null
    @SerializedName("BackPreviewImageUrl") @Transient
    @ColumnInfo
    var backPreviewImageUrl: String? = null
    @SerializedName("BgColorImageUrl") @Transient
    @ColumnInfo
    var bgColorImageUrl: String? = null
    @SerializedName("PermanentBackFontColor") @Transient
    @ColumnInfo
    var permanentBackFontColor: CardColor? = null
    @SerializedName("PermanentBackAccentColor") @Transient
    @ColumnInfo
    var permanentBackAccentColor: CardColor? = null
    @SerializedName("FontColor") @Transient
    @ColumnInfo
    var fontColor: CardColor? = null
    @SerializedName("LogoColor") @Transient
    @ColumnInfo
    var logoColor: CardColor? = null
    @SerializedName("FillColor") @Transient
    @ColumnInfo
    var fillColor: CardColor? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, the two nullable ints, the
     * five URLs, then the six colors. backgroundColor comes after the URLs here, not in
     * declaration order; changing a read or write on one side only would shift every later value
     * into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // readSerializable returns an Integer or null, matching writeSerializable, so a null
        // cardTemplateId or sortOrder survives the round trip instead of turning into 0.
        cardTemplateId = parcel.readSerializable() as Int?
        sortOrder = parcel.readSerializable() as Int?
        previewImageUrl = parcel.readString()
        overlayImageUrl = parcel.readString()
        patternImageUrl = parcel.readString()
        backPreviewImageUrl = parcel.readString()
        bgColorImageUrl = parcel.readString()
        // Passes CardColor's class loader so the nested Parcelable can be rebuilt; a null written
        // by writeParcelable reads back as null.
        backgroundColor = parcel.readParcelable(CardColor::class.java.classLoader)
        permanentBackFontColor = parcel.readParcelable(CardColor::class.java.classLoader)
        permanentBackAccentColor = parcel.readParcelable(CardColor::class.java.classLoader)
        fontColor = parcel.readParcelable(CardColor::class.java.classLoader)
        logoColor = parcel.readParcelable(CardColor::class.java.classLoader)
        fillColor = parcel.readParcelable(CardColor::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id goes out as a plain int because it is non-null; the nullable ints use
        // writeSerializable so that null can be told apart from zero.
        parcel.writeInt(id)
        parcel.writeSerializable(cardTemplateId)
        parcel.writeSerializable(sortOrder)
        parcel.writeString(previewImageUrl)
        parcel.writeString(overlayImageUrl)
        parcel.writeString(patternImageUrl)
        parcel.writeString(backPreviewImageUrl)
        parcel.writeString(bgColorImageUrl)
        parcel.writeParcelable(backgroundColor, flags)
        parcel.writeParcelable(permanentBackFontColor, flags)
        parcel.writeParcelable(permanentBackAccentColor, flags)
        parcel.writeParcelable(fontColor, flags)
        parcel.writeParcelable(logoColor, flags)
        parcel.writeParcelable(fillColor, flags)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Uses the accent color, else the fill color, else the background color; missing channels count as 0.
    fun getBackColor(): Int{
        // Example: accent and fill null, background with red 255, green 0, blue 0 gives
        // Color.rgb(255, 0, 0) = 0xFFFF0000; with all three null the result is opaque black,
        // 0xFF000000.
        val c = this.permanentBackAccentColor ?: fillColor ?: backgroundColor
        return Color.rgb(c?.red ?: 0, c?.green ?: 0, c?.blue ?: 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where Android's
         * Parcelable machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardColorScheme> = object : Parcelable.Creator<CardColorScheme> {
            override fun createFromParcel(parcel: Parcel): CardColorScheme {
                return CardColorScheme(parcel)
            }

            override fun newArray(size: Int): Array<CardColorScheme?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes and reads the JSON form explicitly, since the fields are transient and invisible to
     * Gson's reflective adapter. The three delegate adapters are fetched from gson once, at
     * construction, and reused on every call.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardColorScheme>() {
        private val cardColorAdapter: TypeAdapter<CardColor> = gson.getAdapter(CardColor::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: CardColorScheme) {
            // Only ID is always emitted; every other key appears only when its property is
            // non-null, so a freshly built scheme serializes to an object holding just ID 0.
            writer.beginObject()
            val id = value.id
            writer.name("ID")
            intAdapter.write(writer, id)

            val cardTemplateId = value.cardTemplateId
            cardTemplateId?.let {
                writer.name("CardTemplateId")
                intAdapter.write(writer, cardTemplateId)
            }
            val sortOrder = value.sortOrder
            sortOrder?.let {
                writer.name("SortOrder")
                    intAdapter.write(writer, sortOrder)
            }
            val backgroundColor = value.backgroundColor
            backgroundColor?.let {
                writer.name("BackgroundColor")
                cardColorAdapter.write(writer, backgroundColor)
            }
            val previewImageUrl = value.previewImageUrl
            previewImageUrl?.let {
                writer.name("PreviewImageUrl")
                stringAdapter.write(writer, previewImageUrl)
            }
            val overlayImageUrl = value.overlayImageUrl
            overlayImageUrl?.let {
                writer.name("OverlayImageUrl")
                stringAdapter.write(writer, overlayImageUrl)
            }
            val patternImageUrl = value.patternImageUrl
            patternImageUrl?.let {
                writer.name("PatternImageUrl")
                stringAdapter.write(writer, patternImageUrl)
            }
            val backPreviewImageUrl = value.backPreviewImageUrl
            backPreviewImageUrl?.let {
                writer.name("BackPreviewImageUrl")
                stringAdapter.write(writer, backPreviewImageUrl)
            }
            val bgColorImageUrl = value.bgColorImageUrl
            bgColorImageUrl?.let {
                writer.name("BgColorImageUrl")
                stringAdapter.write(writer, bgColorImageUrl)
            }
            val permanentBackFontColor = value.permanentBackFontColor
            permanentBackFontColor?.let {
                writer.name("PermanentBackFontColor")
                cardColorAdapter.write(writer, permanentBackFontColor)
            }
            val permanentBackAccentColor = value.permanentBackAccentColor
            permanentBackAccentColor?.let {
                writer.name("PermanentBackAccentColor")
                cardColorAdapter.write(writer, permanentBackAccentColor)
            }
            val fontColor = value.fontColor
            fontColor?.let {
                writer.name("FontColor")
                cardColorAdapter.write(writer, fontColor)
            }
            val logoColor = value.logoColor
            logoColor?.let {
                writer.name("LogoColor")
                cardColorAdapter.write(writer, logoColor)
            }
            val fillColor = value.fillColor
            fillColor?.let {
                writer.name("FillColor")
                cardColorAdapter.write(writer, fillColor)
            }

            writer.endObject()
        }

            @Throws(IOException::class)
            override fun read(reader: JsonReader): CardColorScheme? {
                // A JSON null in place of the whole object yields a null scheme rather than an
                // empty one.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }

                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.nextNull()
                    return null
                }

                // Starts from defaults, so any key absent from the JSON leaves id at 0 and every
                // other property null.
                var cardColorSchemeResult = CardColorScheme()

                reader.beginObject()
                while (reader.hasNext()) {
                    var _name = reader.nextName()

                    // A member whose value is null is consumed and skipped, so the property keeps
                    // its default instead of reaching a delegate adapter; for ID this keeps the
                    // non-null Int at 0.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }

                    // Keys match case-sensitively on the same names that write uses; unknown keys
                    // are skipped, and if a key repeats, the last value wins.
                    when(_name) {
                        "ID" -> cardColorSchemeResult.id = intAdapter.read(reader)
                        "CardTemplateId" -> cardColorSchemeResult.cardTemplateId = intAdapter.read(reader)
                        "SortOrder" -> cardColorSchemeResult.sortOrder = intAdapter.read(reader)
                        "BackgroundColor" -> cardColorSchemeResult.backgroundColor = cardColorAdapter.read(reader)
                        "PreviewImageUrl" -> cardColorSchemeResult.previewImageUrl = stringAdapter.read(reader)
                        "OverlayImageUrl" -> cardColorSchemeResult.overlayImageUrl = stringAdapter.read(reader)
                        "PatternImageUrl" -> cardColorSchemeResult.patternImageUrl = stringAdapter.read(reader)
                        "BackPreviewImageUrl" -> cardColorSchemeResult.backPreviewImageUrl = stringAdapter.read(reader)
                        "BgColorImageUrl" -> cardColorSchemeResult.bgColorImageUrl = stringAdapter.read(reader)
                        "PermanentBackFontColor" -> cardColorSchemeResult.permanentBackFontColor = cardColorAdapter.read(reader)
                        "PermanentBackAccentColor" -> cardColorSchemeResult.permanentBackAccentColor = cardColorAdapter.read(reader)
                        "FontColor" -> cardColorSchemeResult.fontColor = cardColorAdapter.read(reader)
                        "LogoColor" -> cardColorSchemeResult.logoColor = cardColorAdapter.read(reader)
                        "FillColor" -> cardColorSchemeResult.fillColor = cardColorAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }

                // endObject must run after the loop so the reader ends up past the closing brace,
                // ready for whatever parent is parsing next.
                reader.endObject()

                return cardColorSchemeResult
            }
    }
}
