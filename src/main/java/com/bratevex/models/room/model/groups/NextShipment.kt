/*
 * Stores one upcoming shipment, a book id and a date tied to a group id, as a Room row in table
 * nextshipment, and moves it through Android parcels and JSON. Parcel values come back by
 * position, so the constructor and writeToParcel must agree on id, groupId, bookId, date.
 * GsonTypeAdapter writes both ids always and the two strings only when non-null.
 */
package com.bratevex.models.room.model.groups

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
 * The next shipment of a series: its book and date.
 */
@Entity(tableName = "nextshipment")
class NextShipment() : Parcelable {
    /**
     * With autoGenerate, Room assigns a key on insert when id is 0, so a new instance can be
     * inserted without choosing one.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    @SerializedName("groupId")
    @Transient
    @ColumnInfo
    var groupId: Long = 0L

    @SerializedName("bookId")
    @Transient
    @ColumnInfo
    var bookId: String? = null

    @SerializedName("date")
    @Transient
    @ColumnInfo
    var date: String? = null

    /**
     * If a null is read for id or groupId, the 0 default stays in place rather than assigning null
     * to a non-null field.
     */
    constructor(parcel: Parcel) : this() {
        (parcel.readValue(NextShipment::class.java.classLoader) as Long?)?.let { id = it }
        (parcel.readValue(NextShipment::class.java.classLoader) as Long?)?.let { groupId = it }
        bookId = parcel.readValue(NextShipment::class.java.classLoader) as String?
        date = parcel.readValue(NextShipment::class.java.classLoader) as String?
    }

    /**
     * Every field goes through writeValue, in declaration order, and the parcel constructor reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so readValue can hand back a Long or String
        // without a separate reader per field.
        parcel.writeValue(id)
        parcel.writeValue(groupId)
        parcel.writeValue(bookId)
        parcel.writeValue(date)
    }

    /**
     * No field holds a file descriptor, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android parcel framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NextShipment> = object : Parcelable.Creator<NextShipment> {
            override fun createFromParcel(parcel: Parcel): NextShipment = NextShipment(parcel)

            override fun newArray(size: Int): Array<NextShipment?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<NextShipment>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})

        override fun write(jsonWriter: JsonWriter, value: NextShipment) {
            jsonWriter.beginObject()
            // Both ids are written even at 0, so a row not yet inserted still sends id 0.
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            jsonWriter.name("groupId")
            longAdapter.write(jsonWriter, value.groupId)
            value.bookId?.let {
                jsonWriter.name("bookId")
                stringAdapter.write(jsonWriter, it)
            }
            value.date?.let {
                jsonWriter.name("date")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): NextShipment? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = NextShipment()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // A repeated key overwrites the earlier value, and unknown keys are skipped whole.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "groupId" -> longAdapter.read(jsonReader)?.let { result.groupId = it }
                    "bookId" -> result.bookId = stringAdapter.read(jsonReader)
                    "date" -> result.date = stringAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
