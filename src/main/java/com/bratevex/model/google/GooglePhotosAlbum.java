/*
 * Models one photo album both as an entry of the photos JSON feed and as a row of the
 * googlephotosalbum table. Every setter stores its value in the field and copies it into a
 * ContentValues keyed by the Column names. Nested objects are stored there as JSON text made by
 * the instance's own Gson. An album read from JSON or from a Cursor is therefore ready to insert
 * or update at once. The Cursor constructor works the other way, decoding those JSON columns back
 * into objects, and the nested GsonTypeAdapter maps the feed's key names onto the same setters.
 */
package com.bratevex.model.google;

import android.content.ContentValues;
import android.database.Cursor;

import com.bratevex.model.ModelAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

public class GooglePhotosAlbum {
    /**
     * The JSON key differs from the database column: gphoto$id is used in JSON, while the row
     * value goes under album_id.
     */
    @SerializedName("gphoto$id")
    private GooglePhotosNumber mAlbumId;

    @SerializedName("title")
    private GooglePhotosText mName;

    @SerializedName("gphoto$numphotos")
    private GooglePhotosNumber mCount;

    @SerializedName("media$group")
    private GooglePhotosMedia mMedia;

    /**
     * These three JSON keys are spelled the same as their database columns.
     */
    @SerializedName("thumbnail_url")
    private String mThumbnailUrl;

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("refresh_token")
    private String mRefreshToken;

    /**
     * Not part of the JSON form; it is filled only from the _id column or by setRowId.
     */
    private transient long mRowId;

    /**
     * Gains one key per setter call. A field that was never set has no key, so it is absent from
     * any insert or update built from these values.
     */
    private transient ContentValues mValues = new ContentValues();
    /**
     * Built once per instance; field initializers run before any constructor body, so the Cursor
     * constructor and every setter can use it.
     */
    private transient Gson mGson = getGson();

    /**
     * Leaves every field null and the row values empty; the Gson adapter starts from here and
     * fills fields through the setters.
     */
    public GooglePhotosAlbum() {

    }

    /**
     * Reads every known column that is present and non-null in the current row, using plain,
     * unprefixed column names and no projection filter.
     */
    public GooglePhotosAlbum(final Cursor cursor) {
        this(cursor, false, null);
    }

    /**
     * The cursor must already be on a row. With useAlias every column name gets the table prefix,
     * and a non-null projections set limits which of those names are read.
     */
    @SuppressWarnings("WeakerAccess")
    public GooglePhotosAlbum(final Cursor cursor, final boolean useAlias, final Set<String> projections) {
        // Backticks are stripped from TABLE_NAME, so with useAlias true the name column is looked
        // up as googlephotosalbum_name, and otherwise just as name.
        final String columnAlias = (useAlias) ? Column.TABLE_NAME.replace("`", "") + "_" : "";

        if (shouldSet(cursor, projections, columnAlias + Column._ID)) {
            // Values go through the setters rather than straight into the fields, so mValues is
            // filled as well and the row can be written back unchanged.
            setRowId(cursor.getLong(cursor.getColumnIndex(columnAlias + Column._ID)));
        }
        if (shouldSet(cursor, projections, columnAlias + Column.ALBUM_ID)) {
            // Composite columns hold the JSON text the matching setter wrote, so they are decoded
            // with the same Gson setup.
            setAlbumId(mGson.fromJson(cursor.getString(cursor.getColumnIndex(columnAlias + Column.ALBUM_ID)), GooglePhotosNumber.class));
        }
        if (shouldSet(cursor, projections, columnAlias + Column.NAME)) {
            setName(mGson.fromJson(cursor.getString(cursor.getColumnIndex(columnAlias + Column.NAME)), GooglePhotosText.class));
        }
        if (shouldSet(cursor, projections, columnAlias + Column.COUNT)) {
            setCount(mGson.fromJson(cursor.getString(cursor.getColumnIndex(columnAlias + Column.COUNT)), GooglePhotosNumber.class));
        }
        if (shouldSet(cursor, projections, columnAlias + Column.MEDIA)) {
            setMedia(mGson.fromJson(cursor.getString(cursor.getColumnIndex(columnAlias + Column.MEDIA)), GooglePhotosMedia.class));
        }
        if (shouldSet(cursor, projections, columnAlias + Column.THUMBNAIL_URL)) {
            // Plain string columns are copied as they are.
            setThumbnailUrl(cursor.getString(cursor.getColumnIndex(columnAlias + Column.THUMBNAIL_URL)));
        }
        if (shouldSet(cursor, projections, columnAlias + Column.ACCESS_TOKEN)) {
            setAccessToken(cursor.getString(cursor.getColumnIndex(columnAlias + Column.ACCESS_TOKEN)));
        }
        if (shouldSet(cursor, projections, columnAlias + Column.REFRESH_TOKEN)) {
            setRefreshToken(cursor.getString(cursor.getColumnIndex(columnAlias + Column.REFRESH_TOKEN)));
        }
    }

