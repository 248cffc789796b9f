/*
 * Holds an id, a DuploCategory and a SimpleProductTile list as a Room row in its own table, with
 * the same Parcel and Gson handling as DuploPopulatedCategory. Only the id crosses a Parcel, while
 * the nested GsonTypeAdapter reads and writes all three fields under the keys id, category and
 * productTiles. No equals or hashCode is declared, so two instances compare by identity.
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

@Entity(tableName = "duplosimplepopulatedcategory")
class DuploSimplePopulatedCategory() : Parcelable {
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
        // category and productTiles are not in the parcel, so they come back null.
        id = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DuploSimplePopulatedCategory> = object : Parcelable.Creator<DuploSimplePopulatedCategory> {
            override fun createFromParcel(parcel: Parcel): DuploSimplePopulatedCategory {
                return DuploSimplePopulatedCategory(parcel)
            }

            override fun newArray(size: Int): Array<DuploSimplePopulatedCategory?> {
                // The returned slots start null for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<DuploSimplePopulatedCategory>() {
        private val longAdapter: com.google.gson.TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val duploCategoryAdapter: com.google.gson.TypeAdapter<DuploCategory> = gson.getAdapter(DuploCategory::class.java)
        /**
         * The TypeToken subclass captures the generic list type for Gson's adapter lookup.
         */
        private val simpleProductTileListAdapter: com.google.gson.TypeAdapter<List<SimpleProductTile>> = gson.getAdapter(object : TypeToken<List<SimpleProductTile>>() {})

        override fun read(jsonReader: JsonReader): DuploSimplePopulatedCategory? {
            var ret: DuploSimplePopulatedCategory? = null
            // A JSON null gives a null result; nextNull throws on any other token that is not an
            // object.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
            } else {
                ret = DuploSimplePopulatedCategory()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // JSON null members are consumed without assignment, so id stays 0 and the
                    // other fields stay null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "id" -> { ret.id = longAdapter.read(jsonReader) }
                        "category" -> { ret.category = duploCategoryAdapter.read(jsonReader) }
                        "productTiles" -> { ret.productTiles = simpleProductTileListAdapter.read(jsonReader) }

                        else -> {
                            // Keys other than the three known ones are skipped, so extra members
                            // don't stop the read.
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            }
            return ret
        }

        override fun write(jsonWriter: JsonWriter, duploSimplePopulatedCategory: DuploSimplePopulatedCategory) {
            jsonWriter.beginObject()
            val obj = duploSimplePopulatedCategory.id
            jsonWriter.name("id")
            // The primitive id is written every time; category and tiles appear only when
            // non-null.
            longAdapter.write(jsonWriter, obj)

            val category = duploSimplePopulatedCategory.category
            if (category != null) {
                jsonWriter.name("category")
                duploCategoryAdapter.write(jsonWriter, category)
            }


            val simpleProductTiles = duploSimplePopulatedCategory.productTiles
            if (simpleProductTiles != null) {
                jsonWriter.name("productTiles")
                simpleProductTileListAdapter.write(jsonWriter, simpleProductTiles)
            }
            jsonWriter.endObject()
        }
    }
}
