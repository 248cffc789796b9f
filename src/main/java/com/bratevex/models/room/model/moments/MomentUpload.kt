/*
 * Defines a pending media upload that is stored as a Room row in "momentupload", passed between
 * Android components as a Parcelable and turned to and from JSON by a hand-written Gson adapter.
 * The same set of fields moves through all three forms. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them. GsonTypeAdapter reads into the defaults set by the
 * no-arg constructor and writes a null nullable field by leaving its key out. The helper methods
 * open the media through a ContentResolver, parse the capture time and add entries to a text log.
 */
package com.bratevex.models.room.model.moments

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import android.content.ContentResolver
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.MomentUploadStatus
import com.bratevex.models.enums.UploadApi
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The id primary key is generated by Room, so each inserted row gets its own id.
 */
@Entity(tableName = "momentupload")
class MomentUpload: Parcelable{
    @Transient
    @ColumnInfo(name = "status") var status = MomentUploadStatus.PENDING
    @Transient
    @ColumnInfo(name = "fileExists") var fileExists = true
    @Transient
    @ColumnInfo(name = "api") var api: UploadApi = UploadApi.BRATEVEX

    /**
     * With autoGenerate, an id left at 0 is treated by Room as unset and replaced on insert.
     */
    @Transient
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0
    @Transient
    @ColumnInfo(name = "local_file_media_id") var localFileMediaId: Long? = null
    @Transient
    @ColumnInfo(name = "group_id") var groupId: Long = 0
    @Transient
    @ColumnInfo(name = "moment_id") var momentId: Long = 0
    @Transient
    @ColumnInfo(name = "caption") var caption: String? = null
    /**
     * The JSON key is "path", not "uri". GsonTypeAdapter reads and writes this same key.
     */
    @SerializedName("path")
    @Transient
    @ColumnInfo(name = "uri") var uri: String? = null
    @Transient
    @ColumnInfo(name = "upload_url") var uploadUrl: String? = null
    @Transient
    @ColumnInfo(name = "s3_key") var s3Key: String? = null
    @Transient
    @ColumnInfo(name = "filename") var filename: String? = null
    /**
     * dateLong() parses this value with the pattern "yyyy-MM-dd HH:mm:ss", so it must be stored in
     * that form.
     */
    @SerializedName("datePhotoTaken")
    @Transient
    @ColumnInfo(name = "date_taken") var dateTaken: String? = null
    @SerializedName("localDatePhotoTaken")
    @Transient
    @ColumnInfo(name = "local_time") var localTime: String? = null
    @Transient
    @ColumnInfo(name = "latitude") var latitude: Double? = null
    @Transient
    @ColumnInfo(name = "longitude") var longitude: Double? = null
    @Transient
    @ColumnInfo(name = "width") var width = 0
    @Transient
    @ColumnInfo(name = "height") var height = 0
    /**
     * maxDimension and compression are nullable, so the JSON writer can leave them out when they
     * are unset.
     */
    @Transient
    @ColumnInfo(name = "maxDimension") var maxDimension: Int? = null
    @Transient
    @ColumnInfo(name = "compression") var compression: Int? = null
    @Transient
    @ColumnInfo(name = "size") var size: Double? = null
    @Transient
    @ColumnInfo(name = "attempts") var attempts = 0
    @Transient
    @ColumnInfo(name = "isAutoAdd") var isAutoAdd = false
    @Transient
    @ColumnInfo(name = "uploadLog") var uploadLog: String? = null
    @Transient
    @ColumnInfo(name = "useFullResolution") var useFullResolution = false
    @Transient
    @ColumnInfo(name = "needsRotation") var needsRotation = false

    /**
     * Keeps every default, such as status PENDING, api BRATEVEX and fileExists true.
     * GsonTypeAdapter.read builds from this constructor.
     */
    constructor() {}
    /**
     * Sets only the media details. id, status, attempts, api and the upload fields keep their
     * defaults.
     */
    constructor(
        uri: String?,
        filename: String?,
        caption: String?,
        dateTaken: String?,
        localTime: String?,
        latitude: Double?,
        longitude: Double?,
        width: Int,
        height: Int,
        size: Double?,
        needsRotation: Boolean
    ) {
        this.uri = uri
        this.filename = filename
        this.caption = caption
        this.dateTaken = dateTaken
        this.localTime = localTime
        this.latitude = latitude
        this.longitude = longitude
        this.width = width
        this.height = height
        this.size = size
        this.needsRotation = needsRotation
    }

