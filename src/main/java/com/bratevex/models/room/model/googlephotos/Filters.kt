/*
 * Carries query filter settings: three optional filter objects (DateFilter, ContentFilter,
 * MediaTypeFilter) and two boolean flags. It moves between components as a Parcelable and maps to
 * and from JSON through the nested GsonTypeAdapter. The two forms hold different data: the parcel
 * holds only the two flags, while the JSON form carries all five values. Every field is
 * @Transient, so Gson's reflective serialization skips them and the JSON shape comes only from
 * GsonTypeAdapter.
 */
package com.bratevex.models.room.model.googlephotos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class Filters() : Parcelable {

    @Transient
    var dateFilter: DateFilter? = null

    @Transient
    var contentFilter: ContentFilter? = null

    @Transient
    var mediaTypeFilter: MediaTypeFilter? = null

    @Transient
    var includeArchivedMedia: Boolean = false

    @Transient
    var excludeNonAppCreatedData: Boolean = false

    /**
     * Reads the two flags in the same order writeToParcel writes them; swapping the order on
     * either side would exchange their values. The filter objects are not in the parcel, so they
     * stay null here.
     */
    constructor(parcel: Parcel) : this() {
        // A stored 1 gives true; 0, or any other int, gives false.
        includeArchivedMedia = parcel.readInt() == 1
        excludeNonAppCreatedData = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (includeArchivedMedia) 1 else 0)
        parcel.writeInt(if (excludeNonAppCreatedData) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filters> = object : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters {
                return Filters(parcel)
            }

            override fun newArray(size: Int): Array<Filters?> {
                // Returns an all-null array of the requested size, as Parcelable.Creator expects.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Looks up the adapter for each nested type once, from the Gson passed in, so nested filters
     * are serialized with whatever adapters that Gson resolves for them.
     */
    class GsonTypeAdapter(gsonObject: Gson) : TypeAdapter<Filters>() {
        /** dateFilter adapter */
        private val dateFilterAdapter: TypeAdapter<DateFilter> = gsonObject.getAdapter(DateFilter::class.java)

        /** contentFilter adapter */
        private val contentFilterAdapter: TypeAdapter<ContentFilter> = gsonObject.getAdapter(ContentFilter::class.java)

        /** mediaTypeFilter adapter */
        private val mediaTypeFilterAdapter: TypeAdapter<MediaTypeFilter> = gsonObject.getAdapter(MediaTypeFilter::class.java)

        /** includeArchivedMedia adapter */
        private val includeArchivedMediaAdapter: TypeAdapter<Boolean> = gsonObject.getAdapter(Boolean::class.javaPrimitiveType)

        /** excludeNonAppCreatedData adapter */
        private val excludeNonAppCreatedDataAdapter: TypeAdapter<Boolean> = gsonObject.getAdapter(Boolean::class.javaPrimitiveType)

        @Throws(IOException::class)
        override fun read(reader: JsonReader): Filters? {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            if (reader.peek() !== JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val filters = Filters()
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldName = reader.nextName()
                // A field whose value is JSON null is consumed and skipped, leaving its default:
                // null for a filter object, false for a flag.
                if (reader.peek() === JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Names not listed here fall to skipValue, so extra fields in the input are
                // consumed and ignored instead of failing the parse.
                when (fieldName) {
                    "dateFilter" -> filters.dateFilter = dateFilterAdapter.read(reader)
                    "contentFilter" -> filters.contentFilter = contentFilterAdapter.read(reader)
                    "mediaTypeFilter" -> filters.mediaTypeFilter = mediaTypeFilterAdapter.read(reader)
                    "includeArchivedMedia" -> filters.includeArchivedMedia = includeArchivedMediaAdapter.read(reader)
                    "excludeNonAppCreatedData" -> filters.excludeNonAppCreatedData = excludeNonAppCreatedDataAdapter.read(reader)
                else -> reader.skipValue()
                }
            }
            reader.endObject()
            return filters
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter, filters: Filters) {
            writer.beginObject()
            // Null filter objects are left out of the output instead of being written as null,
            // while both flags are always written; a default Filters() becomes
            // {"includeArchivedMedia":false,"excludeNonAppCreatedData":false}.
            if (filters.dateFilter != null) {
                writer.name("dateFilter")
                dateFilterAdapter.write(writer, filters.dateFilter)
            }
            if (filters.contentFilter != null) {
                writer.name("contentFilter")
                contentFilterAdapter.write(writer, filters.contentFilter)
            }
            if (filters.mediaTypeFilter != null) {
                writer.name("mediaTypeFilter")
                mediaTypeFilterAdapter.write(writer, filters.mediaTypeFilter)
            }

            writer.name("includeArchivedMedia")
            val includeArchivedMedia: Boolean = filters.includeArchivedMedia
            includeArchivedMediaAdapter.write(writer, includeArchivedMedia)
            writer.name("excludeNonAppCreatedData")
            val excludeNonAppCreatedData: Boolean = filters.excludeNonAppCreatedData
            excludeNonAppCreatedDataAdapter.write(writer, excludeNonAppCreatedData)
            writer.endObject()
        }
    }
}
