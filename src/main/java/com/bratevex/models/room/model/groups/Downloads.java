/*
 * Holds one download record for a group and moves it between four forms: a Room table row, an
 * Android cursor, a Parcel and server JSON. Each setter except the one for CurrentRoxie also
 * stores its value in a ContentValues keyed by column name. getContentValues therefore returns
 * only the columns that were set through setters, whether by the cursor constructor, the parcel
 * constructor or the Gson adapter. The cursor constructor reads a column only if it exists, is
 * non-null and passes the optional projection. The parcel form carries row id, id, group id,
 * state, total and current in that fixed order.
 */
package com.bratevex.models.room.model.groups;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.DownloadState;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

@Entity(tableName = "downloads")
public class Downloads implements Parcelable {

    /**
     * Parcelable factory the platform uses to rebuild instances; it hands each parcel to the
     * Parcel constructor.
     */
    public static final Creator<Downloads> CREATOR = new Creator<Downloads>() {
        @Override
        public Downloads createFromParcel(Parcel in) {
            return new Downloads(in);
        }

        @Override
        public Downloads[] newArray(int size) {
            return new Downloads[size];
        }
    };
    /**
     * The JSON key is ID while the column is id; the Gson adapter below matches JSON keys by its
     * own literal strings, not by reading these annotations.
     */
    @SerializedName("ID")
    @PrimaryKey
    @ColumnInfo(name = "id") private long mId;
    @SerializedName("group_id")
    @ColumnInfo(name = "group_id") private long mGroupId;
    @SerializedName("State")
    private DownloadState mState;
    @SerializedName("Total")
    @ColumnInfo(name = "total") private int mTotal;
    @SerializedName("Current")
    @ColumnInfo(name = "current") private int mCurrent;
    /** How many of the ROXIE downloads are done; from the server only, not a column. */
    @SerializedName("CurrentRoxie")
    @androidx.room.Ignore private Integer mCurrentRoxie;


    // Database properties
    private transient ContentValues mValues = new ContentValues();
    /**
     * Row id taken from a cursor's _id column, kept apart from mId; it is never written to JSON.
     */
    private transient long mRowId;

    public Downloads() {
        // Nothing
    }

