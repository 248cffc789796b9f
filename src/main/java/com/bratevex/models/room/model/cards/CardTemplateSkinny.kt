/*
 * Carries a card template's id, name, preview URL and front flag, and serialises them to an
 * Android Parcel and to JSON. The Parcel path writes every field as a boxed value and reads them
 * back in the same fixed order, so adding a field means changing writeToParcel and the parcel
 * constructor together. The JSON path lives entirely in GsonTypeAdapter, because each field is
 * @Transient and so skipped by Gson's reflective adapter.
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
 * A card template with only what a picker needs.
 */
class CardTemplateSkinny() : Parcelable {
    @SerializedName("ID")
    @Transient
    var id: Int = 0

    @SerializedName("Name")
    @Transient
    var name: String? = null

    @SerializedName("PreviewUrl")
    @Transient
    var previewUrl: String? = null

    /**
     * Stays false unless a parcel or JSON object supplies true.
     */
    @SerializedName("IsFront")
    @Transient
    var isFront: Boolean = false

    /**
     * id and isFront are non-null primitives, so their reads go through ?.let and a null keeps the
     * default. name and previewUrl take null directly.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(CardTemplateSkinny::class.java.classLoader) as Int?)?.let { id = it }
        name = parcel.readValue(CardTemplateSkinny::class.java.classLoader) as String?
        previewUrl = parcel.readValue(CardTemplateSkinny::class.java.classLoader) as String?
        (parcel.readValue(CardTemplateSkinny::class.java.classLoader) as Boolean?)?.let { isFront = it }
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(name)
        parcel.writeValue(previewUrl)
        parcel.writeValue(isFront)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTemplateSkinny> = object : Parcelable.Creator<CardTemplateSkinny> {
            override fun createFromParcel(parcel: Parcel): CardTemplateSkinny = CardTemplateSkinny(parcel)

            override fun newArray(size: Int): Array<CardTemplateSkinny?> = arrayOfNulls(size)
        }
    }

    /**
     * The three adapters are fetched once per adapter instance and reused for every object read or
     * written.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardTemplateSkinny>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})

        /**
         * Keys are written in the order ID, Name, PreviewUrl, IsFront. ID and IsFront are
         * primitives and always written, while the two strings are left out when null. Example: id
         * 7, both strings null and isFront true gives {"ID":7,"IsFront":true}.
         */
        override fun write(jsonWriter: JsonWriter, value: CardTemplateSkinny) {
            jsonWriter.beginObject()
            jsonWriter.name("ID")
            intAdapter.write(jsonWriter, value.id)
            value.name?.let {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, it)
            }
            value.previewUrl?.let {
                jsonWriter.name("PreviewUrl")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("IsFront")
            booleanAdapter.write(jsonWriter, value.isFront)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CardTemplateSkinny? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CardTemplateSkinny()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys may come in any order. Example: {"IsFront":true,"ID":7,"PreviewUrl":null}
                // gives id 7, isFront true, and previewUrl and name both null.
                when (name) {
                    "ID" -> intAdapter.read(jsonReader)?.let { result.id = it }
                    "Name" -> result.name = stringAdapter.read(jsonReader)
                    "PreviewUrl" -> result.previewUrl = stringAdapter.read(jsonReader)
                    "IsFront" -> booleanAdapter.read(jsonReader)?.let { result.isFront = it }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
