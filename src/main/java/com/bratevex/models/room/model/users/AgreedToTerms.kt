/*
 * Records an acceptance date string, an optional id and a flag for whether a new acceptance is
 * needed, and reads and writes them as a JSON object with a hand-written Gson adapter. The date is
 * kept as plain text and never parsed. id is nullable and omitted when null, while
 * newAcceptanceRequired is a non-null Boolean written on every call. Reading starts from an
 * instance with a null date, a null id and a false flag, then overwrites only the keys present.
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
 * When the account agreed to the terms.
 */
class AgreedToTerms {
    @SerializedName("dateAccepted")
    @Transient
    var dateAccepted: String? = null

    /**
     * Nullable, so an absent id stays null rather than becoming 0.
     */
    @SerializedName("id")
    @Transient
    var id: Long? = null

    /**
     * Defaults to false, so JSON that lacks the key or sends it as null reads as false.
     */
    @SerializedName("newAcceptanceRequired")
    @Transient
    var newAcceptanceRequired: Boolean = false

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<AgreedToTerms>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: AgreedToTerms) {
            jsonWriter.beginObject()
            value.dateAccepted?.let {
                jsonWriter.name("dateAccepted")
                stringAdapter.write(jsonWriter, it)
            }
            value.id?.let {
                jsonWriter.name("id")
                longAdapter.write(jsonWriter, it)
            }
            // Always present in the output, so a default instance is written as
            // {"newAcceptanceRequired":false}.
            jsonWriter.name("newAcceptanceRequired")
            booleanAdapter.write(jsonWriter, value.newAcceptanceRequired)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): AgreedToTerms? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = AgreedToTerms()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // id takes the Long adapter's result directly and may become null, while the flag
                // is assigned only through ?.let because its property is non-null.
                when (name) {
                    "dateAccepted" -> result.dateAccepted = stringAdapter.read(jsonReader)
                    "id" -> result.id = longAdapter.read(jsonReader)
                    "newAcceptanceRequired" -> booleanAdapter.read(jsonReader)?.let { result.newAcceptanceRequired = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
