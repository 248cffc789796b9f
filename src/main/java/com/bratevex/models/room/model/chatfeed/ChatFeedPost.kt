/*
 * Defines a chat-feed post that Room stores in table chatfeedpost, that passes between Android
 * components as a Parcelable, and that a hand-written Gson adapter converts to and from JSON.
 * Every stored field is @Transient, so Gson's default reflective path would skip it;
 * GsonTypeAdapter names each JSON key itself. writeToParcel and the Parcel constructor must handle
 * the fields in the same order. The lateinit date must be assigned before either writer runs.
 */
package com.bratevex.models.room.model.chatfeed

import androidx.room.PrimaryKey

import androidx.room.ColumnInfo
import androidx.room.Entity

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.ChatFeedPostType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.Date

@Entity(tableName = "chatfeedpost")
class ChatFeedPost() : Parcelable {
    /** Columns that ChatFeedPostDao's queries read; the server JSON does not carry them. */
    @ColumnInfo(name = "Page_id") var pageId: Int = 0
        get() = feedId


    /**
     * Primary key. The (feedId, type) constructor sets it to 1 for WELCOME and 2 for any other
     * type, and JSON or Parcel input overwrites it.
     */
    @Transient
    @PrimaryKey @ColumnInfo
    var id = 0

    /**
     * Has no default, so reading it before assignment throws UninitializedPropertyAccessException.
     * That happens after the no-arg constructor, or after JSON without a non-null "date", if the
     * post is then parcelled or written.
     */
    @Transient
    @ColumnInfo
    lateinit var date: Date

    @Transient
    @ColumnInfo
    var dateString: String? = null

    @Transient
    @ColumnInfo
    var dateLong: Long = 0

    @Transient
    @ColumnInfo
    var feedId = 0

    @Transient
    @ColumnInfo
    var userId = 0

    @Transient
    @ColumnInfo
    var users: List<ChatFeedUser>? = null

    @Transient
    @ColumnInfo
    var type: ChatFeedPostType = ChatFeedPostType.PHOTOS

    @Transient
    @ColumnInfo
    @SerializedName("medias") var photos: List<ChatFeedPhoto>? = null

    @Transient
    @ColumnInfo
    var caption: String? = null

    @Transient
    @ColumnInfo
    var reactions: List<ChatFeedPostReaction>? = null

    @Transient
    @ColumnInfo
    var comments: List<ChatFeedPostComment>? = null

    @Transient
    @ColumnInfo
    var backgroundColor: Int = 0

    @Transient
    @ColumnInfo
    var captionTextColor: Int = 0



    /**
     * Builds a placeholder post for a feed, dated now. With WELCOME, id and dateLong are both 1;
     * with any other type, both are 2.
     */
    constructor(feedId: Int, type: ChatFeedPostType): this(){
        id = if (type == ChatFeedPostType.WELCOME) 1 else 2
        this.feedId = feedId
        date = Date()
        dateLong = if (type == ChatFeedPostType.WELCOME) 1 else 2
        this.type = type
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side alone
     * misaligns every later read. A list written as null by writeTypedList comes back null from
     * createTypedArrayList.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        date = parcel.readSerializable() as Date
        dateString = parcel.readString()
        dateLong = parcel.readLong()
        feedId = parcel.readInt()
        userId = parcel.readInt()
        users = parcel.createTypedArrayList(ChatFeedUser.CREATOR)
        // A null string keeps the PHOTOS default; a name missing from ChatFeedPostType makes
        // valueOf throw IllegalArgumentException.
        parcel.readString()?.let { type = ChatFeedPostType.valueOf(it) }
        photos = parcel.createTypedArrayList(ChatFeedPhoto.CREATOR)
        caption = parcel.readString()
        reactions = parcel.createTypedArrayList(ChatFeedPostReaction.CREATOR)
        comments = parcel.createTypedArrayList(ChatFeedPostComment.CREATOR)
        backgroundColor = parcel.readInt()
        captionTextColor = parcel.readInt()
    }

    /**
     * The JVM getter of this property is already named isPhotosPost(), so the function below takes
     * the JVM name isPhotosPostCall to avoid a signature clash. Both return the same value.
     */
    val isPhotosPost : Boolean get() {
        return type == ChatFeedPostType.PHOTOS
    }

    /** Some callers call the check. */
    @JvmName("isPhotosPostCall") fun isPhotosPost(): Boolean = isPhotosPost

