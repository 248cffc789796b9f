/*
 * Groups card templates for several orientations and their foil and postcard variants, in both
 * full and skinny form, with a template family and a foil flag, and converts the group to and from
 * JSON. The transient markers keep Gson's reflective handling off these fields, so the nested
 * GsonTypeAdapter alone maps them, using the same key strings the SerializedName annotations
 * carry. Reading gathers each member into a local variable and builds the object in one step at
 * the end. Writing emits only non-null templates but always emits the foil flag. Parceling carries
 * just the foil flag.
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

class OrientationSet() : Parcelable {

    @Transient
    @SerializedName("LandscapeTemplateFullModel")
    var landscapeTemplateFullModel: CardTemplate? = null

    @Transient
    @SerializedName("PortraitTemplateFullModel")
    var portraitTemplateFullModel: CardTemplate? = null

    @Transient
    @SerializedName("FoilLandscapeTemplateFullModel")
    var foilLandscapeTemplateFullModel: CardTemplate? = null

    @Transient
    @SerializedName("FoilPortraitTemplateFullModel")
    var foilPortraitTemplateFullModel: CardTemplate? = null


    @Transient
    @SerializedName("PostcardTemplateFullModel")
    var postcardTemplateFullModel: CardTemplate? = null

    @Transient
    @SerializedName("CardTemplateFamily")
    var cardTemplateFamily: CardTemplateFamily? = null

    @Transient
    @SerializedName("LandscapeTemplate")
    var landscapeTemplate: CardTemplateSkinny? = null

    @Transient
    @SerializedName("PortraitTemplate")
    var portraitTemplate: CardTemplateSkinny? = null

    @Transient
    @SerializedName("FoilLandscapeTemplate")
    var foilLandscapeTemplate: CardTemplateSkinny? = null

    @Transient
    @SerializedName("FoilPortraitTemplate")
    var foilPortraitTemplate: CardTemplateSkinny? = null

    @Transient
    @SerializedName("PostcardTemplate")
    var postcardTemplate: CardTemplateSkinny? = null

    /**
     * Defaults to false, which is also what read produces when the key is missing or null.
     */
    @Transient
    @SerializedName("SupportsFoil")
    var supportsFoil: Boolean = false

    // region Parcelable

    constructor(parcel: Parcel) : this() {
        // Only the foil flag crosses a Parcel, stored as 1 for true and 0 for false; any other int
        // reads back as false, and every template field of the recreated object is null.
        supportsFoil = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (supportsFoil) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrientationSet> {
            override fun createFromParcel(parcel: Parcel): OrientationSet {
                return OrientationSet(parcel)
            }

            override fun newArray(size: Int): Array<OrientationSet?> {
                return arrayOfNulls(size)
            }
        }
    }

    // endregion

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<OrientationSet>() {
        /**
         * One adapter serves all five full-model keys, so however the given Gson reads
         * CardTemplate applies to each of them alike.
         */
        private val cardTemplateAdapter: TypeAdapter<CardTemplate>

        private val cardTemplateFamilyAdapter: TypeAdapter<CardTemplateFamily>

        /**
         * Shared by the five skinny template keys.
         */
        private val cardTemplateSkinnyAdapter: TypeAdapter<CardTemplateSkinny>

        private val booleanAdapter: TypeAdapter<Boolean>

        /**
         * The delegate adapters are resolved once here from the Gson passed in, so every read and
         * write on this instance reuses them instead of looking them up per call.
         */
        init {
            cardTemplateAdapter = gson.getAdapter(CardTemplate::class.java)
            cardTemplateFamilyAdapter = gson.getAdapter(CardTemplateFamily::class.java)
            cardTemplateSkinnyAdapter = gson.getAdapter(CardTemplateSkinny::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.java)
        }

        override fun read(`in`: JsonReader): OrientationSet? {
            // A JSON null for the whole value is consumed and mapped to a null OrientationSet.
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var landscapeTemplateFullModel: CardTemplate? = null
            var portraitTemplateFullModel: CardTemplate? = null
            var foilLandscapeTemplateFullModel: CardTemplate? = null
            var foilPortraitTemplateFullModel: CardTemplate? = null
            var postcardTemplateFullModel: CardTemplate? = null
            var cardTemplateFamily: CardTemplateFamily? = null
            var landscapeTemplate: CardTemplateSkinny? = null
            var portraitTemplate: CardTemplateSkinny? = null
            var foilLandscapeTemplate: CardTemplateSkinny? = null
            var foilPortraitTemplate: CardTemplateSkinny? = null
            var postcardTemplate: CardTemplateSkinny? = null
            // Starts false so a missing or null SupportsFoil member leaves the flag off.
            var supportsFoil = false
            if (`in`.peek() != com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _name = `in`.nextName()

                // Null members are consumed and skipped before dispatch, so no delegate adapter
                // below is handed a JSON null token, and the SupportsFoil branch reads a value
                // that is not a JSON null.
                if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                    `in`.nextNull()
                    continue
                }

                // Keys match case-sensitively, and a key repeated in one object overwrites the
                // earlier value; for {"SupportsFoil":true,"SupportsFoil":false} the result is
                // false.
                when (_name) {
                    "LandscapeTemplateFullModel" -> {
                        landscapeTemplateFullModel = cardTemplateAdapter.read(`in`)

                    }

                    "PortraitTemplateFullModel" -> {
                        portraitTemplateFullModel = cardTemplateAdapter.read(`in`)

                    }

                    "FoilLandscapeTemplateFullModel" -> {
                        foilLandscapeTemplateFullModel = cardTemplateAdapter.read(`in`)

                    }

                    "FoilPortraitTemplateFullModel" -> {
                        foilPortraitTemplateFullModel = cardTemplateAdapter.read(`in`)

                    }

                    "PostcardTemplateFullModel" -> {
                        postcardTemplateFullModel = cardTemplateAdapter.read(`in`)

                    }

                    "CardTemplateFamily" -> {
                        cardTemplateFamily = cardTemplateFamilyAdapter.read(`in`)

                    }

                    "LandscapeTemplate" -> {
                        landscapeTemplate = cardTemplateSkinnyAdapter.read(`in`)

                    }

                    "PortraitTemplate" -> {
                        portraitTemplate = cardTemplateSkinnyAdapter.read(`in`)

                    }

                    "FoilLandscapeTemplate" -> {
                        foilLandscapeTemplate = cardTemplateSkinnyAdapter.read(`in`)

                    }

                    "FoilPortraitTemplate" -> {
                        foilPortraitTemplate = cardTemplateSkinnyAdapter.read(`in`)

                    }

                    "PostcardTemplate" -> {
                        postcardTemplate = cardTemplateSkinnyAdapter.read(`in`)

                    }

                    "SupportsFoil" -> {
                        supportsFoil = booleanAdapter.read(`in`)!!
                    }

                    else -> {
                        // Any other key has its value skipped whole, nested objects included, and
                        // is dropped.
                        `in`.skipValue()
                    }
                }

            }
            `in`.endObject()
            // The object is created only after the whole JSON object has been consumed, so if the
            // reader or a delegate throws partway, no partly filled OrientationSet is returned.
            return OrientationSet().also {
                it.landscapeTemplateFullModel = landscapeTemplateFullModel
                it.portraitTemplateFullModel = portraitTemplateFullModel
                it.foilLandscapeTemplateFullModel = foilLandscapeTemplateFullModel
                it.foilPortraitTemplateFullModel = foilPortraitTemplateFullModel
                it.postcardTemplateFullModel = postcardTemplateFullModel
                it.cardTemplateFamily = cardTemplateFamily
                it.landscapeTemplate = landscapeTemplate
                it.portraitTemplate = portraitTemplate
                it.foilLandscapeTemplate = foilLandscapeTemplate
                it.foilPortraitTemplate = foilPortraitTemplate
                it.postcardTemplate = postcardTemplate
                it.supportsFoil = supportsFoil
            }
        }

        /**
         * Each template field is written only when non-null, so a null template and an absent one
         * look the same in the output, and read restores either as null.
         */
        override fun write(out: JsonWriter, src: OrientationSet) {
            out.beginObject()

            if (src.landscapeTemplateFullModel != null) {
                out.name("LandscapeTemplateFullModel")
                val element = src.landscapeTemplateFullModel
                cardTemplateAdapter.write(out, element)
            }

            if (src.portraitTemplateFullModel != null) {
                out.name("PortraitTemplateFullModel")
                val element = src.portraitTemplateFullModel
                cardTemplateAdapter.write(out, element)
            }

            if (src.foilLandscapeTemplateFullModel != null) {
                out.name("FoilLandscapeTemplateFullModel")
                val element = src.foilLandscapeTemplateFullModel
                cardTemplateAdapter.write(out, element)
            }

            if (src.foilPortraitTemplateFullModel != null) {
                out.name("FoilPortraitTemplateFullModel")
                val element = src.foilPortraitTemplateFullModel
                cardTemplateAdapter.write(out, element)
            }

            if (src.postcardTemplateFullModel != null) {
                out.name("PostcardTemplateFullModel")
                val element = src.postcardTemplateFullModel
                cardTemplateAdapter.write(out, element)
            }

            if (src.cardTemplateFamily != null) {
                out.name("CardTemplateFamily")
                val element = src.cardTemplateFamily
                cardTemplateFamilyAdapter.write(out, element)
            }

            if (src.landscapeTemplate != null) {
                out.name("LandscapeTemplate")
                val element = src.landscapeTemplate
                cardTemplateSkinnyAdapter.write(out, element)
            }

            if (src.portraitTemplate != null) {
                out.name("PortraitTemplate")
                val element = src.portraitTemplate
                cardTemplateSkinnyAdapter.write(out, element)
            }

            if (src.foilLandscapeTemplate != null) {
                out.name("FoilLandscapeTemplate")
                val element = src.foilLandscapeTemplate
                cardTemplateSkinnyAdapter.write(out, element)
            }

            if (src.foilPortraitTemplate != null) {
                out.name("FoilPortraitTemplate")
                val element = src.foilPortraitTemplate
                cardTemplateSkinnyAdapter.write(out, element)
            }

            if (src.postcardTemplate != null) {
                out.name("PostcardTemplate")
                val element = src.postcardTemplate
                cardTemplateSkinnyAdapter.write(out, element)
            }

            // SupportsFoil has no null check because the property is a non-null Boolean, so the
            // key is always present; a fresh OrientationSet() writes {"SupportsFoil":false}.
            out.name("SupportsFoil")
            val element = src.supportsFoil
            booleanAdapter.write(out, element)
            out.endObject()
        }
    }
}
