/*
 * Models a server answer that extends SimpleResponse with a card, its template, a template list,
 * categories and orientation swap info, and reads and writes all of it as one flat JSON object.
 * The nested GsonTypeAdapter handles the inherited success, error, message and callToAction keys
 * alongside this class's own keys, so this one adapter covers the full payload. Nested types are
 * delegated to whatever adapters the given Gson supplies for them, fetched once when the adapter
 * is built. Only success is written unconditionally, and every other key appears only when its
 * value is non-null.
 */
package com.bratevex.models.room.model.cards

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Answer carrying a card with its template, the templates to choose from, the categories and the orientation swap.
 */
class CardResponse : SimpleResponse() {
    /**
     * This field, like the other four declared here, stays null when its key is missing or null in
     * the JSON. read does not tie any of them to the value of success.
     */
    @SerializedName("card")
    @Transient
    var card: Card? = null

    @SerializedName("cardTemplate")
    @Transient
    var cardTemplate: CardTemplate? = null

    /**
     * Element order follows the JSON array, and an empty array gives an empty list rather than
     * null.
     */
    @SerializedName("cardTemplates")
    @Transient
    var cardTemplates: List<CardTemplate>? = null

    @SerializedName("categories")
    @Transient
    var categories: List<TemplateCategory>? = null

    @SerializedName("orientationSwapInfo")
    @Transient
    var orientationSwapInfo: OrientationSwapInfo? = null

    /**
     * Builds all eight delegate adapters up front, so any failure to obtain one surfaces at
     * construction and not at the first read or write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardResponse>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * This adapter and the five after it come from the Gson passed to the constructor, so
         * their JSON shape depends on how that Gson handles these types.
         */
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(object : TypeToken<CallToAction>() {})
        private val cardAdapter: TypeAdapter<Card> = gson.getAdapter(object : TypeToken<Card>() {})
        private val cardTemplateAdapter: TypeAdapter<CardTemplate> = gson.getAdapter(object : TypeToken<CardTemplate>() {})
        private val listCardTemplateAdapter: TypeAdapter<List<CardTemplate>> = gson.getAdapter(object : TypeToken<List<CardTemplate>>() {})
        private val listTemplateCategoryAdapter: TypeAdapter<List<TemplateCategory>> = gson.getAdapter(object : TypeToken<List<TemplateCategory>>() {})
        private val orientationSwapInfoAdapter: TypeAdapter<OrientationSwapInfo> = gson.getAdapter(object : TypeToken<OrientationSwapInfo>() {})

        /**
         * Keys come out in a fixed order with the inherited ones first. For example, a response
         * with success false and only error set to x writes {"success":false,"error":"x"}.
         */
        override fun write(jsonWriter: JsonWriter, value: CardResponse) {
            jsonWriter.beginObject()
            jsonWriter.name("success")
            // success has no null guard, unlike every later key, so it is present in all output.
            booleanAdapter.write(jsonWriter, value.success)
            value.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            value.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            value.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            value.card?.let {
                jsonWriter.name("card")
                cardAdapter.write(jsonWriter, it)
            }
            value.cardTemplate?.let {
                jsonWriter.name("cardTemplate")
                cardTemplateAdapter.write(jsonWriter, it)
            }
            value.cardTemplates?.let {
                jsonWriter.name("cardTemplates")
                listCardTemplateAdapter.write(jsonWriter, it)
            }
            value.categories?.let {
                jsonWriter.name("categories")
                listTemplateCategoryAdapter.write(jsonWriter, it)
            }
            value.orientationSwapInfo?.let {
                jsonWriter.name("orientationSwapInfo")
                orientationSwapInfoAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardResponse? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts from a fresh instance, so any key absent from the JSON keeps the defaults of
            // CardResponse and SimpleResponse.
            val result = CardResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Inherited and own keys are matched in the same loop. success keeps its default
                // unless a non-null boolean arrives, while the other fields take the adapter's
                // result directly.
                when (name) {
                    "success" -> booleanAdapter.read(jsonReader)?.let { result.success = it }
                    "error" -> result.error = stringAdapter.read(jsonReader)
                    "message" -> result.message = stringAdapter.read(jsonReader)
                    "callToAction" -> result.callToAction = callToActionAdapter.read(jsonReader)
                    "card" -> result.card = cardAdapter.read(jsonReader)
                    "cardTemplate" -> result.cardTemplate = cardTemplateAdapter.read(jsonReader)
                    "cardTemplates" -> result.cardTemplates = listCardTemplateAdapter.read(jsonReader)
                    "categories" -> result.categories = listTemplateCategoryAdapter.read(jsonReader)
                    "orientationSwapInfo" -> result.orientationSwapInfo = orientationSwapInfoAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Closing the object leaves the reader after it, so an enclosing adapter can go on
            // with the next token.
            jsonReader.endObject()
            return result
        }
    }
}
