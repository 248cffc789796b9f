package com.bratevex.models.room.model.googlephotos

import com.bratevex.models.room.model.photos.RemotePhotoUrl
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A Google Photos media item.
 */
@Entity(tableName = "mediaitem")
class MediaItem {
    @SerializedName("id")
    @Transient
    @PrimaryKey @NonNull @ColumnInfo
    var id: String = ""

    @SerializedName("baseUrl")
    @Transient
    @ColumnInfo
    var baseUrl: String? = null

    @SerializedName("mimeType")
    @Transient
    @ColumnInfo
    var mimeType: String? = null

    @SerializedName("filename")
    @Transient
    @ColumnInfo
    var filename: String? = null

    @SerializedName("mediaMetadata")
    @Transient
    @ColumnInfo
    var mediaMetadata: MediaMetadata? = null

    /** A copy of mediaMetadata.creationTime (RFC 3339, e.g. 2019-05-01T12:00:00Z) that the callers set before use. */
    @Transient
    var creationTime: String? = null

    @Transient
    var isSelected: Boolean = false

    val isVideo: Boolean
        get() = mimeType?.startsWith("video/") == true

    /**
     * creationTime in epoch millis, or null when it is unset or unreadable. The time has a zone
     * suffix; useGmt reads it in GMT, otherwise the suffix is ignored and the device zone is used.
     */
    fun creationTime(useGmt: Boolean = false): Long? {
        val time = creationTime ?: return null
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        if (useGmt) format.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            format.parse(time)?.time
        } catch (e: ParseException) {
            null
        }
    }

    /** The base URL sized to a square of the given side. */
    fun urlForImageSize(size: Int, highResEnabled: Boolean): RemotePhotoUrl =
        RemotePhotoUrl(urlString(size, size, highResEnabled), size, size)

    /** Google Photos base URL with the size parameters; highResEnabled keeps the full size (-d). */
    fun urlString(width: Int, height: Int, highResEnabled: Boolean): String =
        if (highResEnabled) "$baseUrl=w$width-h$height-d" else "$baseUrl=w$width-h$height"

    class GsonTypeAdapter(gson: Gson) : TypeAdapter<MediaItem>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val mediaMetadataAdapter: TypeAdapter<MediaMetadata> = gson.getAdapter(object : TypeToken<MediaMetadata>() {})

        override fun write(jsonWriter: JsonWriter, value: MediaItem) {
            jsonWriter.beginObject()
            value.id?.let {
                jsonWriter.name("id")
                stringAdapter.write(jsonWriter, it)
            }
            value.baseUrl?.let {
                jsonWriter.name("baseUrl")
                stringAdapter.write(jsonWriter, it)
            }
            value.mimeType?.let {
                jsonWriter.name("mimeType")
                stringAdapter.write(jsonWriter, it)
            }
            value.filename?.let {
                jsonWriter.name("filename")
                stringAdapter.write(jsonWriter, it)
            }
            value.mediaMetadata?.let {
                jsonWriter.name("mediaMetadata")
                mediaMetadataAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        override fun read(jsonReader: JsonReader): MediaItem? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = MediaItem()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                when (name) {
                    "id" -> result.id = stringAdapter.read(jsonReader)
                    "baseUrl" -> result.baseUrl = stringAdapter.read(jsonReader)
                    "mimeType" -> result.mimeType = stringAdapter.read(jsonReader)
                    "filename" -> result.filename = stringAdapter.read(jsonReader)
                    "mediaMetadata" -> result.mediaMetadata = mediaMetadataAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return result
        }
    }
}
