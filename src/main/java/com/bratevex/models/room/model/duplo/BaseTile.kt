package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The part every duplo tile shares: its id, whether it shows, the key of the page that holds it
 * and the properties that decide whether it shows (A/B test, dates, user target). Subclasses
 * parcel these first, through super.
 */
@Entity(tableName = "basetile")
open class BaseTile : Parcelable {
    /**
     * 0 lets Room generate the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo
    var id: Long = 0L

    /**
     * Defaults to true, so a tile whose JSON lacks isActive, or has it as null, stays active.
     */
    @SerializedName("isActive")
    @Transient
    @ColumnInfo
    var isActive: Boolean = true

    @SerializedName("parentKey")
    @Transient
    @ColumnInfo
    var parentKey: String? = null

    @SerializedName("properties")
    @Transient
    @ColumnInfo
    var properties: TileProperties? = null

    constructor()

    /**
     * Reads in the exact order writeToParcel writes; properties needs the TileProperties class
     * loader to rebuild its Parcelable.
     */
    constructor(parcel: Parcel) {
        id = parcel.readLong()
        isActive = parcel.readInt() == 1
        parentKey = parcel.readString()
        properties = parcel.readParcelable(TileProperties::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The Boolean goes as 1 or 0; the constructor treats only 1 as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(parentKey)
        // writeParcelable accepts null, and readParcelable then gives back null.
        parcel.writeParcelable(properties, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseTile> = object : Parcelable.Creator<BaseTile> {
            // Always builds a plain BaseTile, so a subclass is restored as itself only through its
            // own CREATOR.
            override fun createFromParcel(parcel: Parcel): BaseTile = BaseTile(parcel)

            override fun newArray(size: Int): Array<BaseTile?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<BaseTile>() {
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val tilePropertiesAdapter = gson.getAdapter(TileProperties::class.java)

        /**
         * id and isActive are always written; parentKey and properties only when non-null.
         */
        override fun write(jsonWriter: JsonWriter, tile: BaseTile) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, tile.id)
            jsonWriter.name("isActive")
            booleanAdapter.write(jsonWriter, tile.isActive)
            tile.parentKey?.let {
                jsonWriter.name("parentKey")
                stringAdapter.write(jsonWriter, it)
            }
            tile.properties?.let {
                jsonWriter.name("properties")
                tilePropertiesAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Non-object tokens other than null make nextNull throw; null values and unknown keys are
         * skipped, leaving id 0, isActive true and the rest null.
         */
        override fun read(jsonReader: JsonReader): BaseTile? {
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val tile = BaseTile()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> tile.id = longAdapter.read(jsonReader)
                    "isActive" -> tile.isActive = booleanAdapter.read(jsonReader)
                    "parentKey" -> tile.parentKey = stringAdapter.read(jsonReader)
                    "properties" -> tile.properties = tilePropertiesAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return tile
        }
    }
}