    /**
     * True only when the column exists, its value in the current row is not null, and either
     * projections is null or it holds the exact possibly-prefixed name. Example: with projections
     * {googlephotosalbum_name} and useAlias true only the name is read; with useAlias false
     * nothing is read, because "name" is not in the set.
     */
    private boolean shouldSet(final Cursor cursor, final Set<String> projections, final String column) {
        return (cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column))) &&
                (projections == null || projections.contains(column));
    }

    /**
     * Holds the table and column names that serve both as the cursor lookup names and as the
     * ContentValues keys; the backticks in TABLE_NAME quote the name in SQL.
     */
    public static final class Column {
        private Column() {

        }

        public static final String TABLE_NAME = "`googlephotosalbum`";

        public static final String _ID = "_id";
        public static final String ALBUM_ID = "album_id";
        public static final String NAME = "name";
        public static final String COUNT = "count";
        public static final String MEDIA = "media";
        public static final String THUMBNAIL_URL = "thumbnail_url";
        public static final String ACCESS_TOKEN = "access_token";
        public static final String REFRESH_TOKEN = "refresh_token";
    }

    /**
     * Each setter writes both the field and its ContentValues key; calling it again replaces the
     * earlier entry.
     */
    public final void setRowId(final long value) {
        mRowId = value;
        mValues.put(Column._ID, value);
    }

    public final void setAlbumId(final GooglePhotosNumber value) {
        mAlbumId = value;
        // Stored as JSON text; Gson turns a null value into the text null rather than an SQL NULL.
        mValues.put(Column.ALBUM_ID, mGson.toJson(value));
    }

    public final void setName(final GooglePhotosText value) {
        mName = value;
        mValues.put(Column.NAME, mGson.toJson(value));
    }

    public final void setCount(final GooglePhotosNumber value) {
        mCount = value;
        mValues.put(Column.COUNT, mGson.toJson(value));
    }

    public final void setMedia(final GooglePhotosMedia value) {
        mMedia = value;
        mValues.put(Column.MEDIA, mGson.toJson(value));
    }

    /**
     * String columns are stored as given, so a null here becomes an SQL NULL entry.
     */
    public final void setThumbnailUrl(final String value) {
        mThumbnailUrl = value;
        mValues.put(Column.THUMBNAIL_URL, value);
    }

    public final void setAccessToken(final String value) {
        mAccessToken = value;
        mValues.put(Column.ACCESS_TOKEN, value);
    }

    public final void setRefreshToken(final String value) {
        mRefreshToken = value;
        mValues.put(Column.REFRESH_TOKEN, value);
    }

    public GooglePhotosNumber getAlbumId() {
        return mAlbumId;
    }

    public GooglePhotosText getName() {
        return mName;
    }

    public GooglePhotosNumber getCount() {
        return mCount;
    }

    public GooglePhotosMedia getMedia() {
        return mMedia;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    /**
     * Returns the live ContentValues rather than a copy, so later setter calls show up in it and a
     * caller's edits change this object.
     */
    public ContentValues getContentValues() {
        return mValues;
    }

    /**
     * Registers the adapter factory from ModelAdapterFactory.create(); every JSON column is
     * encoded and decoded with this setup.
     */
    private Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelAdapterFactory.create())
                .create();
    }

    /**
     * Reads and writes an album in the feed's JSON shape, using the feed's key names rather than
     * the column names.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosAlbum> {
        private final TypeAdapter<GooglePhotosNumber> mGooglePhotosNumberAdapter;
        private final TypeAdapter<GooglePhotosText> mGooglePhotosTextAdapter;
        private final TypeAdapter<GooglePhotosMedia> mGooglePhotosMediaAdapter;
        private final TypeAdapter<String> mStringAdapter;

        /**
         * Adapters are looked up once from the given Gson and reused on every read and write.
         */
        public GsonTypeAdapter(final Gson gson) {
            mGooglePhotosNumberAdapter = gson.getAdapter(GooglePhotosNumber.class);
            mGooglePhotosTextAdapter = gson.getAdapter(GooglePhotosText.class);
            mGooglePhotosMediaAdapter = gson.getAdapter(GooglePhotosMedia.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GooglePhotosAlbum read(final JsonReader in) throws IOException {
            GooglePhotosAlbum jsonGooglePhotosAlbum = null;

            if (in.peek() == JsonToken.NULL) {
                return jsonGooglePhotosAlbum;
            } else if (in.peek() == JsonToken.BEGIN_OBJECT) {
                // The album is built empty and filled through the setters, so its row values match
                // what was parsed.
                jsonGooglePhotosAlbum = new GooglePhotosAlbum();
                in.beginObject();

                while (in.hasNext()) {
                    final String name = in.nextName();

                    // A JSON null member is consumed and skipped, which leaves that field null and
                    // its column absent from the row values.
                    if (in.peek() == JsonToken.NULL) {
                        in.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "gphoto$id" :
                            jsonGooglePhotosAlbum.setAlbumId(mGooglePhotosNumberAdapter.read(in));
                            break;
                        case "title" :
                            jsonGooglePhotosAlbum.setName(mGooglePhotosTextAdapter.read(in));
                            break;
                        case "gphoto$numphotos" :
                            jsonGooglePhotosAlbum.setCount(mGooglePhotosNumberAdapter.read(in));
                            break;
                        case "media$group" :
                            jsonGooglePhotosAlbum.setMedia(mGooglePhotosMediaAdapter.read(in));
                            break;
                        case "thumbnail_url" :
                            jsonGooglePhotosAlbum.setThumbnailUrl(mStringAdapter.read(in));
                            break;
                        case "access_token" :
                            jsonGooglePhotosAlbum.setAccessToken(mStringAdapter.read(in));
                            break;
                        case "refresh_token" :
                            jsonGooglePhotosAlbum.setRefreshToken(mStringAdapter.read(in));
                            break;
                        // An unknown key is skipped whole, including any nested object or array.
                        default :
                            in.skipValue();
                            break;
                    }
                }
                in.endObject();
            }
            return jsonGooglePhotosAlbum;
        }

        @Override
        public void write(final JsonWriter out, final GooglePhotosAlbum value) throws IOException {
            // value must not be null. Null fields are left out instead of being written as JSON
            // null, so a read followed by a write drops explicit nulls.
            out.beginObject();

            if (value.getAlbumId() != null) {
                out.name("gphoto$id");
                mGooglePhotosNumberAdapter.write(out, value.getAlbumId());
            }
            if (value.getName() != null) {
                out.name("title");
                mGooglePhotosTextAdapter.write(out, value.getName());
            }
            if (value.getCount() != null) {
                out.name("gphoto$numphotos");
                mGooglePhotosNumberAdapter.write(out, value.getCount());
            }
            if (value.getMedia() != null) {
                out.name("media$group");
                mGooglePhotosMediaAdapter.write(out, value.getMedia());
            }
            if (value.getThumbnailUrl() != null) {
                out.name("thumbnail_url");
                mStringAdapter.write(out, value.getThumbnailUrl());
            }
            if (value.getAccessToken() != null) {
                out.name("access_token");
                mStringAdapter.write(out, value.getAccessToken());
            }
            if (value.getRefreshToken() != null) {
                out.name("refresh_token");
                mStringAdapter.write(out, value.getRefreshToken());
            }

            out.endObject();
        }
    }
}
