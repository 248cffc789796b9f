/*
 * Holds an owner id and a group id for a contributor group and carries both through Android
 * Parcels and through JSON. The Parcel constructor and writeToParcel must use the same field
 * order, ownerId then groupId, because a Parcel is read back by position. The Gson adapter reads
 * keys by name and skips unknown or null ones. It always writes GroupId but writes
 * MasterPersonStringId only when it is set.
 */
package com.bratevex.models.room.model.groups

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ContributorGroupData() : Parcelable {

    @SerializedName("MasterPersonStringId")
    @Transient
    var ownerId: String? = null
    @SerializedName("GroupId")
    @Transient
    var groupId: Long = 0

    /**
     * CREATOR uses this constructor, which reads back exactly what writeToParcel wrote; reordering
     * one side without the other misreads both fields.
     */
    constructor(parcel: Parcel) : this() {
        ownerId = parcel.readString()
        groupId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerId)
        parcel.writeLong(groupId)
    }

    /**
     * Returns 0 because neither field is a file descriptor, which is the only special content this
     * flag reports.
     */
    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ContributorGroupData>() {

        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)

        override fun read(jsonReader: JsonReader): ContributorGroupData? {
            return if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                null
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                val target = ContributorGroupData()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // JSON null leaves the field untouched: "GroupId": null keeps groupId at 0,
                    // just as a missing key does.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "MasterPersonStringId" -> target.ownerId = stringAdapter.read(jsonReader)
                        "GroupId" -> target.groupId = longAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                target
            } else {
                jsonReader.nextNull()
                null
            }
        }

        override fun write(jsonWriter: JsonWriter, value: ContributorGroupData) {
            jsonWriter.beginObject()
            value.ownerId?.let {
                jsonWriter.name("MasterPersonStringId")
                stringAdapter.write(jsonWriter, it)
            }
            // groupId is a non-null Long, so GroupId is always written, including the default 0 of
            // an object that never received an id.
            jsonWriter.name("GroupId")
            longAdapter.write(jsonWriter, value.groupId)
            jsonWriter.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContributorGroupData> = object : Parcelable.Creator<ContributorGroupData> {
            override fun createFromParcel(parcel: Parcel): ContributorGroupData {
                return ContributorGroupData(parcel)
            }

            override fun newArray(size: Int): Array<ContributorGroupData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
