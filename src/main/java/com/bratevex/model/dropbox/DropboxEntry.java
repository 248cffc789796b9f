/*
 * Holds one file-or-folder entry and moves it between four forms: a database Cursor row, a
 * ContentValues map, an Android Parcel and JSON. Every setter writes both the Java field and a
 * same-named column key in mValues, so getContentValues reflects whatever fields have been set so
 * far, whichever source set them. The Cursor constructor and the Gson reader fill the object
 * through those setters. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order. The row id travels only through the Cursor and Parcel paths; the JSON adapter
 * neither reads nor writes it.
 */
package com.bratevex.model.dropbox;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

public class DropboxEntry implements Parcelable {

    /**
     * Database row id; transient keeps Gson's reflective serialization away from it, and
     * GsonTypeAdapter below does not handle it either.
     */
    private transient long mRowId;

    @SerializedName("is_folder")
    private boolean mIsFolder;

    @SerializedName("path")
    private String mPath;

    @SerializedName("parent_path")
    private String mParentPath;

    @SerializedName("name")
    private String mName;

    @SerializedName("thumbnail")
    private String mThumbnail;

    @SerializedName("selected")
    private boolean mSelected;

    @SerializedName("raw_json")
    private String mRawJson;


    /**
     * Column-name to value map kept in step with the fields by the setters; transient so it is not
     * serialized. A field whose setter never ran has no key at all, which differs from a field set
     * to null, whose key holds a null value.
     */
    transient private ContentValues mValues;

    public DropboxEntry() {
        super();
        mValues = new ContentValues();
    }

    /**
     * Copies columns from the Cursor's current row. When isJoined is true every column is looked
     * up with the prefix dropboxentry_, so path becomes dropboxentry_path. If columnsRequested is
     * not null it must contain those prefixed names. Columns that are missing, SQL NULL or not
     * requested are left unset and get no ContentValues key.
     */
    public DropboxEntry(Cursor cursor, boolean isJoined, Set<String> columnsRequested) {
        super();
        mValues = new ContentValues();

        String tableName = "";
        if (isJoined) {
            // Stripping the backticks from the quoted table name gives dropboxentry_ as the
            // prefix.
            tableName = "`dropboxentry`".replace("`", "") + "_";
        }
        if (shouldSet(cursor, columnsRequested, tableName + "_id")) {
            this.setRowId(cursor.getLong(cursor.getColumnIndex(tableName + "_id")));
        }
        if (shouldSet(cursor, columnsRequested, tableName + "is_folder")) {
            // Booleans are stored as integers; any non-zero value reads as true, so 1 and 2 both
            // give true.
            this.setIsFolder(cursor.getInt(cursor.getColumnIndex(tableName + "is_folder")) != 0);
        }
        if (shouldSet(cursor, columnsRequested, tableName + "path")) {
            this.setPath(cursor.getString(cursor.getColumnIndex(tableName + "path")));
        }
        if (shouldSet(cursor, columnsRequested, tableName + "parent_path")) {
            this.setParentPath(cursor.getString(cursor.getColumnIndex(tableName + "parent_path")));
        }
        if (shouldSet(cursor, columnsRequested, tableName + "name")) {
            this.setName(cursor.getString(cursor.getColumnIndex(tableName + "name")));
        }
        if (shouldSet(cursor, columnsRequested, tableName + "thumbnail")) {
            this.setThumbnail(cursor.getString(cursor.getColumnIndex(tableName + "thumbnail")));
        }
        if (shouldSet(cursor, columnsRequested, tableName + "selected")) {
            this.setSelected(cursor.getInt(cursor.getColumnIndex(tableName + "selected")) != 0);
        }
        if (shouldSet(cursor, columnsRequested, tableName + "raw_json")) {
            this.setRawJson(cursor.getString(cursor.getColumnIndex(tableName + "raw_json")));
        }

    }

    /**
     * Unprefixed lookup that accepts every column present in the cursor.
     */
    public DropboxEntry(Cursor cursor) {
        this(cursor, false, null);
    }

