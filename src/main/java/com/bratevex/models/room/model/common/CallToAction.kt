/*
 * Stores a button text and its action URI as a Room row keyed by the URI, and converts it to and
 * from JSON with a hand-written Gson adapter that omits null fields.
 */
package com.bratevex.models.room.model.common

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A button that a server answer offers: its text and the action URI it opens.
 */
@Entity(tableName = "calltoaction")
class CallToAction {
    @SerializedName("displayText")
    @Transient
    @ColumnInfo
    var displayText: String? = null

    /**
     * Primary key of the calltoaction table, so rows with the same URI share one key.
     */
    @SerializedName("actionUri")
    @Transient
    @PrimaryKey @NonNull @ColumnInfo
    var actionUri: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CallToAction>() {
        /**
         * Fetched once with a class literal, which is enough because String has no type
         * parameters.
         */
        private val stringAdapter = gson.getAdapter(String::class.java)

        /**
         * Writes only the non-null fields, so a call-to-action with neither gives {}.
         */
        override fun write(jsonWriter: JsonWriter, callToAction: CallToAction) {
            jsonWriter.beginObject()
            callToAction.displayText?.let {
                jsonWriter.name("displayText")
                stringAdapter.write(jsonWriter, it)
            }
            callToAction.actionUri?.let {
                jsonWriter.name("actionUri")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * A JSON null gives null, and any other non-object token makes nextNull throw; inside the
         * object, null values and unknown keys are skipped, so absent fields stay null.
         */
        override fun read(jsonReader: JsonReader): CallToAction? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val callToAction = CallToAction()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "displayText" -> callToAction.displayText = stringAdapter.read(jsonReader)
                    "actionUri" -> callToAction.actionUri = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return callToAction
        }
    }
}
