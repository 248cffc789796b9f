/*
 * Defines the card record that the app stores in the Room "card" table, exchanges with the server
 * as JSON, and passes between Android components as a Parcel. Each of these three forms has its
 * own hand-written mapping: GsonTypeAdapter for JSON keys, @ColumnInfo for database columns, and
 * the Parcel constructor paired with writeToParcel. A new field must therefore be added to every
 * mapping that should carry it. The remaining methods are helpers over the card's state: they pick
 * front or back content and check whether captions and the return address were changed from their
 * defaults.
 */
package com.bratevex.models.room.model.cards

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.CardType
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.enums.FoilOption
import com.bratevex.models.room.model.moments.Moment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "card")
class Card() : Parcelable {

    /**
     * Server-side id of the card. It is not the table key.
     */
    @SerializedName("Id")
    @Transient
    @ColumnInfo(name = "id") var id: Int = 0

    /**
     * The row key is groupId, so storing another Card with the same groupId targets the same row.
     */
    @SerializedName("ChatgroupId")
    @Transient
    @PrimaryKey @ColumnInfo(name = "groupId") var groupId: Long = 0

    @SerializedName("BookId")
    @Transient
    @ColumnInfo(name = "bookId") var bookId: String? = null

    @SerializedName(value = "IsLocked")
    @Transient
    @ColumnInfo(name = "isLocked") var isLocked: Boolean = false

    @SerializedName("FrontPreviewImage")
    @Transient
    @ColumnInfo(name = "frontPreviewUrl") var frontPreviewUrl: String? = null

    @SerializedName("BackPreviewImage")
    @Transient
    @ColumnInfo(name = "backPreviewUrl") var backPreviewUrl: String? = null

    @SerializedName("EnvelopePreviewImage")
    @Transient
    @ColumnInfo(name = "envelopePreviewUrl") var envelopePreviewUrl: String? = null

    /**
     * Front and back content are kept in parallel nullable fields. moments() and captions() choose
     * between them and turn null into an empty list.
     */
    @SerializedName("FrontMoments")
    @Transient
    @ColumnInfo(name = "frontMoments") var frontMoments: List<Moment>? = null

    @SerializedName("BackMoments")
    @Transient
    @ColumnInfo(name = "backMoments") var backMoments: List<Moment>? = null

    @SerializedName("FrontCaptions")
    @Transient
    @ColumnInfo(name = "frontCaptions") var frontCaptions: List<String>? = null

    @SerializedName("BackCaptions")
    @Transient
    @ColumnInfo(name = "backCaptions") var backCaptions: List<String>? = null

    @SerializedName("CardFrontTemplateId")
    @Transient
    @ColumnInfo(name = "frontTemplateId") var frontTemplateId: Int? = null

    @SerializedName("CardBackTemplateId")
    @Transient
    @ColumnInfo(name = "backTemplateId") var backTemplateId: Int? = null

    @SerializedName("AccentColor")
    @Transient
    @ColumnInfo(name = "accentColor") var accentColor: CardColor? = null

    /**
     * Defaults to SQUARE. The JSON reader also falls back to SQUARE when the adapter yields null,
     * so this field is never null.
     */
    @SerializedName("CardEdgeType")
    @Transient
    @ColumnInfo(name = "cardEdgeType") var cardEdgeType: EdgeType = EdgeType.SQUARE

    @SerializedName("ReturnAddress")
    @Transient
    @ColumnInfo(name = "returnAddress") var returnAddress: String? = null

    @SerializedName("PrintReturnAddress")
    @Transient
    @ColumnInfo(name = "printReturnAddress") var printReturnAddress: Boolean = false

    @SerializedName("CardType")
    @Transient
    @ColumnInfo(name = "cardType") var cardType: CardType? = null

    /**
     * Non-null in the same way as cardEdgeType, with NONE as the fallback both here and in the
     * JSON reader.
     */
    @SerializedName("FoilOption")
    @Transient
    @ColumnInfo(name = "foilOption") var foilOption: FoilOption = FoilOption.NONE

    @Transient
    @ColumnInfo(name = "versionSignature") var versionSignature: Int = 0

    /**
     * Maps each JSON key to its field explicitly instead of relying on reflection. The key strings
     * in read and write must stay in step with each other.
     */
    class GsonTypeAdapter internal constructor(gson: Gson) : TypeAdapter<Card>() {