    /**
     * True only when the column exists (getColumnIndex returns -1 otherwise), holds a non-NULL
     * value, and either no set was given or the set contains the name. Because NULL columns are
     * rejected here, they leave the field at its default and add no key to mValues.
     */
    private boolean shouldSet(Cursor cursor, Set<String> columnsRequested, String field) {
        return
            cursor.getColumnIndex(field) != -1 && !cursor.isNull(cursor.getColumnIndex(field))
                &&
            (columnsRequested == null || columnsRequested.contains(field));
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public DropboxEntry(Parcel parcel) {
        super();
        mValues = new ContentValues();

        // The row id is assigned directly instead of through setRowId, so a parcelled entry has no
        // _id key in its ContentValues. All other fields get keys, even when null.
        mRowId = parcel.readLong();

        setIsFolder(parcel.readInt() == 1 ? true : false);
        setPath(parcel.readString());
        setParentPath(parcel.readString());
        setName(parcel.readString());
        setThumbnail(parcel.readString());
        setSelected(parcel.readInt() == 1 ? true : false);
        setRawJson(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes defines the parcel layout read back by DropboxEntry(Parcel);
        // booleans go out as 1 or 0.
        parcel.writeLong(mRowId);
        parcel.writeInt(getIsFolder() ? 1 : 0);
        parcel.writeString(getPath());
        parcel.writeString(getParentPath());
        parcel.writeString(getName());
        parcel.writeString(getThumbnail());
        parcel.writeInt(getSelected() ? 1 : 0);
        parcel.writeString(getRawJson());
    }

    public static final Parcelable.Creator<DropboxEntry> CREATOR = new Parcelable.Creator<DropboxEntry>() {
        public DropboxEntry createFromParcel(Parcel parcel) {
            return new DropboxEntry(parcel);
        }

        public DropboxEntry[] newArray(int size) {
            return new DropboxEntry[size];
        }
    };

    /**
     * Each setter below updates the field and the matching column key together, so values changed
     * any other way would not show in getContentValues.
     */
    public final void setRowId(long rowId) {
        mRowId = rowId;
        mValues.put("_id", rowId);
    }
    public final void setIsFolder(boolean isFolder) {
        mIsFolder = isFolder;
        mValues.put("is_folder", isFolder);
    }
    public final void setPath(String path) {
        mPath = path;
        mValues.put("path", path);
    }
    public final void setParentPath(String parentPath) {
        mParentPath = parentPath;
        mValues.put("parent_path", parentPath);
    }
    public final void setName(String name) {
        mName = name;
        mValues.put("name", name);
    }
    public final void setThumbnail(String thumbnail) {
        mThumbnail = thumbnail;
        mValues.put("thumbnail", thumbnail);
    }
    public final void setSelected(boolean selected) {
        mSelected = selected;
        mValues.put("selected", selected);
    }
    public final void setRawJson(String rawJson) {
        mRawJson = rawJson;
        mValues.put("raw_json", rawJson);
    }

    public long getRowId() {
        return mRowId;
    }
    public boolean getIsFolder() {
        return mIsFolder;
    }
    public String getPath() {
        return mPath;
    }
    public String getParentPath() {
        return mParentPath;
    }
    public String getName() {
        return mName;
    }
    public String getThumbnail() {
        return mThumbnail;
    }
    public boolean getSelected() {
        return mSelected;
    }
    public String getRawJson() {
        return mRawJson;
    }
    /**
     * Returns the map held by this object, not a copy, so later setter calls and any edits by the
     * caller both show through.
     */
    public ContentValues getContentValues() {
        return mValues;
    }


    /**
     * Gson adapter for the snake_case member names; it uses the Gson instance only to fetch the
     * Boolean and String adapters once, in the constructor.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DropboxEntry> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;


        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);

        }

        @Override
        public DropboxEntry read(JsonReader in) throws IOException {
            DropboxEntry jsonDropboxEntry = null;
            // A JSON null, or any value that is not an object, yields a null entry.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDropboxEntry = new DropboxEntry();
                    in.beginObject();
                    while (in.hasNext()) {
                        String fieldName = in.nextName();
                        // Null members are skipped before the switch so the setters, whose
                        // booleans are primitive, never receive a null to unbox. Such fields keep
                        // their defaults (false or null) and get no ContentValues key.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }

                        switch (fieldName) {
                            case "is_folder": {
                                java.lang.Boolean jsonIsFolder = mBooleanAdapter.read(in);
                                jsonDropboxEntry.setIsFolder(jsonIsFolder);
                                break;
                            }
                            case "path": {
                                java.lang.String jsonPath = mStringAdapter.read(in);
                                jsonDropboxEntry.setPath(jsonPath);
                                break;
                            }
                            case "parent_path": {
                                java.lang.String jsonParentPath = mStringAdapter.read(in);
                                jsonDropboxEntry.setParentPath(jsonParentPath);
                                break;
                            }
                            case "name": {
                                java.lang.String jsonName = mStringAdapter.read(in);
                                jsonDropboxEntry.setName(jsonName);
                                break;
                            }
                            case "thumbnail": {
                                java.lang.String jsonThumbnail = mStringAdapter.read(in);
                                jsonDropboxEntry.setThumbnail(jsonThumbnail);
                                break;
                            }
                            case "selected": {
                                java.lang.Boolean jsonSelected = mBooleanAdapter.read(in);
                                jsonDropboxEntry.setSelected(jsonSelected);
                                break;
                            }
                            case "raw_json": {
                                java.lang.String jsonRawJson = mStringAdapter.read(in);
                                jsonDropboxEntry.setRawJson(jsonRawJson);
                                break;
                            }
                            // Unknown names, including any _id member, are skipped so extra
                            // members do not stop parsing.
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                }
            }

            return jsonDropboxEntry;
        }

        /**
         * Expects a non-null value. The two booleans are always written, even when false. String
         * members are omitted when null, which read treats the same as an explicit null.
         */
        @Override
        public void write(JsonWriter out, DropboxEntry value) throws IOException {
            out.beginObject();

            out.name("is_folder");
            mBooleanAdapter.write(out, value.getIsFolder());

            if (value.getPath() != null) {
                out.name("path");
                mStringAdapter.write(out, value.getPath());
            }

            if (value.getParentPath() != null) {
                out.name("parent_path");
                mStringAdapter.write(out, value.getParentPath());
            }

            if (value.getName() != null) {
                out.name("name");
                mStringAdapter.write(out, value.getName());
            }

            if (value.getThumbnail() != null) {
                out.name("thumbnail");
                mStringAdapter.write(out, value.getThumbnail());
            }

            out.name("selected");
            mBooleanAdapter.write(out, value.getSelected());

            if (value.getRawJson() != null) {
                out.name("raw_json");
                mStringAdapter.write(out, value.getRawJson());
            }

            out.endObject();
        }
    }

}
