/*
 * Describes a moment page layout: its width, height and page bleed, plus lists of image items,
 * text items and static text items, and moves it through Android parcels and JSON. The parcel path
 * writes and reads width, height and pageBleed in that same order. GsonTypeAdapter hands each list
 * to a Gson list adapter, so every element goes through whichever adapter Gson holds for
 * MomentImageItem or MomentTextItem. Once the image list is filled, getImageItemRectAtIndex reads
 * a rectangle out of it.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.media.Rect
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// layout object
class MomentLayout() : Parcelable {
    /**
     * Being transient, this list is put into JSON only by GsonTypeAdapter, which reads it back
     * from the "ImageItems" key.
     */
    @Transient
    @SerializedName("ImageItems")
    var imageItems: List<MomentImageItem>? = null

    /**
     * Static text items and text items share the MomentTextItem type and one list adapter, and
     * only the JSON key tells them apart.
     */
    @Transient
    @SerializedName("StaticTextItems")
    var staticTextItems: List<MomentTextItem>? = null

    @Transient
    @SerializedName("TextItems")
    var textItems: List<MomentTextItem>? = null

    @Transient
    @SerializedName("Width")
    var width: Int? = null

    @Transient
    @SerializedName("Height")
    var height: Int? = null

    @Transient
    @SerializedName("PageBleed")
    var pageBleed: Int? = null


    constructor(parcel: Parcel) : this() {
        // This must stay in step with writeToParcel: three boxed values, each possibly null, in
        // the order width, height, pageBleed.
        width = parcel.readSerializable() as Int?
        height = parcel.readSerializable() as Int?
        pageBleed = parcel.readSerializable() as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(width)
        parcel.writeSerializable(height)
        parcel.writeSerializable(pageBleed)
    }

    /**
     * Returns null when imageItems is null or when the chosen item's rect is null, and an index
     * outside the list throws from list[index]. With two items, index 1 gives the second item's
     * rect.
     */
    fun getImageItemRectAtIndex(index: Int): Rect? = imageItems?.let { list ->
        list[index]?.let { imageItem ->
            imageItem.rect
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentLayout> = object : Parcelable.Creator<MomentLayout> {
            override fun createFromParcel(parcel: Parcel): MomentLayout {
                return MomentLayout(parcel)
            }

            override fun newArray(size: Int): Array<MomentLayout?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentLayout>() {

        private val intAdapter: TypeAdapter<Int?> = gson.getAdapter(Int::class.java) as TypeAdapter<Int?>
        /**
         * The anonymous TypeToken keeps the element type, so Gson builds a list adapter that reads
         * and writes MomentImageItem elements rather than untyped maps.
         */
        private val momentImageItemListAdapter: TypeAdapter<List<MomentImageItem>> = gson.getAdapter(object : TypeToken<List<MomentImageItem>>() {})
        private val momentTextItemListAdapter: TypeAdapter<List<MomentTextItem>> = gson.getAdapter(object : TypeToken<List<MomentTextItem>>() {})

        /**
         * Keys are written with the sizes first, then the image, text and static text lists.
         * Reading matches by key, so the key order in the input does not matter.
         */
        override fun write(jsonWriter: JsonWriter, momentLayout: MomentLayout) {
            jsonWriter.beginObject()
            momentLayout.width?.let {
                jsonWriter.name("Width")
                intAdapter.write(jsonWriter, it)
            }
            momentLayout.height?.let {
                jsonWriter.name("Height")
                intAdapter.write(jsonWriter, it)
            }
            momentLayout.pageBleed?.let {
                jsonWriter.name("PageBleed")
                intAdapter.write(jsonWriter, it)
            }
            momentLayout.imageItems?.let {
                jsonWriter.name("ImageItems")
                momentImageItemListAdapter.write(jsonWriter, it)
            }
            momentLayout.textItems?.let {
                jsonWriter.name("TextItems")
                momentTextItemListAdapter.write(jsonWriter, it)
            }
            momentLayout.staticTextItems?.let {
                jsonWriter.name("StaticTextItems")
                momentTextItemListAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MomentLayout? {
            // A JSON null is consumed and gives a null layout.
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val momentLayout = MomentLayout()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val jsonTag = jsonReader.nextName()
                // Null-valued keys are skipped, so a list given as null stays null rather than
                // becoming empty.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (jsonTag) {
                    "Width" -> momentLayout.width = intAdapter.read(jsonReader)
                    "Height" -> momentLayout.height = intAdapter.read(jsonReader)
                    "PageBleed" -> momentLayout.pageBleed = intAdapter.read(jsonReader)
                    "ImageItems" -> momentLayout.imageItems = momentImageItemListAdapter.read(jsonReader)
                    "TextItems" -> momentLayout.textItems = momentTextItemListAdapter.read(jsonReader)
                    "StaticTextItems" -> momentLayout.staticTextItems = momentTextItemListAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader after this layout for whatever
            // encloses it.
            jsonReader.endObject()
            return momentLayout
        }
    }
}
