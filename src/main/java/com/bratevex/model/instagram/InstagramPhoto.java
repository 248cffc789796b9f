/*
 * A photo record that can be built from JSON through Gson field names, from a database cursor, or
 * from an Android Parcel. Each setter stores the value in its field and also in a shared
 * ContentValues map, so the map stays ready for a database write. Tags and the image are kept as
 * JSON text in their columns and converted with this instance's own Gson. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.bratevex.model.instagram;

import com.bratevex.models.room.model.instagram.InstagramImage;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import com.bratevex.model.ModelAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class InstagramPhoto implements Parcelable {

    /**
     * Transient, so Gson skips it, but it still goes into the parcel and, through setRowId, into
     * the content values as the _id column.
     */
    transient private long mRowId;

    @SerializedName("id")
    private String mId;

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("client_id")
    private String mClientId;

    @SerializedName("next_max_id")
    private String mNextMaxId;

    @SerializedName("tags")
    private List<String> mTags;

    @SerializedName("tags_string")
    private String mTagsString;

    /**
     * The JSON key is "images", but the cursor and content-values column is "image".
     */
    @SerializedName("images")
    private InstagramImage mImage;

    @SerializedName("created_time")
    private long mCreatedTime;

    @SerializedName("image_url")
    private String mImageUrl;

    @SerializedName("selected")
    private boolean mSelected;

    @SerializedName("raw_json")
    private String mRawJson;

    /**
     * Field initializers run before any constructor body, so the cursor and parcel constructors
     * can call setters that write into this map and use mGson.
     */
    transient private ContentValues mValues = new ContentValues();
    transient private Gson mGson = getGson();

    //<editor-fold desc="Constructors">
    public InstagramPhoto() {
    }

    public InstagramPhoto(Cursor cursor) {
        this(cursor, false, null);
    }

    public InstagramPhoto(Cursor cursor, Set<String> fields) {
        this(cursor, false, fields);
    }

    /**
     * A column is read only if it exists, is not SQL NULL and, when fields is given, is named in
     * it; fields left unread keep their Java defaults.
     */
    public InstagramPhoto(Cursor cursor, boolean prependTableName, Set<String> fields) {
        String prependString = "";
        if (prependTableName) {
            // With prependTableName true the prefix is "instagramphoto_", so the row id column
            // becomes "instagramphoto__id" and id becomes "instagramphoto_id".
            prependString = "`instagramphoto`".replace("`", "") + "_";
        }

        if (shouldSet(cursor, fields, prependString + BaseColumns._ID))
            setRowId(cursor.getLong(cursor.getColumnIndex(prependString + BaseColumns._ID)));

        if (shouldSet(cursor, fields, prependString + "id"))
            setId(cursor.getString(cursor.getColumnIndex(prependString + "id")));

        if (shouldSet(cursor, fields, prependString + "access_token"))
            setAccessToken(cursor.getString(cursor.getColumnIndex(prependString + "access_token")));

        if (shouldSet(cursor, fields, prependString + "client_id"))
            setClientId(cursor.getString(cursor.getColumnIndex(prependString + "client_id")));

        if (shouldSet(cursor, fields, prependString + "next_max_id"))
            setNextMaxId(cursor.getString(cursor.getColumnIndex(prependString + "next_max_id")));

        if (shouldSet(cursor, fields, prependString + "tags"))
            setTags(mGson.<List<String>>fromJson(cursor.getString(cursor.getColumnIndex(prependString + "tags")), new TypeToken<List<String>>() {
            }.getType()));

        if (shouldSet(cursor, fields, prependString + "tags_string"))
            setTagsString(cursor.getString(cursor.getColumnIndex(prependString + "tags_string")));

        if (shouldSet(cursor, fields, prependString + "image"))
            setImage(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prependString + "image")), InstagramImage.class));

        if (shouldSet(cursor, fields, prependString + "created_time"))
            setCreatedTime(cursor.getLong(cursor.getColumnIndex(prependString + "created_time")));

        if (shouldSet(cursor, fields, prependString + "image_url"))
            setImageUrl(cursor.getString(cursor.getColumnIndex(prependString + "image_url")));

        if (shouldSet(cursor, fields, prependString + "selected"))
            setSelected(cursor.getInt(cursor.getColumnIndex(prependString + "selected")) != 0);

        if (shouldSet(cursor, fields, prependString + "raw_json"))
            setRawJson(cursor.getString(cursor.getColumnIndex(prependString + "raw_json")));

    }

    /**
     * The read order must match writeToParcel field for field, or every later value is read from
     * the wrong place.
     */
    public InstagramPhoto(Parcel in) {
        // Assigned directly rather than through setRowId, so no _id entry is put into the content
        // values here.
        mRowId = in.readLong();
        setId(in.readString());
        setAccessToken(in.readString());
        setClientId(in.readString());
        setNextMaxId(in.readString());
        // A negative count marks a null tag list
        int entrySets = in.readInt();
        if (entrySets >= 0) {
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < entrySets; i++)
                tags.add((String) in.readSerializable());
            setTags(tags);
        }
        setTagsString(in.readString());
        // The class loader lets the parcel rebuild an InstagramImage; a null image written by
        // writeToParcel reads back as null.
        setImage((InstagramImage) in.readParcelable(InstagramImage.class.getClassLoader()));
        setCreatedTime(in.readLong());
        setImageUrl(in.readString());
        // Only 1 counts as true, matching the 1 or 0 that writeToParcel writes.
        setSelected(in.readInt() == 1);
        setRawJson(in.readString());
    }
    //</editor-fold>

    private boolean shouldSet(Cursor cursor, Set<String> fields, String column) {
        // The name checked against fields is the full column name including any prefix, so with a
        // prefix the set must hold names such as "instagramphoto_id", not "id".
        return cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column)) && (fields == null || fields.contains(column));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mRowId);
        dest.writeString(getId());
        dest.writeString(getAccessToken());
        dest.writeString(getClientId());
        dest.writeString(getNextMaxId());
        if (getTags() == null)
            dest.writeInt(-1);
        else {
            dest.writeInt(getTags().size());
            for (Serializable string : getTags())
                dest.writeSerializable(string);
        }
        dest.writeString(getTagsString());
        dest.writeParcelable(getImage(), flags);
        dest.writeLong(getCreatedTime());
        dest.writeString(getImageUrl());
        dest.writeInt(getSelected() ? 1 : 0);
        dest.writeString(getRawJson());
    }

    /**
     * Each setter updates its field and the same-named column in mValues, so getContentValues
     * reflects every value set since construction.
     */
    public final void setRowId(long rowId) {
        mRowId = rowId;
        mValues.put(BaseColumns._ID, rowId);
    }

    public final void setId(String id) {
        mId = id;
        mValues.put("id", id);
    }

    public final void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
        mValues.put("access_token", accessToken);
    }

    public final void setClientId(String clientId) {
        mClientId = clientId;
        mValues.put("client_id", clientId);
    }

    public final void setNextMaxId(String nextMaxId) {
        mNextMaxId = nextMaxId;
        mValues.put("next_max_id", nextMaxId);
    }

    public final void setTags(List<String> tags) {
        mTags = tags;
        // The list is stored as JSON text, matching what the cursor constructor parses back from
        // the tags column.
        mValues.put("tags", mGson.toJson(tags));
    }

    public final void setTagsString(String tagsString) {
        mTagsString = tagsString;
        mValues.put("tags_string", tagsString);
    }

    public final void setImage(InstagramImage image) {
        mImage = image;
        mValues.put("image", mGson.toJson(image));
    }

    public final void setCreatedTime(long createdTime) {
        mCreatedTime = createdTime;
        mValues.put("created_time", createdTime);
    }

    public final void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        mValues.put("image_url", imageUrl);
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

    public String getId() {
        return mId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getNextMaxId() {
        return mNextMaxId;
    }

    public List<String> getTags() {
        return mTags;
    }

    public String getTagsString() {
        return mTagsString;
    }

    public InstagramImage getImage() {
        return mImage;
    }

    public long getCreatedTime() {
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

    public ContentValues getContentValues() {
        // Returns the live map, so later setter calls also change what the caller holds.
        return mValues;
    }

    private Gson getGson() {
        // A new Gson is built for each instance, with the type adapter factory from
        // ModelAdapterFactory registered.
        return new GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create();
    }

    //<editor-fold desc="Parcelable Creator">
    public static final Creator<InstagramPhoto> CREATOR = new Creator<InstagramPhoto>() {
        public InstagramPhoto createFromParcel(Parcel source) {
            return new InstagramPhoto(source);
        }

        public InstagramPhoto[] newArray(int size) {
            return new InstagramPhoto[size];
        }
    };
    //</editor-fold>

}
