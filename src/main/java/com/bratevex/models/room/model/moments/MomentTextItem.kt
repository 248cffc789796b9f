/*
 * A text element of a moment: nullable layout and typography settings plus a mustModify flag. It
 * moves between Android components as a Parcelable, writing and reading its fields in one fixed
 * order. For JSON, the nested GsonTypeAdapter maps each field by hand to its SerializedName key,
 * because every field is marked transient. maxNumLines turns the rect height and line height into
 * a line count for display, and isPlaceholderModified compares placeholder text with null counted
 * as empty.
 */
package com.bratevex.models.room.model.moments

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.Casing
import com.bratevex.models.enums.MediaItemType
import com.bratevex.models.enums.TextAlignment
import com.bratevex.models.room.model.media.Rect
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MomentTextItem() : Parcelable {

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

    @Transient
    @SerializedName("FontSize")
    var fontSize: Float? = null

    @Transient
    @SerializedName("FontFamily")
    var fontFamily: String? = null

    @Transient
    @SerializedName("LineHeight")
    var lineHeight: Float? = null

    @Transient
    @SerializedName("TextAlignment")
    var textAlignment: TextAlignment? = null

    @Transient
    @SerializedName("FontWeight")
    var fontWeight: Int? = null

    @Transient
    @SerializedName("VerticalAlignment")
    var verticalAlignment: TextAlignment? = null

    @Transient
    @SerializedName("Placeholder")
    var placeholder: String? = null

    @Transient
    @SerializedName("TrackingMargin")
    var trackingMargin: Double? = null

    @Transient
    @SerializedName("Casing")
    var casing: Casing? = null

    @Transient
    @SerializedName("MustModify")
    var mustModify: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side alone shifts every later read. Enum names are restored with valueOf, which throws
     * IllegalArgumentException for a name the enum no longer has.
     */
    constructor(parcel: Parcel) : this() {
        // Boxed numbers go through readSerializable so a null written by writeSerializable comes
        // back as null instead of zero.
        index = parcel.readSerializable() as Int?
        rect = parcel.readParcelable(Rect::class.java.classLoader)
        mediaType = parcel.readString()?.let { MediaItemType.valueOf(it) }
        layer = parcel.readSerializable() as Int?
        fontSize = parcel.readSerializable() as Float?
        fontFamily = parcel.readString()
        lineHeight = parcel.readSerializable() as Float?
        textAlignment = parcel.readString()?.let { TextAlignment.valueOf(it) }
        fontWeight = parcel.readSerializable() as Int?
        verticalAlignment = parcel.readString()?.let { TextAlignment.valueOf(it) }
        placeholder = parcel.readString()
        trackingMargin = parcel.readSerializable() as Double?
        casing = parcel.readString()?.let { Casing.valueOf(it) }
        // The Boolean is stored as an Int, 1 for true and 0 for false; any other value reads as
        // false.
        mustModify = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(index)
        parcel.writeParcelable(rect, flags)
        // Enums are written by name, or as a null string when unset, matching the valueOf lookups
        // on read.
        parcel.writeString(mediaType?.name)
        parcel.writeSerializable(layer)
        parcel.writeSerializable(fontSize)
        parcel.writeString(fontFamily)
        parcel.writeSerializable(lineHeight)
        parcel.writeString(textAlignment?.name)
        parcel.writeSerializable(fontWeight)
        parcel.writeString(verticalAlignment?.name)
        parcel.writeString(placeholder)
        parcel.writeSerializable(trackingMargin)
        parcel.writeString(casing?.name)
        parcel.writeInt(if (mustModify) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always returns at least 1.
     */
    fun maxNumLines(): Int {
        // Falls back to 12 when no font size is set.
        val fontSize = fontSize ?: 12f
        // Without a line height, derive one from the truncated rect height and the font size
        val lineHeight = lineHeight ?: rect?.height?.let { it.toInt().toFloat() / fontSize } ?: 0f

        // Example: lineHeight 20 and rect height 50 give 2.5. A zero line height returns 1 before
        // any division, so the count is never infinite.
        val maxLines = if (lineHeight == 0f) 1 else (rect?.height?.toFloat() ?: 1f) / lineHeight
        val maxNum = maxLines.toInt()
        // A rect shorter than one line, such as height 10 with lineHeight 20, truncates to 0 and
        // is raised to 1.
        return if (maxNum < 1) 1 else maxNum
    }

    /**
     * Null and empty strings count as equal, so clearing an unset placeholder is not reported as a
     * change.
     */
    fun isPlaceholderModified(newPlaceholder: String?): Boolean {
        val placeholder = placeholder ?: ""
        val newPlaceholder = newPlaceholder ?: ""
        return placeholder != newPlaceholder
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentTextItem> = object : Parcelable.Creator<MomentTextItem> {
            override fun createFromParcel(parcel: Parcel): MomentTextItem {
                return MomentTextItem(parcel)
            }

            override fun newArray(size: Int): Array<MomentTextItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Resolves every delegate adapter once at construction and reuses it for each item read or
     * written.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentTextItem>() {

        private val intAdapter = gson.getAdapter(Int::class.java)
        private val rectAdapter = gson.getAdapter(Rect::class.java)
        private val mediaItemTypeAdapter = gson.getAdapter(MediaItemType::class.java)
        private val floatAdapter = gson.getAdapter(Float::class.java)
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val textAlignmentAdapter = gson.getAdapter(TextAlignment::class.java)
        private val doubleAdapter = gson.getAdapter(Double::class.java)
        private val casingAdapter = gson.getAdapter(Casing::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)

        /**
         * A JSON null yields a null item and consumes the token.
         */
        override fun read(jsonReader: JsonReader): MomentTextItem? {
            if (jsonReader.peek() == JsonToken.NULL || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }

            val obj = MomentTextItem()

            jsonReader.beginObject()

            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Explicit JSON nulls are skipped, so the field keeps its default: null for most
                // fields, false for mustModify.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                // Keys match case-sensitively; unknown keys are skipped so extra fields in the
                // JSON do not break parsing.
                when (name) {
                    "MediaType" -> obj.mediaType = mediaItemTypeAdapter.read(jsonReader)
                    "Rectangle"-> obj.rect = rectAdapter.read(jsonReader)
                    "Index" -> obj.index = intAdapter.read(jsonReader)
                    "Layer" -> obj.layer = intAdapter.read(jsonReader)
                    "LineHeight" -> obj.lineHeight = floatAdapter.read(jsonReader)
                    "MustModify" -> obj.mustModify = booleanAdapter.read(jsonReader)
                    "Placeholder" -> obj.placeholder = stringAdapter.read(jsonReader)

                    "Casing" -> obj.casing = casingAdapter.read(jsonReader)
                    "FontFamily" -> obj.fontFamily = stringAdapter.read(jsonReader)
                    "FontSize" -> obj.fontSize = floatAdapter.read(jsonReader)
                    "FontWeight" -> obj.fontWeight = intAdapter.read(jsonReader)
                    "TextAlignment" -> obj.textAlignment = textAlignmentAdapter.read(jsonReader)
                    "TrackingMargin" -> obj.trackingMargin = doubleAdapter.read(jsonReader)
                    "VerticalAlignment" -> obj.verticalAlignment = textAlignmentAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }

            // endObject is needed after the loop so the reader is positioned past this object for
            // the caller.
            jsonReader.endObject()

            return obj

        }

        /**
         * Writes a key only when its value is non-null, so unset fields are absent from the output
         * instead of appearing as null. This round-trips with read, which leaves absent fields at
         * their defaults.
         */
        override fun write(jsonWriter: JsonWriter, obj: MomentTextItem?) {
            if (obj == null) {
                jsonWriter.nullValue()
                return
            }

            jsonWriter.beginObject()

            obj.index?.let {
                jsonWriter.name("Index")
                intAdapter.write(jsonWriter, it)
            }

            obj.rect?.let {
                jsonWriter.name("Rectangle")
                rectAdapter.write(jsonWriter, it)
            }

            obj.mediaType?.let {
                jsonWriter.name("MediaType")
                mediaItemTypeAdapter.write(jsonWriter, it)
            }

            obj.layer?.let {
                jsonWriter.name("Layer")
                intAdapter.write(jsonWriter, it)
            }

            obj.fontSize?.let {
                jsonWriter.name("FontSize")
                floatAdapter.write(jsonWriter, it)
            }

            obj.fontFamily?.let {
                jsonWriter.name("FontFamily")
                stringAdapter.write(jsonWriter, it)
            }

            obj.lineHeight?.let {
                jsonWriter.name("LineHeight")
                floatAdapter.write(jsonWriter, it)
            }

            obj.textAlignment?.let {
                jsonWriter.name("TextAlignment")
                textAlignmentAdapter.write(jsonWriter, it)
            }

            obj.fontWeight?.let {
                jsonWriter.name("FontWeight")
                intAdapter.write(jsonWriter, it)
            }

            obj.verticalAlignment?.let {
                jsonWriter.name("VerticalAlignment")
                textAlignmentAdapter.write(jsonWriter, it)
            }

            obj.placeholder?.let {
                jsonWriter.name("Placeholder")
                stringAdapter.write(jsonWriter, it)
            }

            obj.trackingMargin?.let {
                jsonWriter.name("TrackingMargin")
                doubleAdapter.write(jsonWriter, it)
            }

            obj.casing?.let {
                jsonWriter.name("Casing")
                casingAdapter.write(jsonWriter, it)
            }

            // mustModify is not nullable, so this key is written for every item, false included.
            obj.mustModify.let {
                jsonWriter.name("MustModify")
                booleanAdapter.write(jsonWriter, it)
            }

            jsonWriter.endObject()
        }
    }

}
