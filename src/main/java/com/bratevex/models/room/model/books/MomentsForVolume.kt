/*
 * Holds one volume's cover media id, group id, book id, cover URL, volume number and list of
 * Moment pages, on top of the SimpleResponse status fields, and moves it through Android Parcels
 * and JSON. The Parcel constructor and writeToParcel both handle the superclass part first and
 * then the own fields in one fixed order, so the two must be changed together. All own fields are
 * transient, so Gson's reflective path skips them by default; the nested GsonTypeAdapter names
 * every JSON key itself, including the base success, error, message and callToAction.
 */
package com.bratevex.models.room.model.books

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.moments.Moment
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MomentsForVolume : SimpleResponse {
    /**
     * Each field keeps its default (0, 0L or null) after the empty constructor and whenever the
     * JSON key is absent or null, because read only assigns keys that carry a non-null value.
     */
    @Transient
    var coverMediaId: Long = 0L
    @Transient
    var groupId: Long = 0L
    @Transient
    var bookId: String? = null
    @Transient
    var coverUrl: String? = null
    @Transient
    var volumeNumber: Int = 0
    @Transient
    var moments: List<Moment>? = null

    /**
     * Used by GsonTypeAdapter.read, which then fills fields one key at a time.
     */
    constructor()

    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side would shift every
     * later value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        coverMediaId = parcel.readLong()
        groupId = parcel.readLong()
        bookId = parcel.readString()
        coverUrl = parcel.readString()
        volumeNumber = parcel.readInt()
        // Returns null when writeTypedList was given a null list, so a null moments survives the
        // round trip.
        moments = parcel.createTypedArrayList(Moment.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Superclass data goes first, matching super(parcel) in the reading constructor.
        super.writeToParcel(parcel, flags)
        parcel.writeLong(coverMediaId)
        parcel.writeLong(groupId)
        parcel.writeString(bookId)
        parcel.writeString(coverUrl)
        parcel.writeInt(volumeNumber)
        parcel.writeTypedList(moments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MomentsForVolume> = object : Parcelable.Creator<MomentsForVolume> {
            override fun createFromParcel(parcel: Parcel): MomentsForVolume {
                return MomentsForVolume(parcel)
            }

            override fun newArray(size: Int): Array<MomentsForVolume?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each delegate adapter is fetched once from the Gson instance; long and int use the primitive
     * adapters.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentsForVolume>() {
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.javaPrimitiveType)
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
        private val momentListAdapter: TypeAdapter<List<Moment>> = gson.getAdapter(object : TypeToken<List<Moment>>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val callToActionAdapter: TypeAdapter<CallToAction> = gson.getAdapter(CallToAction::class.java)

        override fun write(jsonWriter: JsonWriter, momentsForVolume: MomentsForVolume) {
            jsonWriter.beginObject()
            // success, coverMediaId, groupId and volumeNumber have no null check, so their keys
            // are always written; the nullable fields are left out when null rather than written
            // as JSON null.
            momentsForVolume.success.let {
                jsonWriter.name("success")
                booleanAdapter.write(jsonWriter, it)
            }
            momentsForVolume.error?.let {
                jsonWriter.name("error")
                stringAdapter.write(jsonWriter, it)
            }
            momentsForVolume.message?.let {
                jsonWriter.name("message")
                stringAdapter.write(jsonWriter, it)
            }
            momentsForVolume.callToAction?.let {
                jsonWriter.name("callToAction")
                callToActionAdapter.write(jsonWriter, it)
            }
            momentsForVolume.coverMediaId.let {
                jsonWriter.name("coverMediaId")
                longAdapter.write(jsonWriter, it)
            }
            momentsForVolume.groupId.let {
                jsonWriter.name("groupId")
                longAdapter.write(jsonWriter, it)
            }
            momentsForVolume.bookId?.let {
                jsonWriter.name("bookId")
                stringAdapter.write(jsonWriter, it)
            }
            momentsForVolume.coverUrl?.let {
                jsonWriter.name("coverUrl")
                stringAdapter.write(jsonWriter, it)
            }
            momentsForVolume.volumeNumber.let {
                jsonWriter.name("volumeNumber")
                intAdapter.write(jsonWriter, it)
            }
            momentsForVolume.moments?.let {
                jsonWriter.name("moments")
                momentListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentsForVolume? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null
            }
            // Example: {"volumeNumber":3,"coverUrl":null,"x":[1]} gives volumeNumber 3, coverUrl
            // null, the unknown x skipped, and coverMediaId left at 0.
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                var res = MomentsForVolume()
                jsonReader.beginObject()
                while (jsonReader.hasNext() ) {
                    val name = jsonReader.nextName()
                    // Consuming nulls before the when keeps the non-null Long and Int properties
                    // at their defaults instead of handing them the null that Gson's primitive
                    // adapters return.
                    if(jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue()
                        continue
                    }
                    when(name) {
                        "success" -> res.success = booleanAdapter.read(jsonReader)
                        "error" -> res.error = stringAdapter.read(jsonReader)
                        "message" -> res.message = stringAdapter.read(jsonReader)
                        "callToAction" -> res.callToAction = callToActionAdapter.read(jsonReader)
                        "coverMediaId" -> res.coverMediaId = longAdapter.read(jsonReader)
                        "groupId" -> res.groupId = longAdapter.read(jsonReader)
                        "bookId" -> res.bookId = stringAdapter.read(jsonReader)
                        "coverUrl" -> res.coverUrl = stringAdapter.read(jsonReader)
                        "volumeNumber" -> res.volumeNumber = intAdapter.read(jsonReader)
                        "moments" -> res.moments = momentListAdapter.read(jsonReader)
                        else -> jsonReader.skipValue()
                    }
                }
                // hasNext turns false at the closing brace, so every name has been consumed before
                // the object is closed.
                jsonReader.endObject()
                return res
            }
            // Anything other than an object is expected to be a JSON null
            jsonReader.nextNull()
            return null
        }
    }
}
