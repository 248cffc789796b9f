/*
 * Holds an account's token, its expiration and an optional ChatFeedUser, and moves them between
 * Android components as a Parcelable and to and from JSON through the nested GsonTypeAdapter. Each
 * field is @Transient, so Gson's reflective serializer ignores them and only that adapter maps the
 * token, user and expiration keys.
 */
package com.bratevex.models.room.model.chatfeed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.Date

class ChatFeedAccount() : Parcelable {
    /**
     * Both token and expiration are lateinit: a JSON payload that omits either key or gives it as
     * null leaves the field unset, and writeToParcel or write then throws on access.
     */
    @Transient
    lateinit var token: String

    @Transient
    var user: ChatFeedUser? = null

    @Transient
    lateinit var expiration: Date

    /**
     * Field order must match writeToParcel exactly; a null token string is read back as an empty
     * string.
     */
    constructor(parcel: Parcel) : this() {
        token = parcel.readString() ?: ""
        // readParcelable returns null when null was written, so an absent user stays absent after
        // the round trip.
        user = parcel.readParcelable(ChatFeedUser::class.java.classLoader)
        expiration = parcel.readSerializable() as Date
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeParcelable(user, flags)
        parcel.writeSerializable(expiration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatFeedAccount> {
            override fun createFromParcel(parcel: Parcel): ChatFeedAccount {
                return ChatFeedAccount(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeedAccount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Fetches its delegate adapters once from the given Gson, so user and expiration are handled
     * by whatever ChatFeedUser and Date adapters that Gson instance provides.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedAccount>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val chatFeedUserAdapter: TypeAdapter<ChatFeedUser> = gson.getAdapter(ChatFeedUser::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        
        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChatFeedAccount? {
            var chatFeedAccount: ChatFeedAccount? = null
            // A JSON null is consumed and gives a null account.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
            } else {
                chatFeedAccount = if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                    ChatFeedAccount()
                } else {
                    reader.nextNull()
                    return null
                }
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // Null members are skipped, leaving user null and the lateinit fields unset.
                    if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Unrecognized keys are skipped; a repeated key keeps the last value.
                    when (name) {
                        "token" -> chatFeedAccount.token = stringAdapter.read(reader)
                        "user" -> chatFeedAccount.user = chatFeedUserAdapter.read(reader)
                        "expiration" -> chatFeedAccount.expiration = dateAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
            return chatFeedAccount
        }
        
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, obj: ChatFeedAccount) {
            writer.beginObject()
            val token = obj.token
            writer.name("token")
            stringAdapter.write(writer, token)
            // user is left out entirely when null, whereas token and expiration are always
            // written.
            if (obj.user != null) {
                val user = obj.user
                writer.name("user")
                chatFeedUserAdapter.write(writer, user)
            }
            val expiration = obj.expiration
            writer.name("expiration")
            dateAdapter.write(writer, expiration)
            writer.endObject()
        }
    }
}
