/*
 * Holds a video timeline made of a background, a soundtrack and a list of tracks, and converts it
 * to and from JSON through its nested Gson adapter. Every property is @Transient, so Gson's
 * reflective field handling skips them, and the keys "soundtrack", "background" and "tracks" exist
 * only as literals in write and read. Those two methods mirror each other key for key. The tracks
 * list hands each Track to whatever adapter Gson resolves for that type.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Timeline {
    /**
     * This is lateinit, so reading it before read or a caller assigns it throws. write reads both
     * lateinit properties unconditionally, so background and soundtrack must be set before
     * serializing.
     */
    @Transient
    lateinit var background: String
    @Transient
    lateinit var soundtrack: Soundtrack
    @Transient
    var tracks: List<Track>? = null

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<Timeline>() {

        private val soundtrack_adapter = gson.getAdapter(Soundtrack::class.java)
        private val background_adapter = gson.getAdapter(String::class.java)
        private val tracks_adapter = gson.getAdapter(object: TypeToken<List<Track>>(){})

        override fun write(jsonWriter: JsonWriter, timeline: Timeline) {
            jsonWriter.beginObject()
            val soundtrack = timeline.soundtrack
            jsonWriter.name("soundtrack")
            soundtrack_adapter.write(jsonWriter, soundtrack)

            val background = timeline.background
            jsonWriter.name("background")
            background_adapter.write(jsonWriter, background)

            val tracks = timeline.tracks
            jsonWriter.name("tracks")
            // Unlike soundtrack and background, tracks can be null here and is passed through as
            // is, leaving null handling to the list adapter.
            tracks_adapter.write(jsonWriter, tracks)

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Timeline? {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val output = Timeline()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null value is consumed and ignored, so the property keeps its default: tracks
                // stays null and the lateinit fields stay unset. For example, {"background":null}
                // yields a Timeline whose background cannot be read.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "soundtrack" -> output.soundtrack = soundtrack_adapter.read(jsonReader)
                    "background" -> output.background = background_adapter.read(jsonReader)
                    "tracks" -> output.tracks = tracks_adapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return output
        }


    }
}
