/*
 * Stores an id and an optional nextIndex as a Room row in the cardtemplateremotekey table and
 * converts the same pair to and from JSON with a hand-written Gson adapter. The adapter reads and
 * writes both properties under fixed literal key names, so its JSON shape follows only the strings
 * in write and read.
 */
package com.bratevex.models.room.model.cards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "cardtemplateremotekey")
class CardTemplateRemoteKey(
    @Transient
    @ColumnInfo
    var nextIndex: Int? = null
) {
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Long = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardTemplateRemoteKey>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)

        /**
         * id is always emitted, but nextIndex only when non-null, so a key with id 3 and no index
         * serializes as {"id":3} rather than carrying an explicit null.
         */
        override fun write(jsonWriter: JsonWriter, cardTemplateRemoteKey: CardTemplateRemoteKey) {
            jsonWriter.beginObject()
            val id = cardTemplateRemoteKey.id
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, id)

            val nextIndex = cardTemplateRemoteKey.nextIndex
            if (nextIndex != null) {
                jsonWriter.name("nextIndex")
                intAdapter.write(jsonWriter, nextIndex)
            }

            jsonWriter.endObject()
        }

        /**
         * A JSON null yields null. For an object, null-valued and unknown keys are skipped, so
         * those properties keep their defaults, and a repeated key overwrites the earlier value.
         * Any other top-level token reaches nextNull, which throws because that token is not null.
         */
        override fun read(jsonReader: JsonReader): CardTemplateRemoteKey? {
            val out = if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    val value = CardTemplateRemoteKey()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        when (name) {
                            "id" -> {
                                value.id = longAdapter.read(jsonReader)
                            }
                            "nextIndex" -> {
                                value.nextIndex = intAdapter.read(jsonReader)
                            }
                            else -> {
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                    value
                } else {
                    jsonReader.nextNull()
                    null
                }
            } else {
                jsonReader.nextNull()
                null
            }
            return out
        }
    }
}
