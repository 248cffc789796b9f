/*
 * Holds one chat-feed photo as a Room row in table "chatfeedphoto" and lets it cross Parcel and
 * JSON boundaries. Identity, owner, two timestamps, optional coordinates, the full-size dimensions
 * and path, optional small and medium variants, a remote path, a local identifier and a
 * ChatFeedPhotoState make up its data. The Parcel constructor and writeToParcel must handle the
 * fields in the same order. The nested GsonTypeAdapter maps the same fields to JSON keys by hand,
 * leaving out null optional fields on write and skipping null or unknown keys on read.
 */
package com.bratevex.models.room.model.chatfeed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.ChatFeedPhotoState
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

@Entity(tableName = "chatfeedphoto")
class ChatFeedPhoto() : Parcelable
{
    // Every field is marked @Transient, and Gson's reflective mapping skips transient fields by
    // default, so GsonTypeAdapter below is what gives them JSON keys.
    @Transient
    @PrimaryKey @ColumnInfo
    var id: Int = 0
    @Transient
    @ColumnInfo
    var userId: Int = 0
    // date and mediaDate are lateinit, so both must be set before writeToParcel or
    // GsonTypeAdapter.write runs, or the property access throws
    // UninitializedPropertyAccessException.
    @Transient
    @ColumnInfo
    lateinit var date: Date
    @Transient
    @ColumnInfo
    lateinit var mediaDate: Date
    @Transient
    @ColumnInfo
    var latitude: Double? = null
    @Transient
    @ColumnInfo
    var longitude: Double? = null
    @Transient
    @ColumnInfo
    var width: Int = 0
    @Transient
    @ColumnInfo
    var height: Int = 0
    @Transient
    @ColumnInfo
    var path: String? = null
    // The small and medium variant sizes and paths are nullable, and when null they are left out
    // of the JSON written below, so a photo without those variants keeps them null after a round
    // trip.
    @Transient
    @ColumnInfo
    var smallWidth: Int? = null
    @Transient
    @ColumnInfo
    var smallHeight: Int? = null
    @Transient
    @ColumnInfo
    var smallPath: String? = null
    @Transient
    @ColumnInfo
    var mediumWidth: Int? = null
    @Transient
    @ColumnInfo
    var mediumHeight: Int? = null
    @Transient
    @ColumnInfo
    var mediumPath: String? = null
    @Transient
    @ColumnInfo
    var remotePath: String? = null
    @Transient
    @ColumnInfo
    var localIdentifier: String? = null
    // NONE is also the value kept when the parcel or JSON carries no state.
    @Transient
    @ColumnInfo
    var state: ChatFeedPhotoState = ChatFeedPhotoState.NONE

