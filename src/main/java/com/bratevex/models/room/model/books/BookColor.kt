/*
 * Describes a pairing of background and text Color for a book, with flags for softcover and
 * hardcover defaults, stored as a Room entity keyed by id. The same fields move three ways:
 * through a Parcel via the secondary constructor and writeToParcel, through JSON via the nested
 * GsonTypeAdapter, and into a ready-made white-on-black pair via Util. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them. The JSON adapter uses the
 * SerializedName spellings as its keys, apart from id.
 */
package com.bratevex.models.room.model.books

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Color
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "bookcolor")
class BookColor(): Parcelable {
    /**
     * Every field is transient, so Gson's default reflective handling leaves them out. The
     * GsonTypeAdapter below names each key itself.
     */
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0
    @Transient
    @SerializedName("BackgroundColor")
    @ColumnInfo
    var backgroundColor: Color? = null
    @Transient
    @SerializedName("TextColor")
    @ColumnInfo
    var textColor: Color? = null
    @Transient
    @SerializedName("IsSoftcoverDefault")
    @ColumnInfo
    var isSoftcoverDefault: Boolean = false
    @Transient
    @SerializedName("IsHardcoverDefault")
    @ColumnInfo
    var isHardcoverDefault: Boolean = false

    /**
     * Reads in the order writeToParcel writes: id, background, text, softcover flag, hardcover
     * flag. Swapping any two reads would shift every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        backgroundColor = parcel.readParcelable(Color::class.java.classLoader)
        textColor = parcel.readParcelable(Color::class.java.classLoader)
        // Booleans travel as ints, 1 for true and 0 for false, so any other stored value reads
        // back as false.
        isSoftcoverDefault = parcel.readInt() == 1
        isHardcoverDefault = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // writeParcelable accepts a null color, and readParcelable then returns null, so a missing
        // color survives the round trip.
        parcel.writeParcelable(backgroundColor, flags)
        parcel.writeParcelable(textColor, flags)
        parcel.writeInt(if (isSoftcoverDefault) 1 else 0)
        parcel.writeInt(if (isHardcoverDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookColor> {
            override fun createFromParcel(parcel: Parcel): BookColor {
                return BookColor(parcel)
            }

            override fun newArray(size: Int): Array<BookColor?> {
                // Only allocates the array; every slot stays null until the caller fills it.
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson): TypeAdapter<BookColor>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val colorAdapter = gson.getAdapter(Color::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)

        override fun write(out: JsonWriter, item: BookColor) {
            out.beginObject()
            // id and both flags are always written, while a null color is omitted rather than
            // written as JSON null. The id key is lowercase; the other keys match the
            // SerializedName spellings.
            item.id.let {
                out.name("id")
                intAdapter.write(out, it)
            }
            item.backgroundColor?.let {
                out.name("BackgroundColor")
                colorAdapter.write(out, it)
            }
            item.textColor?.let {
                out.name("TextColor")
                colorAdapter.write(out, it)
            }
            item.isSoftcoverDefault.let {
                out.name("IsSoftcoverDefault")
                booleanAdapter.write(out, it)
            }
            item.isHardcoverDefault.let {
                out.name("IsHardcoverDefault")
                booleanAdapter.write(out, it)
            }
            out.endObject()
        }

        override fun read(`in`: JsonReader): BookColor? {
            var bookColor: BookColor? = null
            // An object is parsed field by field. A JSON null is consumed and returns null, and
            // any other token makes nextNull throw.
            if (JsonToken.NULL != `in`.peek() && JsonToken.BEGIN_OBJECT === `in`.peek()) {
                bookColor = BookColor()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "id" -> if (JsonToken.NULL != `in`.peek()) {
                            // A null value is skipped and keeps the constructor default, and an
                            // unknown key is skipped. A repeated key keeps its last value.
                            bookColor.id = intAdapter.read(`in`)
                        } else `in`.skipValue()
                        "BackgroundColor" -> if (JsonToken.NULL != `in`.peek()) {
                            bookColor.backgroundColor = colorAdapter.read(`in`)
                        } else `in`.skipValue()
                        "TextColor" -> if (JsonToken.NULL != `in`.peek()) {
                            bookColor.textColor = colorAdapter.read(`in`)
                        } else `in`.skipValue()
                        "IsSoftcoverDefault" -> if (JsonToken.NULL != `in`.peek()) {
                            bookColor.isSoftcoverDefault = booleanAdapter.read(`in`)
                        } else `in`.skipValue()
                        "IsHardcoverDefault" -> if (JsonToken.NULL != `in`.peek()) {
                            bookColor.isHardcoverDefault = booleanAdapter.read(`in`)
                        } else `in`.skipValue()
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
            } else {
                `in`.nextNull()
            }
            return bookColor
        }
    }

    class Util {
        companion object {
            /**
             * Builds new instances on each call, so a caller may change the result without
             * affecting later calls. The background hex #ffffff matches red, green and blue of
             * 255, and the text hex #000000 matches 0 for all three. Both default flags stay
             * false.
             */
            fun getWhiteBookColor(): BookColor {
                val backgroundColor = Color()
                backgroundColor.name = "White"
                backgroundColor.hex = "#ffffff"
                backgroundColor.id = 3
                backgroundColor.red = 255
                backgroundColor.green = 255
                backgroundColor.blue = 255
                backgroundColor.hasRgbValue = true
                val textColor = Color()
                textColor.name = "Black"
                textColor.hex = "#000000"
                textColor.id = 5
                textColor.red = 0
                textColor.green = 0
                textColor.blue = 0
                textColor.hasRgbValue = true
                return BookColor().apply {
                    this.backgroundColor = backgroundColor
                    this.textColor = textColor
                    this.id = 111
                }
            }
        }
    }
}
