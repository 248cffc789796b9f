/*
 * Stores one sub hub row as a Room entity in the subhubrow table and also moves it across Android
 * parcels and JSON. The class does not tie header, footer and book to type: each is nullable and
 * is copied, parceled and serialized on its own. Parcel writing and reading follow one fixed field
 * order. The GsonTypeAdapter always writes the scalar fields, leaves out null nested objects, and
 * hands those objects to adapters taken from the same Gson instance.
 */
package com.bratevex.models.room.model.subs

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable

import com.bratevex.models.enums.SubHubRowType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

/**
 * A heterogeneous row whose content (header, footer or book) depends on its [type].
 */
@Entity(tableName = "subhubrow")
class SubHubRow() : Parcelable {
    /**
     * Primary key of the table, and also the only input to hashCode.
     */
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0
    @Transient
    @ColumnInfo
    var groupId: Long = 0
    /**
     * Defaults to BOOK, and the parcel and JSON readers also fall back to BOOK when no usable type
     * is read.
     */
    @Transient
    @ColumnInfo
    var type: SubHubRowType = SubHubRowType.BOOK
    @Transient
    @ColumnInfo
    var header: SubHubHeader? = null
    @Transient
    @ColumnInfo
    var footer: SubHubFooter? = null
    @Transient
    @ColumnInfo
    var book: SubHubBook? = null
    /** The place SubsViewModel gives the row; stored as the sortOrder that SubHubRowDao sorts by. */
    @Transient
    @ColumnInfo(name = "sortOrder")
    var row: Int = 0

    override fun equals(other: Any?): Boolean {
        return if (other is SubHubRow) {
            // Equality covers id, groupId and the three nested objects but not type or row, so two
            // rows differing only in position or type compare equal.
            other.id == this.id && other.groupId == this.groupId && other.header == this.header && other.footer == this.footer
                    && other.book == this.book
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes only id, which stays consistent with equals because equal rows must share an id.
        return this.id.hashCode()
    }

    /**
     * Builds a row from named fields, as the sub hub builder in SubsViewModel does.
     */
    constructor(
        id: Int,
        groupId: Long,
        type: SubHubRowType,
        header: SubHubHeader?,
        footer: SubHubFooter?,
        book: SubHubBook?,
        row: Int = 0,
    ) : this() {
        this.id = id
        this.groupId = groupId
        this.type = type
        this.header = header
        this.footer = footer
        this.book = book
        this.row = row
    }

    /**
     * A new row with the same fields except those given; the nested objects are shared.
     */
    fun copy(
        id: Int = this.id,
        groupId: Long = this.groupId,
        type: SubHubRowType = this.type,
        header: SubHubHeader? = this.header,
        footer: SubHubFooter? = this.footer,
        book: SubHubBook? = this.book,
        row: Int = this.row,
    ): SubHubRow = SubHubRow(id, groupId, type, header, footer, book, row)

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        groupId = parcel.readLong()
        // The type travels by its enum name. A null name falls back to BOOK, while a name with no
        // matching constant makes valueOf throw IllegalArgumentException.
        type = parcel.readString()?.let {
            SubHubRowType.valueOf(it)
        } ?: SubHubRowType.BOOK
        // Each nested object is read with its own class's loader so the parcel can rebuild it, and
        // a nested object written as null comes back as null.
        header = parcel.readParcelable(SubHubHeader::class.java.getClassLoader())
        footer = parcel.readParcelable(SubHubFooter::class.java.getClassLoader())
        book = parcel.readParcelable(SubHubBook::class.java.getClassLoader())
        // row is written last and must be read last, because every read here mirrors writeToParcel
        // step for step.
        row = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(groupId)
        parcel.writeString(type?.name)
        parcel.writeParcelable(header, flags)
        parcel.writeParcelable(footer, flags)
        parcel.writeParcelable(book, flags)
        parcel.writeInt(row)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubHubRow> = object : Parcelable.Creator<SubHubRow> {
            override fun createFromParcel(parcel: Parcel): SubHubRow {
                return SubHubRow(parcel)
            }

            override fun newArray(size: Int): Array<SubHubRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<SubHubRow>() {
        private val intAdapter: TypeAdapter<Int>
        private val longAdapter: TypeAdapter<Long>
        private val subHubRowTypeAdapter: TypeAdapter<SubHubRowType>
        private val subHubHeaderAdapter: TypeAdapter<SubHubHeader>
        private val subHubFooterAdapter: TypeAdapter<SubHubFooter>
        private val subHubBookAdapter: TypeAdapter<SubHubBook>

        init {
            intAdapter = gson.getAdapter(java.lang.Integer.TYPE)
            longAdapter = gson.getAdapter(java.lang.Long.TYPE)
            subHubRowTypeAdapter = gson.getAdapter(SubHubRowType::class.java)
            subHubHeaderAdapter = gson.getAdapter(SubHubHeader::class.java)
            subHubFooterAdapter = gson.getAdapter(SubHubFooter::class.java)
            subHubBookAdapter = gson.getAdapter(SubHubBook::class.java)
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): SubHubRow? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val result = SubHubRow()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val _id = jsonReader.nextName()
                    // A null value is skipped, so that field keeps its constructor default: 0 for
                    // id, groupId and row, BOOK for type, and null for the rest.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (_id) {
                        "id" -> {
                            // The Integer.TYPE adapter accepts a JSON number that fits an int,
                            // while a fractional or out-of-range number makes the read fail.
                            result.id = intAdapter.read(jsonReader).toInt()
                            continue
                        }
                        "groupId" -> {
                            result.groupId = longAdapter.read(jsonReader).toLong()
                            continue
                        }
                        "type" -> {
                            // The adapter can return null rather than throw, as Gson's default
                            // enum adapter does for an unknown name such as "X", and the row then
                            // becomes BOOK.
                            result.type = subHubRowTypeAdapter.read(jsonReader) ?: SubHubRowType.BOOK
                            continue
                        }
                        "header" -> {
                            result.header = subHubHeaderAdapter.read(jsonReader)
                            continue
                        }
                        "footer" -> {
                            result.footer = subHubFooterAdapter.read(jsonReader)
                            continue
                        }
                        "book" -> {
                            result.book = subHubBookAdapter.read(jsonReader)
                            continue
                        }
                        "row" -> {
                            result.row = intAdapter.read(jsonReader).toInt()
                            continue
                        }
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                result
            } else {
                jsonReader.nextNull()
                null
            }
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, subHubRow: SubHubRow) {
            jsonWriter.beginObject()
            // id, groupId, type and row are always written, even at their defaults, so every
            // written row carries them when read back.
            jsonWriter.name("id")
            intAdapter.write(jsonWriter, subHubRow.id)
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, subHubRow.groupId)
            jsonWriter.name("type")
            subHubRowTypeAdapter.write(jsonWriter, subHubRow.type)
            // Nested objects are written only when non-null, and an absent key reads back as null,
            // matching the row that was written.
            subHubRow.header?.let { __value ->
                jsonWriter.name("header")
                subHubHeaderAdapter.write(jsonWriter, __value)
            }
            subHubRow.footer?.let { __value ->
                jsonWriter.name("footer")
                subHubFooterAdapter.write(jsonWriter, __value)
            }
            subHubRow.book?.let { __value ->
                jsonWriter.name("book")
                subHubBookAdapter.write(jsonWriter, __value)
            }
            // The sort position is written under the JSON name row, not the sortOrder column name
            // Room uses.
            jsonWriter.name("row")
            intAdapter.write(jsonWriter, subHubRow.row)
            jsonWriter.endObject()
        }
    }
}
