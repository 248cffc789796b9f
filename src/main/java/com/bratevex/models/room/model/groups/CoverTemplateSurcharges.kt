/*
 * Holds nine surcharge amounts for a cover template, each a Float that defaults to 0, and converts
 * them to and from JSON through a nested Gson adapter keyed by fixed names. Writing always emits
 * all nine keys, while reading fills only the keys it finds, so any missing or null key comes back
 * as 0. As a result a written object reads back unchanged, but an absent surcharge and one of zero
 * can't be told apart after parsing.
 */
package com.bratevex.models.room.model.groups

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CoverTemplateSurcharges {

    /**
     * Every field is transient, so Gson's reflective handling ignores these properties; the
     * SerializedName values only record the keys the adapter matches by hand.
     */
    @Transient
    @SerializedName("HighlightBook")
    var highlightBook: Float = 0F

    @Transient
    @SerializedName("Series")
    var series: Float = 0F

    @Transient
    @SerializedName("GiftCards")
    var giftCards: Float = 0F

    @Transient
    @SerializedName("DeprecatedSeries")
    var deprecatedSeries: Float = 0F

    @Transient
    @SerializedName("CustomPrints")
    var customPrints: Float = 0F

    @Transient
    @SerializedName("SeriesPrints")
    var seriesPrints: Float = 0F

    /**
     * The JSON key is Monthbook with a lowercase b, which differs in case from the property name;
     * the adapter matches keys case-sensitively.
     */
    @Transient
    @SerializedName("Monthbook")
    var monthBook: Float = 0F

    @Transient
    @SerializedName("ThirtyPageHighlight")
    var thirtyPageHighlight: Float = 0F

    @Transient
    @SerializedName("Custom")
    var custom: Float = 0F

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverTemplateSurcharges>() {
        /**
         * One shared Float adapter serves all nine amounts and is obtained once from the supplied
         * Gson.
         */
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(Float::class.java)

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, coverTemplateSurcharges: CoverTemplateSurcharges) {
            jsonWriter.beginObject()

            // Zero values are written too, so the output always has all nine keys, in an order
            // different from the reader's; the reader doesn't depend on order.
            jsonWriter.name("Monthbook")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.monthBook)
            jsonWriter.name("Series")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.series)

            jsonWriter.name("DeprecatedSeries")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.deprecatedSeries)

            jsonWriter.name("Custom")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.custom)

            jsonWriter.name("ThirtyPageHighlight")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.thirtyPageHighlight)

            jsonWriter.name("SeriesPrints")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.seriesPrints)

            jsonWriter.name("CustomPrints")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.customPrints)

            jsonWriter.name("GiftCards")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.giftCards)

            jsonWriter.name("HighlightBook")
            floatAdapter.write(jsonWriter, coverTemplateSurcharges.highlightBook)

            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CoverTemplateSurcharges? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val surcharges = CoverTemplateSurcharges()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val field = jsonReader.nextName()
                    // The null check must come before the read: the float adapter yields null for
                    // a JSON null, and assigning that to a non-null Float property would throw, so
                    // such keys are skipped and the field stays 0.
                    if (jsonReader.peek() == JsonToken.NULL) { // Skip null values.
                        jsonReader.skipValue()
                        continue
                    }

                    if (field != null) {
                        when (field) {
                            "HighlightBook" -> surcharges.highlightBook = floatAdapter.read(jsonReader)
                            "Series" -> surcharges.series = floatAdapter.read(jsonReader)
                            "GiftCards" -> surcharges.giftCards = floatAdapter.read(jsonReader)
                            "DeprecatedSeries" -> surcharges.deprecatedSeries = floatAdapter.read(jsonReader)
                            "CustomPrints" -> surcharges.customPrints = floatAdapter.read(jsonReader)
                            "SeriesPrints" -> surcharges.seriesPrints = floatAdapter.read(jsonReader)
                            "Monthbook" -> surcharges.monthBook = floatAdapter.read(jsonReader)
                            "ThirtyPageHighlight" -> surcharges.thirtyPageHighlight = floatAdapter.read(jsonReader)
                            "Custom" -> surcharges.custom = floatAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    } else {
                        jsonReader.skipValue()
                    }
                }
                // Reading the closing brace hands the reader back positioned just past this
                // object.
                jsonReader.endObject()
                return surcharges
            }

            jsonReader.nextNull()
            return null
        }
    }

}
