/*
 * Holds a single invite code for joining a chat feed and converts it to and from Android Parcels
 * and JSON. writeToParcel and the Parcel constructor handle the one string in matching order. The
 * nested GsonTypeAdapter writes {"inviteCode": ...} and reads back only that key, since the
 * transient marker keeps Gson's reflective handling off the field.
 */
package com.bratevex.models.room.model.chatfeed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class JoinChatFeed : Parcelable {

    constructor(inviteCode: String) {
        this.inviteCode = inviteCode
    }

    constructor()

    constructor(parcel: Parcel) {
        // A null parcel string becomes empty so the lateinit field is always assigned after
        // unparcelling.
        inviteCode = parcel.readString() ?: ""
    }

    @Transient
    lateinit var inviteCode: String

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinChatFeed> = object : Parcelable.Creator<JoinChatFeed> {
            override fun createFromParcel(parcel: Parcel): JoinChatFeed {
                return JoinChatFeed(parcel)
            }

            override fun newArray(size: Int): Array<JoinChatFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<JoinChatFeed>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)

        override fun write(out: JsonWriter, value: JoinChatFeed) {
            out.beginObject()
            val temp = value.inviteCode
            out.name("inviteCode")
            // Written unconditionally; if inviteCode was never set, the property access above
            // throws.
            stringAdapter.write(out, temp)
            out.endObject()
        }

        override fun read(reader: JsonReader): JoinChatFeed? {
            if (reader.peek() == JsonToken.NULL || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull();
                return null;
            }
            reader.beginObject()
            val result = JoinChatFeed()
            while (reader.hasNext()) {
                val _name = reader.nextName()
                // A null value is skipped, so inviteCode stays unassigned, just as when the key is
                // absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue
                }
                when (_name) {
                    "inviteCode" -> {
                        result.inviteCode = stringAdapter.read(reader)
                    }
                    else -> {
                        // Keys other than inviteCode are discarded.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return result
        }

    }
}
