/*
 * Describes a request to place a photo in a numbered card slot, optionally naming the moment it
 * comes from and whether to crop it first, and converts it through the nested GsonTypeAdapter. The
 * fields mix required primitives with one nullable id: groupId, slot and cropBeforeSet are always
 * written, and momentId only when it is set. Reading starts from the no-argument defaults of 0,
 * null, 0 and false and overwrites them with whatever non-null keys arrive.
 */
package com.bratevex.models.room.model.cards

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Request to put a photo in a card slot.
 */
class CardSetPhotoRequest() {
    constructor(groupId: Long, momentId: Long?, slot: Int, cropBeforeSet: Boolean) : this() {
        this.groupId = groupId
        this.momentId = momentId
        this.slot = slot
        this.cropBeforeSet = cropBeforeSet
    }

    @SerializedName("groupId")
    @Transient
    var groupId: Long = 0L

    /**
     * Nullable, unlike groupId, so an absent moment is sent by leaving out the key rather than by
     * writing 0.
     */
    @SerializedName("momentId")
    @Transient
    var momentId: Long? = null

    /**
     * Any Int is carried as is, and no slot range is enforced here.
     */
    @SerializedName("slot")
    @Transient
    var slot: Int = 0

    @SerializedName("cropBeforeSet")
    @Transient
    var cropBeforeSet: Boolean = false

    /**
     * One Long adapter serves both groupId and momentId.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardSetPhotoRequest>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        override fun write(jsonWriter: JsonWriter, value: CardSetPhotoRequest) {
            jsonWriter.beginObject()
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            // With groupId 5, no momentId, slot 2 and crop true, the output is
            // {"groupId":5,"slot":2,"cropBeforeSet":true}.
            value.momentId?.let {
                jsonWriter.name("momentId")
                longAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("slot")
            intAdapter.write(jsonWriter, value.slot)
            jsonWriter.name("cropBeforeSet")
            booleanAdapter.write(jsonWriter, value.cropBeforeSet)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardSetPhotoRequest? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CardSetPhotoRequest()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // momentId takes the adapter's result directly because it may be null, while the
                // three primitives change only when a value arrives. So {"slot":1} reads as
                // groupId 0, momentId null, slot 1 and cropBeforeSet false.
                when (name) {
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "momentId" -> result.momentId = longAdapter.read(jsonReader)
                    "slot" -> intAdapter.read(jsonReader)?.let { result.slot = it }
                    "cropBeforeSet" -> booleanAdapter.read(jsonReader)?.let { result.cropBeforeSet = it }
                    else -> jsonReader.skipValue()
                }
            }
            // Ends the object so the reader is left just past this request.
            jsonReader.endObject()
            return result
        }
    }
}
