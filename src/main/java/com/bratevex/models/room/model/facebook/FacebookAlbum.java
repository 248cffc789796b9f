/*
 * Holds one album as a Room row, a Parcelable and a Gson-mapped JSON object, and converts it to a
 * picker album. Each setter writes both its field and the matching column of one shared
 * ContentValues. Whatever the Cursor constructor, the Parcel constructor or the JSON adapter fills
 * in through setters therefore also shows up in the values getContentValues returns. The Cursor
 * constructor reads only columns that exist, are non-null and pass an optional name filter.
 * writeToParcel and the Parcel constructor must keep one field order, and the adapter uses the
 * same keys as the column names.
 */
package com.bratevex.models.room.model.facebook;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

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

@Entity(tableName = "facebookalbum")
public class FacebookAlbum implements Parcelable {

  /**
   * transient keeps the row id and the ContentValues out of Gson's reflective serialization; the
   * row id still travels through the Parcel.
   */
  private transient long mRowId;
  @PrimaryKey @NonNull @SerializedName("id") @ColumnInfo(name = "id") private String mId;
  @SerializedName("after_cursor") @ColumnInfo(name = "after_cursor") private String mAfterCursor;
  @SerializedName("name") @ColumnInfo(name = "name") private String mName;
  @SerializedName("cover_photo_url") @ColumnInfo(name = "cover_photo_url") private String mCoverPhotoUrl;
  @SerializedName("count") @ColumnInfo(name = "count") private int mCount;
  /**
   * Maps column name to value for each setter called so far. Fields that were never set are absent
   * from it rather than stored as null.
   */
  private transient ContentValues mValues = new ContentValues();

  public FacebookAlbum() {}

  public FacebookAlbum(Cursor cursor, boolean prependTableName, Set<String> fields) {
    // Joined queries name columns as "<table>_<column>".
    String prefix;
    // Example: with prependTableName true the prefix is "facebookalbum_", so the name comes from
    // column "facebookalbum_name". A non-null fields set must also contain that prefixed name.
    if (prependTableName) {
      prefix = "`facebookalbum`".replace("`", "") + "_";
    } else {
      prefix = "";
    }
    // Each column is optional. A skipped one leaves its field at null or 0 and keeps it out of the
    // ContentValues.
    if (shouldSet(cursor, fields, prefix + "_id")) {
      setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
    }
    if (shouldSet(cursor, fields, prefix + "id")) {
      setId(cursor.getString(cursor.getColumnIndex(prefix + "id")));
    }
    if (shouldSet(cursor, fields, prefix + "after_cursor")) {
      setAfterCursor(cursor.getString(cursor.getColumnIndex(prefix + "after_cursor")));
    }
    if (shouldSet(cursor, fields, prefix + "name")) {
      setName(cursor.getString(cursor.getColumnIndex(prefix + "name")));
    }
    if (shouldSet(cursor, fields, prefix + "cover_photo_url")) {
      setCoverPhotoUrl(cursor.getString(cursor.getColumnIndex(prefix + "cover_photo_url")));
    }
    if (shouldSet(cursor, fields, prefix + "count")) {
      setCount(cursor.getInt(cursor.getColumnIndex(prefix + "count")));
    }
  }

  public FacebookAlbum(Cursor cursor) {
    // A null field set turns the filter off, so every present non-null column is read.
    this(cursor, false, null);
  }

  public FacebookAlbum(Parcel in) {
    // The row id is assigned directly rather than through setRowId, so it is not added to the
    // ContentValues. The reads below must follow the order of writeToParcel.
    this.mRowId = in.readLong();
    setId(in.readString());
    setAfterCursor(in.readString());
    setName(in.readString());
    setCoverPhotoUrl(in.readString());
    setCount(in.readInt());
  }

  public static final Creator<FacebookAlbum> CREATOR = new Creator<FacebookAlbum>() {
    @Override
    public FacebookAlbum createFromParcel(Parcel in) {
      return new FacebookAlbum(in);
    }

    @Override
    public FacebookAlbum[] newArray(int size) {
      return new FacebookAlbum[size];
    }
  };

  // A column is read only if it exists, is not null and passes the optional field filter.
  private boolean shouldSet(Cursor cursor, Set<String> fields, String field) {
    // getColumnIndex gives -1 for an unknown column, and that check runs first so isNull never
    // gets an invalid index.
    return cursor.getColumnIndex(field) != -1 && !cursor.isNull(cursor.getColumnIndex(field))
        && (fields == null || fields.contains(field));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel values carry no names, so this order must match the Parcel constructor exactly; a new
    // field goes at the same position in both.
    dest.writeLong(this.mRowId);
    dest.writeString(getId());
    dest.writeString(getAfterCursor());
    dest.writeString(getName());
    dest.writeString(getCoverPhotoUrl());
    dest.writeInt(getCount());
  }

