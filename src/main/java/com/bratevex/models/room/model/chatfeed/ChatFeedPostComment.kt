/*
 * Holds one comment on a chat feed post and moves it across two formats. The Android Parcel path
 * runs through writeToParcel and the Parcel constructor, which CREATOR calls. The JSON path runs
 * through the nested Gson TypeAdapter, which writes and reads the keys id, postId, userId, created
 * and comment by hand. Both paths handle the same five fields in the same order, and equality and
 * hashing use only id.
 */
package com.bratevex.models.room.model.chatfeed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

class ChatFeedPostComment(): Parcelable {

    @Transient
    var id: Int = 0

    @Transient
    var postId: Int = 0

    @Transient
    var userId: Int = 0

    /**
     * Must be set before writeToParcel or GsonTypeAdapter.write, because reading an unset lateinit
     * property throws; the JSON reader leaves it unset when created is missing or null.
     */
    @Transient
    lateinit var created: Date

    /**
     * The key "comment" is hard-coded in GsonTypeAdapter, so this annotation does not decide the
     * JSON key there; text is lateinit too and must be set before either write path.
     */
    @SerializedName("comment")
    @Transient
    lateinit var text: String

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so changing one order without the other shifts every later value. A null string
     * becomes empty text.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        postId = parcel.readInt()
        userId = parcel.readInt()
        created = parcel.readSerializable() as Date
        text = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(postId)
        parcel.writeInt(userId)
        parcel.writeSerializable(created)
        parcel.writeString(text)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    //equals (compare by id)
    override fun equals(other: Any?): Boolean {
        // Only id counts, so two unsaved comments that both still have the default id 0 are equal,
        // and a Set keeps just one of them.
        return other is ChatFeedPostComment && other.id == id
    }

    //hashCode (comments are identified by its id)
    override fun hashCode(): Int {
        // Returns id itself, which matches equals: equal ids always give equal hashes.
        return id
    }

    /**
     * The Int, Date and String adapters are fetched once from the given Gson, so date encoding
     * follows whatever Date adapter that Gson instance has.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPostComment>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)

        override fun write(jsonWriter: JsonWriter, chatFeedPostComment: ChatFeedPostComment) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            intAdapter.write(jsonWriter, chatFeedPostComment.id)
            jsonWriter.name("postId")
            intAdapter.write(jsonWriter, chatFeedPostComment.postId)
            jsonWriter.name("userId")
            intAdapter.write(jsonWriter, chatFeedPostComment.userId)
            jsonWriter.name("created")
            dateAdapter.write(jsonWriter, chatFeedPostComment.created)
            jsonWriter.name("comment")
            stringAdapter.write(jsonWriter, chatFeedPostComment.text)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChatFeedPostComment? {
            // a JSON null yields null; any other non-object value fails in nextNull()
            if (jsonReader.peek() === JsonToken.NULL || jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts from defaults; a key that is missing or JSON null keeps id, postId and userId
            // at 0 and leaves created and text unset.
            val ret = ChatFeedPostComment()
            jsonReader.beginObject()
            // Keys may arrive in any order, and unknown keys are consumed with skipValue so the
            // reader stays aligned on the next name.
            while (jsonReader.hasNext()) {
                when (jsonReader.nextName()) {
                    "id" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.id = intAdapter.read(jsonReader)
                    }
                    "postId" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.postId = intAdapter.read(jsonReader)
                    }
                    "userId" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.userId = intAdapter.read(jsonReader)
                    }
                    "created" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.created = dateAdapter.read(jsonReader)
                    }
                    "comment" -> {
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.text = stringAdapter.read(jsonReader)
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return ret
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatFeedPostComment> {
            override fun createFromParcel(parcel: Parcel): ChatFeedPostComment {
                return ChatFeedPostComment(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeedPostComment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
