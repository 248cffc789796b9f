/*
 * Carries one email address for a guest account as a JSON object with an optional email key,
 * converted by the nested Gson adapter. A null email writes {}. Reading {} and reading {"email":
 * null} both leave the email null, since the adapter skips nulls and absent keys the same way.
 */
package com.bratevex.models.room.model.users

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to give a guest account an email.
 */
class TempUserEmail {
    @SerializedName("email")
    @Transient
    var email: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<TempUserEmail>() {
        /**
         * Fetched once from the supplied Gson and reused for every read and write.
         */
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: TempUserEmail) {
            jsonWriter.beginObject()
            value.email?.let {
                jsonWriter.name("email")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): TempUserEmail? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = TempUserEmail()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Only email is taken. Other keys are skipped whole, nested values included.
                when (name) {
                    "email" -> result.email = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader after this object for the caller.
            jsonReader.endObject()
            return result
        }
    }
}