        private val mStringAdapter: TypeAdapter<String>
        private val mIntAdapter: TypeAdapter<Int>
        private val mLongAdapter: TypeAdapter<Long>
        private val mBooleanAdapter: TypeAdapter<Boolean>
        private val mMomentsAdapter: TypeAdapter<List<Moment>>
        private val mCaptionsAdapter: TypeAdapter<List<String>>
        private val mColorAdapter: TypeAdapter<CardColor>
        private val mEdgeTypeAdapter: TypeAdapter<EdgeType>
        private val mCardTypeAdapter: TypeAdapter<CardType>
        private val mFoilTypeAdapter: TypeAdapter<FoilOption>

        /**
         * The nested adapters are looked up once, from the same Gson instance. Moments, colours
         * and enums are then encoded by whatever adapters that Gson has registered for them.
         */
        init {
            mIntAdapter = gson.getAdapter(Int::class.java)
            mLongAdapter = gson.getAdapter(Long::class.java)
            mStringAdapter = gson.getAdapter(String::class.java)
            mBooleanAdapter = gson.getAdapter(Boolean::class.java)
            // The anonymous TypeToken subclass keeps the generic argument, so Gson resolves an
            // adapter for List<Moment> and not for a raw List.
            mMomentsAdapter = gson.getAdapter(object : TypeToken<List<Moment>>() {

            })
            mCaptionsAdapter = gson.getAdapter(object : TypeToken<List<String>>() {

            })
            mColorAdapter = gson.getAdapter(CardColor::class.java)
            mEdgeTypeAdapter = gson.getAdapter(EdgeType::class.java)
            mCardTypeAdapter = gson.getAdapter(CardType::class.java)
            mFoilTypeAdapter = gson.getAdapter(FoilOption::class.java)
        }

        override fun read(reader: JsonReader): Card? {
            var card: Card? = null

            // Only a JSON object produces a Card. A JSON null is consumed in the else branch, and
            // read returns null.
            if (reader.peek() != JsonToken.NULL && reader.peek() == JsonToken.BEGIN_OBJECT) {
                card = Card()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // An explicit null value is skipped, so the field keeps its default. For
                    // example, "CardEdgeType": null leaves SQUARE, and "BookId": null leaves null.
                    if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Keys are matched exactly and case-sensitively. Any key not listed falls to
                    // the else branch and its value is skipped, so unknown server fields are
                    // ignored.
                    when (name) {
                        "Id" -> card.id = mIntAdapter.read(reader) as Int
                        "ChatgroupId" -> card.groupId = mLongAdapter.read(reader) as Long
                        "BookId" -> card.bookId = mStringAdapter.read(reader)
                        "IsLocked" -> card.isLocked = mBooleanAdapter.read(reader) as Boolean
                        "FrontPreviewImage" -> card.frontPreviewUrl = mStringAdapter.read(reader)
                        "BackPreviewImage" -> card.backPreviewUrl = mStringAdapter.read(reader)
                        "EnvelopePreviewImage" -> card.envelopePreviewUrl = mStringAdapter.read(reader)
                        "FrontMoments" -> card.frontMoments = mMomentsAdapter.read(reader)
                        "BackMoments" -> card.backMoments = mMomentsAdapter.read(reader)
                        "FrontCaptions" -> card.frontCaptions = mCaptionsAdapter.read(reader)
                        "BackCaptions" -> card.backCaptions = mCaptionsAdapter.read(reader)
                        "CardFrontTemplateId" -> card.frontTemplateId = mIntAdapter.read(reader)
                        "CardBackTemplateId" -> card.backTemplateId = mIntAdapter.read(reader)
                        "AccentColor" -> card.accentColor = mColorAdapter.read(reader)
                        "CardEdgeType" -> {
                            // Covers the case where the enum adapter returns null for a value it
                            // does not recognise, so cardEdgeType stays non-null.
                            var edgeType: EdgeType? = mEdgeTypeAdapter.read(reader)
                            if (edgeType == null) {
                                edgeType = EdgeType.SQUARE
                            }
                            card.cardEdgeType = edgeType
                        }
                        "ReturnAddress" -> card.returnAddress = mStringAdapter.read(reader)
                        "PrintReturnAddress" -> card.printReturnAddress = mBooleanAdapter.read(reader) as Boolean
                        "CardType" -> card.cardType = mCardTypeAdapter.read(reader)
                        "FoilOption" -> {
                            var foilOption: FoilOption? = mFoilTypeAdapter.read(reader)
                            if (foilOption == null) {
                                foilOption = FoilOption.NONE
                            }
                            card.foilOption = foilOption
                        }
                        "versionSignature" -> card.versionSignature = mIntAdapter.read(reader) as Int
                        else -> reader.skipValue()
                    }
                }
                // Closes the object that beginObject opened. The reader is then positioned after
                // this card, ready for the caller to read what follows.
                reader.endObject()
            } else {
                reader.nextNull()
            }

