/*
 * Models one data source record, a row of the "datasource" table, that carries optional
 * per-provider payloads alongside ownership, sync and status flags. Every field is marked
 * transient, so Gson's reflective handling skips them all, and JSON goes through the nested
 * GsonTypeAdapter, which maps each key by hand. The same object also crosses Android process
 * boundaries as a Parcelable: the Parcel constructor and writeToParcel must visit the fields in
 * exactly the same order and encoding. Identity is based on the id, with the type and
 * authentication state added for equality.
 */
package com.bratevex.models.room.model.sources

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.DataSourceType
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.groups.Downloads
import com.bratevex.models.room.model.users.Person
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Column names come from the Kotlin property names, while the SerializedName keys are only
 * mirrored by the hand-written adapter below.
 */
@Entity(tableName = "datasource")
class DataSource : Parcelable {

    @PrimaryKey @ColumnInfo
    @Transient @SerializedName("ID") var id: Long = 0L
    @ColumnInfo
    @Transient @SerializedName("Person") var person: Person? = null
    @ColumnInfo
    @Transient @SerializedName("Type") var type: DataSourceType? = null
    @ColumnInfo
    @Transient @SerializedName("Download") var download: Downloads? = null
    @ColumnInfo
    @Transient @SerializedName("Local") var local: LocalDataSource? = null
    @ColumnInfo
    @Transient @SerializedName("Instagram") var instagram: InstagramDataSource? = null
    @ColumnInfo
    @Transient @SerializedName("InstagramGraphApi") var instagramGraph: InstagramGraphDataSource? = null
    @ColumnInfo
    @Transient @SerializedName("Facebook") var facebook: FacebookDataSource? = null
    @ColumnInfo
    @Transient @SerializedName("Google") var google: GoogleDataSource? = null
    @ColumnInfo
    @Transient @SerializedName("Dropbox") var dropbox: DropboxDataSource? = null
    @ColumnInfo
    @Transient @SerializedName("IsAuthenticated") var isAuthenticated: Boolean = false
    @ColumnInfo
    @Transient @SerializedName("Tags") var tags: List<String>? = null
    @ColumnInfo
    @Transient @SerializedName("ChatgroupId") var groupId: Long = 0L
    @ColumnInfo
    @Transient @SerializedName("LastSync") var lastSync: Date? = null
    @ColumnInfo
    @Transient @SerializedName("IsActive") var isActive: Boolean = false
    /**
     * Unlike the other fields, this one has no SerializedName, and the adapter reads and writes it
     * under the lowercase key "userDismissed".
     */
    @ColumnInfo
    @Transient var userDismissed: Boolean = false

    /**
     * Leaves every field at its default (id 0, flags false, objects null); the JSON reader starts
     * from this state and fills only the keys it finds.
     */
    constructor()

    /**
     * Two sources with the same id but different type or authentication state are not equal, e.g.
     * id 5 authenticated versus id 5 not authenticated.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DataSource) {
            return (other.id == id && other.type == type && other.isAuthenticated == isAuthenticated)
        }
        return false
    }

    /**
     * Hashes only the id, which stays consistent with equals because equal objects always share an
     * id; any field used here must also be compared in equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returns the first non-null provider name in the order Instagram, Instagram Graph, Facebook,
     * Google; local and Dropbox payloads are never consulted, so a source with only those yields
     * null.
     */
    fun name(): String? {
        return instagram?.name ?: instagramGraph?.name ?: facebook?.name ?: google?.name
    }

    /**
     * Adapters for the nested types are looked up once from the supplied Gson and reused for every
     * read and write.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<DataSource>() {

        private val longAdapter = gson.getAdapter(Long::class.java)
        private val personAdapter = gson.getAdapter(Person::class.java)
        private val dataSourceTypeAdapter = gson.getAdapter(DataSourceType::class.java)
        private val downloadsAdapter = gson.getAdapter(Downloads::class.java)
        private val localDataSourceAdapter = gson.getAdapter(LocalDataSource::class.java)
        private val instagramDataSourceAdapter = gson.getAdapter(InstagramDataSource::class.java)
        private val instagramGraphDataSourceAdapter = gson.getAdapter(InstagramGraphDataSource::class.java)
        private val facebookDataSourceAdapter = gson.getAdapter(FacebookDataSource::class.java)
        private val googleDataSourceAdapter = gson.getAdapter(GoogleDataSource::class.java)
        private val dropboxDataSourceAdapter = gson.getAdapter(DropboxDataSource::class.java)
        private val booleanAdapter = gson.getAdapter(Boolean::class.java)
        /**
         * The anonymous TypeToken keeps the List<String> element type, which a plain class literal
         * would lose to erasure.
         */
        private val stringListAdapter = gson.getAdapter(object : TypeToken<List<String>>() {})
        private val dateAdapter = gson.getAdapter(Date::class.java)

