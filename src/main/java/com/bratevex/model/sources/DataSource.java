/*
 * Holds one data source record and moves it between an Android Parcel, a database Cursor row, a
 * ContentValues map and JSON. Every setter stores its field and also mirrors it into mValues under
 * a snake_case column name, with object fields turned into JSON text by this instance's Gson,
 * which is built with ModelAdapterFactory. Any path that builds an instance through the setters
 * (the parcel constructor apart from the row id, the cursor constructor, or the nested JSON
 * adapter's read) therefore also fills getContentValues(). The cursor constructor reads the same
 * column names back and parses the JSON columns with the same Gson, and listFromCursor applies it
 * to each row.
 */
package com.bratevex.model.sources;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.DataSourceType;
import com.bratevex.model.ModelAdapterFactory;
import com.bratevex.model.common.Date;
import com.bratevex.models.room.model.groups.Downloads;
import com.bratevex.models.room.model.users.Person;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DataSource implements Parcelable {

    /**
     * Row id from the "_id" column; marked transient and never written by GsonTypeAdapter, so it
     * does not appear in the JSON form, though the Parcel form carries it.
     */
    private transient long mRowId;

    /**
     * Written to ContentValues as "id", which is a different column from the "_id" row id.
     */
    @SerializedName("ID")
    private long mId;

    @SerializedName("Person")
    private Person mPerson;

    @SerializedName("Type")
    private DataSourceType mType;

    @SerializedName("Download")
    private Downloads mDownload;

    @SerializedName("Local")
    private LocalDataSource mLocal;

    @SerializedName("Instagram")
    private InstagramDataSource mInstagram;

    @SerializedName("Facebook")
    private FacebookDataSource mFacebook;

    @SerializedName("Google")
    private GoogleDataSource mGoogle;

    @SerializedName("Dropbox")
    private DropboxDataSource mDropbox;

    @SerializedName("IsAuthenticated")
    private boolean mIsAuthenticated;

    @SerializedName("Tags")
    private List<String> mTags;

    /**
     * The JSON key is "ChatgroupId" while the column name used by setGroupId and the cursor
     * constructor is "group_id".
     */
    @SerializedName("ChatgroupId")
    private long mGroupId;

    @SerializedName("LastSync")
    private Date mLastSync;

    /**
     * Built up by the setters, one key per column; it is initialised before any constructor body
     * runs, which the setters called from the constructors rely on.
     */
    private transient ContentValues mValues = new ContentValues();
    
    /**
     * Per-instance Gson, also initialised before constructor bodies, used to turn the object
     * fields into JSON text for mValues and back from cursor columns.
     */
    private transient Gson mGson = getGson();

    public DataSource() {}

    /**
     * True only when the cursor has the column, its value in the current row is not SQL NULL, and
     * either no filter set was given or the set names this exact (already prefixed) column; for
     * example, with the table prefix on, the set must contain "datasource_id", not "id".
     */
    private boolean shouldSet(Cursor cursor, Set<String> columns, String column) {
        return cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column))
                && (columns == null || columns.contains(column));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in DataSource(Parcel) exactly, since a Parcel
     * is read back positionally; adding or moving a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mRowId);
        parcel.writeLong(getId());
        parcel.writeParcelable(getPerson(), flags);
        // The enum goes in by name() and comes back through valueOf; null is written as a null
        // string, and the reader then leaves the type unset.
        parcel.writeString(getType() != null ? getType().name() : null);
        parcel.writeParcelable(getDownload(), flags);
        parcel.writeParcelable(getLocal(), flags);
        parcel.writeParcelable(getInstagram(), flags);
        parcel.writeParcelable(getFacebook(), flags);
        parcel.writeParcelable(getGoogle(), flags);
        parcel.writeParcelable(getDropbox(), flags);
        parcel.writeInt(getIsAuthenticated() ? 1: 0);
        // -1 marks a null list so that the reader can tell null from an empty list (size 0) and
        // restore each as it was.
        if (getTags() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(getTags().size());
            // Each tag goes in through writeSerializable, which works because String is
            // Serializable; the reader casts each one back to String.
            for (Serializable tag: getTags()) {
                parcel.writeSerializable(tag);
            }
        }
        parcel.writeLong(getGroupId());
        parcel.writeParcelable(getLastSync(), flags);
    }

    public static final Parcelable.Creator<DataSource> CREATOR =
            new Parcelable.Creator<DataSource>() {

                @Override
                public DataSource createFromParcel(Parcel parcel) {
                    return new DataSource(parcel);
                }

                @Override
                public DataSource[] newArray(int size) {
                    return new DataSource[size];
                }
            };

    /**
     * Reads the fields in the same order writeToParcel wrote them, using the setters so mValues
     * gets those columns too.
     */
    public DataSource(Parcel parcel) {

        // Set directly rather than through setRowId, so "_id" is not put into mValues for a
        // parcelled instance.
        mRowId = parcel.readLong();

        setId(parcel.readLong());

        Person person = parcel.readParcelable(Person.class.getClassLoader());
        setPerson(person);

        String typeString = parcel.readString();
        // A null type string leaves the type unset, so no "type" key is put into mValues either.
        if (typeString != null) {
            setType(DataSourceType.valueOf(typeString));
        }

        Downloads download = parcel.readParcelable(Downloads.class.getClassLoader());
        setDownload(download);

        LocalDataSource local = parcel.readParcelable(LocalDataSource.class.getClassLoader());
        setLocal(local);

        InstagramDataSource instagram = parcel.readParcelable(InstagramDataSource.class.getClassLoader());
        setInstagram(instagram);

        FacebookDataSource facebook = parcel.readParcelable(FacebookDataSource.class.getClassLoader());
        setFacebook(facebook);

        GoogleDataSource google = parcel.readParcelable(GoogleDataSource.class.getClassLoader());
        setGoogle(google);

        DropboxDataSource dropbox = parcel.readParcelable(DropboxDataSource.class.getClassLoader());
        setDropbox(dropbox);

        setIsAuthenticated(parcel.readInt() == 1);

        int tags = parcel.readInt();
        // A count of -1 (written for a null list) skips this block and leaves mTags null; 0 gives
        // an empty list.
        if (tags >= 0) {

            List<String> tagList = new ArrayList<>();

            for (int i = 0; i < tags; i++) {
                tagList.add((String)parcel.readSerializable());
            }

            setTags(tagList);
        }

        setGroupId(parcel.readLong());

        Date lastSync = parcel.readParcelable(Date.class.getClassLoader());
        setLastSync(lastSync);
    }

    public DataSource(Cursor cursor, Set<String> columns) {
        this(cursor, false, columns);
    }

    /**
     * Fills only the columns that pass shouldSet, so fields whose column is absent, NULL or
     * filtered out keep their defaults and stay out of mValues.
     */
    public DataSource(Cursor cursor, boolean putTableName, Set<String> columns) {

        String prefix;
        if (putTableName) {
            // The backticks are stripped, so the prefix comes out as "datasource_" and columns are
            // looked up as "datasource_id", "datasource_person" and so on, as in a joined query
            // whose columns carry the table name.
            prefix = "`datasource`".replace("`", "") + "_";
        } else {
            prefix = "";
        }

        if (shouldSet(cursor, columns, prefix + "_id")) {
            setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
        }

        if (shouldSet(cursor, columns, prefix + "id")) {
            setId(cursor.getLong(cursor.getColumnIndex(prefix + "id")));
        }

        if (shouldSet(cursor, columns, prefix + "person")) {
            // Object-valued columns hold JSON text written by the matching setter and are parsed
            // back with the same Gson; a column holding the text "null" parses to null.
            Person p = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "person")), Person.class);
            setPerson(p);
        }

        if (shouldSet(cursor, columns, prefix + "type")) {
            String type = cursor.getString(cursor.getColumnIndex(prefix + "type"));
            // valueOf is only reached after the stored text equals some constant's toString(), so
            // a type string that matches no constant leaves the type unset instead of making
            // valueOf throw.
            for (DataSourceType dataSourceType : DataSourceType.values()) {
                if (dataSourceType.toString().equals(type)) {
                    setType(DataSourceType.valueOf(type));
                    break;
                }
            }
        }

        if (shouldSet(cursor, columns, prefix + "download")) {
            Downloads downloads = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "download")), Downloads.class);
            setDownload(downloads);
        }

        if (shouldSet(cursor, columns, prefix + "local")) {
            LocalDataSource l = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "local")), LocalDataSource.class);
            setLocal(l);
        }

        if (shouldSet(cursor, columns, prefix + "instagram")) {
            InstagramDataSource instagram = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "instagram")), InstagramDataSource.class);
            setInstagram(instagram);
        }

        if (shouldSet(cursor, columns, prefix + "facebook")) {
            FacebookDataSource facebook = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "facebook")), FacebookDataSource.class);
            setFacebook(facebook);
        }

        if (shouldSet(cursor, columns, prefix + "google")) {
            GoogleDataSource google = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "google")), GoogleDataSource.class);
            setGoogle(google);
        }

        if (shouldSet(cursor, columns, prefix + "dropbox")) {
            DropboxDataSource dropbox = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "dropbox")), DropboxDataSource.class);
            setDropbox(dropbox);
        }

        if (shouldSet(cursor, columns, prefix + "is_authenticated")) {
            // Any non-zero integer counts as true.
            setIsAuthenticated(cursor.getInt(cursor.getColumnIndex(prefix + "is_authenticated")) != 0);
        }

        if (shouldSet(cursor, columns, prefix + "tags")) {
            // The TypeToken keeps the element type, so Gson builds a List<String> rather than a
            // raw list.
            List<String> tags = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "tags")), new TypeToken<List<String>>(){}.getType());
            setTags(tags);
        }

        if (shouldSet(cursor, columns, prefix + "group_id")) {
            setGroupId(cursor.getLong(cursor.getColumnIndex(prefix + "group_id")));
        }

        if (shouldSet(cursor, columns, prefix + "last_sync")) {
            Date lastSync = mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "last_sync")), Date.class);
            setLastSync(lastSync);
        }
    }

    /**
     * Each setter pairs a field with one ContentValues key; the key names here are the ones the
     * cursor constructor reads back, so renaming one side means renaming the other.
     */
    public final void setRowId(long id) {
        mRowId = id;
        mValues.put("_id", id);
    }

    public final void setId(long id) {
        mId = id;
        mValues.put("id", id);
    }

    public final void setPerson(Person person) {
        mPerson = person;
        // Gson.toJson(null) returns the text "null", so a null person is stored as that string
        // rather than as SQL NULL; setDownload, setLocal, setInstagram, setFacebook, setGoogle,
        // setDropbox, setTags and setLastSync work the same way.
        mValues.put("person", mGson.toJson(person));
    }

    public final void setType(DataSourceType type) {
        mType = type;
        // Unlike the object fields, a null type puts a real null into the values, and the name()
        // text otherwise.
        mValues.put("type", type != null ? type.name() : null);
    }

    public final void setDownload(Downloads download) {
        mDownload = download;
        mValues.put("download", mGson.toJson(download));
    }

    public final void setLocal(LocalDataSource local) {
        mLocal = local;
        mValues.put("local", mGson.toJson(local));
    }

    public final void setInstagram(InstagramDataSource instagram) {
        mInstagram = instagram;
        mValues.put("instagram", mGson.toJson(instagram));
    }

    public final void setFacebook(FacebookDataSource facebook) {
        mFacebook = facebook;
        mValues.put("facebook", mGson.toJson(facebook));
    }

    public final void setGoogle(GoogleDataSource google) {
        mGoogle = google;
        mValues.put("google", mGson.toJson(google));
    }

    public final void setDropbox(DropboxDataSource dropbox) {
        mDropbox = dropbox;
        mValues.put("dropbox", mGson.toJson(dropbox));
    }

    public final void setIsAuthenticated(boolean isAuthenticated) {
        mIsAuthenticated = isAuthenticated;
        mValues.put("is_authenticated", isAuthenticated);
    }

    public final void setTags(List<String> tags) {
        mTags = tags;
        mValues.put("tags", mGson.toJson(tags));
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
        mValues.put("group_id", groupId);
    }

    public final void setLastSync(Date lastSync) {
        mLastSync = lastSync;
        mValues.put("last_sync", mGson.toJson(lastSync));
    }

    public long getRowId() {
        return mRowId;
    }

    public long getId() {
        return mId;
    }

    public Person getPerson() {
        return mPerson;
    }

    public DataSourceType getType() {
        return mType;
    }

    public Downloads getDownload() {
        return mDownload;
    }

    public LocalDataSource getLocal() {
        return mLocal;
    }

    public InstagramDataSource getInstagram() {
        return mInstagram;
    }

    public FacebookDataSource getFacebook() {
        return mFacebook;
    }

    public GoogleDataSource getGoogle() {
        return mGoogle;
    }

    public DropboxDataSource getDropbox() {
        return mDropbox;
    }

    public boolean getIsAuthenticated() {
        return mIsAuthenticated;
    }

    public List<String> getTags() {
        return mTags;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public Date getLastSync() {
        return mLastSync;
    }

    /**
     * Returns the same map the setters keep updating, not a copy; it holds only the keys whose
     * setters have run, so a default-constructed instance returns an empty map.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * Returns an empty list when the cursor is null or has no rows; otherwise it builds one
     * DataSource per row from the first row on, with no table prefix, and leaves the cursor past
     * its last row.
     */
    public static List<DataSource> listFromCursor(final Cursor cursor, Set<String> columns) {

        List<DataSource> list = new ArrayList<>();

        if (cursor == null || !cursor.moveToFirst()) {
            return list;
        }

        do {
            list.add(new DataSource(cursor, columns));
        } while (cursor.moveToNext());

        return list;
    }

    public static List<DataSource> listFromCursor(final Cursor cursor) {
        // A null column set means every column that is present and non-NULL is read.
        return DataSource.listFromCursor(cursor, null);
    }

    private Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create();
    }

    /**
     * Maps the JSON form, with keys such as "ID", "Person" and "ChatgroupId", onto the setters, so
     * a parsed instance also has its ContentValues filled for each member that was present and
     * non-null.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DataSource> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Person> mPersonAdapter;
        private final TypeAdapter<DataSourceType> mDataSourceTypeAdapter;
        private final TypeAdapter<Downloads> mDownloadsAdapter;
        private final TypeAdapter<LocalDataSource> mLocalDataSourceAdapter;
        private final TypeAdapter<InstagramDataSource> mInstagramDataSourceAdapter;
        private final TypeAdapter<FacebookDataSource> mFacebookDataSourceAdapter;
        private final TypeAdapter<GoogleDataSource> mGoogleDataSourceAdapter;
        private final TypeAdapter<DropboxDataSource> mDropboxDataSourceAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;
        private final TypeAdapter<Date> mDateAdapter;

        /**
         * All member adapters are fetched once from the given Gson and reused, so nested objects
         * and the enum follow whatever adapters that Gson has registered.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mPersonAdapter = gson.getAdapter(Person.class);
            mDataSourceTypeAdapter = gson.getAdapter(DataSourceType.class);
            mDownloadsAdapter = gson.getAdapter(Downloads.class);
            mLocalDataSourceAdapter = gson.getAdapter(LocalDataSource.class);
            mInstagramDataSourceAdapter = gson.getAdapter(InstagramDataSource.class);
            mFacebookDataSourceAdapter = gson.getAdapter(FacebookDataSource.class);
            mGoogleDataSourceAdapter = gson.getAdapter(GoogleDataSource.class);
            mDropboxDataSourceAdapter = gson.getAdapter(DropboxDataSource.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
            mDateAdapter = gson.getAdapter(Date.class);
        }

        @Override
        public DataSource read(JsonReader jsonReader) throws IOException {
            DataSource jsonDataSource = null;
            // A top-level null and any non-object value are both consumed with skipValue and make
            // read return null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDataSource = new DataSource();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // A null member is skipped without calling its setter, so that field keeps
                        // its default and its column is left out of ContentValues.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "ID":
                                // The Long read here is unboxed into setId; null values never
                                // reach it because of the check above.
                                jsonDataSource.setId(mLongAdapter.read(jsonReader));
                                break;
                            case "Person":
                                jsonDataSource.setPerson(mPersonAdapter.read(jsonReader));
                                break;
                            case "Type":
                                jsonDataSource.setType(mDataSourceTypeAdapter.read(jsonReader));
                                break;
                            case "Download":
                                jsonDataSource.setDownload(mDownloadsAdapter.read(jsonReader));
                                break;
                            case "Local":
                                jsonDataSource.setLocal(mLocalDataSourceAdapter.read(jsonReader));
                                break;
                            case "Instagram":
                                jsonDataSource.setInstagram(mInstagramDataSourceAdapter.read(jsonReader));
                                break;
                            case "Facebook":
                                jsonDataSource.setFacebook(mFacebookDataSourceAdapter.read(jsonReader));
                                break;
                            case "Google":
                                jsonDataSource.setGoogle(mGoogleDataSourceAdapter.read(jsonReader));
                                break;
                            case "Dropbox":
                                jsonDataSource.setDropbox(mDropboxDataSourceAdapter.read(jsonReader));
                                break;
                            case "IsAuthenticated":
                                jsonDataSource.setIsAuthenticated(mBooleanAdapter.read(jsonReader));
                                break;
                            case "Tags":
                                jsonDataSource.setTags(mStringListAdapter.read(jsonReader));
                                break;
                            case "ChatgroupId":
                                jsonDataSource.setGroupId(mLongAdapter.read(jsonReader));
                                break;
                            case "LastSync":
                                jsonDataSource.setLastSync(mDateAdapter.read(jsonReader));
                                break;
                            // Unknown keys, including any row id, are skipped.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
            return jsonDataSource;
        }

        @Override
        public void write(JsonWriter jsonWriter, DataSource object) throws IOException {
            jsonWriter.beginObject();
            // "ID", "IsAuthenticated" and "ChatgroupId" are always written, since they are
            // primitives; each object field is written only when non-null, and the row id is never
            // written.
            jsonWriter.name("ID");
            mLongAdapter.write(jsonWriter, object.getId());
            if (object.getPerson() != null) {
                jsonWriter.name("Person");
                mPersonAdapter.write(jsonWriter, object.getPerson());
            }
            if (object.getType() != null) {
                jsonWriter.name("Type");
                mDataSourceTypeAdapter.write(jsonWriter, object.getType());
            }
            if (object.getDownload() != null) {
                jsonWriter.name("Download");
                mDownloadsAdapter.write(jsonWriter, object.getDownload());
            }
            if (object.getLocal() != null) {
                jsonWriter.name("Local");
                mLocalDataSourceAdapter.write(jsonWriter, object.getLocal());
            }
            if (object.getInstagram() != null) {
                jsonWriter.name("Instagram");
                mInstagramDataSourceAdapter.write(jsonWriter, object.getInstagram());
            }
            if (object.getFacebook() != null) {
                jsonWriter.name("Facebook");
                mFacebookDataSourceAdapter.write(jsonWriter, object.getFacebook());
            }
            if (object.getGoogle() != null) {
                jsonWriter.name("Google");
                mGoogleDataSourceAdapter.write(jsonWriter, object.getGoogle());
            }
            if (object.getDropbox() != null) {
                jsonWriter.name("Dropbox");
                mDropboxDataSourceAdapter.write(jsonWriter, object.getDropbox());
            }
            jsonWriter.name("IsAuthenticated");
            mBooleanAdapter.write(jsonWriter, object.getIsAuthenticated());
            if (object.getTags() != null) {
                jsonWriter.name("Tags");
                mStringListAdapter.write(jsonWriter, object.getTags());
            }
            jsonWriter.name("ChatgroupId");
            mLongAdapter.write(jsonWriter, object.getGroupId());
            if (object.getLastSync() != null) {
                jsonWriter.name("LastSync");
                mDateAdapter.write(jsonWriter, object.getLastSync());
            }
            jsonWriter.endObject();
        }
    }
}
