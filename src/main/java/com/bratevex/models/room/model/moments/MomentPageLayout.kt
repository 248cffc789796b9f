/*
 * Holds the identifiers of one page layout in a moment, namely the moment id, group id and layout
 * type, plus an optional crop rectangle, and gives it both parcel and JSON forms. The
 * four-argument constructor sets every field, while the parcel constructor restores the three
 * numbers in the order writeToParcel writes them. GsonTypeAdapter always writes the three numbers
 * and adds cropRect only when it is present. On read, missing keys leave the defaults of 0 or
 * null.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.media.Rect
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/*
*  A layout in Moment usually represents a page in book's "Edit Layout" page
* */
class MomentPageLayout() : Parcelable {

    /**
     * The JSON key is "id", not momentId, and GsonTypeAdapter uses that same literal.
     */
    @Transient
    @SerializedName("id")
    var momentId: Long = 0

    /**
     * This field and the two below have no SerializedName, so the adapter writes them under their
     * property names.
     */
    @Transient
    var groupId: Long = 0

    @Transient
    var pageLayoutType: Int = 0

    @Transient
    var cropRect: Rect? = null


    constructor(
            momentId: Long,
            groupId: Long,
            pageLayoutType: Int,
            cropRect: Rect?
    ) : this() {
        this.momentId = momentId
        this.groupId = groupId
        this.pageLayoutType = pageLayoutType
        this.cropRect = cropRect
    }

    /**
     * Reads run readLong, readLong, readInt, matching the order of the writes.
     */
    constructor(parcel: Parcel) : this() {
        momentId = parcel.readLong()
        groupId = parcel.readLong()
        pageLayoutType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(momentId)
        parcel.writeLong(groupId)
        parcel.writeInt(pageLayoutType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPageLayout> = object : Parcelable.Creator<MomentPageLayout> {
            override fun createFromParcel(parcel: Parcel): MomentPageLayout {
                return MomentPageLayout(parcel)
            }

            override fun newArray(size: Int): Array<MomentPageLayout?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentPageLayout>() {

        /**
         * Non-null Long and Int adapters fit the non-null properties, because read filters out
         * JSON nulls before these adapters run.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(Int::class.java)
        private val rectAdapter: TypeAdapter<Rect?> = gson.getAdapter(Rect::class.java) as TypeAdapter<Rect?>

        override fun write(jsonWriter: JsonWriter, momentPageLayout: MomentPageLayout) {
            jsonWriter.beginObject()
            // These three keys are always written because the properties are non-null and default
            // to 0.
            jsonWriter.name("id") // Not Null
            longAdapter.write(jsonWriter, momentPageLayout.momentId)
            jsonWriter.name("groupId") // Not Null
            longAdapter.write(jsonWriter, momentPageLayout.groupId)
            jsonWriter.name("pageLayoutType") // Not Null
            intAdapter.write(jsonWriter, momentPageLayout.pageLayoutType)

            momentPageLayout.cropRect?.let {
                jsonWriter.name("cropRect")
                rectAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentPageLayout? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val momentPageLayout = MomentPageLayout()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val jsonTag = jsonReader.nextName()
                // Skipping a null value keeps the property at 0, or cropRect at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (jsonTag) {
                    "id" -> momentPageLayout.momentId = longAdapter.read(jsonReader)
                    "groupId" -> momentPageLayout.groupId = longAdapter.read(jsonReader)
                    "pageLayoutType" -> momentPageLayout.pageLayoutType = intAdapter.read(jsonReader)
                    "cropRect" -> momentPageLayout.cropRect = rectAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader after this object for the enclosing
            // structure.
            jsonReader.endObject()
            return momentPageLayout
        }
    }
}
