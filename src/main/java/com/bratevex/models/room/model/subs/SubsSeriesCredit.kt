/*
 * Holds a series credit's issued and expires dates and its title, and converts it to and from JSON
 * through the nested GsonTypeAdapter. All three fields are lateinit, so the adapter checks
 * isInitialized before writing and leaves a field unset when the JSON has it null or missing.
 * Reading an unset field later throws UninitializedPropertyAccessException.
 */
package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SubsSeriesCredit {
    @Transient
    lateinit var issued: Date
    @Transient
    lateinit var expires: Date
    @Transient
    lateinit var title: String

    // GsonTypeAdapter
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubsSeriesCredit>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, obj: SubsSeriesCredit) {
            writer.beginObject()
            writer.name("issued")
            // An unset field is written as an explicit null, which read then skips, so it stays
            // unset after a round trip.
            if (obj::issued.isInitialized) dateAdapter.write(writer, obj.issued) else writer.nullValue()
            writer.name("expires")
            if (obj::expires.isInitialized) dateAdapter.write(writer, obj.expires) else writer.nullValue()
            writer.name("title")
            if (obj::title.isInitialized) stringAdapter.write(writer, obj.title) else writer.nullValue()
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): SubsSeriesCredit? {
            // A JSON null yields a null credit, not an object holding defaults.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val rValue = SubsSeriesCredit()
            // beginObject throws IllegalStateException when the token is anything other than an
            // object, such as a string.
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Unknown names are skipped, and a repeated name overwrites the earlier value.
                when (name) {
                    "issued" -> rValue.issued = dateAdapter.read(reader)
                    "expires" -> rValue.expires = dateAdapter.read(reader)
                    "title" -> rValue.title = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Fields absent from the JSON remain uninitialized in the returned credit.
            return rValue
        }
    }
}
