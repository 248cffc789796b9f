/*
 * Holds a text value together with a list of lines and a formatted form, and carries it across
 * processes through Parcel and to and from JSON through a hand-written Gson adapter. The fields
 * are marked transient, so Gson's reflective handling skips them and only GsonTypeAdapter maps
 * them, under the keys "text", "lines" and "formattedText". The adapter gets its delegate adapters
 * once from the Gson it is built with and reuses them for every object.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FormattedText() : Parcelable {

    @Transient
    var text: String? = null

    @Transient
    var lines: List<String>? = null

    @Transient
    var formattedText: String? = null

    // region Parcelable

    constructor(parcel: Parcel) : this() {
        // Reads the two strings in the same order writeToParcel writes them; lines has no slot in
        // the parcel and stays null here.
        text = parcel.readString()
        formattedText = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(formattedText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormattedText> {
            override fun createFromParcel(parcel: Parcel): FormattedText {
                return FormattedText(parcel)
            }

            override fun newArray(size: Int): Array<FormattedText?> {
                return arrayOfNulls(size)
            }
        }
    }

    // endregion

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<FormattedText>() {
        private val stringAdapter:TypeAdapter<String>
        private val stringListAdapter:TypeAdapter<List<String>>
        /**
         * One string adapter is looked up here and shared by both the text and formattedText keys.
         */
        init {
            stringAdapter = gson.getAdapter(String::class.java)
            stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>(){})
        }

        override fun read(`in`: JsonReader): FormattedText? {
            // A JSON null for the whole value is consumed and mapped to a null object, leaving the
            // reader on the next token.
            if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            var text:String? = null
            var lines:List<String>? = null
            var formattedText:String? = null
            if (`in`.peek() != com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
                `in`.nextNull()
                return null
            }
            `in`.beginObject()
            while (`in`.hasNext()) {
                val _name = `in`.nextName()

                // A null member is consumed and skipped, so its field stays null just as if the
                // key were absent; {"text":null,"lines":["a"]} gives text null and lines ["a"].
                if (`in`.peek() == com.google.gson.stream.JsonToken.NULL) {
                    `in`.nextNull()
                    continue
                }

                when (_name) {
                    "text" -> {
                        text = stringAdapter.read(`in`)
                    }
                    "lines" -> {
                        lines = stringListAdapter.read(`in`)
                    }
                    "formattedText" -> {
                        formattedText = stringAdapter.read(`in`)
                    }
                    else -> {
                        // Unknown keys have their whole value skipped, nested content included.
                        `in`.skipValue()
                    }
                }
            }
            `in`.endObject()
            return FormattedText().also {
                it.text = text
                it.lines = lines
                it.formattedText = formattedText
            }
        }

        /**
         * Null fields are left out instead of written as null, and read treats an absent key the
         * same way, so a write followed by a read gives back the same field values.
         */
        override fun write(out: JsonWriter, src: FormattedText) {
            out.beginObject()
            if (src.text != null) {
                out.name("text")
                val element = src.text
                stringAdapter.write(out, element)
            }
            if (src.lines != null) {
                out.name("lines")
                val element = src.lines
                stringListAdapter.write(out, element)
            }
            if (src.formattedText != null) {
                out.name("formattedText")
                val element = src.formattedText
                stringAdapter.write(out, element)
            }
            out.endObject()
        }
    }
}
