/*
 * Models one hashtag, keyed by its name, together with its media count. It can be filled from a
 * Room table named "hashtag", from a database Cursor, or from a streamed JSON object. Every setter
 * writes both its field and a matching entry in a ContentValues map. That map therefore holds
 * exactly the columns set so far, under the unprefixed keys "_id", "name" and "media_count". The
 * nested Gson adapter reads and writes "name" and "media_count" through those same setters.
 */
package com.bratevex.models.room.model.instagram;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Set;

/**
 * Hashtag model contains the name and the media count of a hashtag
 */
@Entity(tableName = "hashtag")
public class Hashtag {

    @SerializedName("media_count")
    @ColumnInfo(name = "media_count") private int mMediaCount;

    @SerializedName("name")
    @PrimaryKey @NonNull
    @ColumnInfo(name = "name") private String mName;

    /**
     * Starts empty and gains keys only through setter calls, so a Hashtag made with the
     * no-argument constructor yields no values until something is set.
     */
    private transient ContentValues mValues = new ContentValues();
    private transient long mRowId;

    public Hashtag() {
    }

    public Hashtag(String name) {
        setName(name);
    }

    public Hashtag(Cursor cursor) {
        this(cursor, false, null);
    }

    /**
     * With prependTableName true, every column is looked up as "hashtag_" plus its name, for
     * example "hashtag_media_count". A column that is absent, SQL NULL or not listed in fields is
     * left unset, and its field keeps its default.
     */
    public Hashtag(Cursor cursor, boolean prependTableName, Set<String> fields) {
        final String prependString =
                prependTableName ? "`hashtag`".replace("`", "") + "_" : "";

        if (shouldSet(cursor, fields, prependString + "_id")) {
            setRowId(cursor.getLong(cursor.getColumnIndex(prependString + "_id")));
        }

        if (shouldSet(cursor, fields, prependString + "name")) {
            setName(cursor.getString(cursor.getColumnIndex(prependString + "name")));
        }

        if (shouldSet(cursor, fields, prependString + "media_count")) {
            setMediaCount(cursor.getInt(cursor.getColumnIndex(prependString + "media_count")));
        }
    }

    /**
     * Matches the fields set against the full, possibly prefixed, column name. A null set accepts
     * every column that exists and is non-null.
     */
    private boolean shouldSet(Cursor cursor, Set<String> fields, String columnName) {
        return cursor.getColumnIndex(columnName) != -1 &&
                !cursor.isNull(cursor.getColumnIndex(columnName)) &&
                (fields == null || fields.contains(columnName));
    }

    public final void setRowId(long id) {
        mRowId = id;
        mValues.put("_id", id);
    }

    public final void setName(String value) {
        mName = value;
        mValues.put("name", value);
    }

    public final void setMediaCount(int value) {
        mMediaCount = value;
        mValues.put("media_count", value);
    }

    public String getName() {
        return mName;
    }

    public int getMediaCount() {
        return mMediaCount;
    }

    /**
     * Returns the map held by this object itself, so later setter calls also show up in a map
     * obtained earlier.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Hashtag> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public Hashtag read(com.google.gson.stream.JsonReader in) throws IOException {
            Hashtag jsonHashtag = null;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonHashtag = new Hashtag();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String nextName = in.nextName();
                        // Avoid NullPointerException
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "name":
                                jsonHashtag.setName(mStringAdapter.read(in));
                                break;
                            case "media_count":
                                // Unboxes the Integer from the adapter into the int setter. Null
                                // values never reach this point because they were skipped above.
                                jsonHashtag.setMediaCount(mIntegerAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                }
            }
            return jsonHashtag;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, Hashtag object) throws IOException {
            out.beginObject();
            // Omits the name when it is null, while media_count is always written and defaults to
            // 0.
            if (object.getName() != null) {
                out.name("name");
                mStringAdapter.write(out, object.getName());
            }
            out.name("media_count");
            mIntegerAdapter.write(out, object.getMediaCount());
            out.endObject();
        }
    }
}
