/*
 * Adds a list of cover color sequence palettes to the SimpleResponse members and converts the
 * whole response to and from JSON with a hand-written nested GsonTypeAdapter. The list lives under
 * the JSON key coverColorSequences and is parsed by a list adapter obtained through a TypeToken,
 * which hands each element to the adapter Gson has for CoverColorSequencePalette. The adapter
 * matches keys by name in any order and skips unknown and null-valued members. On output it writes
 * success first and each nullable member only when set.
 */
package com.bratevex.models.room.model.minis

import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ColorSequencePaletteResponse : SimpleResponse() {
    /**
     * Null means the key was absent or null in the JSON, while an empty array yields an empty
     * list; write tells the two apart by omitting the key for null and writing [] for an empty
     * list.
     */
    @Transient
    @SerializedName("coverColorSequences")
    var coverColorSequencePalettes: List<CoverColorSequencePalette>? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ColorSequencePaletteResponse>() {
        /**
         * The anonymous TypeToken subclass keeps the element type List<CoverColorSequencePalette>
         * available at runtime; a raw List class would leave Gson without the element type, so it
         * would build untyped elements instead of palettes.
         */
        private val coverColorSequencePaletteListAdapter: TypeAdapter<List<CoverColorSequencePalette>> =
            gson.getAdapter(object : TypeToken<List<CoverColorSequencePalette>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val callToActionAdapter: TypeAdapter<CallToAction> =
            gson.getAdapter(CallToAction::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): ColorSequencePaletteResponse? {
            // Return null if null is received
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            // Anything other than an object is handed to nextNull, which rejects it
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val response = ColorSequencePaletteResponse()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Skipping nulls here also means the list adapter is never asked to read a null,
                // so a null list value leaves the property null.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "success" -> {
                        response.success = booleanAdapter.read(jsonReader)
                    }
                    "error" -> {
                        response.error = stringAdapter.read(jsonReader)
                    }
                    "message" -> {
                        response.message = stringAdapter.read(jsonReader)
                    }
                    "coverColorSequences" -> {
                        response.coverColorSequencePalettes =
                            coverColorSequencePaletteListAdapter.read(jsonReader)
                    }
                    "callToAction" -> {
                        response.callToAction = callToActionAdapter.read(jsonReader)
                    }
                    else -> {
                        // Unrecognised keys, including nested objects or arrays, are consumed
                        // whole by skipValue so parsing continues at the next key.
                        jsonReader.skipValue()
                    }
                }
            }
            // endObject requires the reader to sit at the closing brace, which holds because every
            // branch above consumes exactly one value.
            jsonReader.endObject()

            return response
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, colorSequencePaletteResponse: ColorSequencePaletteResponse) {
            jsonWriter.beginObject()

            val success = colorSequencePaletteResponse.success
            jsonWriter.name("success")
            booleanAdapter.write(jsonWriter, success)

            colorSequencePaletteResponse.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }


            colorSequencePaletteResponse.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }


            colorSequencePaletteResponse.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }


            // Written last, after callToAction; the list adapter writes each element through the
            // palette adapter, so a list with no elements comes out as [].
            colorSequencePaletteResponse.coverColorSequencePalettes?.let {
                jsonWriter.name("coverColorSequences")
                coverColorSequencePaletteListAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }
    }
}
