/*
 * Holds a template family's numeric id and optional name, and moves them across two formats: an
 * Android Parcel, through writeToParcel and the parcel constructor, and JSON, through the nested
 * GsonTypeAdapter. Both fields are marked @Transient, so Gson's reflective adapter leaves them
 * out, and JSON for this type depends on the hand-written adapter, whose keys match the
 * @SerializedName values. The parcel path and the JSON path are independent and share only the two
 * fields.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The family a card template belongs to.
 */
class CardTemplateFamily() : Parcelable {
    /**
     * Defaults to 0, and a parcel or JSON object that carries no ID leaves it at 0.
     */
    @SerializedName("ID")
    @Transient
    var id: Int = 0

    @SerializedName("Name")
    @Transient
    var name: String? = null

    /**
     * Reads in the order writeToParcel wrote: id, then name. A null read for id keeps the default
     * 0 instead of failing on unboxing.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(CardTemplateFamily::class.java.classLoader) as Int?)?.let { id = it }
        name = parcel.readValue(CardTemplateFamily::class.java.classLoader) as String?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTemplateFamily> = object : Parcelable.Creator<CardTemplateFamily> {
            override fun createFromParcel(parcel: Parcel): CardTemplateFamily = CardTemplateFamily(parcel)

            override fun newArray(size: Int): Array<CardTemplateFamily?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardTemplateFamily>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        /**
         * ID is always written, even when it is 0. Name is left out when null rather than written
         * as a JSON null. Example: id 3 with name null gives {"ID":3}.
         */
        override fun write(jsonWriter: JsonWriter, value: CardTemplateFamily) {
            jsonWriter.beginObject()
            jsonWriter.name("ID")
            intAdapter.write(jsonWriter, value.id)
            value.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardTemplateFamily? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CardTemplateFamily()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown keys are skipped, so extra fields in the JSON do not break parsing. A
                // repeated key overwrites the earlier value.
                when (name) {
                    "ID" -> intAdapter.read(jsonReader)?.let { result.id = it }
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
