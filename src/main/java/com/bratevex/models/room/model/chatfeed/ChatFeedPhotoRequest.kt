/*
 * Carries a photo request made of two integers, index and count, plus optional startDate and
 * endDate bounds, and lets it cross Parcel and JSON boundaries. The Parcel constructor and
 * writeToParcel must handle the four fields in the same order. The nested GsonTypeAdapter writes
 * index and count every time and writes the dates only when they are set, and on read it skips
 * null and unknown keys.
 */
package com.bratevex.models.room.model.chatfeed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Date

class ChatFeedPhotoRequest() : Parcelable
{
    // The fields are @Transient, so Gson's default reflective mapping skips them and
    // GsonTypeAdapter supplies the JSON keys instead.
    @Transient
    var index: Int = 0
    @Transient
    var count: Int = 0
    @Transient
    var startDate: Date? = null
    @Transient
    var endDate: Date? = null

    // Reads index, count, startDate and endDate in the order writeToParcel writes them; the dates
    // use the serializable path so a null bound comes back as null.
    constructor(parcel: Parcel) : this() {
        index = parcel.readInt()
        count = parcel.readInt()
        startDate = parcel.readSerializable() as Date?
        endDate = parcel.readSerializable() as Date?
    }

    // Sets all four fields at once, with either date bound allowed to be null.
    constructor(index: Int, count: Int, startDate: Date?, endDate: Date?) : this() {
        this.index = index
        this.count = count
        this.startDate = startDate
        this.endDate = endDate
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(count)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GsonTypeAdapter( gson: Gson ) : TypeAdapter<ChatFeedPhotoRequest>() {

        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val dateAdapter: TypeAdapter<Date> = gson.getAdapter(Date::class.java)

        /**
         * A JSON null becomes a null request; otherwise each known key sets its field, in any
         * order, and unknown keys are skipped.
         */
        override fun read(jsonReader: JsonReader): ChatFeedPhotoRequest? {
            if( jsonReader.peek() == JsonToken.NULL ) {
                jsonReader.nextNull()
                return null
            }
            if( jsonReader.peek() != JsonToken.BEGIN_OBJECT ) {
                jsonReader.nextNull()
                return null
            }
            val chatFeedPhotoRequest = ChatFeedPhotoRequest()
            jsonReader.beginObject()
            while( jsonReader.hasNext() ) {
                val propertyName = jsonReader.nextName()
                // A null value is skipped, so index and count stay 0 and a date stays null when
                // its key holds null.
                if( jsonReader.peek() == JsonToken.NULL ) {
                    jsonReader.skipValue()
                    continue
                }
                when( propertyName ) {
                    "count" -> chatFeedPhotoRequest.count = intAdapter.read(jsonReader)
                    "index" -> chatFeedPhotoRequest.index = intAdapter.read(jsonReader)
                    "startDate" -> chatFeedPhotoRequest.startDate = dateAdapter.read(jsonReader)
                    "endDate" -> chatFeedPhotoRequest.endDate = dateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return chatFeedPhotoRequest
        }

        /**
         * An object with index 2, count 20 and no dates is written as {"index":2,"count":20},
         * because each date key appears only when its field is non-null.
         */
        override fun write(jsonWriter: JsonWriter, chatFeedPhotoRequest: ChatFeedPhotoRequest) {
            jsonWriter.beginObject()
            with(jsonWriter) {
                name("index")
                intAdapter.write(this, chatFeedPhotoRequest.index)
                name("count")
                intAdapter.write(this, chatFeedPhotoRequest.count)
                chatFeedPhotoRequest?.startDate?.let {
                    name("startDate")
                    dateAdapter.write(this, it)
                }
                chatFeedPhotoRequest?.endDate?.let {
                    name("endDate")
                    dateAdapter.write(this, it)
                }
            }
            jsonWriter.endObject()
        }
    }

    companion object {
        /**
         * Gives Android's Parcelable machinery a static CREATOR that rebuilds the request through
         * the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatFeedPhotoRequest> = object : Parcelable.Creator<ChatFeedPhotoRequest> {
            override fun createFromParcel(parcel: Parcel): ChatFeedPhotoRequest {
                return ChatFeedPhotoRequest(parcel)
            }

            override fun newArray(size: Int): Array<ChatFeedPhotoRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
