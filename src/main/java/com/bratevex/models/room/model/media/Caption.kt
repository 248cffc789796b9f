/*
 * Carries a caption's id, creation time and text, and moves it both through Gson, using the nested
 * adapter, and through an Android Parcel. The fields are @Transient, so only the adapter maps them
 * to the JSON keys "id", "created_time" and "text". The Parcel path writes the three fields in a
 * fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.bratevex.models.room.model.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Caption : Parcelable {
    @Transient
    var id: Long? = null
    @SerializedName("created_time")
    @Transient
    var createdTime: Long? = null
    @Transient
    var text: String? = null

    constructor(text: String?){
        this.text = text
    }
    constructor()

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Caption>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Caption? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            // A value that is neither null nor an object, such as a bare string, is consumed whole
            // and read as a null caption, so the surrounding parse can continue.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue()
                return null
            }

            val caption = Caption()
            reader.beginObject()
            while (reader.hasNext()) {
                // An explicit JSON null for a key leaves the property null, which gives the same
                // result as the key being missing; unknown keys are skipped.
                when (reader.nextName()) {
                    "id" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else caption.id = longAdapter.read(reader)
                    "created_time" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else caption.createdTime = longAdapter.read(reader)
                    "text" -> if (reader.peek() == JsonToken.NULL) reader.skipValue() else caption.text = stringAdapter.read(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return caption
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, caption: Caption) {
            // Each property is written only when it is non-null, so a caption built from text
            // alone serializes as {"text":...} with no id or created_time.
            writer.beginObject()

            val idValue = caption.id?.toLong()
            if (idValue != null) {
                writer.name("id")
                longAdapter.write(writer, idValue)
            }

            val createdTimeValue = caption.createdTime?.toLong()
            if (createdTimeValue != null) {
                writer.name("created_time")
                longAdapter.write(writer, createdTimeValue)
            }

            val textValue = caption.text
            if (textValue != null) {
                writer.name("text")
                stringAdapter.write(writer, textValue)
            }

            writer.endObject()
        }
    }

    /**
     * The order id, createdTime, text must match the reads in the Parcel constructor.
     * writeSerializable carries the nullable Long values, so a null id or time survives the round
     * trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
        dest.writeSerializable(createdTime)
        dest.writeString(text)
    }

    constructor(parcel: Parcel) {
        this.id = parcel.readSerializable() as Long?
        this.createdTime = parcel.readSerializable() as Long?
        this.text = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Caption> = object : Parcelable.Creator<Caption> {
            override fun createFromParcel(parcel: Parcel): Caption {
                return Caption(parcel)
            }

            override fun newArray(size: Int): Array<Caption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
