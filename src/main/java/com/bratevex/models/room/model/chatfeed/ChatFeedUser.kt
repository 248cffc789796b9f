/*
 * Represents a chat feed user stored in its own Room table, passed between Android components as a
 * Parcelable, and exchanged as JSON via a hand-written Gson adapter. The parcel path writes and
 * reads id, name and avatarUrl in that fixed order. The JSON path always writes all three and
 * reads them in any order into a blank instance, keeping 0 or empty strings for keys that are
 * missing or null.
 */
package com.bratevex.models.room.model.chatfeed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "chatfeeduser")
class ChatFeedUser() : Parcelable {
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0

    /**
     * A user read from JSON without "name" or "avatarUrl" keeps an empty string for that
     * property.
     */
    @Transient
    @ColumnInfo
    var name: String = ""

    @Transient
    @ColumnInfo
    var avatarUrl: String = ""

    /**
     * Takes the text before the first space: "Ann Lee" gives "Ann", and an empty name gives "".
     */
    val firstName: String
        get() = name.split(" ").firstOrNull() ?: name

    /**
     * Reads fields in the exact order writeToParcel wrote them; a null string from the parcel
     * becomes "".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString().orEmpty()
        avatarUrl = parcel.readString().orEmpty()
    }

    /**
     * Changing this order requires the same change in the Parcel constructor, since parcels carry
     * no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(avatarUrl)
    }

    /**
     * Returns 0 because only an int and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatFeedUser> = object : Parcelable.Creator<ChatFeedUser> {
            override fun createFromParcel(parcel: Parcel): ChatFeedUser = ChatFeedUser(parcel)

            override fun newArray(size: Int): Array<ChatFeedUser?> = arrayOfNulls(size)
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedUser>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, chatFeedUser: ChatFeedUser) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            intAdapter.write(jsonWriter, chatFeedUser.id)
            jsonWriter.name("name")
            // name and avatarUrl are never null, so all three keys appear in every output.
            stringAdapter.write(jsonWriter, chatFeedUser.name)
            jsonWriter.name("avatarUrl")
            stringAdapter.write(jsonWriter, chatFeedUser.avatarUrl)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChatFeedUser? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                // Starts from the no-argument constructor, so id is 0 and both strings are empty
                // until a key sets them.
                val o = ChatFeedUser()
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // Skipping nulls is what keeps name and avatarUrl non-null: {"name":null}
                    // leaves name as "".
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when (name) {
                        "id" -> {
                            o.id = intAdapter.read(jsonReader)
                        }
                        "name" -> {
                            o.name = stringAdapter.read(jsonReader)
                        }
                        "avatarUrl" -> {
                            o.avatarUrl = stringAdapter.read(jsonReader)
                        }
                        else -> {
                            jsonReader.skipValue()
                        }
                    }
                }
                jsonReader.endObject()
                return o
            } else {
                // Anything other than an object or null is rejected here
                jsonReader.nextNull()
            }
            return null
        }
    }
}
