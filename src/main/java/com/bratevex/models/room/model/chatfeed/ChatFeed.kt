/*
 * Models a chat feed that is stored in the Room table chatfeed, passed between Android components
 * as a Parcelable, and converted to and from JSON by the nested GsonTypeAdapter. Every field is
 * marked @Transient, so Gson's reflective serializer skips them and only the hand-written adapter
 * maps JSON keys to fields. The three forms carry different data: the Parcel form leaves out
 * properties, while JSON carries it under propertyValues. The groupId and groupInviteCode getters
 * read their values out of that properties object.
 */
package com.bratevex.models.room.model.chatfeed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.Date

@Entity(tableName = "chatfeed")
class ChatFeed() : Parcelable {
    /**
     * Primary key of the row, read from the JSON key id; it stays 0 when the payload omits the key
     * or sends null.
     */
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0

    @Transient
    @ColumnInfo
    var ownerId: Int = 0

    /**
     * created, updated, inviteCode and inviteUrl are lateinit too: if a JSON payload omits the key
     * or sends null, the field stays unset, and both writeToParcel and the adapter's write throw
     * UninitializedPropertyAccessException when they reach it.
     */
    @Transient
    @ColumnInfo
    lateinit var name: String

    /**
     * Filled from the JSON key mediaCount by the adapter below, which names that key itself.
     */
    @SerializedName("mediaCount")
    @Transient
    @ColumnInfo
    var photoCount: Int = 0

    @Transient
    @ColumnInfo
    lateinit var created: Date

    @Transient
    @ColumnInfo
    lateinit var updated: Date

    @Transient
    @ColumnInfo
    lateinit var inviteCode: String

    @Transient
    @ColumnInfo
    lateinit var inviteUrl: String

    @Transient
    @ColumnInfo
    var subscribers: List<ChatFeedUser>? = null

    /**
     * Free-form object received as propertyValues; it exists only in memory and in JSON, never in
     * the Parcel, so on a copy rebuilt from a Parcel both getters below return null.
     */
    @SerializedName("propertyValues")
    @Transient
    @ColumnInfo
    var properties: JsonObject? = null

    @Transient
    @ColumnInfo
    var groupData: ChatFeedGroupData? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one without the other
     * misaligns every later read. A null string comes back as an empty string.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        ownerId = parcel.readInt()
        name = parcel.readString() ?: ""
        photoCount = parcel.readInt()
        created = parcel.readSerializable() as Date
        updated = parcel.readSerializable() as Date
        inviteCode = parcel.readString() ?: ""
        inviteUrl = parcel.readString() ?: ""
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // subscribers list stays null after the round trip.
        subscribers = parcel.createTypedArrayList(ChatFeedUser.CREATOR)
        groupData = parcel.readParcelable(ChatFeedGroupData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ownerId)
        parcel.writeString(name)
        parcel.writeInt(photoCount)
        parcel.writeSerializable(created)
        parcel.writeSerializable(updated)
        parcel.writeString(inviteCode)
        parcel.writeString(inviteUrl)
        parcel.writeTypedList(subscribers)
        parcel.writeParcelable(groupData, flags)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads properties["groupId"] as a Long: {"groupId": 42} and {"groupId": "42"} both give 42,
     * while a missing key, a JSON null or a null properties gives null.
     */
    val groupId: Long?
        get() = if (properties != null) {
            val e = properties!!["groupId"]
            e?.takeUnless { it.isJsonNull }?.asLong
        } else {
            null
        }

    /**
     * Same lookup for the inviteCode key inside properties, which is separate from the top-level
     * inviteCode field; a number such as 7 comes back as the string "7".
     */
    val groupInviteCode: String?
        get() = if (properties != null) {
            val e = properties!!["inviteCode"]
            e?.takeUnless { it.isJsonNull }?.asString
        } else {
            null
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatFeed> {
            override fun createFromParcel(parcel: Parcel): ChatFeed {
                return ChatFeed(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeed>() {
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        /**
         * The anonymous TypeToken subclass keeps the List<ChatFeedUser> element type, so Gson
         * builds a list adapter that decodes each element as ChatFeedUser.
         */
        private val chatFeedUserListAdapter: TypeAdapter<List<ChatFeedUser>> = gson.getAdapter(object : TypeToken<List<ChatFeedUser>>() {})
        private val jsonObjectAdapter: TypeAdapter<JsonObject> = gson.getAdapter(JsonObject::class.java)
        private val chatFeedGroupDataAdapter: TypeAdapter<ChatFeedGroupData> = gson.getAdapter(ChatFeedGroupData::class.java)
        
        @Throws(IOException::class)
        override fun read(reader: JsonReader): ChatFeed? {
            var chatFeed: ChatFeed? = null
            // A JSON null is consumed and gives a null ChatFeed.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
            } else {
                chatFeed = if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                    ChatFeed()
                } else {
                    reader.nextNull()
                    return null
                }
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // Null members are skipped, so the field keeps its default: 0 for the ints,
                    // null for nullable fields, and unset for the lateinit ones.
                    if (reader.peek() === JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Unrecognized keys are skipped; a repeated key overwrites the earlier value.
                    when (name) {
                        "id" -> chatFeed.id = intAdapter.read(reader)
                        "ownerId" -> chatFeed.ownerId = intAdapter.read(reader)
                        "name" -> chatFeed.name = stringAdapter.read(reader)
                        "mediaCount" -> chatFeed.photoCount = intAdapter.read(reader)
                        "created" -> chatFeed.created = dateAdapter.read(reader)
                        "updated" -> chatFeed.updated = dateAdapter.read(reader)
                        "inviteCode" -> chatFeed.inviteCode = stringAdapter.read(reader)
                        "inviteUrl" -> chatFeed.inviteUrl = stringAdapter.read(reader)
                        "subscribers" -> chatFeed.subscribers = chatFeedUserListAdapter.read(reader)
                        "propertyValues" -> chatFeed.properties = jsonObjectAdapter.read(reader)
                        "groupData" -> chatFeed.groupData = chatFeedGroupDataAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
            return chatFeed
        }
        
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, obj: ChatFeed) {
            // Writes every field unconditionally except propertyValues and groupData, which are
            // left out when null; all lateinit fields must be set before this runs.
            writer.beginObject()
            val id = obj.id
            writer.name("id")
            intAdapter.write(writer, id)
            val ownerId = obj.ownerId
            writer.name("ownerId")
            intAdapter.write(writer, ownerId)
            val name = obj.name
            writer.name("name")
            stringAdapter.write(writer, name)
            val mediaCount = obj.photoCount
            writer.name("mediaCount")
            intAdapter.write(writer, mediaCount)
            val created = obj.created
            writer.name("created")
            dateAdapter.write(writer, created)
            val updated = obj.updated
            writer.name("updated")
            dateAdapter.write(writer, updated)
            val inviteCode = obj.inviteCode
            writer.name("inviteCode")
            stringAdapter.write(writer, inviteCode)
            val inviteUrl = obj.inviteUrl
            writer.name("inviteUrl")
            stringAdapter.write(writer, inviteUrl)
            val subscribers = obj.subscribers
            writer.name("subscribers")
            chatFeedUserListAdapter.write(writer, subscribers)
            if (obj.properties != null) {
                val propertyValues = obj.properties
                writer.name("propertyValues")
                jsonObjectAdapter.write(writer, propertyValues)
            }

            if (obj.groupData != null) {
                val groupData = obj.groupData
                writer.name("groupData")
                chatFeedGroupDataAdapter.write(writer, groupData)
            }

            writer.endObject()
        }
    }
}
