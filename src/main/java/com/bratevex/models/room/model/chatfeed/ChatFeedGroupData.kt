/*
 * Carries a chat group id and two integer codes, one for book creation model type and one for book
 * size, and moves them through an Android Parcel and through JSON. The Parcel path writes and
 * reads the three values as nullable serializables in one fixed order, so writeToParcel and the
 * Parcel constructor must change together. The JSON path uses the hand-written GsonTypeAdapter
 * with the keys "chatgroupId", "bookCreationModelType" and "bookSize". The fields are transient,
 * so Gson's reflective serializer would skip them. bookSize maps the stored integer to an enum
 * constant by its position.
 */
package com.bratevex.models.room.model.chatfeed

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.BookSize
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChatFeedGroupData : Parcelable {
    @SerializedName("chatgroupId")
    @Transient
    var groupId: Long? = null

    @SerializedName("bookCreationModelType")
    @Transient
    var bookCreationModelTypeValue: Int? = null

    @SerializedName("bookSize")
    @Transient
    var bookSizeValue: Int? = null

    /**
     * The stored value is an ordinal index into BookSize.values(), so 0 gives the first constant
     * and 1 the second. A negative value, or one not below the number of constants, throws
     * ArrayIndexOutOfBoundsException instead of returning null. Only a null value gives null.
     */
    val bookSize: BookSize?
        get() = bookSizeValue?.let { BookSize.values()[it] }

    constructor()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, so each nullable value survives the round trip. The
        // order groupId, bookCreationModelTypeValue, bookSizeValue must match the reads in the
        // Parcel constructor.
        parcel.writeSerializable(groupId)
        parcel.writeSerializable(bookCreationModelTypeValue)
        parcel.writeSerializable(bookSizeValue)
    }

    constructor(parcel: Parcel) {
        // Reads back in the same order as writeToParcel. A different order would cast a value to
        // the wrong boxed type and fail with ClassCastException.
        groupId = parcel.readSerializable() as Long?
        bookCreationModelTypeValue = parcel.readSerializable() as Int?
        bookSizeValue = parcel.readSerializable() as Int?
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedGroupData>() {
        private val longAdapter: TypeAdapter<Long>
        private val intAdapter: TypeAdapter<Int>

        init {
            longAdapter = gson.getAdapter(Long::class.java)
            intAdapter = gson.getAdapter(Int::class.java)
        }

        override fun read(jsonReader: JsonReader): ChatFeedGroupData? {
            return if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    val record = ChatFeedGroupData()
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        // A JSON null is skipped, which leaves the property at its null default,
                        // the same result as a missing key.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue()
                        } else {
                            when (name) {
                                "chatgroupId" -> {
                                    record.groupId = longAdapter.read(jsonReader)
                                }
                                "bookCreationModelType" -> {
                                    record.bookCreationModelTypeValue = intAdapter.read(jsonReader)
                                }
                                "bookSize" -> {
                                    record.bookSizeValue = intAdapter.read(jsonReader)
                                }
                                else -> {
                                    jsonReader.skipValue()
                                }
                            }
                        }
                    }
                    jsonReader.endObject()
                    record
                } else {
                    jsonReader.nextNull()
                    null
                }
            } else {
                jsonReader.nextNull()
                null
            }
        }

        override fun write(jsonWriter: JsonWriter, chatFeedGroupData: ChatFeedGroupData) {
            jsonWriter.beginObject()
            // Null properties are left out of the object, so reading the output back through read
            // restores them as null.
            val groupId = chatFeedGroupData.groupId?.toLong()
            if (groupId != null) {
                jsonWriter.name("chatgroupId")
                longAdapter.write(jsonWriter, groupId)
            }
            val bookCreationModelType = chatFeedGroupData.bookCreationModelTypeValue?.toInt()
            if (bookCreationModelType != null) {
                jsonWriter.name("bookCreationModelType")
                intAdapter.write(jsonWriter, bookCreationModelType)
            }
            val bookSize = chatFeedGroupData.bookSizeValue?.toInt()
            if (bookSize != null) {
                jsonWriter.name("bookSize")
                intAdapter.write(jsonWriter, bookSize)
            }
            jsonWriter.endObject()
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name to rebuild instances.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<ChatFeedGroupData> {
            override fun createFromParcel(parcel: Parcel): ChatFeedGroupData {
                return ChatFeedGroupData(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeedGroupData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
