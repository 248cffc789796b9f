/*
 * Holds one photo entry that Gson fills from JSON and that can also be rebuilt from a database
 * cursor row or from an Android Parcel. Each setter stores its value and mirrors it into a
 * ContentValues map under a column name, so getContentValues holds every value that went through a
 * setter. The nested objects and the Long fields are kept in that map as JSON text, produced by a
 * per-instance Gson built with ModelAdapterFactory. The cursor constructor reverses that mapping,
 * parsing those JSON columns back with the same Gson. The Parcel path carries only the row id and
 * the plain, Long and boolean fields.
 */
package com.bratevex.model.google;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.model.ModelAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class GooglePhoto implements Parcelable {

    @SerializedName("gphoto$id")
    private GooglePhotosNumber mPhotoId;

    @SerializedName("album_id")
    private String mAlbumId;

    @SerializedName("media$group")
    private GooglePhotosMedia mMedia;

    @SerializedName("gphoto$timestamp")
    private GooglePhotosNumber mTimestampMilliseconds;

    @SerializedName("gphoto$videostatus")
    private GooglePhotosText mVideoStatus;

    @SerializedName("gphoto$originalVideo")
    private GooglePhotosVideo mOriginalVideo;

    @SerializedName("start_index")
    private Long mStartIndex;

    @SerializedName("max_results")
    private Long mMaxResults;

    @SerializedName("created_time")
    private String mCreatedTime;

    @SerializedName("image_url")
    private String mImageUrl;

    /**
     * Gson skips transient fields, so the selection flag, raw JSON and row id come only from the
     * setters, the cursor or the parcel.
     */
    private transient boolean mSelected;

    private transient String mRawJson;

    private transient long mRowId;

    /**
     * Maps column names to values and is filled by every setter. getContentValues hands out this
     * same instance, so later setter calls show up in a map a caller already holds.
     */
    private transient ContentValues mValues = new ContentValues();

    /**
     * Field initializers run before any constructor body, and the cursor constructor relies on
     * this Gson already being set when it parses JSON columns.
     */
    private transient Gson mGson = getGson();

    public GooglePhoto() {
    }

    /**
     * Reads a column only when shouldSet passes, so an absent column, an SQL NULL or a column
     * missing from tableColumns leaves the field at its default and out of mValues. Every value
     * goes through its setter, so the map ends up matching the row that was read.
     */
    public GooglePhoto(Cursor cursor, boolean prependTableName, Set<String> tableColumns) {
        // Stripping the backticks gives googlephoto, so with prependTableName true photo_id is
        // looked up as googlephoto_photo_id; tableColumns must then hold those prefixed names.
        // With false the prefix is empty.
        String tableName = prependTableName ? "`googlephoto`".replace("`", "") +
                                               "_" : "";
        if (shouldSet(cursor, tableColumns, tableName + "_id")) {
            // The row id goes through setRowId, so it also lands in mValues under _id.
            setRowId(cursor.getLong(cursor.getColumnIndex(tableName + "_id")));
        }
        if (shouldSet(cursor, tableColumns, tableName + "photo_id")) {
            // This column holds JSON text written by setPhotoId and is parsed back into the nested
            // type. Media, timestamp, video status, original video, start index and max results
            // are read the same way.
            setPhotoId(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "photo_id")), GooglePhotosNumber.class));
        }
        if (shouldSet(cursor, tableColumns, tableName + "album_id")) {
            setAlbumId(cursor.getString(cursor.getColumnIndex(tableName + "album_id")));
        }
        if (shouldSet(cursor, tableColumns, tableName + "media")) {
            setMedia(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "media")), GooglePhotosMedia.class));
        }
        if (shouldSet(cursor, tableColumns, tableName + "timestamp_milliseconds")) {
            setTimestampMilliseconds(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "timestamp_milliseconds")), GooglePhotosNumber.class));
        }
        if (shouldSet(cursor, tableColumns, tableName + "video_status")) {
            setVideoStatus(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "video_status")), GooglePhotosText.class));
        }
        if (shouldSet(cursor, tableColumns, tableName + "original_video")) {
            setOriginalVideo(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "original_video")), GooglePhotosVideo.class));
        }
        if (shouldSet(cursor, tableColumns, tableName + "start_index")) {
            // Long columns are stored as JSON text too: a start index of 42 is the text 42 and
            // parses back to Long 42.
            setStartIndex(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "start_index")), Long.class));
        }
        if (shouldSet(cursor, tableColumns, tableName + "max_results")) {
            setMaxResults(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "max_results")), Long.class));
        }
        if (shouldSet(cursor, tableColumns, tableName + "created_time")) {
            setCreatedTime(cursor.getString(cursor.getColumnIndex(tableName + "created_time")));
        }
        if (shouldSet(cursor, tableColumns, tableName + "image_url")) {
            setImageUrl(cursor.getString(cursor.getColumnIndex(tableName + "image_url")));
        }
        if (shouldSet(cursor, tableColumns, tableName + "selected")) {
            // The flag is stored as an integer, and any non-zero value reads as selected.
            setSelected(cursor.getInt(cursor.getColumnIndex(tableName + "selected")) != 0);
        }
        if (shouldSet(cursor, tableColumns, tableName + "raw_json")) {
            setRawJson(cursor.getString(cursor.getColumnIndex(tableName + "raw_json")));
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read. Only the row id, album id, start index, max results, created
     * time, image URL, selected flag and raw JSON travel in the parcel.
     */
    public GooglePhoto(Parcel parcel) {
        // Assigned directly rather than through setRowId, so on this path _id is not added to
        // mValues.
        mRowId = parcel.readLong();
        setAlbumId(parcel.readString());
        // The Long fields go through writeSerializable and readSerializable, which carry null, so
        // a missing start index comes back as null rather than 0.
        Long startIndex = (Long)parcel.readSerializable();
        setStartIndex(startIndex);
        Long maxResults = (Long)parcel.readSerializable();
        setMaxResults(maxResults);
        setCreatedTime(parcel.readString());
        setImageUrl(parcel.readString());
        setSelected(parcel.readInt() == 1 ? true : false);
        setRawJson(parcel.readString());
    }

    /**
     * No prefix and no column filter: every column that is present and non-null in the current row
     * is read.
     */
    public GooglePhoto(Cursor cursor) {
        this(cursor, false, null);
    }

    /**
     * No prefix; a column is read only if it is present, non-null and listed in tableColumns.
     */
    public GooglePhoto(Cursor cursor, Set<String> tableColumns) {
        this(cursor, false, tableColumns);
    }

    /**
     * True only when the cursor has the column (getColumnIndex is not -1), its value in the
     * current row is not SQL NULL, and tableColumns is null or contains the name. For example,
     * tableColumns {album_id} with a row holding album_id and image_url reads album_id only.
     */
    private boolean shouldSet(Cursor cursor, Set<String> tableColumns, String column) {
        return cursor.getColumnIndex(column) != -1 &&
                !cursor.isNull(cursor.getColumnIndex(column)) &&
                (tableColumns == null || tableColumns.contains(column));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the read order in the Parcel constructor.
        parcel.writeLong(mRowId);
        parcel.writeString(getAlbumId());
        parcel.writeSerializable(getStartIndex());
        parcel.writeSerializable(getMaxResults());
        parcel.writeString(getCreatedTime());
        parcel.writeString(getImageUrl());
        // Written as an int, 1 or 0, which the Parcel constructor turns back into a boolean.
        parcel.writeInt(getSelected() ? 1 : 0);
        parcel.writeString(getRawJson());
    }

    /**
     * Android uses this creator to rebuild single instances and arrays; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GooglePhoto> CREATOR
            = new Parcelable.Creator<GooglePhoto>() {
        @Override
        public GooglePhoto createFromParcel(Parcel in) {
            return new GooglePhoto(in);
        }

        @Override
        public GooglePhoto[] newArray(int size) {
            return new GooglePhoto[size];
        }
    };

    public final void setRowId(long _id) {
        mRowId = _id;
        mValues.put("_id", _id);
    }

    public final void setPhotoId(GooglePhotosNumber photoId) {
        mPhotoId = photoId;
        // Gson turns null into the text null, so a cleared photo id is stored as that string
        // rather than SQL NULL. The cursor constructor then passes shouldSet and parses it back to
        // null.
        mValues.put("photo_id", mGson.toJson(photoId));
    }

    public final void setAlbumId(String albumId) {
        mAlbumId = albumId;
        mValues.put("album_id", albumId);
    }

    public final void setMedia(GooglePhotosMedia media) {
        mMedia = media;
        mValues.put("media", mGson.toJson(media));
    }

    public final void setTimestampMilliseconds(GooglePhotosNumber timestampMilliseconds) {
        mTimestampMilliseconds = timestampMilliseconds;
        mValues.put("timestamp_milliseconds", mGson.toJson(timestampMilliseconds));
    }

    public final void setVideoStatus(GooglePhotosText videoStatus) {
        mVideoStatus = videoStatus;
        mValues.put("video_status", mGson.toJson(videoStatus));
    }

    public final void setOriginalVideo(GooglePhotosVideo originalVideo) {
        mOriginalVideo = originalVideo;
        mValues.put("original_video", mGson.toJson(originalVideo));
    }

    public final void setStartIndex(Long startIndex) {
        mStartIndex = startIndex;
        // Stored as JSON text, which the cursor constructor parses back with Gson into a Long.
        mValues.put("start_index", mGson.toJson(startIndex));
    }

    public final void setMaxResults(Long maxResults) {
        mMaxResults = maxResults;
        mValues.put("max_results", mGson.toJson(maxResults));
    }

    public final void setCreatedTime(String createdTime) {
        mCreatedTime = createdTime;
        mValues.put("created_time", createdTime);
    }

    public final void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        mValues.put("image_url", imageUrl);
    }

    public final void setSelected(boolean selected) {
        mSelected = selected;
        // Stored in the map as a Boolean, while the cursor constructor reads the column back as an
        // int.
        mValues.put("selected", selected);
    }

    public final void setRawJson(String rawJson) {
        mRawJson = rawJson;
        mValues.put("raw_json", rawJson);
    }

    public long getRowId() {
        return mRowId;
    }

    public GooglePhotosNumber getPhotoId() {
        return mPhotoId;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public GooglePhotosMedia getMedia() {
        return mMedia;
    }

    public GooglePhotosNumber getTimestampMilliseconds() {
        return mTimestampMilliseconds;
    }

    public GooglePhotosText getVideoStatus() {
        return mVideoStatus;
    }

    public GooglePhotosVideo getOriginalVideo() {
        return mOriginalVideo;
    }

    public Long getStartIndex() {
        return mStartIndex;
    }

    public Long getMaxResults() {
        return mMaxResults;
    }

    public String getCreatedTime() {
        return mCreatedTime;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public String getRawJson() {
        return mRawJson;
    }

    /**
     * Returns the live map, not a copy.
     */
    public ContentValues getContentValues() { return mValues; }

    private Gson getGson() {
        GsonBuilder builder = new GsonBuilder();
        // Nested model types are written and read through the adapters this factory supplies, both
        // in the setters and in the cursor constructor.
        builder.registerTypeAdapterFactory(ModelAdapterFactory.create());
        return builder.create();
    }
}
