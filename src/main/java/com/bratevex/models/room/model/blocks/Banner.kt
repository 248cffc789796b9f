/*
 * Banner is a Room table row and a Parcelable, and its nested GsonTypeAdapter converts it to and
 * from a JSON object keyed "ID", "Name", "PageId" and so on. A Parcel carries only id, name,
 * pageId, active and dismissOnTap, so a copy rebuilt through CREATOR has startDate, endDate and
 * container null. JSON keeps all eight properties, and a null property is left out of the output
 * and read back as its default.
 */
package com.bratevex.models.room.model.blocks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.Date
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "banner")
 class Banner() : Parcelable {
    @Transient
    @SerializedName("ID")
    @PrimaryKey @ColumnInfo
    var id: Long = 0
    @Transient
    @SerializedName("Name")
    @ColumnInfo
    var name: String? = null

    @Transient
    @SerializedName("PageId")
    @ColumnInfo
    var pageId: Int? = null

    @Transient
    @SerializedName("StartDate")
    @ColumnInfo
    var startDate: Date? = null

    @Transient
    @SerializedName("EndDate")
    @ColumnInfo
    var endDate: Date? = null

    @Transient
    @SerializedName("Active")
    @ColumnInfo
    var active: Boolean = false

    @Transient
    @SerializedName("DismissOnTap")
    @ColumnInfo
    var dismissOnTap: Boolean = false
    @Transient
    @SerializedName("Container")
    @ColumnInfo
    var container: Block? = null

    /**
     * Reads must follow the exact order of writeToParcel. Any change to one method has to be
     * mirrored in the other, or later values are read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        // writeSerializable is used so that a null pageId survives the round trip, which a plain
        // writeInt could not represent.
        pageId = parcel.readSerializable() as Int?
        active = parcel.readInt() == 1
        dismissOnTap = parcel.readInt() == 1
    }

    /**
     * Booleans are stored as 1 or 0 ints. The constructor treats only 1 as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeSerializable(pageId)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (dismissOnTap) 1 else 0)
    }

    /**
     * Equality looks only at id, name and active. For example, two banners with id 5, the same
     * name and active true are equal even if their pageId or dates differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Banner) {
            val banner: Banner = other
            return banner.id == this.id && banner.name == this.name && banner.active == this.active
        }
        return false
    }
    /**
     * Hashing by id alone stays consistent with equals, because equal banners always share an id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }



    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(parcel)
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<Banner>() {
        /**
         * The casts obtain Gson's adapters for the primitive types, which match the non-null
         * Kotlin properties they fill.
         */
        private val longAdapter = gson.getAdapter(
            Long::class.javaPrimitiveType as Class<Long>
        )
        private val stringAdapter = gson.getAdapter(
            String::class.java
        )
        private val intAdapter = gson.getAdapter(
            Int::class.javaPrimitiveType as Class<Int>
        )
        private val dateAdapter = gson.getAdapter(
            Date::class.java
        )
        private val booleanAdapter = gson.getAdapter(
            Boolean::class.javaPrimitiveType as Class<Boolean>
        )
        private val blockAdapter = gson.getAdapter(
            Block::class.java
        )

        /**
         * Fills a fresh Banner key by key. A key that never appears keeps its default: 0 for id,
         * false for the booleans and null for the rest. If a key repeats, its last value wins.
         */
        override fun read(jsonReader: JsonReader): Banner? {
            // Anything other than an object is consumed as a null value
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            var reflectiveTypeAdapteredOfT: Banner = Banner()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val fieldName: String? = jsonReader.nextName()
                // A JSON null is skipped rather than passed to an adapter, so {"Name": null,
                // "Active": null} leaves name null and active false.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (fieldName) {
                    "ID" -> {
                        reflectiveTypeAdapteredOfT.id = longAdapter.read(jsonReader)
                    }

                    "Name" -> {
                        reflectiveTypeAdapteredOfT.name = stringAdapter.read(jsonReader)
                    }

                    "PageId" -> {
                        reflectiveTypeAdapteredOfT.pageId = intAdapter.read(jsonReader)
                    }

                    "StartDate" -> {
                        reflectiveTypeAdapteredOfT.startDate = dateAdapter.read(jsonReader)
                    }

                    "EndDate" -> {
                        reflectiveTypeAdapteredOfT.endDate = dateAdapter.read(jsonReader)
                    }

                    "Active" -> {
                        reflectiveTypeAdapteredOfT.active = booleanAdapter.read(jsonReader)
                    }
                    "DismissOnTap" -> {
                        reflectiveTypeAdapteredOfT.dismissOnTap = booleanAdapter.read(jsonReader)
                    }

                    "Container" -> {
                        reflectiveTypeAdapteredOfT.container = blockAdapter.read(jsonReader)
                    }

                    else -> {
                        // Unrecognised keys are consumed so that the reader stays positioned on
                        // the next name.
                        jsonReader.skipValue()
                    }
                }
            }
            jsonReader.endObject()
            return reflectiveTypeAdapteredOfT
        }

        /**
         * ID, Active and DismissOnTap are written for every banner. The nullable properties are
         * written only when set, which matches read treating a missing key as null.
         */
        override fun write(jsonWriter: JsonWriter, banner: Banner) {
            jsonWriter.beginObject()
            val ID = banner.id
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, ID)
            val Name = banner.name
            if (Name != null) {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, Name)
            }
            val PageId = banner.pageId
            if (PageId != null) {
                jsonWriter.name("PageId")
                intAdapter.write(jsonWriter, PageId)
            }
            val StartDate = banner.startDate
            if (StartDate != null) {
                jsonWriter.name("StartDate")
                dateAdapter.write(jsonWriter, StartDate)
            }
            val EndDate = banner.endDate
            if (EndDate != null) {
                jsonWriter.name("EndDate")
                dateAdapter.write(jsonWriter, EndDate)
            }
            val Active = banner.active
            jsonWriter.name("Active")
            booleanAdapter.write(jsonWriter, Active)

            val DismissOnTap = banner.dismissOnTap
            jsonWriter.name("DismissOnTap")
            booleanAdapter.write(jsonWriter, DismissOnTap)

            val Container = banner.container
            if (Container != null) {
                jsonWriter.name("Container")
                blockAdapter.write(jsonWriter, Container)
            }
            jsonWriter.endObject()
        }
    }
}