            return card

        }

        /**
         * Non-null fields (id, groupId, flags, edge type, foil option and versionSignature) are
         * always written. Nullable fields are written only when set, and read leaves a missing key
         * at its null default, so a card round-trips through JSON.
         */
        override fun write(writer: JsonWriter, obj: Card) {
            writer.beginObject()

            val id = obj.id
            writer.name("Id")
            mIntAdapter.write(writer, id)

            val groupId = obj.groupId
            writer.name("ChatgroupId")
            mLongAdapter.write(writer, groupId)

            val bookId = obj.bookId
            if (bookId != null) {
                writer.name("BookId")
                mStringAdapter.write(writer, bookId)
            }

            val locked = obj.isLocked
            writer.name("IsLocked")
            mBooleanAdapter.write(writer, locked)

            val frontPreviewUrl = obj.frontPreviewUrl
            if (frontPreviewUrl != null) {
                writer.name("FrontPreviewImage")
                mStringAdapter.write(writer, frontPreviewUrl)
            }

            val backPreviewUrl = obj.backPreviewUrl
            if (backPreviewUrl != null) {
                writer.name("BackPreviewImage")
                mStringAdapter.write(writer, backPreviewUrl)
            }

            val envelopePreviewUrl = obj.envelopePreviewUrl
            if (envelopePreviewUrl != null) {
                writer.name("EnvelopePreviewImage")
                mStringAdapter.write(writer, envelopePreviewUrl)
            }

            val frontMoments = obj.frontMoments
            if (frontMoments != null) {
                writer.name("FrontMoments")
                mMomentsAdapter.write(writer, frontMoments)
            }

            val backMoments = obj.backMoments
            if (backMoments != null) {
                writer.name("BackMoments")
                mMomentsAdapter.write(writer, backMoments)
            }

            val frontCaptions = obj.frontCaptions
            if (frontCaptions != null) {
                writer.name("FrontCaptions")
                mCaptionsAdapter.write(writer, frontCaptions)
            }

            val backCaptions = obj.backCaptions
            if (backCaptions != null) {
                writer.name("BackCaptions")
                mCaptionsAdapter.write(writer, backCaptions)
            }

            val frontTemplateId = obj.frontTemplateId
            if (frontTemplateId != null) {
                writer.name("CardFrontTemplateId")
                mIntAdapter.write(writer, frontTemplateId)
            }

            val backTemplateId = obj.backTemplateId
            if (backTemplateId != null) {
                writer.name("CardBackTemplateId")
                mIntAdapter.write(writer, backTemplateId)
            }

            val accentColor = obj.accentColor
            if (accentColor != null) {
                writer.name("AccentColor")
                mColorAdapter.write(writer, accentColor)
            }

            val edgeType = obj.cardEdgeType
            writer.name("CardEdgeType")
            mEdgeTypeAdapter.write(writer, edgeType)

            val returnAddress = obj.returnAddress
            if (returnAddress != null) {
                writer.name("ReturnAddress")
                mStringAdapter.write(writer, returnAddress)
            }

            val printReturnAddress = obj.printReturnAddress
            writer.name("PrintReturnAddress")
            mBooleanAdapter.write(writer, printReturnAddress)

            val cardType = obj.cardType
            if (cardType != null) {
                writer.name("CardType")
                mCardTypeAdapter.write(writer, cardType)
            }

            val foilOption = obj.foilOption
            writer.name("FoilOption")
            mFoilTypeAdapter.write(writer, foilOption)

            val versionSignature = obj.versionSignature
            writer.name("versionSignature")
            mIntAdapter.write(writer, versionSignature)

            writer.endObject()
        }
    }

    /**
     * Returns true when the return address differs from the given default, or when printing of the
     * return address is turned off. It returns false only when the address equals the default and
     * printing is on.
     */
    fun isAddressCustomized(defaultAddress: String): Boolean {
        return returnAddress != defaultAddress || !printReturnAddress
    }

    /**
     * Checks that each template text item marked mustModify has a caption that differs from its
     * placeholder. Captions are matched to text items by index.
     */
    fun isTextCustomized(captions: List<String>?, template: CardTemplate): Boolean {
        // A null caption list counts as customized.
        captions ?: return true

        // With no layout or no text items this is 0. The size check then passes, the loop below
        // has nothing to check, and the method returns true.
        val mustModifyItems = template.layout?.textItems?.size ?: 0
        // Too few captions fails the check outright. For example, a template with 3 text items and
        // 2 captions returns false.
        if (captions.size < mustModifyItems) {
            return false
        }

        val textItems = template.layout?.textItems
        // Captions past the template's item count are ignored. With 4 captions and 3 items, index
        // 3 is skipped; return@forEachIndexed acts as a continue, not a return from the method.
        textItems?.let { items ->
            captions.forEachIndexed { index, text ->
                if (items.isEmpty() || index >= mustModifyItems) {
                    return@forEachIndexed
                } else {
                    val item = items[index]
                    // Items without mustModify accept any text, including the unchanged
                    // placeholder.
                    if (item.mustModify) {
                        // This text item must differ from its placeholder
                        if (!item.isPlaceholderModified(text)) {
                            // A non-local return: the first unmodified mandatory caption ends
                            // isTextCustomized with false.
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

    /**
     * Callers always get a list. An unset side yields an empty list, not null.
     */
    fun moments(isFront: Boolean): List<Moment> {
        return (if (isFront) frontMoments else backMoments) ?: emptyList()
    }

    fun captions(isFront: Boolean): List<String> {
        return (if (isFront) frontCaptions else backCaptions) ?: emptyList()
    }

    /**
     * Replaces the whole list for one side. No other field, including the preview URLs, is
     * touched.
     */
    fun setCaptions(isFront: Boolean, captions: List<String>) {
        if (isFront) {
            frontCaptions = captions
        } else {
            backCaptions = captions
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no keys.
     * Moments, captions and accentColor are not in the parcel, so they stay null on a card rebuilt
     * here.
     */
    constructor(`in`: Parcel) : this() {
        id = `in`.readInt()
        groupId = `in`.readLong()
        bookId = `in`.readString()
        isLocked = `in`.readInt() == 1
        frontPreviewUrl = `in`.readString()
        backPreviewUrl = `in`.readString()
        envelopePreviewUrl = `in`.readString()
        // The template ids were written with writeSerializable, which lets a null Int pass
        // through. The cast restores Int? with null kept.
        frontTemplateId = `in`.readSerializable() as Int?
        backTemplateId = `in`.readSerializable() as Int?
        val edgeType = `in`.readString()
        if (edgeType != null) {
            cardEdgeType = EdgeType.valueOf(edgeType)
        }
        returnAddress = `in`.readString()
        printReturnAddress = `in`.readInt() == 1
        val cardType = `in`.readString()
        if (cardType != null) {
            this.cardType = CardType.valueOf(cardType)
        }
        val foilOption = `in`.readString()
        if (foilOption != null) {
            this.foilOption = FoilOption.valueOf(foilOption)
        }
        versionSignature = `in`.readInt()
    }

    /**
     * Any change to this order or to the types written must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeLong(groupId)
        dest.writeString(bookId)
        dest.writeInt(if (isLocked == true) 1 else 0)
        dest.writeString(frontPreviewUrl)
        dest.writeString(backPreviewUrl)
        dest.writeString(envelopePreviewUrl)
        // Boxed Int? values go through writeSerializable so that null survives. writeInt would
        // have no way to encode null.
        dest.writeSerializable(frontTemplateId)
        dest.writeSerializable(backTemplateId)
        dest.writeString(cardEdgeType.name)
        dest.writeString(returnAddress)
        dest.writeInt(if (printReturnAddress == true) 1 else 0)
        // A null cardType is written as a null string, which the constructor reads back as null.
        dest.writeString(cardType?.name)
        dest.writeString(foilOption.name)
        dest.writeInt(versionSignature)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
            override fun createFromParcel(`in`: Parcel): Card {
                return Card(`in`)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }
}
