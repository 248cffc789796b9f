/*
 * Models a Room row, keyed by id, that pairs a DuploCategory with a list of SimpleProductTile, and
 * carries it through Parcel and Gson. Parcelling passes only the id, through writeToParcel and the
 * Parcel constructor that CREATOR calls. JSON goes through the nested GsonTypeAdapter, which names
 * each key by hand and uses adapters fetched once from the Gson instance. Equality and hashing
 * look only at category and productTiles.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "duplopopulatedcategory")
class DuploPopulatedCategory() : Parcelable {
    @Transient
    @PrimaryKey @ColumnInfo
    var id : Long = 0
    @Transient
    @ColumnInfo
    var category : DuploCategory? = null
    @Transient
    @ColumnInfo
    var productTiles : List<SimpleProductTile>? = null

    // Only the id is carried through the parcel
    constructor(parcel: Parcel) : this() {
        // A copy rebuilt from a parcel therefore has category and productTiles null, whatever the
        // sender held.
        id = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    // The id takes no part in equality
    override fun equals(other: Any?): Boolean {
        // Two nulls compare equal and lists compare element by element, so rows with ids 1 and 2
        // but the same category and tiles are equal.
        return other is DuploPopulatedCategory && other.category == category && other.productTiles == productTiles
    }

    override fun hashCode(): Int {
        // Built only from the fields that equals compares, so equal objects share a hash; a null
        // field adds 0.
        return (category?.hashCode() ?: 0) + (productTiles?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DuploPopulatedCategory> = object : Parcelable.Creator<DuploPopulatedCategory> {
            override fun createFromParcel(parcel: Parcel): DuploPopulatedCategory {
                return DuploPopulatedCategory(parcel)
            }

            override fun newArray(size: Int): Array<DuploPopulatedCategory?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<DuploPopulatedCategory>() {
        private val longAdapter: com.google.gson.TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val duploCategoryAdapter: com.google.gson.TypeAdapter<DuploCategory> = gson.getAdapter(DuploCategory::class.java)
        /**
         * The anonymous TypeToken subclass keeps the List<SimpleProductTile> element type, which a
         * plain Class object would lose.
         */
        private val simpleProductTileListAdapter: com.google.gson.TypeAdapter<List<SimpleProductTile>> = gson.getAdapter(object : TypeToken<List<SimpleProductTile>>() {})

        override fun read(jsonReader: JsonReader): DuploPopulatedCategory? {
            var ret: DuploPopulatedCategory? = null
            // A JSON null yields a null result; nextNull throws IllegalStateException for any
            // other non-object token, such as a string or array.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
            } else {
                ret = DuploPopulatedCategory()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null member is consumed and leaves the field at its default (id 0, the
                    // others null); if a key repeats, the last non-null value wins.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "id" -> { ret.id = longAdapter.read(jsonReader) }
                        "category" -> { ret.category = duploCategoryAdapter.read(jsonReader) }
                        "productTiles" -> { ret.productTiles = simpleProductTileListAdapter.read(jsonReader) }

                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            }
            return ret
        }

        override fun write(jsonWriter: JsonWriter, duploPopulatedCategory: DuploPopulatedCategory) {
            jsonWriter.beginObject()
            // id is always written, even when 0, while a null category or productTiles is left out
            // and reads back as null.
            val obj = duploPopulatedCategory.id
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, obj)

            val category = duploPopulatedCategory.category
            if (category != null) {
                jsonWriter.name("category")
                duploCategoryAdapter.write(jsonWriter, category)
            }


            val simpleProductTiles = duploPopulatedCategory.productTiles
            if (simpleProductTiles != null) {
                jsonWriter.name("productTiles")
                simpleProductTileListAdapter.write(jsonWriter, simpleProductTiles)
            }
            jsonWriter.endObject()
        }
    }
}
