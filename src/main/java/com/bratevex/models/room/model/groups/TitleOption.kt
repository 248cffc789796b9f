package com.bratevex.models.room.model.groups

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
import java.io.IOException

@Entity(tableName = "titleoption")
class TitleOption() : Parcelable {

    @SerializedName("ID")
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0

    @SerializedName("Name")
    @Transient
    @ColumnInfo
    var name: String? = null

    @SerializedName("StaticPreviewUrl")
    @Transient
    @ColumnInfo
    var staticPreviewUrl: String? = null

    /**
     * Reads must follow writeToParcel's order exactly: int id, then name, then staticPreviewUrl.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        staticPreviewUrl = parcel.readString()
    }

    /**
     * id has no null form, so it is always written, even when 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(staticPreviewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleOption> = object : Parcelable.Creator<TitleOption> {
            override fun createFromParcel(parcel: Parcel): TitleOption {
                return TitleOption(parcel)
            }

            override fun newArray(size: Int): Array<TitleOption?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ID is always written and the string keys only when non-null; reading skips unknown keys.
     */
    class GsonTypeAdapter : TypeAdapter<TitleOption> {
        private val intAdapter: TypeAdapter<Int>
        private val stringAdapter: TypeAdapter<String>

        constructor(gson: Gson) {
            intAdapter = gson.getAdapter(Int::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, model: TitleOption) {
            writer.beginObject()
            val id = model.id
            writer.name("ID")
            intAdapter.write(writer, id)
            val name = model.name
            if (name != null) {
                writer.name("Name")
                stringAdapter.write(writer, name)
            }
            val staticPreviewUrl = model.staticPreviewUrl
            if (staticPreviewUrl != null) {
                writer.name("StaticPreviewUrl")
                stringAdapter.write(writer, staticPreviewUrl)
            }
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): TitleOption? {
            // Only JSON null maps to a null model; any other non-object token makes nextNull throw
            // IllegalStateException.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val model = TitleOption()
            reader.beginObject()
            var fieldName: String? = null
            while (reader.hasNext()) {
                fieldName = reader.nextName()
                // A JSON null leaves the field at its default (0 or null) instead of overwriting
                // it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                when (fieldName) {
                    "ID" -> {
                        model.id = intAdapter.read(reader)
                    }
                    "Name" -> {
                        model.name = stringAdapter.read(reader)
                    }
                    "StaticPreviewUrl" -> {
                        model.staticPreviewUrl = stringAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return model
        }
    }
}