  /**
   * Each setter updates the field and its ContentValues entry together. Assigning a field directly
   * would leave the two out of step.
   */
  public final void setRowId(long rowId) {
    this.mRowId = rowId;
    this.mValues.put("_id", rowId);
  }

  public final void setId(String id) {
    this.mId = id;
    this.mValues.put("id", id);
  }

  public final void setAfterCursor(String afterCursor) {
    this.mAfterCursor = afterCursor;
    this.mValues.put("after_cursor", afterCursor);
  }

  public final void setName(String name) {
    this.mName = name;
    this.mValues.put("name", name);
  }

  public final void setCoverPhotoUrl(String coverPhotoUrl) {
    this.mCoverPhotoUrl = coverPhotoUrl;
    this.mValues.put("cover_photo_url", coverPhotoUrl);
  }

  public final void setCount(int count) {
    this.mCount = count;
    this.mValues.put("count", count);
  }

  /** The album as a picker album row. */
  public com.bratevex.models.room.model.photos.RemoteAlbum toRemoteAlbum() {
    com.bratevex.models.room.model.photos.RemoteAlbum album = new com.bratevex.models.room.model.photos.RemoteAlbum();
    // A null id is passed on as an empty string; title, count and cover URL are passed as they
    // are.
    album.setId(mId != null ? mId : "");
    album.setTitle(mName);
    album.setCount(mCount);
    album.setPhoto(mCoverPhotoUrl);
    return album;
  }

  public long getRowId() {
    return mRowId;
  }

  public String getId() {
    return mId;
  }

  public String getAfterCursor() {
    return mAfterCursor;
  }

  public String getName() {
    return mName;
  }

  public String getCoverPhotoUrl() {
    return mCoverPhotoUrl;
  }

  public int getCount() {
    return mCount;
  }

  public ContentValues getContentValues() {
    // Returns the live instance, so later setter calls still change what a caller already holds.
    return this.mValues;
  }

  /**
   * Streaming JSON mapping that uses the column names as keys. The row id and the ContentValues
   * are not part of the JSON.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FacebookAlbum> {
    private final TypeAdapter<String> mStringAdapter;
    private final TypeAdapter<Integer> mIntegerAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Delegate adapters are looked up once here and reused for every read and write.
      this.mStringAdapter = gson.getAdapter(String.class);
      this.mIntegerAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public FacebookAlbum read(JsonReader jsonReader) throws IOException {
      FacebookAlbum album = null;
      // Only an object produces an album. For any other token, including null, this returns null
      // and skips the token.
      if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
        album = new FacebookAlbum();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String name = jsonReader.nextName();
          // A JSON null leaves the field unset instead of calling its setter, so a null count
          // stays 0 rather than unboxing null.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            continue;
          }
          switch (name) {
            case "id":
              album.setId(mStringAdapter.read(jsonReader));
              continue;
            case "after_cursor":
              album.setAfterCursor(mStringAdapter.read(jsonReader));
              continue;
            case "name":
              album.setName(mStringAdapter.read(jsonReader));
              continue;
            case "cover_photo_url":
              album.setCoverPhotoUrl(mStringAdapter.read(jsonReader));
              continue;
            case "count":
              album.setCount(mIntegerAdapter.read(jsonReader).intValue());
              continue;
            default:
              // Keys with no matching field are skipped, so extra keys in a response do not stop
              // the read.
              jsonReader.skipValue();
              continue;
          }
        }
        jsonReader.endObject();
      } else {
        jsonReader.skipValue();
      }
      return album;
    }

    @Override
    public void write(JsonWriter jsonWriter, FacebookAlbum object) throws IOException {
      jsonWriter.beginObject();
      // String fields are written only when non-null, while count is always written. An album with
      // only an id set therefore writes just "id" and "count":0.
      if (object.getId() != null) {
        jsonWriter.name("id");
        mStringAdapter.write(jsonWriter, object.getId());
      }
      if (object.getAfterCursor() != null) {
        jsonWriter.name("after_cursor");
        mStringAdapter.write(jsonWriter, object.getAfterCursor());
      }
      if (object.getName() != null) {
        jsonWriter.name("name");
        mStringAdapter.write(jsonWriter, object.getName());
      }
      if (object.getCoverPhotoUrl() != null) {
        jsonWriter.name("cover_photo_url");
        mStringAdapter.write(jsonWriter, object.getCoverPhotoUrl());
      }
      jsonWriter.name("count");
      mIntegerAdapter.write(jsonWriter, object.getCount());
      jsonWriter.endObject();
    }
  }
}