    /**
     * Every value must be read in the same order and with the same type as writeToParcel writes
     * it, or all later fields shift and read wrong data.
     */
    constructor(`in`: Parcel) {
        id = `in`.readLong()
        // readSerializable keeps a null id; readLong has no way to carry null.
        localFileMediaId = `in`.readSerializable() as Long?
        groupId = `in`.readLong()
        momentId = `in`.readLong()
        caption = `in`.readString()
        uri = `in`.readString()
        uploadUrl = `in`.readString()
        s3Key = `in`.readString()
        filename = `in`.readString()
        dateTaken = `in`.readString()
        localTime = `in`.readString()
        // Two latitude values and then two longitude values are read, matching the writer's pairs.
        // The second read of each pair is the one kept.
        latitude = `in`.readSerializable() as Double?
        latitude = `in`.readSerializable() as Double?
        longitude = `in`.readSerializable() as Double?
        longitude = `in`.readSerializable() as Double?
        width = `in`.readInt()
        height = `in`.readInt()
        maxDimension = `in`.readSerializable() as Int?
        compression = `in`.readSerializable() as Int?
        size = `in`.readSerializable() as Double?
        val statusName = `in`.readString()
        // A null name leaves status at PENDING. Enum valueOf throws IllegalArgumentException for a
        // name it does not know.
        if (statusName != null) {
            status = MomentUploadStatus.valueOf(statusName)
        }
        attempts = `in`.readInt()
        // Booleans travel as ints, and only the value 1 reads back as true.
        isAutoAdd = `in`.readInt() == 1
        fileExists = `in`.readInt() == 1
        uploadLog = `in`.readString()
        useFullResolution = `in`.readInt() == 1
        needsRotation = `in`.readInt() == 1
        // A null name keeps the default BRATEVEX. An unknown name makes valueOf throw.
        val apiName = `in`.readString()
        if(apiName != null) {
            api = UploadApi.valueOf(apiName)
        }
    }

    // Write order must match the Parcel constructor, including the repeated latitude/longitude.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeSerializable(localFileMediaId)
        dest.writeLong(groupId)
        dest.writeLong(momentId)
        dest.writeString(caption)
        dest.writeString(uri)
        dest.writeString(uploadUrl)
        dest.writeString(s3Key)
        dest.writeString(filename)
        dest.writeString(dateTaken)
        dest.writeString(localTime)
        dest.writeSerializable(latitude)
        dest.writeSerializable(latitude)
        dest.writeSerializable(longitude)
        dest.writeSerializable(longitude)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeSerializable(maxDimension)
        dest.writeSerializable(compression)
        dest.writeSerializable(size)
        // status and api are non-null enums, so their names are always written, while the reader
        // still accepts null.
        dest.writeString(status.name)
        dest.writeInt(attempts)
        dest.writeInt(if (isAutoAdd) 1 else 0)
        dest.writeInt(if (fileExists) 1 else 0)
        dest.writeString(uploadLog)
        dest.writeInt(if (useFullResolution) 1 else 0)
        dest.writeInt(if (needsRotation) 1 else 0)
        dest.writeString(api.name)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null log becomes empty before the append. For example, first "a" and then "b" give " \na\n
     * \nb\n".
     */
    fun appendUploadLog(log: String) {
        if (uploadLog == null) uploadLog = ""
        uploadLog += " \n" + log + "\n"
    }

    /**
     * Two uploads are equal only when id, status, attempts, s3Key and uri all match. So the same
     * row with a different status or attempt count is not equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj is MomentUpload) {
            val upload = obj
            return upload.id == id && upload.status == status && upload.attempts == attempts
                    && upload.s3Key == s3Key && upload.uri == uri
        }
        return false
    }

    /**
     * Hashes on id alone. Equal objects always share an id, so this stays consistent with equals,
     * and a change of status or attempts leaves the hash unchanged.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returns null when resolver is null. Otherwise the stored uri string is parsed and opened,
     * and the resolver throws FileNotFoundException if the content cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    fun stream(resolver: ContentResolver?): InputStream? {
        return resolver?.openInputStream(Uri.parse(uri))
    }

    /**
     * Returns epoch milliseconds read in the device's default time zone, or null when dateTaken is
     * null. Text that does not match the pattern makes parse throw ParseException. A new formatter
     * is made on each call, so no SimpleDateFormat instance is shared.
     */
    fun dateLong(): Long? {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return if(dateTaken != null) formatter.parse(dateTaken!!)?.time else null
    }

