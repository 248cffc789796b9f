/*
 * Holds the title and numeric type of a group to make, and also the group and card that a server
 * answer can carry, with a hand-written Gson adapter. write always emits type, as 0 when unset,
 * and emits each other field only when it is non-null. read starts from a blank NewGroup and sets
 * just the keys it finds.
 */
package com.bratevex.models.room.model.groups

import com.bratevex.models.room.model.cards.Card
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to make a group.
 */
class NewGroup {
    @SerializedName("title")
    @Transient
    var title: String? = null

    /**
     * Defaults to 0, and that 0 is sent whenever a caller never sets it, since write has no null
     * case for an Int.
     */
    @SerializedName("type")
    @Transient
    var type: Int = 0

    // The answer to a duplicate (GroupViewModel.duplicateGroup): the copied group and its card.
    @SerializedName("newGroup")
    @Transient
    var newGroup: Group? = null

    @SerializedName("newCard")
    @Transient
    var newCard: Card? = null

    /**
     * Group and Card are serialized by whatever adapters the given Gson instance returns for them,
     * fetched once here.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NewGroup>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val groupAdapter: TypeAdapter<Group> = gson.getAdapter(object : TypeToken<Group>() {})
        private val cardAdapter: TypeAdapter<Card> = gson.getAdapter(object : TypeToken<Card>() {})

        override fun write(jsonWriter: JsonWriter, value: NewGroup) {
            jsonWriter.beginObject()
            value.title?.let {
                jsonWriter.name("title")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("type")
            intAdapter.write(jsonWriter, value.type)
            value.newGroup?.let {
                jsonWriter.name("newGroup")
                groupAdapter.write(jsonWriter, it)
            }
            value.newCard?.let {
                jsonWriter.name("newCard")
                cardAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): NewGroup? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // A missing key leaves its field at the declared default, null or 0.
            val result = NewGroup()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys are handled in any order, unknown keys are skipped whole, and a repeated
                // key overwrites the earlier value.
                when (name) {
                    "title" -> result.title = stringAdapter.read(jsonReader)
                    "type" -> intAdapter.read(jsonReader)?.let { result.type = it }
                    "newGroup" -> result.newGroup = groupAdapter.read(jsonReader)
                    "newCard" -> result.newCard = cardAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
