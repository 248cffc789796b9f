/*
 * Holds a cover template's surcharges, allowed book creation model types and cover group, and
 * converts them to and from JSON through a nested Gson adapter. Because the fields are marked
 * transient, Gson's reflective handling would skip them, so the adapter writes and reads each one
 * by its key. The adapter takes its child adapters from the Gson instance it is built with. It
 * hands surcharges to whatever adapter that Gson resolves for CoverTemplateSurcharges.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.enums.BookCreationModelType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CoverTemplateAttributes {

    @Transient
    @SerializedName("Surcharges")
    var surcharges: CoverTemplateSurcharges? = null

    @Transient
    @SerializedName("BookCreationModelTypes")
    var bookCreationModelTypes: List<BookCreationModelType>? = null

    @Transient
    @SerializedName("CoverGroup")
    var coverGroup: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CoverTemplateAttributes>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        /**
         * The anonymous TypeToken subclass keeps the element type at runtime, so list entries are
         * decoded as BookCreationModelType values rather than as untyped JSON.
         */
        private val bookCreationModelTypeListAdapter: TypeAdapter<List<BookCreationModelType>> = gson.getAdapter(object: TypeToken<List<BookCreationModelType>>() {})
        private val coverTemplateSurchargesAdapter: TypeAdapter<CoverTemplateSurcharges> = gson.getAdapter(CoverTemplateSurcharges::class.java)

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, coverTemplateAttributes: CoverTemplateAttributes) {
            jsonWriter.beginObject()
            // Only non-null fields are written, so an unset value shows up as an absent key rather
            // than a JSON null; the key order here need not match the reader.
            if (coverTemplateAttributes.coverGroup != null) {
                jsonWriter.name("CoverGroup")
                stringAdapter.write(jsonWriter, coverTemplateAttributes.coverGroup)
            }
            if (coverTemplateAttributes.bookCreationModelTypes != null) {
                jsonWriter.name("BookCreationModelTypes")
                bookCreationModelTypeListAdapter.write(jsonWriter, coverTemplateAttributes.bookCreationModelTypes)
            }
            if (coverTemplateAttributes.surcharges != null) {
                jsonWriter.name("Surcharges")
                coverTemplateSurchargesAdapter.write(jsonWriter, coverTemplateAttributes.surcharges)
            }
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): CoverTemplateAttributes? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val coverTemplate = CoverTemplateAttributes()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val field = jsonReader.nextName()
                    // A JSON null leaves the field at its default of null; unknown keys are
                    // consumed whole by skipValue, so nested objects under them don't derail the
                    // loop.
                    if (jsonReader.peek() == JsonToken.NULL) { // Skip null values.
                        jsonReader.skipValue()
                        continue
                    }

                    if (field != null) {
                        when (field) {
                            "CoverGroup" -> coverTemplate.coverGroup = stringAdapter.read(jsonReader)
                            "BookCreationModelTypes" -> coverTemplate.bookCreationModelTypes = bookCreationModelTypeListAdapter.read(jsonReader)
                            "Surcharges" -> coverTemplate.surcharges = coverTemplateSurchargesAdapter.read(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    } else {
                        jsonReader.skipValue()
                    }
                }
                // Consuming the closing brace leaves the reader positioned after this object for
                // whatever parent is parsing it.
                jsonReader.endObject()
                return coverTemplate
            }

            jsonReader.nextNull()
            return null
        }
    }

}
