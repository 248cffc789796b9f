/*
 * Converts the title, moment ids and book size of a custom book to and from JSON with a
 * hand-written Gson TypeAdapter. All three properties are nullable constructor parameters that
 * default to null. That default lets read start from an empty instance and fill only the keys it
 * finds. write emits only the non-null properties, so an instance with nothing set writes as {}.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.enums.BookSize
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CustomBookMoments(@Transient var title: String? =null, @Transient var momentIds: List<Long>? = null, @Transient var bookSize: BookSize? = null) {
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CustomBookMoments>() {
        private val stringAdapter = gson.getAdapter(String::class.java)
        /**
         * The TypeToken keeps the Long element type, so ids such as [12, 40] read back as Longs
         * rather than the Doubles Gson gives untyped numbers.
         */
        private val momentIdsAdapter = gson.getAdapter(object : TypeToken<List<Long>>() {})
        private val bookSizeAdapter = gson.getAdapter(BookSize::class.java)
        override fun write(jsonWriter: JsonWriter, customBookMoments: CustomBookMoments) {
            jsonWriter.beginObject()
            if(customBookMoments.title != null) {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, customBookMoments.title)
            }
            if(customBookMoments.momentIds != null) {
                jsonWriter.name("momentIds")
                momentIdsAdapter.write(jsonWriter, customBookMoments.momentIds)
            }
            if(customBookMoments.bookSize != null) {
                jsonWriter.name("bookSize")
                bookSizeAdapter.write(jsonWriter, customBookMoments.bookSize)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CustomBookMoments? {
            var result: CustomBookMoments? = null
            // A JSON null returns null; any token that is neither an object nor null makes
            // nextNull throw.
            if(jsonReader.peek() !== JsonToken.NULL && jsonReader.peek() === JsonToken.BEGIN_OBJECT) {
                result = CustomBookMoments()
                jsonReader.beginObject()

                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Null values are consumed without assignment, as are unknown keys in the else
                    // branch, so the property keeps its null default.
                    if(jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }

                    when (name) {
                        "title" -> {
                            result.title = stringAdapter.read(jsonReader)
                        }
                        "momentIds" -> {
                            result.momentIds = momentIdsAdapter.read(jsonReader)
                        }
                        "bookSize" -> {
                            // Gson's enum adapter matches by constant name or its SerializedName
                            // value, and a string that matches no BookSize constant reads as null.
                            result.bookSize = bookSizeAdapter.read(jsonReader) ?: null
                        }

                        else -> jsonReader.skipValue()
                    }

                }
                jsonReader.endObject()
            }
            else{
                jsonReader.nextNull()
            }
            return result
        }

    }
}
