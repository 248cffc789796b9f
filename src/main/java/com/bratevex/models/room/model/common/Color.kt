/*
 * Holds one named color with optional RGB and CMYK components, a hex string and two flags, and
 * carries it three ways: as a row in the Room color table, as a Parcelable, and as JSON through
 * the nested GsonTypeAdapter. Every field is transient, so Gson's default reflection skips it, and
 * the adapter's literal keys define the JSON shape. The parcel constructor and writeToParcel must
 * visit the fields in the same order. parseHex turns the hex string into a packed ARGB int.
 */
package com.bratevex.models.room.model.common

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "color")
class Color() : Parcelable {

    /**
     * Primary key; stays 0 when the JSON has no ID or gives null for it.
     */
    @SerializedName("ID")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0

    /**
     * Reading this lateinit property before it is assigned throws. The parcel constructor falls
     * back to an empty string, but the JSON reader leaves it unset when Name is missing or null.
     */
    @SerializedName("Name")
    @Transient
    @ColumnInfo
    lateinit var name: String

    /**
     * The color components are nullable so that an absent value stays absent in every format: a
     * null column, a null serializable in a parcel, or an omitted key in JSON.
     */
    @SerializedName("Red")
    @Transient
    @ColumnInfo
    var red: Int? = null

    @SerializedName("Green")
    @Transient
    @ColumnInfo
    var green: Int? = null

    @SerializedName("Blue")
    @Transient
    @ColumnInfo
    var blue: Int? = null

    @SerializedName("Cyan")
    @Transient
    @ColumnInfo
    var cyan: Int? = null

    @SerializedName("Magenta")
    @Transient
    @ColumnInfo
    var magenta: Int? = null

    @SerializedName("Yellow")
    @Transient
    @ColumnInfo
    var yellow: Int? = null

    @SerializedName("k")
    @Transient
    @ColumnInfo
    var k: Int? = null

    @SerializedName("Hex")
    @Transient
    @ColumnInfo
    var hex: String? = null

    /**
     * Both flags default to false, and the JSON writer always emits them, unlike the nullable
     * components.
     */
    @SerializedName("HasRgbValue")
    @Transient
    @ColumnInfo
    var hasRgbValue: Boolean = false

    @SerializedName("HasCmykValue")
    @Transient
    @ColumnInfo
    var hasCmykValue: Boolean = false