    /**
     * Maps each field to a JSON key by hand. Gson's reflective adapter cannot be used here because
     * every field is transient.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MomentUpload>() {
        private val longAdapter: TypeAdapter<Long>
        private val stringAdapter: TypeAdapter<String>
        private val doubleAdapter: TypeAdapter<Double>
        private val intAdapter: TypeAdapter<Int>
        private val momentUploadStatusAdapter: TypeAdapter<MomentUploadStatus>
        private val booleanAdapter: TypeAdapter<Boolean>
        private val uploadApiAdapter: TypeAdapter<UploadApi>

        init {
            // The primitive adapters are fetched once in the constructor and reused for every read
            // and write.
            longAdapter = gson.getAdapter(Long::class.javaPrimitiveType)
            stringAdapter = gson.getAdapter(String::class.java)
            doubleAdapter = gson.getAdapter(Double::class.javaPrimitiveType)
            intAdapter = gson.getAdapter(Int::class.javaPrimitiveType)
            momentUploadStatusAdapter = gson.getAdapter(MomentUploadStatus::class.java)
            booleanAdapter = gson.getAdapter(Boolean::class.javaPrimitiveType)
            uploadApiAdapter = gson.getAdapter(UploadApi::class.java)
        }

        /**
         * Returns null for a JSON null. Otherwise it fills a default MomentUpload from the
         * object's keys, in any order.
         */
        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): MomentUpload? {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }
            // Keys that are missing from the JSON leave the constructor defaults in place.
            val momentUpload = MomentUpload()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val nextName = jsonReader.nextName()
                // A JSON null is skipped, so the field keeps its default from the no-arg
                // constructor, such as status PENDING or api BRATEVEX. This also keeps the
                // primitive adapters from being handed a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Any key not listed below is skipped, so extra server fields do no harm.
                when (nextName) {
                    "localDatePhotoTaken" -> momentUpload.localTime = stringAdapter.read(jsonReader)
                    "useFullResolution" -> momentUpload.useFullResolution = booleanAdapter.read(jsonReader)
                    "latitude" -> momentUpload.latitude = doubleAdapter.read(jsonReader)
                    "isAutoAdd" -> momentUpload.isAutoAdd = booleanAdapter.read(jsonReader)
                    "height" -> momentUpload.height = intAdapter.read(jsonReader)
                    "s3_key" -> momentUpload.s3Key = stringAdapter.read(jsonReader)
                    "status" -> {
                        // Gson's enum adapter returns null for a name it does not know, and that
                        // null falls back to PENDING.
                        val read = momentUploadStatusAdapter.read(jsonReader)
                        momentUpload.status = read ?: MomentUploadStatus.PENDING
                    }
                    "filename" -> momentUpload.filename = stringAdapter.read(jsonReader)
                    "upload_url" -> momentUpload.uploadUrl = stringAdapter.read(jsonReader)
                    "id" -> momentUpload.id = longAdapter.read(jsonReader)
                    "api" -> {
                        val read = uploadApiAdapter.read(jsonReader)
                        // An unknown api name falls back to BRATEVEX in the same way.
                        momentUpload.api = read ?: UploadApi.BRATEVEX
                    }
                    "path" -> momentUpload.uri = stringAdapter.read(jsonReader)
                    "size" -> momentUpload.size = doubleAdapter.read(jsonReader)
                    "width" -> momentUpload.width = intAdapter.read(jsonReader)
                    "longitude" -> momentUpload.longitude = doubleAdapter.read(jsonReader)
                    "attempts" -> momentUpload.attempts = intAdapter.read(jsonReader)
                    "caption" -> momentUpload.caption = stringAdapter.read(jsonReader)
                    "datePhotoTaken" -> momentUpload.dateTaken = stringAdapter.read(jsonReader)
                    "uploadLog" -> momentUpload.uploadLog = stringAdapter.read(jsonReader)
                    "needsRotation" -> momentUpload.needsRotation = booleanAdapter.read(jsonReader)
                    "fileExists" -> momentUpload.fileExists = booleanAdapter.read(jsonReader)
                    "compression" -> momentUpload.compression = intAdapter.read(jsonReader)
                    "maxDimension" -> momentUpload.maxDimension = intAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // endObject consumes the closing brace, so the reader is left at the next token for
            // whoever reads after this object.
            jsonReader.endObject()
            return momentUpload
        }

        /**
         * A nullable field that is null has no key written at all. Primitives, status and api are
         * always written, so they have values even when left at their defaults.
         */
        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, momentUpload: MomentUpload) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            // id is written even when it is 0, which is the value before Room assigns one.
            longAdapter.write(jsonWriter, momentUpload.id)
            if(momentUpload.caption != null){
                jsonWriter.name("caption")
                stringAdapter.write(jsonWriter, momentUpload.caption)
            }
            if(momentUpload.uri != null){
                jsonWriter.name("path")
                stringAdapter.write(jsonWriter, momentUpload.uri)
            }
            if(momentUpload.uploadUrl != null){
                jsonWriter.name("upload_url")
                stringAdapter.write(jsonWriter, momentUpload.uploadUrl)
            }
            if(momentUpload.s3Key != null){
                jsonWriter.name("s3_key")
                stringAdapter.write(jsonWriter, momentUpload.s3Key)
            }
            if(momentUpload.filename != null){
                jsonWriter.name("filename")
                stringAdapter.write(jsonWriter, momentUpload.filename)
            }
            if(momentUpload.dateTaken != null){
                jsonWriter.name("datePhotoTaken")
                stringAdapter.write(jsonWriter, momentUpload.dateTaken)
            }
            if(momentUpload.localTime != null){
                jsonWriter.name("localDatePhotoTaken")
                stringAdapter.write(jsonWriter, momentUpload.localTime)
            }
            if(momentUpload.latitude != null){
                jsonWriter.name("latitude")
                doubleAdapter.write(jsonWriter, momentUpload.latitude)
            }
            if(momentUpload.longitude != null){
                jsonWriter.name("longitude")
                doubleAdapter.write(jsonWriter, momentUpload.longitude)
            }
            // width and height are plain Ints and are always present, 0 when unknown.
            jsonWriter.name("width")
            intAdapter.write(jsonWriter, momentUpload.width)
            jsonWriter.name("height")
            intAdapter.write(jsonWriter, momentUpload.height)
            if(momentUpload.maxDimension != null){
                jsonWriter.name("maxDimension")
                intAdapter.write(jsonWriter, momentUpload.maxDimension)
            }
            if(momentUpload.compression != null){
                jsonWriter.name("compression")
                intAdapter.write(jsonWriter, momentUpload.compression)
            }
            if(momentUpload.size != null){
                jsonWriter.name("size")
                doubleAdapter.write(jsonWriter, momentUpload.size)
            }
            // status and api are written by enum name, the same form the reader expects.
            jsonWriter.name("status")
            momentUploadStatusAdapter.write(jsonWriter, momentUpload.status)
            jsonWriter.name("attempts")
            intAdapter.write(jsonWriter, momentUpload.attempts)
            jsonWriter.name("isAutoAdd")
            booleanAdapter.write(jsonWriter, momentUpload.isAutoAdd)
            jsonWriter.name("fileExists")
            booleanAdapter.write(jsonWriter, momentUpload.fileExists)
            // uploadLog is left out while it is null, for example before the first appendUploadLog
            // call.
            if(momentUpload.uploadLog != null){
                jsonWriter.name("uploadLog")
                stringAdapter.write(jsonWriter, momentUpload.uploadLog)
            }
            jsonWriter.name("useFullResolution")
            booleanAdapter.write(jsonWriter, momentUpload.useFullResolution)
            jsonWriter.name("needsRotation")
            booleanAdapter.write(jsonWriter, momentUpload.needsRotation)
            jsonWriter.name("api")
            uploadApiAdapter.write(jsonWriter, momentUpload.api)
            jsonWriter.endObject()
        }
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the object from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentUpload?> = object : Parcelable.Creator<MomentUpload?> {
            // Hands the Parcel to the reading constructor, so the order rule in writeToParcel
            // applies here too.
            override fun createFromParcel(`in`: Parcel): MomentUpload {
                return MomentUpload(`in`)
            }

            // Builds an array filled with nulls, as the Parcelable contract requires.
            override fun newArray(size: Int): Array<MomentUpload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
