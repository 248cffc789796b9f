/*
 * Groups a CardTemplateFamily, five CardTemplateSkinny slots (landscape, portrait, their foil
 * versions and postcard) and a foil flag. It moves between processes as a Parcelable and to and
 * from JSON through a Gson adapter. Parcel transfer keeps only the flag, while the adapter carries
 * every property under the same PascalCase keys named in the SerializedName annotations. The
 * adapter spells those keys as literals and does not read the annotations, so renaming an
 * annotation leaves this adapter's keys unchanged.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CardTemplateSet() : Parcelable {
    @SerializedName("CardTemplateFamily")
    @Transient
    var cardTemplateFamily: CardTemplateFamily? = null
    @SerializedName("LandscapeTemplate")
    @Transient
    var landscapeTemplate: CardTemplateSkinny? = null
    @SerializedName("PortraitTemplate")
    @Transient
    var portraitTemplate: CardTemplateSkinny? = null
    @SerializedName("FoilLandscapeTemplate")
    @Transient
    var foilLandscapeTemplate: CardTemplateSkinny? = null
    @SerializedName("FoilPortraitTemplate")
    @Transient
    var foilPortraitTemplate: CardTemplateSkinny? = null
    @SerializedName("PostcardTemplate")
    @Transient
    var postcardTemplate: CardTemplateSkinny? = null
    /**
     * Defaults to false, which is the value read keeps when SupportsFoil is absent or null.
     */
    @SerializedName("SupportsFoil")
    @Transient
    var supportsFoil: Boolean = false

    /**
     * Reads the single int written by writeToParcel. Only 1 maps to true, so any other value gives
     * false, and the family and template properties stay null.
     */
    constructor(parcel: Parcel) : this() {
        supportsFoil = parcel.readInt() == 1
    }

    // Only the foil flag travels through the parcel; the templates do not.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (supportsFoil) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTemplateSet> = object : Parcelable.Creator<CardTemplateSet> {
            override fun createFromParcel(parcel: Parcel): CardTemplateSet {
                return CardTemplateSet(parcel)
            }

            override fun newArray(size: Int): Array<CardTemplateSet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One CardTemplateSkinny adapter serves all five template slots, so its JSON format governs
     * each of them alike.
     */
    class GsonTypeAdapter(gson: Gson): TypeAdapter<CardTemplateSet>() {
        private val cardTemplateFamilyAdapter: TypeAdapter<CardTemplateFamily> = gson.getAdapter(CardTemplateFamily::class.java)
        private val cardTemplateSkinnyAdapter: TypeAdapter<CardTemplateSkinny> = gson.getAdapter(CardTemplateSkinny::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        /**
         * Null template properties are omitted, while SupportsFoil is always emitted last, so a
         * freshly constructed set serializes to {"SupportsFoil":false}.
         */
        override fun write(jsonWriter: JsonWriter, cardTemplateSet: CardTemplateSet) {
            jsonWriter.beginObject()

            val cardTemplateFamily = cardTemplateSet.cardTemplateFamily
            if (cardTemplateFamily != null) {
                jsonWriter.name("CardTemplateFamily")
                cardTemplateFamilyAdapter.write(jsonWriter, cardTemplateFamily)
            }

            val landscapeTemplate = cardTemplateSet.landscapeTemplate
            if (landscapeTemplate != null) {
                jsonWriter.name("LandscapeTemplate")
                cardTemplateSkinnyAdapter.write(jsonWriter, landscapeTemplate)
            }

            val portraitTemplate = cardTemplateSet.portraitTemplate
            if (portraitTemplate != null) {
                jsonWriter.name("PortraitTemplate")
                cardTemplateSkinnyAdapter.write(jsonWriter, portraitTemplate)
            }

            val foilLandscapeTemplate = cardTemplateSet.foilLandscapeTemplate
            if (foilLandscapeTemplate != null) {
                jsonWriter.name("FoilLandscapeTemplate")
                cardTemplateSkinnyAdapter.write(jsonWriter, foilLandscapeTemplate)
            }

            val foilPortraitTemplate = cardTemplateSet.foilPortraitTemplate
            if (foilPortraitTemplate != null) {
                jsonWriter.name("FoilPortraitTemplate")
                cardTemplateSkinnyAdapter.write(jsonWriter, foilPortraitTemplate)
            }

            val postcardTemplate = cardTemplateSet.postcardTemplate
            if (postcardTemplate != null) {
                jsonWriter.name("PostcardTemplate")
                cardTemplateSkinnyAdapter.write(jsonWriter, postcardTemplate)
            }

            val supportsFoil = cardTemplateSet.supportsFoil
            jsonWriter.name("SupportsFoil")
            booleanAdapter.write(jsonWriter, supportsFoil)

            jsonWriter.endObject()
        }

        /**
         * A JSON null gives null, and an object fills a fresh CardTemplateSet key by key. Key
         * matching is exact and case-sensitive, so a lower-camel "supportsFoil" falls into the
         * skip branch and the flag stays false. Example:
         * {"SupportsFoil":true,"PostcardTemplate":null,"Extra":[1]} yields supportsFoil true and
         * postcardTemplate null, and Extra is ignored.
         */
        override fun read(jsonReader: JsonReader): CardTemplateSet? {
            val out = if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    val value = CardTemplateSet()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // Skipping null values here keeps booleanAdapter.read off a null token and
                        // leaves defaults untouched; for a repeated key, the last non-null value
                        // wins.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        when (name) {
                            "CardTemplateFamily" -> {
                                value.cardTemplateFamily = cardTemplateFamilyAdapter.read(jsonReader)
                            }
                            "LandscapeTemplate" -> {
                                value.landscapeTemplate = cardTemplateSkinnyAdapter.read(jsonReader)
                            }
                            "PortraitTemplate" -> {
                                value.portraitTemplate = cardTemplateSkinnyAdapter.read(jsonReader)
                            }
                            "FoilLandscapeTemplate" -> {
                                value.foilLandscapeTemplate = cardTemplateSkinnyAdapter.read(jsonReader)
                            }
                            "FoilPortraitTemplate" -> {
                                value.foilPortraitTemplate = cardTemplateSkinnyAdapter.read(jsonReader)
                            }
                            "PostcardTemplate" -> {
                                value.postcardTemplate = cardTemplateSkinnyAdapter.read(jsonReader)
                            }
                            "SupportsFoil" -> {
                                value.supportsFoil = booleanAdapter.read(jsonReader)
                            }
                            else -> {
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                    value
                } else {
                    // Reached for a top-level token that is neither null nor an object; nextNull
                    // then throws because the token is not null.
                    jsonReader.nextNull()
                    null
                }
            } else {
                jsonReader.nextNull()
                null
            }
            return out
        }
    }
}
