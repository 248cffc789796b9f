/*
 * Describes one image slot in a moment, with its index, rectangle, media type and layer, and
 * carries it through both Android parcels and JSON. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR is how the platform reaches that
 * constructor. GsonTypeAdapter writes only the non-null fields under the SerializedName keys and
 * reads them back, so absent or null keys leave a field null.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.MediaItemType
import com.bratevex.models.room.model.media.Rect
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// moment image object
class MomentImageItem() : Parcelable {
    @Transient
    @SerializedName("Index")
    var index: Int? = null

    @Transient
    @SerializedName("Rectangle")
    var rect: Rect? = null

    @Transient
    @SerializedName("MediaType")
    var mediaType: MediaItemType? = null

    @Transient
    @SerializedName("Layer")
    var layer: Int? = null


    constructor(parcel: Parcel) : this() {
        // Boxed ints go through writeSerializable and readSerializable so that a null index
        // survives the round trip, which writeInt could not do.
        index = parcel.readSerializable() as Int?
        rect = parcel.readParcelable(Rect::class.java.classLoader)
        // The enum travels as its name, and a null name gives null. A name that matches no
        // constant makes valueOf throw.
        mediaType = parcel.readString()?.let { MediaItemType.valueOf(it) }
        layer = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(index)
        parcel.writeParcelable(rect, flags)
        parcel.writeString(mediaType?.name)
        parcel.writeSerializable(layer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentImageItem> = object : Parcelable.Creator<MomentImageItem> {
            override fun createFromParcel(parcel: Parcel): MomentImageItem {
                return MomentImageItem(parcel)
            }

            override fun newArray(size: Int): Array<MomentImageItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentImageItem>() {

        /**
         * One int adapter serves both Index and Layer.
         */
        private val intAdapter: TypeAdapter<Int?> = gson.getAdapter(Int::class.java) as TypeAdapter<Int?>
        private val rectAdapter: TypeAdapter<Rect?> = gson.getAdapter(Rect::class.java) as TypeAdapter<Rect?>
        private val mediaItemTypeAdapter: TypeAdapter<MediaItemType?> = gson.getAdapter(MediaItemType::class.java) as TypeAdapter<MediaItemType?>

        override fun write(jsonWriter: JsonWriter, momentImageItem: MomentImageItem) {
            jsonWriter.beginObject()
            // Each field is emitted only when it is non-null, so a null value produces no key and
            // reads back as null.
            momentImageItem.index?.let {
                jsonWriter.name("Index")
                intAdapter.write(jsonWriter, it)
            }
            momentImageItem.rect?.let {
                jsonWriter.name("Rectangle")
                rectAdapter.write(jsonWriter, it)
            }
            momentImageItem.mediaType?.let {
                jsonWriter.name("MediaType").apply { mediaItemTypeAdapter.write(jsonWriter, it) }
            }
            momentImageItem.layer?.let {
                jsonWriter.name("Layer").apply { intAdapter.write(jsonWriter, it) }
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentImageItem? {
            // A JSON null is consumed and yields a null item rather than an empty one.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val momentImageItem = MomentImageItem()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val jsonTag = jsonReader.nextName()
                // A key whose value is null is skipped, which leaves the field at its null
                // default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Keys match the SerializedName tags, and unknown keys are skipped so that extra
                // JSON fields do not stop the read.
                when (jsonTag) {
                    "Index" -> momentImageItem.index = intAdapter.read(jsonReader)
                    "Rectangle" -> momentImageItem.rect = rectAdapter.read(jsonReader)
                    "MediaType" -> mediaItemTypeAdapter.read(jsonReader)?.also { momentImageItem.mediaType = it } ?: run {
                        // When the enum adapter yields null, the field is set to null explicitly.
                        momentImageItem.mediaType = null
                    }
                    "Layer" -> momentImageItem.layer = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader positioned after this item, ready for
            // the enclosing list or object.
            jsonReader.endObject()
            return momentImageItem
        }
    }
}