    // Reads the fields in exactly the order writeToParcel writes them, because a Parcel has no
    // field names; adding, removing or reordering a field in one method without the other shifts
    // every later read.
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        userId = parcel.readInt()
        date = parcel.readSerializable() as Date
        mediaDate = parcel.readSerializable() as Date
        // Nullable numbers go through the serializable path because readInt and readDouble cannot
        // carry null; a null written with writeSerializable comes back as null here.
        latitude = parcel.readSerializable() as Double?
        longitude = parcel.readSerializable() as Double?
        width = parcel.readInt()
        height = parcel.readInt()
        path = parcel.readString()
        smallWidth = parcel.readSerializable() as Int?
        smallHeight = parcel.readSerializable() as Int?
        smallPath = parcel.readString()
        mediumWidth = parcel.readSerializable() as Int?
        mediumHeight  = parcel.readSerializable() as Int?
        mediumPath = parcel.readString()
        remotePath = parcel.readString()
        localIdentifier = parcel.readString()
        // The state travels as its enum name; a null string leaves the NONE default, and a name
        // with no matching constant makes valueOf throw IllegalArgumentException.
        parcel.readString()?.let { state = ChatFeedPhotoState.valueOf(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeSerializable(date)
        parcel.writeSerializable(mediaDate)
        parcel.writeSerializable(latitude)
        parcel.writeSerializable(longitude)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(path)
        // Nullable Ints are written with writeSerializable, not writeInt, so that null is kept and
        // matches the readSerializable calls in the Parcel constructor.
        parcel.writeSerializable(smallWidth)
        parcel.writeSerializable(smallHeight)
        parcel.writeString(smallPath)
        parcel.writeSerializable(mediumWidth)
        parcel.writeSerializable(mediumHeight)
        parcel.writeString(mediumPath)
        parcel.writeString(remotePath)
        parcel.writeString(localIdentifier)
        parcel.writeString(state?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality and hash depend only on id, so two photos with id 5 but different paths or states
    // count as the same element in a set or as the same map key.
    override fun equals(other: Any?): Boolean = other is ChatFeedPhoto && other.id == id
    override fun hashCode(): Int = id

    // Reads and writes a ChatFeedPhoto as a JSON object with one key per field, delegating each
    // value to the Gson adapter for its type, such as the Date adapter for date and mediaDate.
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<ChatFeedPhoto>() {

        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)
        private val doubleAdapter: TypeAdapter<Double> = gson.getAdapter(Double::class.java)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val chatFeedPhotoStateAdapter: TypeAdapter<ChatFeedPhotoState> = gson.getAdapter(
            ChatFeedPhotoState::class.java)

        override fun read(jsonReader: JsonReader): ChatFeedPhoto? {
            // A JSON null is consumed and mapped to a null photo.
            if( jsonReader.peek() == JsonToken.NULL ) {
                jsonReader.nextNull()
                return null
            }
            if( jsonReader.peek() != JsonToken.BEGIN_OBJECT ) {
                jsonReader.nextNull()
                return null
            }
            val chatFeedPhoto = ChatFeedPhoto()
            jsonReader.beginObject()
            while( jsonReader.hasNext() ) {
                val propertyName = jsonReader.nextName()
                // A null value is skipped, so the field keeps its default: for example "latitude":
                // null leaves latitude null, and "date": null leaves date uninitialized.
                if( jsonReader.peek() == JsonToken.NULL ) {
                   jsonReader.skipValue()
                    continue
                }
                // Keys can arrive in any order and each sets the matching field; a key with no
                // branch, such as "caption", is skipped. If the state adapter yields null, state
                // falls back to NONE.
                when( propertyName ) {
                    "id" -> chatFeedPhoto.id = intAdapter.read(jsonReader)
                    "userId" -> chatFeedPhoto.userId = intAdapter.read(jsonReader)
                    "date" -> chatFeedPhoto.date = dateAdapter.read(jsonReader)
                    "mediaDate" -> chatFeedPhoto.mediaDate = dateAdapter.read(jsonReader)
                    "latitude" -> chatFeedPhoto.latitude = doubleAdapter.read(jsonReader)
                    "longitude" -> chatFeedPhoto.longitude = doubleAdapter.read(jsonReader)
                    "width" -> chatFeedPhoto.width = intAdapter.read(jsonReader)
                    "height" -> chatFeedPhoto.height = intAdapter.read(jsonReader)
                    "path" -> chatFeedPhoto.path = stringAdapter.read(jsonReader)
                    "smallWidth" -> chatFeedPhoto.smallWidth = intAdapter.read(jsonReader)
                    "smallHeight" -> chatFeedPhoto.smallHeight = intAdapter.read(jsonReader)
                    "smallPath" -> chatFeedPhoto.smallPath = stringAdapter.read(jsonReader)
                    "mediumWidth" -> chatFeedPhoto.mediumWidth = intAdapter.read(jsonReader)
                    "mediumHeight" -> chatFeedPhoto.mediumHeight = intAdapter.read(jsonReader)
                    "mediumPath" -> chatFeedPhoto.mediumPath = stringAdapter.read(jsonReader)
                    "remotePath" -> chatFeedPhoto.remotePath = stringAdapter.read(jsonReader)
                    "localIdentifier" -> chatFeedPhoto.localIdentifier = stringAdapter.read(jsonReader)
                    "state" -> chatFeedPhoto.state = chatFeedPhotoStateAdapter.read(jsonReader) ?: ChatFeedPhotoState.NONE
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return chatFeedPhoto
        }

        /**
         * id, userId, date, mediaDate, width, height and state are always written; every other key
         * is written only when its field is non-null.
         */
        override fun write(jsonWriter: JsonWriter, chatFeedPhoto: ChatFeedPhoto) {
            jsonWriter.beginObject()
            with(jsonWriter) {
                name("id")
                intAdapter.write(this, chatFeedPhoto.id)
                name("userId")
                intAdapter.write(this, chatFeedPhoto.userId)
                name("date")
                dateAdapter.write(this, chatFeedPhoto.date)
                name("mediaDate")
                dateAdapter.write(this, chatFeedPhoto.mediaDate)
                // A photo without coordinates produces no "latitude" key, which read treats the
                // same as a null value, leaving the field null.
                chatFeedPhoto.latitude?.let {
                    name("latitude")
                    doubleAdapter.write(this, it)
                }
                chatFeedPhoto.longitude?.let {
                    name("longitude")
                    doubleAdapter.write(this, it)
                }
                name("width")
                intAdapter.write(this, chatFeedPhoto.width)
                name("height")
                intAdapter.write(this, chatFeedPhoto.height)
                chatFeedPhoto.path?.let {
                    name("path")
                    stringAdapter.write(this, chatFeedPhoto.path)
                }
                chatFeedPhoto.smallWidth?.let {
                    name("smallWidth")
                    intAdapter.write(this, it)
                }
                chatFeedPhoto.smallHeight?.let {
                    name("smallHeight")
                    intAdapter.write(this, it)
                }
                chatFeedPhoto.smallPath?.let {
                    name("smallPath")
                    stringAdapter.write(this, chatFeedPhoto.smallPath)
                }
                chatFeedPhoto.mediumWidth?.let {
                    name("mediumWidth")
                    intAdapter.write(this, it)
                }
                chatFeedPhoto.mediumHeight?.let {
                    name("mediumHeight")
                    intAdapter.write(this, it)
                }
                chatFeedPhoto.mediumPath?.let {
                    name("mediumPath")
                    stringAdapter.write(this, chatFeedPhoto.mediumPath)
                }
                chatFeedPhoto.remotePath?.let {
                    name("remotePath")
                    stringAdapter.write(this, chatFeedPhoto.remotePath)
                }
                chatFeedPhoto.localIdentifier?.let {
                    name("localIdentifier")
                    stringAdapter.write(this, chatFeedPhoto.localIdentifier)
                }
                // state is non-null, so it is always written, even when it still holds the NONE
                // default.
                name("state")
                chatFeedPhotoStateAdapter.write(this, chatFeedPhoto.state)
            }
            jsonWriter.endObject()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatFeedPhoto> = object : Parcelable.Creator<ChatFeedPhoto> {
            override fun createFromParcel(parcel: Parcel): ChatFeedPhoto {
                return ChatFeedPhoto(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeedPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