        override fun read(reader: JsonReader): DataSource? {
            // A JSON null is consumed and mapped to a null DataSource.
            if (reader.peek() == JsonToken.NULL || reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.nextNull()
                return null
            }
            val dataSource = DataSource()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A key with a null value is skipped, so the field keeps its constructor default;
                // "IsActive": null leaves isActive false rather than failing on a non-null
                // Boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue()
                    continue
                }
                // Key matching is case-sensitive and must agree with write() below; ID and
                // ChatgroupId share the long adapter, and all three flags share the boolean
                // adapter.
                when (name) {
                    "ID" -> {
                        dataSource.id = longAdapter.read(reader)
                    }
                    "Person" -> {
                        dataSource.person = personAdapter.read(reader)
                    }
                    "Type" -> {
                        dataSource.type = dataSourceTypeAdapter.read(reader)
                    }
                    "Download" -> {
                        dataSource.download = downloadsAdapter.read(reader)
                    }
                    "Local" -> {
                        dataSource.local = localDataSourceAdapter.read(reader)
                    }
                    "Instagram" -> {
                        dataSource.instagram = instagramDataSourceAdapter.read(reader)
                    }
                    "InstagramGraphApi" -> {
                        dataSource.instagramGraph = instagramGraphDataSourceAdapter.read(reader)
                    }
                    "Facebook" -> {
                        dataSource.facebook = facebookDataSourceAdapter.read(reader)
                    }
                    "Google" -> {
                        dataSource.google = googleDataSourceAdapter.read(reader)
                    }
                    "Dropbox" -> {
                        dataSource.dropbox = dropboxDataSourceAdapter.read(reader)
                    }
                    "IsAuthenticated" -> {
                        dataSource.isAuthenticated = booleanAdapter.read(reader)
                    }
                    "Tags" -> {
                        dataSource.tags = stringListAdapter.read(reader)
                    }
                    "ChatgroupId" -> {
                        dataSource.groupId = longAdapter.read(reader)
                    }
                    "LastSync" -> {
                        dataSource.lastSync = dateAdapter.read(reader)
                    }
                    "IsActive" -> {
                        dataSource.isActive = booleanAdapter.read(reader)
                    }
                    "userDismissed" -> {
                        dataSource.userDismissed = booleanAdapter.read(reader)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return dataSource
        }

        /**
         * Primitive fields are always written, while null object fields and null tags are omitted
         * entirely; on reading back, a missing key leaves the default null, so the round trip
         * preserves them.
         */
        override fun write(writer: JsonWriter, source: DataSource) {
            writer.beginObject()
            source.let {
                writer.name("ID")
                longAdapter.write(writer, it.id)
                it.person?.let { person ->
                    writer.name("Person")
                    personAdapter.write(writer, person)
                }
                it.type?.let { type ->
                    writer.name("Type")
                    dataSourceTypeAdapter.write(writer, type)
                }
                it.download?.let { download ->
                    writer.name("Download")
                    downloadsAdapter.write(writer, download)
                }
                it.local?.let { local ->
                    writer.name("Local")
                    localDataSourceAdapter.write(writer, local)
                }
                it.instagram?.let { instagram ->
                    writer.name("Instagram")
                    instagramDataSourceAdapter.write(writer, instagram)
                }
                it.instagramGraph?.let { instagramGraph ->
                    writer.name("InstagramGraphApi")
                    instagramGraphDataSourceAdapter.write(writer, instagramGraph)
                }
                it.facebook?.let { facebook ->
                    writer.name("Facebook")
                    facebookDataSourceAdapter.write(writer, facebook)
                }
                it.google?.let { google ->
                    writer.name("Google")
                    googleDataSourceAdapter.write(writer, google)
                }
                it.dropbox?.let { dropbox ->
                    writer.name("Dropbox")
                    dropboxDataSourceAdapter.write(writer, dropbox)
                }
                writer.name("IsAuthenticated")
                booleanAdapter.write(writer, it.isAuthenticated)
                it.tags?.let { tags ->
                    writer.name("Tags")
                    stringListAdapter.write(writer, tags)
                }
                writer.name("ChatgroupId")
                longAdapter.write(writer, it.groupId)
                it.lastSync?.let { lastSync ->
                    writer.name("LastSync")
                    dateAdapter.write(writer, lastSync)
                }
                writer.name("IsActive")
                booleanAdapter.write(writer, it.isActive)
                writer.name("userDismissed")
                booleanAdapter.write(writer, it.userDismissed)
            }
            writer.endObject()
        }
    }

