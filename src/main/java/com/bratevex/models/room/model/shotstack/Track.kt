/*
 * Wraps a list of clips and serializes it as the single-key object {"clips": [...]} through its
 * nested Gson adapter, whose write and read mirror each other. The @Transient mark keeps Gson's
 * reflective handling away from the field.
 */
package com.bratevex.models.room.model.shotstack

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class Track {
    @Transient
    var clips: List<Clip>? = null

    class GsonTypeAdapter (gson: Gson) : TypeAdapter<Track>() {

        private val clips_adapter = gson.getAdapter(object: TypeToken<List<Clip>>(){})

        override fun write(jsonWriter: JsonWriter, track: Track) {
            jsonWriter.beginObject()
            val clips = track.clips
            jsonWriter.name("clips")
            // clips is written even when it is null, and the list adapter decides how that null
            // appears.
            clips_adapter.write(jsonWriter, clips)

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): Track? {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val output = Track()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null "clips" value is skipped, so clips stays null. Any other key is skipped
                // by the else branch, and a repeated "clips" key overwrites the earlier list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "clips" -> output.clips = clips_adapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return output
        }

    }
}
