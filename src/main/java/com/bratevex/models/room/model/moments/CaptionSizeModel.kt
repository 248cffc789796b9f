/*
 * Describes how a caption was fitted, with a truncation flag, the full text and a list of
 * formatted page texts, and converts it to and from JSON through a nested Gson adapter. The three
 * sub-adapters are looked up once from the owning Gson, so page elements go through whatever
 * adapter that Gson returns for FormattedText. Write leaves out each key whose field is null, and
 * read fills only the three known keys, so an empty JSON object yields an instance with all fields
 * null.
 */
package com.bratevex.models.room.model.moments

import com.bratevex.models.room.model.cards.FormattedText
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * How a caption fits: whether it was cut, the whole caption, and the formatted text of its pages.
 */
class CaptionSizeModel {
    @SerializedName("captionTruncated")
    @Transient
    var captionTruncated: Boolean? = null

    @SerializedName("fullCaption")
    @Transient
    var fullCaption: String? = null

    @SerializedName("pages")
    @Transient
    var pages: List<FormattedText>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CaptionSizeModel>() {
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        /**
         * The TypeToken keeps the generic element type, so the list adapter hands each element to
         * the FormattedText adapter instead of treating entries as plain maps.
         */
        private val listFormattedTextAdapter: TypeAdapter<List<FormattedText>> = gson.getAdapter(object : TypeToken<List<FormattedText>>() {})

        override fun write(jsonWriter: JsonWriter, value: CaptionSizeModel) {
            jsonWriter.beginObject()
            value.captionTruncated?.let {
                jsonWriter.name("captionTruncated")
                booleanAdapter.write(jsonWriter, it)
            }
            value.fullCaption?.let {
                jsonWriter.name("fullCaption")
                stringAdapter.write(jsonWriter, it)
            }
            value.pages?.let {
                jsonWriter.name("pages")
                // An empty list is still written, as an empty array; only a null list drops the
                // key.
                listFormattedTextAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CaptionSizeModel? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CaptionSizeModel()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "captionTruncated" -> result.captionTruncated = booleanAdapter.read(jsonReader)
                    "fullCaption" -> result.fullCaption = stringAdapter.read(jsonReader)
                    "pages" -> result.pages = listFormattedTextAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
