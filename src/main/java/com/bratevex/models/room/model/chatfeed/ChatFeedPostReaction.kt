/*
 * Represents one user's reaction to a chat feed post, made of id, postId, userId and a
 * ChatFeedPostReactionType. It travels both as an Android Parcel and as JSON through a nested Gson
 * TypeAdapter. The Parcel path writes the three ints and then the enum name, and the Parcel
 * constructor reads them back in that order, turning the name into a constant with valueOf. The
 * JSON adapter uses the keys id, postId, userId and reaction and falls back to defaults for
 * missing or null values. Unlike ChatFeedPostComment, it does not override equals or hashCode.
 */
package com.bratevex.models.room.model.chatfeed

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.ChatFeedPostReactionType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChatFeedPostReaction() : Parcelable {

    @Transient
    var id: Int = 0

    @Transient
    var postId: Int = 0

    @Transient
    var userId: Int = 0

    /**
     * Defaults to NONE, which stays when the parcel string is null or the JSON value is null or
     * missing.
     */
    @Transient
    var reaction: ChatFeedPostReactionType = ChatFeedPostReactionType.NONE

    /**
     * The order must match writeToParcel: three ints, then the name string. valueOf throws
     * IllegalArgumentException for a name with no matching constant, so writer and reader need the
     * same enum.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        postId = parcel.readInt()
        userId = parcel.readInt()
        parcel.readString()?.let {
            reaction = ChatFeedPostReactionType.valueOf(it)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(postId)
        parcel.writeInt(userId)
        // Stores the constant's name rather than its ordinal, so reordering the enum constants
        // does not change what is read back, but renaming one does.
        parcel.writeString(reaction.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPostReaction>() {
        private val intAdapter = gson.getAdapter(Int::class.java)
        /**
         * Enum encoding follows the adapter this Gson instance supplies for
         * ChatFeedPostReactionType.
         */
        private val chatFeedPostReactionTypeAdapter = gson.getAdapter(ChatFeedPostReactionType::class.java)

        override fun write(jsonWriter: JsonWriter, chatFeedPostReaction: ChatFeedPostReaction) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            intAdapter.write(jsonWriter, chatFeedPostReaction.id)
            jsonWriter.name("postId")
            intAdapter.write(jsonWriter, chatFeedPostReaction.postId)
            jsonWriter.name("userId")
            intAdapter.write(jsonWriter, chatFeedPostReaction.userId)
            jsonWriter.name("reaction")
            chatFeedPostReactionTypeAdapter.write(jsonWriter, chatFeedPostReaction.reaction)
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): ChatFeedPostReaction? {
            // a JSON null yields null; any other non-object value fails in nextNull()
            if (jsonReader.peek() === JsonToken.NULL || jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            // Starts from defaults. For example, {"postId":7} gives id 0, postId 7, userId 0 and
            // reaction NONE.
            val ret = ChatFeedPostReaction()
            jsonReader.beginObject()
            // Keys may come in any order; unknown ones are skipped so parsing continues with the
            // next name.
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
                    "reaction" -> {
                        // The elvis covers the enum adapter returning null, as Gson's does for a
                        // string matching no constant, so reaction is never null.
                        if (jsonReader.peek() === JsonToken.NULL) jsonReader.skipValue()
                        else ret.reaction = chatFeedPostReactionTypeAdapter.read(jsonReader) ?: ChatFeedPostReactionType.NONE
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
        val CREATOR = object : Parcelable.Creator<ChatFeedPostReaction> {
            override fun createFromParcel(parcel: Parcel): ChatFeedPostReaction {
                return ChatFeedPostReaction(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeedPostReaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