    /** PARCELABLE **/

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the layout the Parcel constructor reads back. The enum goes out by name,
        // so renaming a ChatFeedPostType constant breaks reading parcels that hold the old name.
        parcel.writeInt(id)
        parcel.writeSerializable(date)
        parcel.writeString(dateString)
        parcel.writeLong(dateLong)
        parcel.writeInt(feedId)
        parcel.writeInt(userId)
        parcel.writeTypedList(users)
        parcel.writeString(type.name)
        parcel.writeTypedList(photos)
        parcel.writeString(caption)
        parcel.writeTypedList(reactions)
        parcel.writeTypedList(comments)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(captionTextColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** COMPANION OBJECT **/

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatFeedPost> {
            override fun createFromParcel(parcel: Parcel): ChatFeedPost {
                return ChatFeedPost(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeedPost?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Posts are equal when id and caption match and both lists have equal sizes, two nulls
     * counting as a match. List contents are not compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ChatFeedPost)
            other.id == id && other.caption == caption &&
                    other.reactions?.size == reactions?.size &&
                    other.comments?.size == comments?.size
        else false
    }

    /**
     * Hashes the decimal concatenation of id and the two list sizes, null counting as 0. For
     * example, id 12 with 3 reactions and no comments hashes "1230". Caption is left out, so equal
     * posts still hash alike.
     */
    override fun hashCode(): Int {
        return "${id}${reactions?.size ?: 0}${comments?.size ?: 0}".hashCode()
    }

    /**
     * Each field adapter is fetched once from the given Gson and reused for every read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPost>() {

        private val intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
        private val dateAdapter = gson.getAdapter(Date::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
        private val chatFeedUserListAdapter = gson.getAdapter(object : TypeToken<List<ChatFeedUser>>() {})
        private val chatFeedPostTypeAdapter = gson.getAdapter(ChatFeedPostType::class.java)
        private val chatFeedPhotoListAdapter = gson.getAdapter(object : TypeToken<List<ChatFeedPhoto>>() {})
        private val chatFeedPostReactionListAdapter = gson.getAdapter(object : TypeToken<List<ChatFeedPostReaction>>() {})
        private val chatFeedPostCommentListAdapter = gson.getAdapter(object : TypeToken<List<ChatFeedPostComment>>() {})

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): ChatFeedPost? {
            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            val realModel = ChatFeedPost()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {

                val nextName: String? = jsonReader.nextName()

                //If value is null, skip
                if (jsonReader.peek() === JsonToken.NULL) {
                    // The null is consumed, so the field keeps its default: PHOTOS for type, 0 for
                    // numbers, null for strings and lists, and unset for date.
                    jsonReader.skipValue()
                    continue
                }

                // Each branch reads the old value with also only as an expression; the assignment
                // inside the block stores the new one. Keys not listed here are skipped so that
                // endObject finds the object fully consumed, and a repeated key keeps its last
                // value.
                when (nextName) {
                    "id" -> realModel.id.also { realModel.id = intAdapter.read(jsonReader) }
                    "date" -> realModel.date = dateAdapter.read(jsonReader)!!
                    "dateString" -> realModel.dateString.also {
                        realModel.dateString = stringAdapter.read(jsonReader)
                    }
                    "dateLong" -> realModel.dateLong.also { realModel.dateLong = longAdapter.read(jsonReader) }
                    "feedId" -> realModel.feedId.also { realModel.feedId = intAdapter.read(jsonReader) }
                    "userId" -> realModel.userId.also { realModel.userId = intAdapter.read(jsonReader) }
                    "users" -> realModel.users.also { realModel.users = chatFeedUserListAdapter.read(jsonReader) }
                    "type" -> realModel.type.also { realModel.type = chatFeedPostTypeAdapter.read(jsonReader) ?: ChatFeedPostType.PHOTOS }
                    "medias" -> realModel.photos.also { realModel.photos = chatFeedPhotoListAdapter.read(jsonReader) }
                    "caption" -> realModel.caption.also { realModel.caption = stringAdapter.read(jsonReader) }
                    "reactions" -> realModel.reactions.also { realModel.reactions = chatFeedPostReactionListAdapter.read(jsonReader) }
                    "comments" -> realModel.comments.also { realModel.comments = chatFeedPostCommentListAdapter.read(jsonReader) }
                    "backgroundColor" -> realModel.backgroundColor.also { realModel.backgroundColor = intAdapter.read(jsonReader) }
                    "captionTextColor" -> realModel.captionTextColor.also { realModel.captionTextColor = intAdapter.read(jsonReader) }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return realModel
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, realModel: ChatFeedPost) {
            // id, date, dateLong, feedId, userId, type and both colors are always written.
            // Nullable fields are omitted when null rather than written as JSON null, and read
            // treats both cases alike.
            jsonWriter.beginObject()

            realModel.id.apply {
                jsonWriter.name("id")
                intAdapter.write(jsonWriter, this)
            }

            realModel.date.apply {
                jsonWriter.name("date")
                dateAdapter.write(jsonWriter, this)
            }

            realModel.dateString?.apply {
                jsonWriter.name("dateString")
                stringAdapter.write(jsonWriter, this)
            }

            realModel.dateLong.apply {
                jsonWriter.name("dateLong")
                longAdapter.write(jsonWriter, this)
            }

            realModel.feedId.apply {
                jsonWriter.name("feedId")
                intAdapter.write(jsonWriter, this)
            }

            realModel.userId.apply {
                jsonWriter.name("userId")
                intAdapter.write(jsonWriter, this)
            }

            realModel.users?.apply {
                jsonWriter.name("users")
                chatFeedUserListAdapter.write(jsonWriter, this)
            }

            realModel.type.apply {
                jsonWriter.name("type")
                chatFeedPostTypeAdapter.write(jsonWriter, this)
            }

            // The "medias" key matches the one read maps to photos, so photos survive a round trip
            // through this adapter.
            realModel.photos?.apply {
                jsonWriter.name("medias")
                chatFeedPhotoListAdapter.write(jsonWriter, this)
            }

            realModel.caption?.apply {
                jsonWriter.name("caption")
                stringAdapter.write(jsonWriter, this)
            }

            realModel.reactions?.apply {
                jsonWriter.name("reactions")
                chatFeedPostReactionListAdapter.write(jsonWriter, this)
            }

            realModel.comments?.apply {
                jsonWriter.name("comments")
                chatFeedPostCommentListAdapter.write(jsonWriter, this)
            }

            realModel.backgroundColor.apply {
                jsonWriter.name("backgroundColor")
                intAdapter.write(jsonWriter, this)
            }

            realModel.captionTextColor.apply {
                jsonWriter.name("captionTextColor")
                intAdapter.write(jsonWriter, this)
            }

            jsonWriter.endObject()
        }
    }
}