    /**
     * Rebuilds a Color from a parcel. A parcel carries no field names, so each read must mirror
     * the matching write in writeToParcel, and one step out of order shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString() ?: ""
        // readSerializable gives back the boxed Integer or null, so an absent component stays null
        // rather than becoming 0.
        red = parcel.readSerializable() as Int?
        green = parcel.readSerializable() as Int?
        blue = parcel.readSerializable() as Int?
        cyan = parcel.readSerializable() as Int?
        magenta = parcel.readSerializable() as Int?
        yellow = parcel.readSerializable() as Int?
        k = parcel.readSerializable() as Int?
        hex = parcel.readString()
        // Booleans travel as ints: 1 means true and any other value means false.
        hasRgbValue = parcel.readInt() == 1
        hasCmykValue = parcel.readInt() == 1
    }

    /**
     * Writes the fields in the fixed order the parcel constructor reads them. name must be
     * assigned first, since reading an unset lateinit property throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // Nullable Ints go through writeSerializable so that null is kept; writeInt needs a
        // non-null value.
        parcel.writeSerializable(red)
        parcel.writeSerializable(green)
        parcel.writeSerializable(blue)
        parcel.writeSerializable(cyan)
        parcel.writeSerializable(magenta)
        parcel.writeSerializable(yellow)
        parcel.writeSerializable(k)
        parcel.writeString(hex)
        parcel.writeInt(if (hasRgbValue) 1 else 0)
        parcel.writeInt(if (hasCmykValue) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the packed ARGB int for hex, or -1 when hex is null. Every # is stripped and one is
     * put back, so both FF0000 and #FF0000 become #FF0000 and yield 0xFFFF0000, which is -65536.
     * parseColor throws IllegalArgumentException for text it cannot parse.
     */
    fun parseHex(): Int {
        return hex?.let {
            android.graphics.Color.parseColor("#${it.replace("#", "")}")
        } ?: return -1
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color {
                return Color(parcel)
            }

            override fun newArray(size: Int): Array<Color?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads and writes Color as a JSON object whose keys match the SerializedName values on the
     * fields above.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Color>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)

        /**
         * ID, Name and the two flags are always written, and each nullable field is written only
         * when set. A Color with only red set therefore writes ID, Name, Red, HasRgbValue and
         * HasCmykValue. Inside each inner let, it is the field value, not the Color.
         */
        override fun write(jsonWriter: JsonWriter, color: Color) {
            color.let {
                with(jsonWriter) {
                    beginObject()

                    name("ID")
                    intAdapter.write(this, it.id)

                    name("Name")
                    stringAdapter.write(this, it.name)

                    it.red?.let {
                        name("Red")
                        intAdapter.write(this, it)
                    }
                    it.green?.let {
                        name("Green")
                        intAdapter.write(this, it)
                    }
                    it.blue?.let {
                        name("Blue")
                        intAdapter.write(this, it)
                    }
                    it.cyan?.let {
                        name("Cyan")
                        intAdapter.write(this, it)
                    }
                    it.magenta?.let {
                        name("Magenta")
                        intAdapter.write(this, it)
                    }
                    it.yellow?.let {
                        name("Yellow")
                        intAdapter.write(this, it)
                    }
                    it.k?.let {
                        name("k")
                        intAdapter.write(this, it)
                    }
                    it.hex?.let {
                        name("Hex")
                        stringAdapter.write(this, it)
                    }

                    name("HasRgbValue")
                    booleanAdapter.write(this, it.hasRgbValue)

                    name("HasCmykValue")
                    booleanAdapter.write(this, it.hasCmykValue)

                    endObject()
                }
            }
        }

        /**
         * A JSON null gives null. Keys may come in any order, and unknown keys are skipped. A key
         * whose value is null is also skipped, so the field keeps its default; reading that null
         * into id or a flag would throw, because those properties are non-null.
         */
        override fun read(jsonReader: JsonReader): Color? {
            return with(jsonReader) {
                if (peek() != JsonToken.NULL && peek() === JsonToken.BEGIN_OBJECT) {
                    val colorObject = Color()

                    beginObject()
                    while (hasNext()) {
                        val key = nextName()

                        if (peek() === JsonToken.NULL) {
                            skipValue()
                            continue
                        }

                        when (key) {
                            "ID" -> colorObject.id = intAdapter.read(this)
                            "Name" -> colorObject.name = stringAdapter.read(this)
                            "Red" -> colorObject.red = intAdapter.read(this)
                            "Green" -> colorObject.green = intAdapter.read(this)
                            "Blue" -> colorObject.blue = intAdapter.read(this)
                            "Cyan" -> colorObject.cyan = intAdapter.read(this)
                            "Magenta" -> colorObject.magenta = intAdapter.read(this)
                            "Yellow" -> colorObject.yellow = intAdapter.read(this)
                            "k" -> colorObject.k = intAdapter.read(this)
                            "Hex" -> colorObject.hex = stringAdapter.read(this)
                            "HasRgbValue" -> colorObject.hasRgbValue = booleanAdapter.read(this)
                            "HasCmykValue" -> colorObject.hasCmykValue = booleanAdapter.read(this)
                            else -> skipValue()
                        }
                    }
                    endObject()

                    colorObject
                } else {
                    // Reached for null and for any token that is not an object. nextNull consumes
                    // a null but throws IllegalStateException for anything else, such as a string
                    // or an array.
                    nextNull()
                    null
                }
            }
        }
    }
}
