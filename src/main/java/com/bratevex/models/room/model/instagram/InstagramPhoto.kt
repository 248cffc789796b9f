/*
 * Holds one photo record that Room stores in the instagramphoto table, that Android components can
 * pass as a Parcel, and that the nested Gson adapter converts to and from JSON. Every field is
 * marked transient, and Gson's default reflection skips transient fields, so JSON goes through
 * GsonTypeAdapter and its explicit key names. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order, and CREATOR is how the platform rebuilds an instance from
 * that stream. id is lateinit, so it must be set before the object is written to a Parcel or to
 * JSON.
 */
package com.bratevex.models.room.model.instagram

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.room.model.media.Caption
import com.bratevex.models.room.model.media.Location
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

@Entity(tableName = "instagramphoto")
class InstagramPhoto : Parcelable {
    /**
     * The primary key has no default, so reading it before assignment throws; the JSON reader
     * leaves it unset when the object has no usable id key.
     */
    @PrimaryKey @ColumnInfo
    @Transient lateinit var id: String
    @ColumnInfo
    @Transient var type: String? = null
    @ColumnInfo
    @Transient var tags: List<String>? = null
    @ColumnInfo
    @Transient var tagsString: String? = null
    @Transient
    @ColumnInfo
    @SerializedName("images") var image: InstagramImage? = null
    @Transient
    @ColumnInfo
    @SerializedName("carousel_media") var carouselImages: List<InstagramCarouselMedia>? = null
    /**
     * Defaults to 0, and it stays 0 when the JSON omits created_time or gives it as null.
     */
    @ColumnInfo
    @SerializedName("created_time") @Transient var createdTime: Long = 0
    @ColumnInfo
    @Transient var location: Location? = null
    @ColumnInfo
    @Transient var caption: Caption? = null

    /**
     * In the Parcel this travels as an int, 1 for true and 0 for false.
     */
    @ColumnInfo
    @Transient var selected: Boolean = false

    /**
     * No-argument constructor the Gson adapter uses before filling fields one by one.
     */
    constructor()

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other shifts every later read.
     */
    constructor(`in`: Parcel) {
        // orEmpty turns a null string into an empty id, so the lateinit field is always assigned
        // here.
        id = `in`.readString().orEmpty()
        type = `in`.readString()
        // A negative count means tags was null when written, so tags stays null; a count of 0
        // gives an empty list, and a count of 2 reads two serialized strings.
        var size = `in`.readInt()
        if (size >= 0) {
            tags = mutableListOf<String>()
            for (i in 0 until size) {
                (tags as MutableList<String>).add(`in`.readSerializable() as String)
            }
        }
        tagsString = `in`.readString()
        image = `in`.readParcelable<InstagramImage>(InstagramImage::class.java.classLoader)
        // Gives null when the writer recorded a null list, so an absent carousel stays absent
        // after the round trip.
        carouselImages = `in`.createTypedArrayList<InstagramCarouselMedia>(InstagramCarouselMedia.CREATOR)
        createdTime = `in`.readLong()
        location = `in`.readParcelable<Location>(Location::class.java.classLoader)
        caption = `in`.readParcelable<Caption>(Caption::class.java.classLoader)
        selected = `in`.readInt() == 1
    }

