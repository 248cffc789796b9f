/*
 * Models an image as nine nullable strings, a local-file flag and path, integer width and height,
 * and two Rect values, and carries it across two formats: an Android Parcel and JSON through a
 * nested Gson TypeAdapter. Both paths are written by hand. The parcel path reads values back in
 * exactly the order it writes them and leaves out the two Rect fields, while the JSON path covers
 * all fifteen properties. Equality and hashing look only at fullUrl, feedUrl and localFilePath, so
 * instances that differ only in size or in the other strings compare equal.
 */
package com.bratevex.models.room.model.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Image : Parcelable {
    @SerializedName("FullUrl")
    @Transient
    var fullUrl: String? = null
    @SerializedName("OriginalBytesUrl")
    @Transient
    var originalBytesUrl: String? = null
    @SerializedName("iPhoneFeed")
    @Transient
    var iPhoneFeed: String? = null
    @SerializedName("CollectionLarge")
    @Transient
    var collectionLarge: String? = null
    @SerializedName("FeedUrl")
    @Transient
    var feedUrl: String? = null
    @SerializedName("iPhoneHiResSlideshow")
    @Transient
    var iPhoneHiResSlideshow: String? = null
    @SerializedName("CroppedSoftcoverUrl")
    @Transient
    var croppedSoftcoverUrl: String? = null
    @SerializedName("CroppedHardcoverUrl")
    @Transient
    var croppedHardcoverUrl: String? = null
    @SerializedName("Key")
    @Transient
    var key: String? = null
    @SerializedName("IsLocalFile")
    @Transient
    var isLocalFile: Boolean = false

    /** The page screen calls the flag. */
    @JvmName("isLocalFileCall") fun isLocalFile(): Boolean = isLocalFile

    @SerializedName("LocalFilePath")
    @Transient
    var localFilePath: String? = null
    @SerializedName("Width")
    @Transient
    var width: Int = 0
    @SerializedName("Height")
    @Transient
    var height: Int = 0
    /**
     * Neither Rect property is written to or read from a Parcel, so both are null on an instance
     * rebuilt through CREATOR even when the source had them set; only JSON carries them.
     */
    @SerializedName("BoundingRectOnPage")
    @Transient
    var boundingRectOnPage: Rect? = null
    @SerializedName("PreviewCropRect")
    @Transient
    var previewCropRect: Rect? = null

    /**
     * Leaves every string and Rect null, isLocalFile false and both sizes 0; the JSON adapter
     * starts from this instance and overwrites only the keys it finds.
     */
    constructor()

    /**
     * Reads the thirteen values in the same order writeToParcel wrote them. Parcel data carries no
     * field names, so inserting, dropping or reordering a field on only one side shifts every
     * following value into the wrong property.
     */
    constructor(parcel: Parcel) {
        fullUrl = parcel.readString()
        originalBytesUrl = parcel.readString()
        iPhoneFeed = parcel.readString()
        collectionLarge = parcel.readString()
        feedUrl = parcel.readString()
        iPhoneHiResSlideshow = parcel.readString()
        croppedSoftcoverUrl = parcel.readString()
        croppedHardcoverUrl = parcel.readString()
        key = parcel.readString()
        isLocalFile = parcel.readInt() == 1
        localFilePath = parcel.readString()
        width = parcel.readInt()
        height = parcel.readInt()
    }

    /**
     * The write order here defines the layout the parcel constructor expects; readString returns
     * null for a string written as null, so the nullable fields come through intact.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullUrl)
        parcel.writeString(originalBytesUrl)
        parcel.writeString(iPhoneFeed)
        parcel.writeString(collectionLarge)
        parcel.writeString(feedUrl)
        parcel.writeString(iPhoneHiResSlideshow)
        parcel.writeString(croppedSoftcoverUrl)
        parcel.writeString(croppedHardcoverUrl)
        parcel.writeString(key)
        parcel.writeInt(if (isLocalFile) 1 else 0)
        parcel.writeString(localFilePath)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two images are equal when fullUrl, feedUrl and localFilePath all match, with null matching
     * null; width, height, key, the rects and the other strings are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is Image
                && other.fullUrl == fullUrl
                && other.feedUrl == feedUrl
                && other.localFilePath == localFilePath
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so equal images hash
     * alike. Example: with only fullUrl set to a string whose hash is h, result goes from h to
     * 31*h to 961*h; with all three null it is 0.
     */
    override fun hashCode(): Int {
        var result = fullUrl?.hashCode() ?: 0
        result = 31 * result + (feedUrl?.hashCode() ?: 0)
        result = 31 * result + (localFilePath?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Int and Boolean delegates are Gson's primitive adapters, and Rect values go through
     * whichever adapter Gson supplies for that class.
     */
    class GsonTypeAdapter(gson: Gson) : com.google.gson.TypeAdapter<Image>() {
        private val stringAdapter: com.google.gson.TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val booleanAdapter: com.google.gson.TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.javaPrimitiveType)
        private val intAdapter: com.google.gson.TypeAdapter<Int> = gson.getAdapter(Int::class.javaPrimitiveType)
        private val rectAdapter: com.google.gson.TypeAdapter<Rect> = gson.getAdapter(Rect::class.java)

        override fun read(jsonReader: com.google.gson.stream.JsonReader): Image? {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            if (jsonReader.peek() != com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
                // anything other than an object is expected to be a JSON null
                jsonReader.nextNull()
                return null
            }

            val newInstance = Image()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()

                // A null value for any key is consumed and skipped, so the field keeps its
                // constructor default instead of being set to null; for Width, Height and
                // IsLocalFile that default is 0 or false. Unrecognized keys fall to skipValue, and
                // when a key repeats, the last value wins.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }

                when (name) {
                    "FullUrl" -> newInstance.fullUrl = stringAdapter.read(jsonReader)
                    "OriginalBytesUrl" -> newInstance.originalBytesUrl = stringAdapter.read(jsonReader)
                    "iPhoneFeed" -> newInstance.iPhoneFeed = stringAdapter.read(jsonReader)
                    "CollectionLarge" -> newInstance.collectionLarge = stringAdapter.read(jsonReader)
                    "FeedUrl" -> newInstance.feedUrl = stringAdapter.read(jsonReader)
                    "iPhoneHiResSlideshow" -> newInstance.iPhoneHiResSlideshow = stringAdapter.read(jsonReader)
                    "CroppedSoftcoverUrl" -> newInstance.croppedSoftcoverUrl = stringAdapter.read(jsonReader)
                    "CroppedHardcoverUrl" -> newInstance.croppedHardcoverUrl = stringAdapter.read(jsonReader)
                    "Key" -> newInstance.key = stringAdapter.read(jsonReader)
                    "IsLocalFile" -> newInstance.isLocalFile = booleanAdapter.read(jsonReader)
                    "LocalFilePath" -> newInstance.localFilePath = stringAdapter.read(jsonReader)
                    "Width" -> newInstance.width = intAdapter.read(jsonReader)
                    "Height" -> newInstance.height = intAdapter.read(jsonReader)
                    "BoundingRectOnPage" -> newInstance.boundingRectOnPage = rectAdapter.read(jsonReader)
                    "PreviewCropRect" -> newInstance.previewCropRect = rectAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return newInstance
        }

        override fun write(jsonWriter: com.google.gson.stream.JsonWriter, image: Image) {
            jsonWriter.beginObject()
            val fullUrl = image.fullUrl
            if (fullUrl != null) {
                jsonWriter.name("FullUrl")
                stringAdapter.write(jsonWriter, fullUrl)
            }
            val originalBytesUrl = image.originalBytesUrl
            if (originalBytesUrl != null) {
                jsonWriter.name("OriginalBytesUrl")
                stringAdapter.write(jsonWriter, originalBytesUrl)
            }
            val iPhoneFeed = image.iPhoneFeed
            if (iPhoneFeed != null) {
                jsonWriter.name("iPhoneFeed")
                stringAdapter.write(jsonWriter, iPhoneFeed)
            }
            val collectionLarge = image.collectionLarge
            if (collectionLarge != null) {
                jsonWriter.name("CollectionLarge")
                stringAdapter.write(jsonWriter, collectionLarge)
            }
            val feedUrl = image.feedUrl
            if (feedUrl != null) {
                jsonWriter.name("FeedUrl")
                stringAdapter.write(jsonWriter, feedUrl)
            }
            val iPhoneHiResSlideshow = image.iPhoneHiResSlideshow
            if (iPhoneHiResSlideshow != null) {
                jsonWriter.name("iPhoneHiResSlideshow")
                stringAdapter.write(jsonWriter, iPhoneHiResSlideshow)
            }
            val croppedSoftcoverUrl = image.croppedSoftcoverUrl
            if (croppedSoftcoverUrl != null) {
                jsonWriter.name("CroppedSoftcoverUrl")
                stringAdapter.write(jsonWriter, croppedSoftcoverUrl)
            }
            val croppedHardcoverUrl = image.croppedHardcoverUrl
            if (croppedHardcoverUrl != null) {
                jsonWriter.name("CroppedHardcoverUrl")
                stringAdapter.write(jsonWriter, croppedHardcoverUrl)
            }
            val key = image.key
            if (key != null) {
                jsonWriter.name("Key")
                stringAdapter.write(jsonWriter, key)
            }
            // IsLocalFile, Width and Height are emitted on every write, even when false or 0,
            // while strings and Rects are left out when null; a fresh Image() writes
            // {"IsLocalFile":false,"Width":0,"Height":0}.
            val isLocalFile = image.isLocalFile
            jsonWriter.name("IsLocalFile")
            booleanAdapter.write(jsonWriter, isLocalFile)
            val localFilePath = image.localFilePath
            if (localFilePath != null) {
                jsonWriter.name("LocalFilePath")
                stringAdapter.write(jsonWriter, localFilePath)
            }
            val width = image.width
            jsonWriter.name("Width")
            intAdapter.write(jsonWriter, width)
            val height = image.height
            jsonWriter.name("Height")
            intAdapter.write(jsonWriter, height)
            val boundingRectOnPage = image.boundingRectOnPage
            if (boundingRectOnPage != null) {
                jsonWriter.name("BoundingRectOnPage")
                rectAdapter.write(jsonWriter, boundingRectOnPage)
            }
            val previewCropRect = image.previewCropRect
            if (previewCropRect != null) {
                jsonWriter.name("PreviewCropRect")
                rectAdapter.write(jsonWriter, previewCropRect)
            }
            jsonWriter.endObject()
        }
    }
}
