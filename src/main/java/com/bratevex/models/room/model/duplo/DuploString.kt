/*
 * Models a keyed string entry (Id, Key, Version, Value) stored as a Room row and passed through
 * Parcel and Gson. All four fields are nullable and cross a Parcel in a fixed order, with id boxed
 * through writeSerializable so that a null survives. The nested GsonTypeAdapter uses capitalised
 * JSON keys that match the @SerializedName values. Since the fields are @Transient, Gson
 * reflection skips them, and the adapter's string literals decide the keys.
 */
package com.bratevex.models.room.model.duplo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "duplostring")
class DuploString() : Parcelable {
    @SerializedName("Id")
    @Transient
    @PrimaryKey @ColumnInfo
    var id : Int? = null
    @SerializedName("Key")
    @Transient
    @ColumnInfo
    var key : String? = null
    @SerializedName("Version")
    @Transient
    @ColumnInfo
    var version : String? = null
    @SerializedName("Value")
    @Transient
    @ColumnInfo
    var value : String? = null

    constructor(parcel: Parcel) : this() {
        // readSerializable keeps a null id as null, which readInt could not do; the four reads
        // must stay in the order writeToParcel writes them.
        id = parcel.readSerializable() as Int?
        key = parcel.readString()
        version = parcel.readString()
        value = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(key)
        parcel.writeString(version)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DuploString> = object : Parcelable.Creator<DuploString> {
            override fun createFromParcel(parcel: Parcel): DuploString {
                return DuploString(parcel)
            }

            override fun newArray(size: Int): Array<DuploString?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<DuploString>() {
        /**
         * Int::class.java is the primitive int class, for which Gson supplies a built-in adapter.
         */
        private val intAdapter: com.google.gson.TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val stringAdapter: com.google.gson.TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun read(jsonReader: JsonReader): DuploString? {
            var ret: DuploString? = null
            // A JSON null returns null; any other token that isn't an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
            } else {
                ret = DuploString()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null member leaves its field null and is never passed to an adapter.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Key matching is case-sensitive, so lower-case "id" or "key" would be skipped
                    // as unknown.
                    when (name) {
                        "Id" -> { ret.id = intAdapter.read(jsonReader)}
                        "Key" -> { ret.key = stringAdapter.read(jsonReader) }
                        "Version" -> { ret.version = stringAdapter.read(jsonReader) }
                        "Value" -> { ret.value = stringAdapter.read(jsonReader)}

                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
            }
            return ret
        }

        override fun write(jsonWriter: JsonWriter, duploString: DuploString) {
            jsonWriter.beginObject()
            // Each field is written only when non-null, so an all-null DuploString serialises as
            // {}.
            val id = duploString.id
            if (id != null) {
                jsonWriter.name("Id")
                intAdapter.write(jsonWriter, id.toInt())
            }
            var obj = duploString.key
            if (obj != null) {
                jsonWriter.name("Key")
                stringAdapter.write(jsonWriter, obj)
            }
            obj = duploString.version
            if (obj != null) {
                jsonWriter.name("Version")
                stringAdapter.write(jsonWriter, obj)
            }
            obj = duploString.value
            if (obj != null) {
                jsonWriter.name("Value")
                stringAdapter.write(jsonWriter, obj)
            }
            jsonWriter.endObject()
        }
    }
}
