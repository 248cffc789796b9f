/*
 * Holds optional in and out transition names and maps them to the JSON keys "in" and "out" through
 * its nested Gson adapter. The @SerializedName marks sit on @Transient fields, which Gson's
 * reflective path skips, so the key names actually used are the literals in write and read.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Transition {
    @SerializedName("in")
    @Transient
    var transitionIn: String? = null
    @SerializedName("out")
    @Transient
    var transitionOut: String? = null

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<Transition>() {

        /**
         * One String adapter serves both keys, since both values are plain strings.
         */
        private val string_adapter = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, transition: Transition) {
            jsonWriter.beginObject()
            val transitionIn = transition.transitionIn
            // Absent values are omitted rather than written as null, so an empty Transition
            // serializes as {}.
            if(transitionIn != null) {
                jsonWriter.name("in")
                string_adapter.write(jsonWriter, transitionIn)
            }

            val transitionOut = transition.transitionOut
            if(transitionOut != null) {
                jsonWriter.name("out")
                string_adapter.write(jsonWriter, transitionOut)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Transition? {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val output = Transition()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value counts as absent, so {"in":null,"out":"x"} reads back with
                // transitionIn null and transitionOut "x".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "in" -> output.transitionIn = string_adapter.read(jsonReader)
                    "out" -> output.transitionOut = string_adapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return output
        }

    }
}
