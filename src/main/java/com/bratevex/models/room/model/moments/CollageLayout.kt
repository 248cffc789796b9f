/*
 * Describes a collage layout with an id, a layout model, a preview URL and the ids of its moments,
 * and moves it three ways: as a Room table row, through an Android Parcel, and as JSON through a
 * nested Gson adapter. The Parcel path writes the four fields in a fixed order that the parcel
 * constructor must mirror exactly. The JSON path always writes id, writes the other keys only when
 * set, and on read leaves id at 0 when the key is absent or null.
 */
package com.bratevex.models.room.model.moments

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A collage page layout with its moments.
 */
@Entity(tableName = "collagelayout")
class CollageLayout() : Parcelable {
    /**
     * id is the table's primary key and defaults to 0, so every layout read from JSON without an
     * id carries key 0.
     */
    @PrimaryKey
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("layoutModel")
    @Transient
    @ColumnInfo
    var layoutModel: MomentLayout? = null

    @SerializedName("previewUrl")
    @Transient
    @ColumnInfo
    var previewUrl: String? = null

    @SerializedName("moments")
    @Transient
    @ColumnInfo
    var moments: List<Long>? = null

    constructor(parcel: Parcel) : this() {
        (parcel.readValue(CollageLayout::class.java.classLoader) as Long?)?.let { id = it }
        // Each readValue consumes the next entry, so these four reads must stay in the same order
        // as the writes in writeToParcel; reordering either side shifts every later field.
        layoutModel = parcel.readValue(CollageLayout::class.java.classLoader) as MomentLayout?
        previewUrl = parcel.readValue(CollageLayout::class.java.classLoader) as String?
        moments = parcel.readValue(CollageLayout::class.java.classLoader) as List<Long>?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(layoutModel)
        parcel.writeValue(previewUrl)
        // writeValue tags the list with its type, and the matching readValue in the constructor
        // returns it as a list of boxed values.
        parcel.writeValue(moments)
    }

    /**
     * Returns 0, the value for contents that hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollageLayout> = object : Parcelable.Creator<CollageLayout> {
            override fun createFromParcel(parcel: Parcel): CollageLayout = CollageLayout(parcel)

            override fun newArray(size: Int): Array<CollageLayout?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<CollageLayout>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val momentLayoutAdapter: TypeAdapter<MomentLayout> = gson.getAdapter(object : TypeToken<MomentLayout>() {})
        /**
         * Gson's collection adapter builds the list from a JSON array of numbers; a fractional or
         * non-numeric element fails the read, and a JSON null element becomes a null entry.
         */
        private val listLongAdapter: TypeAdapter<List<Long>> = gson.getAdapter(object : TypeToken<List<Long>>() {})

        override fun write(jsonWriter: JsonWriter, value: CollageLayout) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.layoutModel?.let {
                jsonWriter.name("layoutModel")
                momentLayoutAdapter.write(jsonWriter, it)
            }
            value.previewUrl?.let {
                jsonWriter.name("previewUrl")
                stringAdapter.write(jsonWriter, it)
            }
            value.moments?.let {
                jsonWriter.name("moments")
                listLongAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): CollageLayout? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = CollageLayout()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "layoutModel" -> result.layoutModel = momentLayoutAdapter.read(jsonReader)
                    "previewUrl" -> result.previewUrl = stringAdapter.read(jsonReader)
                    "moments" -> result.moments = listLongAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
