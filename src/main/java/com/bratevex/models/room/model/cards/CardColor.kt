/*
 * Describes a card color as a Room entity in the cardcolor table, keyed by id. It has a name, a
 * preview image URL, optional RGB values, nested CardColorData, an AttributeType and a sort order.
 * The same object travels through Android Parcels, where the Parcel constructor must read fields
 * in the order that writeToParcel writes them, and through Gson JSON via GsonTypeAdapter. The
 * adapter matches keys such as ID and Red to fields by hand and hands the nested data and the enum
 * to Gson's adapters for those types. It writes only fields that are not null, except id, which is
 * always written.
 */
package com.bratevex.models.room.model.cards

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.AttributeType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "cardcolor")
class CardColor() : Parcelable {

    /**
     * id is a plain Int that defaults to 0. A JSON object with no ID, or with a null ID, still
     * yields id 0, and the writer always emits it.
     */
    @Transient
    @SerializedName("ID")
    @PrimaryKey @ColumnInfo
    var id: Int = 0

    @Transient
    @SerializedName("Name")
    @ColumnInfo
    var name: String? = null

    @Transient
    @SerializedName("PreviewImageUrl")
    @ColumnInfo
    var previewImageUrl: String? = null

    @Transient
    @SerializedName("Red")
    @ColumnInfo
    var red: Int? = null

    @Transient
    @SerializedName("Green")
    @ColumnInfo
    var green: Int? = null

    @Transient
    @SerializedName("Blue")
    @ColumnInfo
    var blue: Int? = null

    @Transient
    @SerializedName("Data")
    @ColumnInfo
    var data: CardColorData? = null

    @Transient
    @SerializedName("AttributeType")
    @ColumnInfo
    var attributeType: AttributeType? = null

    @Transient
    @SerializedName("SortOrder")
    @ColumnInfo
    var sortOrder: Int? = null

    /**
     * Reads must follow writeToParcel's order exactly, so a new parcelled field has to be added at
     * the same position in both methods.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        previewImageUrl = parcel.readString()
        red = parcel.readSerializable() as Int?
        green = parcel.readSerializable() as Int?
        blue = parcel.readSerializable() as Int?
        parcel.readString()?.let { attributeType = AttributeType.valueOf(it) }
        sortOrder = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(previewImageUrl)
        parcel.writeSerializable(red)
        parcel.writeSerializable(green)
        parcel.writeSerializable(blue)
        // The enum is written as its constant name, and the Parcel constructor restores it with
        // valueOf, which throws IllegalArgumentException for a name with no matching constant. A
        // null attributeType writes a null string and stays null on read.
        parcel.writeString(attributeType?.name)
        parcel.writeSerializable(sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CardColor>() {

        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        /**
         * Nested CardColorData and the AttributeType enum are handed to whatever adapters this
         * Gson instance supplies for those types.
         */
        private val cardColorDataAdapter = gson.getAdapter(CardColorData::class.java)
        private val attributeTypeAdapter = gson.getAdapter(AttributeType::class.java)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): CardColor? {
            // Anything other than an object is consumed as null (throws if not a JSON null)
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }

            val instance = CardColor()

            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()

                // A JSON null leaves the field at its default: id 0 and every other field null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Keys are matched case-sensitively against the literal names, so keys such as
                // "id" or "red" fall to the else branch and are skipped.
                when (key) {
                    "AttributeType" -> {
                        // The run branch stores null when the enum adapter returns null. Gson's
                        // default enum adapter does this when it meets a name with no matching
                        // constant.
                        attributeTypeAdapter.read(reader)?.let {
                            instance.attributeType = it
                        } ?: run {
                            instance.attributeType = null
                        }
                    }
                    "ID" -> {
                        instance.id = intAdapter.read(reader)
                    }
                    "Red" -> {
                        instance.red = intAdapter.read(reader)
                    }
                    "Blue" -> {
                        instance.blue = intAdapter.read(reader)
                    }
                    "Data" -> {
                        instance.data = cardColorDataAdapter.read(reader)
                    }
                    "Name" -> {
                        instance.name = stringAdapter.read(reader)
                    }
                    "Green" -> {
                        instance.green = intAdapter.read(reader)
                    }
                    "SortOrder" -> {
                        instance.sortOrder = intAdapter.read(reader)
                    }
                    "PreviewImageUrl" -> {
                        instance.previewImageUrl = stringAdapter.read(reader)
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
        override fun write(writer: JsonWriter, instance: CardColor) {
            // For id 3, red 10, sortOrder 2 and every other field null, the output is
            // {"ID":3,"Red":10,"SortOrder":2}. The key order in the output is fixed by these
            // steps, not by the input.
            writer.beginObject()
            var intValue = instance.id
            writer.name("ID")
            intAdapter.write(writer, intValue)

            var stringValue = instance.name
            stringValue?.let {
                writer.name("Name")
                stringAdapter.write(writer, stringValue)
            }

            var stringValue2 = instance.previewImageUrl
            stringValue2?.let {
                writer.name("PreviewImageUrl")
                stringAdapter.write(writer, stringValue2)
            }

            var value = instance.red
            value?.let {
                writer.name("Red")
                intAdapter.write(writer, value)
            }

            value = instance.green
            value?.let {
                writer.name("Green")
                intAdapter.write(writer, value)
            }
            value = instance.blue
            value?.let {
                writer.name("Blue")
                intAdapter.write(writer, value)
            }

            var dataValue = instance.data
            dataValue?.let {
                writer.name("Data")
                cardColorDataAdapter.write(writer, dataValue)
            }
            var attributeType = instance.attributeType
            attributeType?.let {
                writer.name("AttributeType")
                attributeTypeAdapter.write(writer, attributeType)
            }

            value = instance.sortOrder
            value?.let {
                writer.name("SortOrder")
                intAdapter.write(writer, value)
            }

            writer.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardColor> = object : Parcelable.Creator<CardColor> {
            override fun createFromParcel(parcel: Parcel): CardColor {
                return CardColor(parcel)
            }

            override fun newArray(size: Int): Array<CardColor?> {
                return arrayOfNulls(size)
            }
        }
    }

}
