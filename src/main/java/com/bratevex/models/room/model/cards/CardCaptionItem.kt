/*
 * Holds one caption for a card side, tied to a chat group id, with an optional index and a
 * front/back flag, and carries it through Android Parcels and Gson JSON. The Parcel constructor
 * reads fields in the exact order that writeToParcel writes them, and CREATOR calls it.
 * GsonTypeAdapter reads a JSON object key by key into a fresh instance whose caption starts as an
 * empty string. It writes every field back except an index that is null.
 */
package com.bratevex.models.room.model.cards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CardCaptionItem() : Parcelable {

    /**
     * Like the other fields, groupId is transient to Gson's reflective mapping. The key
     * chatgroupId is matched by GsonTypeAdapter's own literals.
     */
    @Transient
    @SerializedName("chatgroupId")
    var groupId: Long = 0

    /**
     * caption has no default value. Reading it before it is assigned throws
     * UninitializedPropertyAccessException. The JSON reader sets it to "" when "caption" is
     * missing or null, and both constructors always set it.
     */
    @Transient
    lateinit var caption: String

    @Transient
    var index: Int? = null

    @Transient
    var isFront: Boolean = false


    constructor(
        groupId: Long,
        caption: String,
        index: Int?,
        isFront: Boolean
    ) : this() {
        this.groupId = groupId
        this.caption = caption
        this.index = index
        this.isFront = isFront
    }

    /**
     * Field order must match writeToParcel: a long, a string, a serializable Int, then an int
     * flag. A null string falls back to "", and isFront is true only for the value 1.
     */
    constructor(parcel: Parcel) : this() {
        groupId = parcel.readLong()
        caption = parcel.readString() ?: ""
        index = parcel.readSerializable() as Int?
        isFront = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(groupId)
        parcel.writeString(caption)
        parcel.writeSerializable(index)
        // The Boolean goes into the Parcel as an int, 1 for true and 0 for false, and the Parcel
        // constructor turns it back with == 1.
        parcel.writeInt(if (isFront) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardCaptionItem>() {

        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val boolAdapter = gson.getAdapter(Boolean::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): CardCaptionItem? {
            // Anything other than an object is consumed as null (throws if not a JSON null)
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            val instance =
                CardCaptionItem()
            // This must come before the loop. Otherwise a JSON object with no caption key would
            // return an instance that throws as soon as its caption is read.
            instance.caption = ""

            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()

                // A JSON null is skipped and the field keeps its default: groupId 0, index null,
                // isFront false, and caption "".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }

                // Unknown keys are skipped, and a repeated key keeps its last value. For
                // {"chatgroupId":7,"caption":"Hi","isFront":true} the result is groupId 7, caption
                // "Hi", index null and isFront true.
                when (key) {
                    "index" -> {
                        instance.index = intAdapter.read(reader)
                    }
                    "caption" -> {
                        instance.caption = stringAdapter.read(reader)
                    }
                    "chatgroupId" -> {
                        instance.groupId = longAdapter.read(reader)
                    }
                    "isFront"->{
                        instance.isFront = boolAdapter.read(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            return instance
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, instance: CardCaptionItem) {
            // chatgroupId, caption and isFront are always written; index is written only when it
            // is non-null.
            writer.beginObject()
            var longValue = instance.groupId
            writer.name("chatgroupId")
            longAdapter.write(writer, longValue)

            var stringValue = instance.caption
            writer.name("caption")
            stringAdapter.write(writer, stringValue)

            // For groupId 7, caption "Hi", index null and isFront false, the output is
            // {"chatgroupId":7,"caption":"Hi","isFront":false}.
            var value = instance.index
            value?.let {
                writer.name("index")
                intAdapter.write(writer, value)
            }

            var booleanValue = instance.isFront
            writer.name("isFront")
            boolAdapter.write(writer, booleanValue)

            writer.endObject()
        }
    }

    companion object {
        /**
         * Android uses this static CREATOR to rebuild items from a Parcel and to allocate arrays
         * of them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardCaptionItem> = object : Parcelable.Creator<CardCaptionItem> {
            override fun createFromParcel(parcel: Parcel): CardCaptionItem {
                return CardCaptionItem(parcel)
            }

            override fun newArray(size: Int): Array<CardCaptionItem?> {
                return arrayOfNulls(size)
            }
        }
    }


}
