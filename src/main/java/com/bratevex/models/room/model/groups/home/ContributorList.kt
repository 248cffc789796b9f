package com.bratevex.models.room.model.groups.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ContributorList() : Parcelable {
    /**
     * Nullable Long so an absent key stays distinguishable from 0.
     */
    @SerializedName("ChatgroupId")
    @Transient
    var chatgroupId: Long? = null

    @SerializedName("Name")
    @Transient
    var name: String? = null

    @SerializedName("PersonId")
    @Transient
    var personId: String? = null

    /**
     * ID is a separate key from ChatgroupId; both are optional.
     */
    @SerializedName("ID")
    @Transient
    var id: Long? = null

    @SerializedName("Email")
    @Transient
    var email: String? = null

    @SerializedName("PhotoKey")
    @Transient
    var photoKey: String? = null

    @SerializedName("ThumbnailImageUrl")
    @Transient
    var thumbnailImageUrl: String? = null

    /**
     * Order must mirror writeToParcel field for field; swapping two reads would misassign values.
     */
    constructor(parcel: Parcel) : this() {
        // readSerializable returns null for a value written as null, so the Long? survives the
        // round trip.
        chatgroupId = parcel.readSerializable() as Long?
        name = parcel.readString()
        personId = parcel.readString()
        id = parcel.readSerializable() as Long?
        email = parcel.readString()
        photoKey = parcel.readString()
        thumbnailImageUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeLong has no null form; writeSerializable boxes the Long and records null, at the
        // cost of Java serialization overhead.
        parcel.writeSerializable(chatgroupId)
        parcel.writeString(name)
        parcel.writeString(personId)
        parcel.writeSerializable(id)
        parcel.writeString(email)
        parcel.writeString(photoKey)
        parcel.writeString(thumbnailImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContributorList> = object : Parcelable.Creator<ContributorList> {
            override fun createFromParcel(parcel: Parcel): ContributorList {
                return ContributorList(parcel)
            }

            override fun newArray(size: Int): Array<ContributorList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every key is optional both ways: null fields are omitted on write, and missing or null keys
     * leave the field null on read, and unknown keys are skipped.
     */
    class GsonTypeAdapter : TypeAdapter<ContributorList> {
        private val longAdapter: TypeAdapter<Long>
        private val stringAdapter: TypeAdapter<String>

        constructor(gson: Gson) {
            longAdapter = gson.getAdapter(Long::class.java)
            stringAdapter = gson.getAdapter(String::class.java)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, model: ContributorList) {
            writer.beginObject()
            val chatgroupId = model.chatgroupId
            if (chatgroupId != null) {
                writer.name("ChatgroupId")
                longAdapter.write(writer, chatgroupId)
            }
            val name = model.name
            if (name != null) {
                writer.name("Name")
                stringAdapter.write(writer, name)
            }
            val personId = model.personId
            if (personId != null) {
                writer.name("PersonId")
                stringAdapter.write(writer, personId)
            }
            val id = model.id
            if (id != null) {
                writer.name("ID")
                longAdapter.write(writer, id)
            }
            val email = model.email
            if (email != null) {
                writer.name("Email")
                stringAdapter.write(writer, email)
            }
            val photoKey = model.photoKey
            if (photoKey != null) {
                writer.name("PhotoKey")
                stringAdapter.write(writer, photoKey)
            }
            val thumbnailImageUrl = model.thumbnailImageUrl
            if (thumbnailImageUrl != null) {
                writer.name("ThumbnailImageUrl")
                stringAdapter.write(writer, thumbnailImageUrl)
            }
            writer.endObject()
        }

        @Throws(IOException::class)
        override fun read(reader: JsonReader): ContributorList? {
            // JSON null yields a null entry; any other non-object token makes nextNull throw.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val model = ContributorList()
            reader.beginObject()
            var fieldName: String? = null
            while (reader.hasNext()) {
                fieldName = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                when (fieldName) {
                    "ChatgroupId" -> {
                        model.chatgroupId = longAdapter.read(reader)
                    }
                    "Name" -> {
                        model.name = stringAdapter.read(reader)
                    }
                    "PersonId" -> {
                        model.personId = stringAdapter.read(reader)
                    }
                    "ID" -> {
                        model.id = longAdapter.read(reader)
                    }
                    "Email" -> {
                        model.email = stringAdapter.read(reader)
                    }
                    "PhotoKey" -> {
                        model.photoKey = stringAdapter.read(reader)
                    }
                    "ThumbnailImageUrl" -> {
                        model.thumbnailImageUrl = stringAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return model
        }
    }
}