    /**
     * Reads the Parcel in the exact order writeToParcel wrote it; reordering or adding a field on
     * only one side shifts every later read.
     */
    constructor(source: Parcel) {
        id = source.readLong()
        person = source.readParcelable(Person::class.java.classLoader)
        // The type travels as its enum constant name; a null string restores a null type, and a
        // name not present in DataSourceType makes valueOf throw.
        type = source.readString()?.let { DataSourceType.valueOf(it) }
        download = source.readParcelable(Downloads::class.java.classLoader)
        local = source.readParcelable(LocalDataSource::class.java.classLoader)
        instagram = source.readParcelable(InstagramDataSource::class.java.classLoader)
        instagramGraph = source.readParcelable(InstagramGraphDataSource::class.java.classLoader)
        facebook = source.readParcelable(FacebookDataSource::class.java.classLoader)
        google = source.readParcelable(GoogleDataSource::class.java.classLoader)
        dropbox = source.readParcelable(DropboxDataSource::class.java.classLoader)
        // Booleans travel as ints, and only the value 1 reads as true.
        isAuthenticated = source.readInt() == 1
        // A count of -1 marks a null list, distinct from 0 for an empty one; for example tags
        // ["a","b"] arrive as 2 followed by two serialized strings and come back as a mutable
        // list.
        val tagsSize = source.readInt()
        if (tagsSize >= 0) {
            tags = mutableListOf<String>().apply {
                for (i in 0 until tagsSize) {
                    add(source.readSerializable() as String)
                }
            }
        }
        groupId = source.readLong()
        lastSync = source.readParcelable(Date::class.java.classLoader)
        isActive = source.readInt() == 1
        userDismissed = source.readInt() == 1
    }

    /**
     * Writes the same field sequence the Parcel constructor reads, passing flags through to each
     * nested Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeParcelable(person, flags)
        writeString(type?.name)
        writeParcelable(download, flags)
        writeParcelable(local, flags)
        writeParcelable(instagram, flags)
        writeParcelable(instagramGraph, flags)
        writeParcelable(facebook, flags)
        writeParcelable(google, flags)
        writeParcelable(dropbox, flags)
        writeInt((if (isAuthenticated) 1 else 0))

        // The -1 sentinel lets the reader tell a null list from an empty one.
        if (tags == null) {
            writeInt(-1)
        } else {
            writeInt(tags!!.size)
            tags!!.forEach { tag ->
                writeSerializable(tag as String)
            }
        }

        writeLong(groupId)
        writeParcelable(lastSync, flags)
        writeInt((if (isActive) 1 else 0))
        writeInt((if (userDismissed) 1 else 0))
    }

    /**
     * Returns 0, declaring that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Exposed as a static JVM field named CREATOR through JvmField, which is where the Android
         * Parcelable machinery looks when rebuilding a DataSource.
         */
        @JvmField val CREATOR: Parcelable.Creator<DataSource> = object : Parcelable.Creator<DataSource> {
            override fun createFromParcel(source: Parcel): DataSource = DataSource(source)
            override fun newArray(size: Int): Array<DataSource?> = arrayOfNulls(size)
        }
    }
}
