/*
 * Describes a data source by numeric id, client type, free-form metadata text and a favourites
 * flag, and carries it through Android Parcels and JSON. writeToParcel and the Parcel constructor
 * use the same fixed order, with the flag stored as an int. isAutoAdd and isChinder test the
 * metadata text for a marker substring. The nested GsonTypeAdapter always writes ID and
 * IsFavorites and writes the two strings only when non-null. On read, any missing or null key
 * keeps its default of 0, null or false.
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

class LocalDataSource() : Parcelable {

    @Transient
    @SerializedName("ID")
    var id: Long = 0

    @Transient
    @SerializedName("ClientType")
    var clientType: String? = null

    @Transient
    @SerializedName("Metadata")
    var metadata: String? = null

    @Transient
    @SerializedName("IsFavorites")
    var isFavorites: Boolean = false

    /** Some callers call the flag. */
    @JvmName("isFavoritesCall") fun isFavorites(): Boolean = isFavorites

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        clientType = parcel.readString()
        metadata = parcel.readString()
        // Any int other than 1 reads back as false, which matches the 1 or 0 that writeToParcel
        // stores.
        isFavorites = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(clientType)
        parcel.writeString(metadata)
        parcel.writeInt(if (isFavorites) 1 else 0)
    }

    /**
     * A case-sensitive substring test. Metadata "autoadd=true" gives true and "AutoAdd" gives
     * false. Null metadata gives false, because the && stops before the !! is reached.
     */
    fun isAutoAdd(): Boolean {
        return metadata != null && metadata!!.contains("autoadd")
    }

    /**
     * Same rule as isAutoAdd: any metadata containing the exact lowercase marker anywhere counts.
     */
    fun isChinder(): Boolean {
        return metadata != null && metadata!!.contains("chinder")
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalDataSource> =
            object : Parcelable.Creator<LocalDataSource> {
                override fun createFromParcel(parcel: Parcel): LocalDataSource {
                    return LocalDataSource(parcel)
                }

                override fun newArray(size: Int): Array<LocalDataSource?> {
                    return arrayOfNulls(size)
                }
            }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<LocalDataSource>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, localDataSource: LocalDataSource) {
            jsonWriter.run {
                beginObject()
                // id and isFavorites are primitives, so both let blocks always run and both keys
                // are always written. A fresh instance gives {"ID":0,"IsFavorites":false}.
                localDataSource.id.let {
                    name("ID")
                    longAdapter.write(jsonWriter, it)
                }
                localDataSource.clientType?.let {
                    name("ClientType")
                    stringAdapter.write(jsonWriter, it)
                }
                localDataSource.metadata?.let {
                    name("Metadata")
                    stringAdapter.write(jsonWriter, it)
                }
                localDataSource.isFavorites.let {
                    name("IsFavorites")
                    booleanAdapter.write(jsonWriter, it)
                }
                endObject()
            }
        }

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): LocalDataSource? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            return if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                LocalDataSource().apply {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val _name = jsonReader.nextName()
                        // Null values are skipped before they reach the adapters. So "ID": null
                        // leaves id at 0 and "IsFavorites": null leaves false, and no null is
                        // assigned to a primitive field.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                            continue
                        }
                        when (_name) {
                            "ID" -> {
                                id = longAdapter.read(jsonReader)
                            }
                            "ClientType" -> {
                                clientType = stringAdapter.read(jsonReader)
                            }
                            "Metadata" -> {
                                metadata = stringAdapter.read(jsonReader)
                            }
                            "IsFavorites" -> {
                                isFavorites = booleanAdapter.read(jsonReader)
                            }
                            else -> {
                                // Unknown keys are consumed with their values, so the loop stays
                                // aligned on the next name.
                                jsonReader.skipValue()
                            }
                        }
                    }
                    jsonReader.endObject()
                }
            } else {
                // A token that is neither null nor an object ends up here. nextNull then raises an
                // exception instead of returning null.
                jsonReader.nextNull()
                null
            }
        }
    }
}