    /**
     * Builds an instance from the current cursor row. Column names can optionally be prefixed with
     * the table name, and can be filtered by a projection set of those prefixed names.
     */
    public Downloads(final Cursor cursor, final boolean alias, final Set<String> projection) {
        // With alias true the prefix becomes downloads_, so the id column is looked up as
        // downloads_id; with alias false the names are used bare.
        String prefix = alias ? "`downloads`".replace("`", "") + "_" : "";

        if (shouldSet(cursor, projection, prefix + "_id")) {
            setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
        }

        if (shouldSet(cursor, projection, prefix + "id")) {
            setId(cursor.getLong(cursor.getColumnIndex(prefix + "id")));
        }

        if (shouldSet(cursor, projection, prefix + "group_id")) {
            setGroupId(cursor.getLong(cursor.getColumnIndex(prefix + "group_id")));
        }

        // The state column holds the enum name as text; a value that matches no constant leaves
        // the state null, instead of reaching valueOf and throwing.
        if (shouldSet(cursor, projection, prefix + "state")) {
            String value = cursor.getString(cursor.getColumnIndex(prefix + "state"));
            for (DownloadState enumValue : DownloadState.values()) {
                if (enumValue.toString().equals(value)) {
                    setState(DownloadState.valueOf(value));
                    break;
                }
            }
        }

        if (shouldSet(cursor, projection, prefix + "total")) {
            setTotal(cursor.getInt(cursor.getColumnIndex(prefix + "total")));
        }

        if (shouldSet(cursor, projection, prefix + "current")) {
            setCurrent(cursor.getInt(cursor.getColumnIndex(prefix + "current")));
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    public Downloads(final Parcel parcel) {
        // Assigned directly rather than through setRowId, so _id does not enter the content values
        // here, while every other field read below does.
        mRowId = parcel.readLong();
        setId(parcel.readLong());
        setGroupId(parcel.readLong());

        final String readState = parcel.readString();
        // A null from the writer means no state; a non-null name must match a constant, or valueOf
        // throws.
        if (readState != null) {
            setState(DownloadState.valueOf(readState));
        }

        setTotal(parcel.readInt());
        setCurrent(parcel.readInt());
    }

    public Downloads(final Cursor cursor) {
        // Passing null as the projection means every column that is present and non-null is read.
        this(cursor, false, null);
    }

    /**
     * Example: with alias true and projection {downloads_id}, only the id is set, even if the
     * cursor also has a non-null downloads_total.
     */
    private boolean shouldSet(final Cursor cursor, final Set<String> projection, final String name) {
        return cursor.getColumnIndex(name) != -1 &&
                !cursor.isNull(cursor.getColumnIndex(name)) &&
                (projection == null || projection.contains(name));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * CurrentRoxie is not written, so an instance rebuilt from the parcel has it null; the flags
     * argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(mRowId);
        parcel.writeLong(getId());
        parcel.writeLong(getGroupId());
        // Writes the enum name or null, which the parcel constructor turns back into a constant
        // with valueOf.
        parcel.writeString(getState() != null ? getState().name() : null);
        parcel.writeInt(getTotal());
        parcel.writeInt(getCurrent());
    }

    public final void setRowId(long _id) {
        mRowId = _id;
        mValues.put("_id", _id);
    }

    public final void setId(long id) {
        mId = id;
        mValues.put("id", id);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
        mValues.put("group_id", groupId);
    }

    /**
     * A null state is stored as a null column value rather than being removed from the content
     * values.
     */
    public final void setState(DownloadState state) {
        mState = state;
        mValues.put("state", state != null ? state.name() : null);
    }

    public final void setTotal(int total) {
        mTotal = total;
        mValues.put("total", total);
    }

    public final void setCurrent(int current) {
        mCurrent = current;
        mValues.put("current", current);
    }

    /**
     * Touches only the field and never the content values, in line with the field being ignored by
     * Room.
     */
    public final void setCurrentRoxie(Integer currentRoxie) {
        mCurrentRoxie = currentRoxie;
    }

    public Integer getCurrentRoxie() {
        return mCurrentRoxie;
    }

    public long getId() {
        return mId;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public DownloadState getState() {
        return mState;
    }

    public int getTotal() {
        return mTotal;
    }

    public int getCurrent() {
        return mCurrent;
    }

    /**
     * Returns the instance's own map, so later setter calls on this instance keep changing what
     * the caller holds.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * Maps the server keys ID, group_id, State, Total, Current and CurrentRoxie onto the setters;
     * reading from JSON therefore also fills the content values for all of these except
     * CurrentRoxie.
     */
    public final static class GsonTypeAdapter extends TypeAdapter<Downloads> {
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<DownloadState> mDownloadStateAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mDownloadStateAdapter = gson.getAdapter(DownloadState.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public Downloads read(final JsonReader jsonReader) throws IOException {
            Downloads jsonDownloads = null;

            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDownloads = new Downloads();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        final String name = jsonReader.nextName();

                        // Skipping nulls first keeps absent values at their defaults and avoids
                        // unboxing a null Long or Integer into the primitive setters; CurrentRoxie
                        // then stays null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "ID":
                                jsonDownloads.setId(mLongAdapter.read(jsonReader));
                                break;
                            case "group_id":
                                jsonDownloads.setGroupId(mLongAdapter.read(jsonReader));
                                break;
                            case "State":
                                jsonDownloads.setState(mDownloadStateAdapter.read(jsonReader));
                                break;
                            case "Total":
                                jsonDownloads.setTotal(mIntegerAdapter.read(jsonReader));
                                break;
                            case "Current":
                                jsonDownloads.setCurrent(mIntegerAdapter.read(jsonReader));
                                break;
                            // CurrentRoxie is boxed, so it alone can stay null to tell an absent
                            // value apart from 0.
                            case "CurrentRoxie":
                                jsonDownloads.setCurrentRoxie(mIntegerAdapter.read(jsonReader));
                                break;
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
                jsonReader.nextNull();
            }

            return jsonDownloads;
        }

        @Override
        public void write(JsonWriter jsonWriter, Downloads download) throws IOException {
            // ID, group_id, Total and Current are always written, zero included, while State and
            // CurrentRoxie are written only when non-null; the row id never appears in the JSON.
            jsonWriter.beginObject();

            jsonWriter.name("ID");
            mLongAdapter.write(jsonWriter, download.getId());

            jsonWriter.name("group_id");
            mLongAdapter.write(jsonWriter, download.getGroupId());

            if (download.getState() != null) {
                jsonWriter.name("State");
                mDownloadStateAdapter.write(jsonWriter, download.getState());
            }

            jsonWriter.name("Total");
            mIntegerAdapter.write(jsonWriter, download.getTotal());

            jsonWriter.name("Current");
            mIntegerAdapter.write(jsonWriter, download.getCurrent());

            if (download.getCurrentRoxie() != null) {
                jsonWriter.name("CurrentRoxie");
                mIntegerAdapter.write(jsonWriter, download.getCurrentRoxie());
            }

            jsonWriter.endObject();
        }
    }
}
