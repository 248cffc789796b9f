/*
 * Represents one photo as a row of the remotephoto Room table, as an Android Parcelable, and as a
 * JSON object through the nested GsonTypeAdapter, all backed by the same mutable fields. The
 * Parcel constructor reads values back in exactly the order writeToParcel writes them, so a field
 * added to one must go in at the same position in the other. The JSON adapter reads and writes
 * fields by name, but it never touches bucketName, dateTaken, isFakePhotoProvider or baseUri,
 * which travel only through Room and the parcel. Equality depends on id and isSelected, while
 * hashing uses only id.
 */
package com.bratevex.models.room.model.photos

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.QualityScore
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

@Entity(tableName = "remotephoto")
class RemotePhoto : Parcelable {
    /** Columns that RemotePhotoDao's queries read; the server JSON does not carry them. */
    @ColumnInfo var bucketName: String? = null
    /**
     * Stays 0 unless it is set directly or restored from a parcel, because the JSON adapter
     * neither reads nor writes it.
     */
    @ColumnInfo var dateTaken: Long = 0
    @ColumnInfo var isFakePhotoProvider: Boolean = false
    @ColumnInfo var baseUri: String? = null


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemotePhoto> {
            override fun createFromParcel(parcel: Parcel): RemotePhoto {
                return RemotePhoto(parcel)
            }

            // Returns slots that are all null; the Parcel machinery fills them in afterwards.
            override fun newArray(size: Int): Array<RemotePhoto?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * lateinit means that reading id before it is set throws, and equals, hashCode and bucketId
     * all read it. The no-arg constructor leaves it unset, and so does a JSON object without a
     * non-null "id".
     */
    @Transient
    @PrimaryKey @ColumnInfo
    lateinit var id: String

    @Transient
    @ColumnInfo
    var width = 0

    @Transient
    @ColumnInfo
    var height = 0

    /**
     * Written with writeSerializable rather than writeLong, so a null date survives the parcel
     * round trip instead of becoming 0.
     */
    @Transient
    @ColumnInfo
    var date: Long? = null

    @Transient
    @ColumnInfo
    var urlLowRes: RemotePhotoUrl? = null

    @Transient
    @ColumnInfo
    var urlThumbnail: RemotePhotoUrl? = null

    @Transient
    @ColumnInfo
    var latitude: Double? = null

    @Transient
    @ColumnInfo
    var longitude: Double? = null

    @Transient
    @ColumnInfo
    var caption: String? = null

    /**
     * Null and empty are kept apart in the parcel: null is written as count -1, and an empty list
     * is written as count 0.
     */
    @Transient
    @ColumnInfo
    var tags: List<String>? = null

    @Transient
    @ColumnInfo
    var isSelected = false

    @Transient
    @ColumnInfo
    var position = 0

    @Transient
    @ColumnInfo
    var qualityScore: QualityScore? = null

    @Transient
    @ColumnInfo
    var similarPhotoIds: List<String>? = null

    /**
     * Defaults to true, so JSON without an "isDisplayPhoto" key, or with a null value for it,
     * still yields a display photo.
     */
    @Transient
    @ColumnInfo
    var isDisplayPhoto = true

    @Transient
    @ColumnInfo
    var isFake = false

    /**
     * smallestUrl falls back to this URL, and both writeToParcel and the JSON writer read it, so
     * it has to be set before any of them run.
     */
    @Transient
    @ColumnInfo
    lateinit var urlStandardRes: RemotePhotoUrl

    @Transient
    @ColumnInfo
    var isInAlbum: Boolean = false

    @Transient
    @ColumnInfo
    var isInSuggestedAlbum: Boolean = false

    @Transient
    @ColumnInfo
    var isRelated: Boolean = false

    @Transient
    @ColumnInfo
    var albumName: String? = null

    @Transient
    @ColumnInfo
    var isLocal: Boolean = false

    @Transient
    @ColumnInfo
    var mediaUploadType: MediaUploadType? = null

    /**
     * Leaves id and urlStandardRes uninitialized. GsonTypeAdapter.read starts from this
     * constructor and fills fields in as their keys appear.
     */
    constructor()

    /**
     * Sets only the two lateinit fields plus the dimensions; every other field keeps its declared
     * default.
     */
    constructor(id: String, width: Int, height: Int, urlStandardRes: RemotePhotoUrl) {
        this.id = id
        this.width = width
        this.height = height
        this.urlStandardRes = urlStandardRes
    }

    /**
     * Each read must match the type and position of the corresponding write in writeToParcel. A
     * single step out of order shifts every later value and can throw on a cast.
     */
    constructor(parcel: Parcel) {
        // A null id in the parcel becomes the empty string, so the lateinit id is always
        // initialized after unparceling.
        id = parcel.readString() ?: ""
        width = parcel.readInt()
        height = parcel.readInt()
        date = parcel.readSerializable() as Long?
        urlStandardRes = parcel.readParcelable(RemotePhotoUrl::class.java.classLoader) ?: RemotePhotoUrl()
        urlLowRes = parcel.readParcelable(RemotePhotoUrl::class.java.classLoader)
        urlThumbnail = parcel.readParcelable(RemotePhotoUrl::class.java.classLoader)
        latitude = parcel.readSerializable() as Double?
        longitude = parcel.readSerializable() as Double?
        caption = parcel.readString()
        // A negative count means the list was null when written
        val numOfTags = parcel.readInt()
        // A count of -1 skips this block and leaves tags null, which restores the
        // null-versus-empty distinction made when writing.
        if (numOfTags >= 0) {
            val tagList = ArrayList<String>()
            for (i in 0 until numOfTags) {
                // Each tag was written with writeSerializable, so it is read back the same way and
                // cast to String.
                tagList.add((parcel.readSerializable() as String))
            }
            tags = tagList
        }
        isSelected = (parcel.readInt() == 1)
        position = parcel.readInt()
        val thisQualityScore = parcel.readString()
        // The enum is stored by name. valueOf throws IllegalArgumentException if the stored name
        // does not match any QualityScore constant.
        if (thisQualityScore != null) {
            qualityScore = QualityScore.valueOf(thisQualityScore)
        }
        val numOfSimilarPhotoIds = parcel.readInt()
        if (numOfSimilarPhotoIds >= 0) {
            val similarPhotoIdsTemp: MutableList<String> = ArrayList()
            for (i in 0 until numOfSimilarPhotoIds) {
                similarPhotoIdsTemp.add((parcel.readSerializable() as String))
            }
            similarPhotoIds = similarPhotoIdsTemp
        }
        isDisplayPhoto = parcel.readInt() == 1
        isFake = parcel.readInt() == 1
        isInAlbum = parcel.readInt() == 1
        isInSuggestedAlbum = parcel.readInt() == 1
        isRelated = parcel.readInt() == 1
        albumName = parcel.readString()
        isLocal = parcel.readInt() == 1
        val thisMediaUploadType = parcel.readString()
        if (thisMediaUploadType != null) {
            mediaUploadType = MediaUploadType.valueOf(thisMediaUploadType)
        }
        bucketName = parcel.readString()
        dateTaken = parcel.readLong()
        isFakePhotoProvider = parcel.readInt() == 1
        baseUri = parcel.readString()
    }

    /**
     * 0 signals that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * This write order is the wire format that the Parcel constructor reads back, so the two lists
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { parcel ->
            parcel.writeString(id)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeSerializable(date)
            parcel.writeParcelable(urlStandardRes, flags)
            parcel.writeParcelable(urlLowRes, flags)
            parcel.writeParcelable(urlThumbnail, flags)
            parcel.writeSerializable(latitude)
            parcel.writeSerializable(longitude)
            parcel.writeString(caption)
            // -1 marks a null list. The reader then skips the element loop and leaves the property
            // null.
            if (tags == null) {
                parcel.writeInt(-1)
            } else {
                tags?.let {
                    parcel.writeInt(it.size)
                    it.forEach { parcel.writeSerializable(it) }
                }
            }
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(position)
            // Writes the enum name, or null when the score is unset. The reader checks for that
            // null before calling valueOf.
            parcel.writeString(qualityScore?.name)
            if (similarPhotoIds == null) {
                parcel.writeInt(-1)
            } else {
                similarPhotoIds?.let {
                    parcel.writeInt(it.size)
                    it.forEach { parcel.writeSerializable(it) }
                }
            }
            parcel.writeInt(if (isDisplayPhoto) 1 else 0)
            parcel.writeInt(if (isFake) 1 else 0)
            parcel.writeInt(if (isInAlbum) 1 else 0)
            parcel.writeInt(if (isInSuggestedAlbum) 1 else 0)
            parcel.writeInt(if (isRelated) 1 else 0)
            parcel.writeString(albumName)
            parcel.writeInt(if (isLocal) 1 else 0)
            parcel.writeString(mediaUploadType?.name)
            parcel.writeString(bucketName)
            parcel.writeLong(dateTaken)
            // Booleans are stored as 1 or 0 ints, and the reader treats only 1 as true.
            parcel.writeInt(if (isFakePhotoProvider) 1 else 0)
            parcel.writeString(baseUri)
        }
    }

    /**
     * Two photos with the same id compare unequal when their isSelected flags differ. Because
     * hashCode ignores isSelected, equal objects still always share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is RemotePhoto -> {
                other.id == id && other.isSelected == isSelected
            }
            else -> false
        }
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * Prefers the thumbnail URL. If urlThumbnail or its url is null, it uses urlLowRes when that
     * is present and urlStandardRes otherwise.
     */
    fun smallestUrl(): String = urlThumbnail?.url ?: (urlLowRes ?: urlStandardRes).url

    /**
     * Keeps the first two comma-separated parts of id, so "a,b,c" gives "a,b". An id with no comma
     * makes the [1] index throw IndexOutOfBoundsException.
     */
    fun bucketId(): String = id.split(",")[0] + "," + id.split(",")[1]

    /**
     * Marks a list entry that is only a loading placeholder and not a real photo.
     */
    fun isLoadingIndicator(): Boolean = id == "LOADING_PLACEHOLDER_ID"

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<RemotePhoto>() {

        /**
         * The delegate adapters are looked up once, when this adapter is constructed, and then
         * reused for every read and write.
         */
        private val stringAdapter = gson.getAdapter(String::class.java)
        private val intAdapter = gson.getAdapter(Int::class.java)
        private val longAdapter = gson.getAdapter(Long::class.java)
        private val remotePhotoUrlAdapter = gson.getAdapter(RemotePhotoUrl::class.java)
        private val doubleAdapter = gson.getAdapter(Double::class.java)
        private val stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        private val qualityScoreAdapter = gson.getAdapter(QualityScore::class.java)
        private val mediaUploadTypeAdapter = gson.getAdapter(MediaUploadType::class.java)

        override fun read(reader: JsonReader): RemotePhoto? {
            var output: RemotePhoto? = null
            // Any token other than an object start goes to nextNull. That call consumes a JSON
            // null and throws for anything else, so only null or an object is accepted here.
            if (reader.peek() == JsonToken.NULL || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
            } else {
                output = RemotePhoto()
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // Null members are skipped, so those fields keep their defaults. For example,
                    // "id": null leaves id unset and "isDisplayPhoto": null leaves it true.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // Keys are matched by exact name. Unknown keys, including the four Room-only
                    // columns, are skipped by the else branch.
                    when (name) {
                        "id" -> {
                            output.id = stringAdapter.read(reader)
                        }
                        "width" -> {
                            output.width = intAdapter.read(reader)
                        }
                        "height" -> {
                            output.height = intAdapter.read(reader)
                        }
                        "date" -> {
                            output.date = longAdapter.read(reader)
                        }
                        "urlStandardRes" -> {
                            output.urlStandardRes = remotePhotoUrlAdapter.read(reader)
                        }
                        "urlLowRes" -> {
                            output.urlLowRes = remotePhotoUrlAdapter.read(reader)
                        }
                        "urlThumbnail" -> {
                            output.urlThumbnail = remotePhotoUrlAdapter.read(reader)
                        }
                        "latitude" -> {
                            output.latitude = doubleAdapter.read(reader)
                        }
                        "longitude" -> {
                            output.longitude = doubleAdapter.read(reader)
                        }
                        "caption" -> {
                            output.caption = stringAdapter.read(reader)
                        }
                        "tags" -> {
                            output.tags = stringListAdapter.read(reader)
                        }
                        "isSelected" -> {
                            output.isSelected = booleanAdapter.read(reader)
                        }
                        "position" -> {
                            output.position = intAdapter.read(reader)
                        }
                        "qualityScore" -> {
                            output.qualityScore = qualityScoreAdapter.read(reader)
                        }
                        "similarPhotoIds" -> {
                            output.similarPhotoIds = stringListAdapter.read(reader)
                        }
                        "isDisplayPhoto" -> {
                            output.isDisplayPhoto = booleanAdapter.read(reader)
                        }
                        "isFake" -> {
                            output.isFake = booleanAdapter.read(reader)
                        }
                        "isInAlbum" -> {
                            output.isInAlbum = booleanAdapter.read(reader)
                        }
                        "isInSuggestedAlbum" -> {
                            output.isInSuggestedAlbum = booleanAdapter.read(reader)
                        }
                        "isRelated" -> {
                            output.isRelated = booleanAdapter.read(reader)
                        }
                        "albumName" -> {
                            output.albumName = stringAdapter.read(reader)
                        }
                        "isLocal" -> {
                            output.isLocal = booleanAdapter.read(reader)
                        }
                        "mediaUploadType" -> {
                            output.mediaUploadType = mediaUploadTypeAdapter.read(reader)
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                // Consumes the closing brace so the reader is positioned correctly for whatever
                // encloses this object.
                reader.endObject()
            }
            return output
        }

        /**
         * Non-null fields are always written, and nullable fields are written only when set.
         * Reading the output back therefore leaves omitted fields at their defaults, such as a
         * null date staying null.
         */
        override fun write(writer: JsonWriter, photoData: RemotePhoto) {
            photoData.run {
                writer.beginObject()
                // id and urlStandardRes are written unconditionally, so both lateinit fields must
                // be initialized before write is called.
                photoData.id.let {
                    writer.name("id")
                    stringAdapter.write(writer, it)
                }
                photoData.width.let {
                    writer.name("width")
                    intAdapter.write(writer, it)
                }
                photoData.height.let {
                    writer.name("height")
                    intAdapter.write(writer, it)
                }
                photoData.date?.let {
                    writer.name("date")
                    longAdapter.write(writer, it)
                }
                photoData.urlStandardRes.let {
                    writer.name("urlStandardRes")
                    remotePhotoUrlAdapter.write(writer, it)
                }
                photoData.urlLowRes?.let {
                    writer.name("urlLowRes")
                    remotePhotoUrlAdapter.write(writer, it)
                }
                photoData.urlThumbnail?.let {
                    writer.name("urlThumbnail")
                    remotePhotoUrlAdapter.write(writer, it)
                }
                photoData.latitude?.let {
                    writer.name("latitude")
                    doubleAdapter.write(writer, it)
                }
                photoData.longitude?.let {
                    writer.name("longitude")
                    doubleAdapter.write(writer, it)
                }
                photoData.caption?.let {
                    writer.name("caption")
                    stringAdapter.write(writer, it)
                }
                photoData.tags?.let {
                    writer.name("tags")
                    stringListAdapter.write(writer, it)
                }
                photoData.isSelected.let {
                    writer.name("isSelected")
                    booleanAdapter.write(writer, it)
                }
                photoData.position.let {
                    writer.name("position")
                    intAdapter.write(writer, it)
                }
                photoData.qualityScore?.let {
                    writer.name("qualityScore")
                    qualityScoreAdapter.write(writer, it)
                }
                photoData.similarPhotoIds?.let {
                    writer.name("similarPhotoIds")
                    stringListAdapter.write(writer, it)
                }
                photoData.isDisplayPhoto.let {
                    writer.name("isDisplayPhoto")
                    booleanAdapter.write(writer, it)
                }
                photoData.isFake.let {
                    writer.name("isFake")
                    booleanAdapter.write(writer, it)
                }
                photoData.isInAlbum.let {
                    writer.name("isInAlbum")
                    booleanAdapter.write(writer, it)
                }
                photoData.isInSuggestedAlbum.let {
                    writer.name("isInSuggestedAlbum")
                    booleanAdapter.write(writer, it)
                }
                photoData.isRelated.let {
                    writer.name("isRelated")
                    booleanAdapter.write(writer, it)
                }
                photoData.albumName?.let {
                    writer.name("albumName")
                    stringAdapter.write(writer, it)
                }
                photoData.isLocal.let {
                    writer.name("isLocal")
                    booleanAdapter.write(writer, it)
                }
                // This is the last JSON field. bucketName, dateTaken, isFakePhotoProvider and
                // baseUri are never written here, so they are lost when a photo goes through JSON
                // alone.
                photoData.mediaUploadType?.let {
                    writer.name("mediaUploadType")
                    mediaUploadTypeAdapter.write(writer, it)
                }
                writer.endObject()
            }
        }
    }
}
