/*
 * Describes a Dropbox data source (an id, a Dropbox id, a name, a token and a folder) that can be
 * passed between Android components as a Parcelable and converted to JSON by a nested Gson
 * TypeAdapter. The Parcel constructor and writeToParcel must read and write the fields in the same
 * order and with the same types, since a Parcel holds no field names. The fields are @Transient,
 * so Gson's reflective path skips them and the adapter maps the capitalised keys itself; CREATOR
 * lets Android rebuild instances from a Parcel.
 */
package com.bratevex.models.room.model.sources

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DropboxDataSource : Parcelable {

    @SerializedName("ID")
    @Transient
    var id: Long = 0

    @SerializedName("DropboxId")
    @Transient
    var dropboxId: String? = null

    @SerializedName("Name")
    @Transient
    var name: String? = null

    @SerializedName("Token")
    @Transient
    var token: String? = null

    @SerializedName("Folder")
    @Transient
    var folder: String? = null

    /**
     * Reads in the exact order writeToParcel writes: long id, then four strings; changing one side
     * without the other shifts every later field.
     */
    constructor(parcel: Parcel) {
        id = parcel.readLong()
        dropboxId = parcel.readString()
        name = parcel.readString()
        token = parcel.readString()
        folder = parcel.readString()
    }

    /**
     * Leaves id at 0 and the strings null; the Gson adapter starts from this and sets only the
     * keys present.
     */
    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(dropboxId)
        parcel.writeString(name)
        parcel.writeString(token)
        parcel.writeString(folder)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DropboxDataSource>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): DropboxDataSource? {
            var dropboxDataSource: DropboxDataSource?
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                dropboxDataSource = null
            } else if(jsonReader.peek() == JsonToken.BEGIN_OBJECT){
                dropboxDataSource = DropboxDataSource()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val s = jsonReader.nextName()
                    // A JSON null is consumed and skipped so the field keeps its default; for
                    // example "Token":null leaves token null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    // Keys are case-sensitive: "ID" sets id, while "id" falls to skipValue and id
                    // stays 0.
                    when (s) {
                        "ID" -> dropboxDataSource.id = longAdapter.read(jsonReader)
                        "DropboxId" -> dropboxDataSource.dropboxId = stringAdapter.read(jsonReader)
                        "Name" -> dropboxDataSource.name = stringAdapter.read(jsonReader)
                        "Token" -> dropboxDataSource.token = stringAdapter.read(jsonReader)
                        "Folder" -> dropboxDataSource.folder = stringAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
            } else {
                jsonReader.nextNull()
                dropboxDataSource = null
            }
            return dropboxDataSource
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, dropboxDataSource: DropboxDataSource) {
            // ID is always written; the string keys are written only when non-null, so a round
            // trip through read restores the same nulls.
            jsonWriter.beginObject()
            jsonWriter.name("ID")
            longAdapter.write(jsonWriter, dropboxDataSource.id)
            if (dropboxDataSource.dropboxId != null) {
                jsonWriter.name("DropboxId")
                stringAdapter.write(jsonWriter, dropboxDataSource.dropboxId)
            }
            if (dropboxDataSource.name != null) {
                jsonWriter.name("Name")
                stringAdapter.write(jsonWriter, dropboxDataSource.name)
            }
            if (dropboxDataSource.token != null) {
                jsonWriter.name("Token")
                stringAdapter.write(jsonWriter, dropboxDataSource.token)
            }
            if (dropboxDataSource.folder != null) {
                jsonWriter.name("Folder")
                stringAdapter.write(jsonWriter, dropboxDataSource.folder)
            }
            jsonWriter.endObject()
        }

    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DropboxDataSource> {
            override fun createFromParcel(parcel: Parcel): DropboxDataSource {
                return DropboxDataSource(parcel)
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<DropboxDataSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