    /**
     * The write order here is the read order the Parcel constructor expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        if (tags == null) {
            // The -1 marks a null list so the reader can tell it apart from an empty list, which
            // writes 0.
            dest.writeInt(-1)
        } else {
            dest.writeInt(tags!!.size)
            for (tag in tags!!) {
                dest.writeSerializable(tag)
            }
        }
        dest.writeString(tagsString)
        dest.writeParcelable(image, flags)
        dest.writeTypedList(carouselImages)
        dest.writeLong(createdTime)
        dest.writeParcelable(location, flags)
        dest.writeParcelable(caption, flags)
        dest.writeInt(if (selected) 1 else 0)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps JSON keys to fields by hand, because Gson's reflective adapter cannot see the transient
     * fields. The delegate adapters are looked up once, from the given Gson, when the adapter is
     * built.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<InstagramPhoto>() {
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(String::class.java)
        private val stringListAdapter: TypeAdapter<List<String>> =
            gson.getAdapter(object : TypeToken<List<String>>() {
            })
        private val instagramImageAdapter: TypeAdapter<InstagramImage> =
            gson.getAdapter(InstagramImage::class.java)
        private val instagramCarouselMediaListAdapter: TypeAdapter<List<InstagramCarouselMedia>> =
            gson.getAdapter(object : TypeToken<List<InstagramCarouselMedia>>() {
            })
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(Long::class.java)
        private val locationAdapter: TypeAdapter<Location> = gson.getAdapter(Location::class.java)
        private val captionAdapter: TypeAdapter<Caption> = gson.getAdapter(Caption::class.java)
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(Boolean::class.java)

        @Throws(IOException::class)
        override fun read(jsonReader: JsonReader): InstagramPhoto? {
            val reader = InstagramPhoto()

            if (jsonReader.peek() === JsonToken.NULL) {
                jsonReader.nextNull()
                return null
            }

            if (jsonReader.peek() !== JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A JSON null for any key is skipped, so that field keeps its default; for
                // example, created_time: null leaves createdTime at 0.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Unknown keys are consumed with skipValue, which keeps the reader positioned on
                // the next name.
                when (name) {
                    "id" -> reader.id = stringAdapter.read(jsonReader)
                    "type" -> reader.type = stringAdapter.read(jsonReader)
                    "tags" -> reader.tags = stringListAdapter.read(jsonReader)
                    "tags_string" -> reader.tagsString = stringAdapter.read(jsonReader)
                    "images" -> reader.image = instagramImageAdapter.read(jsonReader)
                    "carousel_media" -> reader.carouselImages =
                        instagramCarouselMediaListAdapter.read(jsonReader)
                    "created_time" -> reader.createdTime = longAdapter.read(jsonReader)
                    "location" -> reader.location = locationAdapter.read(jsonReader)
                    "caption" -> reader.caption = captionAdapter.read(jsonReader)
                    "selected" -> reader.selected = booleanAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return reader
        }

        @Throws(IOException::class)
        override fun write(jsonWriter: JsonWriter, instagramPhoto: InstagramPhoto) {
            jsonWriter.beginObject()
            // id is written unconditionally, so an unset id throws here.
            val id = instagramPhoto.id
            jsonWriter.name("id")
            stringAdapter.write(jsonWriter, id)
            // Nullable fields are written only when they are non-null, and read leaves a missing
            // key at its null default, so null values stay null across the round trip.
            val type = instagramPhoto.type
            if (type != null) {
                jsonWriter.name("type")
                stringAdapter.write(jsonWriter, type)
            }
            val tags = instagramPhoto.tags
            if (tags != null) {
                jsonWriter.name("tags")
                stringListAdapter.write(jsonWriter, tags)
            }
            val tagsString = instagramPhoto.tagsString
            if (tagsString != null) {
                jsonWriter.name("tags_string")
                stringAdapter.write(jsonWriter, tagsString)
            }
            val image = instagramPhoto.image
            if (image != null) {
                jsonWriter.name("images")
                instagramImageAdapter.write(jsonWriter, image)
            }
            val carouselImages = instagramPhoto.carouselImages
            if (carouselImages != null) {
                jsonWriter.name("carousel_media")
                instagramCarouselMediaListAdapter.write(jsonWriter, carouselImages)
            }
            // createdTime and selected are primitives and are always written, even as 0 and false.
            val createdTime = instagramPhoto.createdTime
            jsonWriter.name("created_time")
            longAdapter.write(jsonWriter, createdTime)
            val location = instagramPhoto.location
            if (location != null) {
                jsonWriter.name("location")
                locationAdapter.write(jsonWriter, location)
            }
            val caption = instagramPhoto.caption
            if (caption != null) {
                jsonWriter.name("caption")
                captionAdapter.write(jsonWriter, caption)
            }
            val selected = instagramPhoto.selected
            jsonWriter.name("selected")
            booleanAdapter.write(jsonWriter, selected)
            jsonWriter.endObject()
        }
    }

     companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InstagramPhoto> = object : Parcelable.Creator<InstagramPhoto> {
            override fun createFromParcel(`in`: Parcel): InstagramPhoto {
                return InstagramPhoto(`in`)
            }

            override fun newArray(size: Int): Array<InstagramPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
