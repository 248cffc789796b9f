/*
 * Places one asset on a timeline with integer start and length values and an optional transition
 * and effect, and serializes it through the nested Gson adapter. The nested asset and transition
 * are passed to whatever adapters the Gson instance returns for those types, so those adapters
 * decide their JSON shape. As with Asset, the transient fields are skipped by Gson's reflective
 * handling and reach JSON only through this adapter.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Clip {
    @Transient
    lateinit var asset: Asset

    /**
     * Defaults to 0, like length, so a missing or null key leaves it at 0, and write always emits
     * both values.
     */
    @Transient
    var start: Int = 0

    @Transient
    var length: Int = 0

    @Transient
    var transition: Transition? = null

    @Transient
    var effect: String? = null

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Clip>() {
        /**
         * All four delegate adapters are fetched once, when this adapter is created.
         */
        private val assetAdapter: TypeAdapter<Asset> = gson.getAdapter(Asset::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val transitionAdapter: TypeAdapter<Transition> = gson.getAdapter(Transition::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, clip: Clip) {
            jsonWriter.beginObject()
            val asset = clip.asset
            jsonWriter.name("asset")
            assetAdapter.write(jsonWriter, asset)
            val start = clip.start
            jsonWriter.name("start")
            intAdapter.write(jsonWriter, start)
            val length = clip.length
            jsonWriter.name("length")
            intAdapter.write(jsonWriter, length)
            clip.transition?.let {
                jsonWriter.name("transition")
                transitionAdapter.write(jsonWriter, it)
            }
            clip.effect?.let {
                jsonWriter.name("effect")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Clip? {
            // Anything that is not an object is consumed as a JSON null
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val clip = Clip()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "asset" -> {
                        // A null asset value is skipped above and leaves asset unassigned, so a
                        // later write of this clip throws UninitializedPropertyAccessException.
                        clip.asset = assetAdapter.read(jsonReader)
                    }
                    "start" -> {
                        clip.start = intAdapter.read(jsonReader)
                    }
                    "length" -> {
                        clip.length = intAdapter.read(jsonReader)
                    }
                    "transition" -> {
                        clip.transition = transitionAdapter.read(jsonReader)
                    }
                    "effect" -> {
                        clip.effect = stringAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return clip
        }
    }
}
