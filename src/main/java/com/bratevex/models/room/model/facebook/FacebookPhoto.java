/*
 * Holds one photo as a Room row, a Parcelable and a JSON object, and converts it to a picker photo
 * with a parsed timestamp. As in the album model, each setter updates its field and a shared
 * ContentValues. The Cursor constructor reads only existing, non-null columns that pass an
 * optional filter. The image list changes shape: the setter stores it as JSON text from a
 * per-instance Gson, and the Cursor constructor parses that text back into FacebookImage objects.
 * writeToParcel and the Parcel constructor share one field order, with the images sent as a typed
 * list.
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

import com.bratevex.models.room.model.ModelAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Set;

@Entity(tableName = "facebookphoto")
public class FacebookPhoto implements Parcelable {

  private transient long mRowId;
  @PrimaryKey @NonNull @SerializedName("id") @ColumnInfo(name = "id") private String mId;
  @SerializedName("album_id") @ColumnInfo(name = "album_id") private String mAlbumId;
  @SerializedName("after_cursor") @ColumnInfo(name = "after_cursor") private String mAfterCursor;
  @SerializedName("images") private List<FacebookImage> mImages;
  @SerializedName("created_time") @ColumnInfo(name = "created_time") private String mCreatedTime;
  @SerializedName("image_url") @ColumnInfo(name = "image_url") private String mImageUrl;
  @SerializedName("selected") @ColumnInfo(name = "selected") private boolean mSelected;
  @SerializedName("raw_json") @ColumnInfo(name = "raw_json") private String mRawJson;
  /**
   * Field initializers run before any constructor body, so setters called from the constructors
   * can already use this map and the Gson below. transient keeps both out of Gson's reflective
   * serialization.
   */
  private transient ContentValues mValues = new ContentValues();
  /**
   * Each instance builds its own Gson with the model adapter factory registered. setImages and the
   * Cursor constructor use it for the images column.
   */
  private transient Gson mGson = getGson();

  public FacebookPhoto() {}

  public FacebookPhoto(Cursor cursor, boolean prependTableName, Set<String> fields) {
    // Joined queries name columns as "<table>_<column>".
    String prefix;
    if (prependTableName) {
      // Example: with prependTableName true the prefix is "facebookphoto_", so the album id comes
      // from "facebookphoto_album_id". A non-null fields set must hold that prefixed name.
      prefix = "`facebookphoto`".replace("`", "") + "_";
    } else {
      prefix = "";
    }
    if (shouldSet(cursor, fields, prefix + "_id")) {
      setRowId(cursor.getLong(cursor.getColumnIndex(prefix + "_id")));
    }
    if (shouldSet(cursor, fields, prefix + "id")) {
      setId(cursor.getString(cursor.getColumnIndex(prefix + "id")));
    }
    if (shouldSet(cursor, fields, prefix + "album_id")) {
      setAlbumId(cursor.getString(cursor.getColumnIndex(prefix + "album_id")));
    }
    if (shouldSet(cursor, fields, prefix + "after_cursor")) {
      setAfterCursor(cursor.getString(cursor.getColumnIndex(prefix + "after_cursor")));
    }
    if (shouldSet(cursor, fields, prefix + "images")) {
      // The column holds the JSON text written by setImages. The TypeToken gives Gson the element
      // type, so each entry comes back as a FacebookImage.
      setImages(mGson.fromJson(cursor.getString(cursor.getColumnIndex(prefix + "images")),
          new TypeToken<List<FacebookImage>>() {}.getType()));
    }
    if (shouldSet(cursor, fields, prefix + "created_time")) {
      setCreatedTime(cursor.getString(cursor.getColumnIndex(prefix + "created_time")));
    }
    if (shouldSet(cursor, fields, prefix + "image_url")) {
      setImageUrl(cursor.getString(cursor.getColumnIndex(prefix + "image_url")));
    }
    if (shouldSet(cursor, fields, prefix + "selected")) {
      // The column is read as an integer, and any non-zero value counts as selected.
      setSelected(cursor.getInt(cursor.getColumnIndex(prefix + "selected")) != 0);
    }
    if (shouldSet(cursor, fields, prefix + "raw_json")) {
      setRawJson(cursor.getString(cursor.getColumnIndex(prefix + "raw_json")));
    }
  }

  public FacebookPhoto(Parcel in) {
    // The row id is assigned directly, so it is not added to the ContentValues.
    this.mRowId = in.readLong();
    setId(in.readString());
    setAlbumId(in.readString());
    setAfterCursor(in.readString());
    // Reads the list that writeTypedList wrote, building each element with the FacebookImage
    // creator.
    setImages(in.createTypedArrayList(FacebookImage.CREATOR));
    setCreatedTime(in.readString());
    setImageUrl(in.readString());
    // Only 1 counts as selected, matching the 1 or 0 that writeToParcel writes.
    setSelected(in.readInt() == 1);
    setRawJson(in.readString());
  }

  public FacebookPhoto(Cursor cursor) {
    // No table prefix and no filter: every present non-null column is read.
    this(cursor, false, null);
  }

  public FacebookPhoto(Cursor cursor, Set<String> fields) {
    // Filters without a prefix, so the names in fields are plain column names such as "album_id".
    this(cursor, false, fields);
  }

  public static final Creator<FacebookPhoto> CREATOR = new Creator<FacebookPhoto>() {
    @Override
    public FacebookPhoto createFromParcel(Parcel in) {
      return new FacebookPhoto(in);
    }

    @Override
    public FacebookPhoto[] newArray(int size) {
      return new FacebookPhoto[size];
    }
  };

  // A column is read only if it exists, is not null and passes the optional field filter.
  private boolean shouldSet(Cursor cursor, Set<String> fields, String field) {
    // getColumnIndex gives -1 for an unknown column, and that check runs before isNull is given
    // the index.
    return cursor.getColumnIndex(field) != -1 && !cursor.isNull(cursor.getColumnIndex(field))
        && (fields == null || fields.contains(field));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel values carry no names, so this order must match the Parcel constructor field for
    // field.
    dest.writeLong(this.mRowId);
    dest.writeString(getId());
    dest.writeString(getAlbumId());
    dest.writeString(getAfterCursor());
    dest.writeTypedList(getImages());
    dest.writeString(getCreatedTime());
    dest.writeString(getImageUrl());
    dest.writeInt(getSelected() ? 1 : 0);
    dest.writeString(getRawJson());
  }

  public final void setRowId(long rowId) {
    this.mRowId = rowId;
    this.mValues.put("_id", rowId);
  }

  public final void setId(String id) {
    this.mId = id;
    this.mValues.put("id", id);
  }

  public final void setAlbumId(String albumId) {
    this.mAlbumId = albumId;
    this.mValues.put("album_id", albumId);
  }

  public final void setAfterCursor(String afterCursor) {
    this.mAfterCursor = afterCursor;
    this.mValues.put("after_cursor", afterCursor);
  }

  public final void setImages(List<FacebookImage> images) {
    this.mImages = images;
    // The list goes into the ContentValues as JSON text, the form the Cursor constructor parses
    // back.
    this.mValues.put("images", mGson.toJson(images));
  }

  public final void setCreatedTime(String createdTime) {
    this.mCreatedTime = createdTime;
    this.mValues.put("created_time", createdTime);
  }

  public final void setImageUrl(String imageUrl) {
    this.mImageUrl = imageUrl;
    this.mValues.put("image_url", imageUrl);
  }

  public final void setSelected(boolean selected) {
    this.mSelected = selected;
    // ContentValues holds a Boolean here, while the Cursor constructor reads the column as an
    // integer.
    this.mValues.put("selected", selected);
  }

  public final void setRawJson(String rawJson) {
    this.mRawJson = rawJson;
    this.mValues.put("raw_json", rawJson);
  }

  /**
   * The photo as a picker row: the first image of the list (the largest the Graph API returns)
   * gives the URL and size; without images the image URL is used with sizes 0.
   */
  public com.bratevex.models.room.model.photos.RemotePhoto toRemotePhoto() {
    String url = mImageUrl;
    int width = 0;
    int height = 0;
    // Example: a first image with source s at 960 by 720 gives URL s at 960x720. With no images
    // and no image URL, the URL is empty and both sizes are 0.
    if (mImages != null && !mImages.isEmpty()) {
      FacebookImage image = mImages.get(0);
      url = image.getSource();
      width = image.getWidth();
      height = image.getHeight();
    }
    com.bratevex.models.room.model.photos.RemotePhoto photo = new com.bratevex.models.room.model.photos.RemotePhoto(
        mId, width, height, new com.bratevex.models.room.model.photos.RemotePhotoUrl(url != null ? url : "", width, height));
    // useGmt is true, so the time text is taken as GMT rather than device-local time. The date is
    // null when created_time is missing or unreadable.
    photo.setDate(createdTime(true));
    photo.setSelected(mSelected);
    return photo;
  }

  /**
   * created_time (e.g. 2019-05-01T12:00:00+0000) in epoch millis, or null when unset or unreadable.
   * useGmt reads the time in GMT; otherwise its offset is ignored and the device zone is used.
   */
  public Long createdTime(boolean useGmt) {
    if (mCreatedTime == null) return null;
    // The pattern stops at seconds. parse(String) accepts a match at the start and ignores the
    // rest, so a trailing zone offset is dropped rather than rejected. A new formatter per call
    // avoids sharing SimpleDateFormat, which is not thread-safe. Locale.US keeps parsing
    // independent of the device locale.
    java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
    // Without this the formatter uses the default zone, so the same text maps to different
    // instants on devices in different zones.
    if (useGmt) format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    try {
      java.util.Date date = format.parse(mCreatedTime);
      return date != null ? date.getTime() : null;
    } catch (java.text.ParseException e) {
      // Text that does not start with the pattern gives null instead of an exception.
      return null;
    }
  }

  public long getRowId() {
    return mRowId;
  }

  public String getId() {
    return mId;
  }

  public String getAlbumId() {
    return mAlbumId;
  }

  public String getAfterCursor() {
    return mAfterCursor;
  }

  public List<FacebookImage> getImages() {
    return mImages;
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
    return this.mRawJson;
  }

  public ContentValues getContentValues() {
    // Returns the live instance, so later setter calls still change what a caller holds.
    return this.mValues;
  }

  private Gson getGson() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(ModelAdapterFactory.INSTANCE.create())
        .create();
  }

  /**
   * Reads and writes the JSON keys of the fields above. JSON nulls and unknown keys are skipped.
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<FacebookPhoto> {
    private final com.google.gson.TypeAdapter<String> mStringAdapter;
    private final com.google.gson.TypeAdapter<Boolean> mBooleanAdapter;
    private final com.google.gson.TypeAdapter<List<FacebookImage>> mImagesAdapter;

    /**
     * Delegates are looked up once per adapter and reused for every photo.
     */
    public GsonTypeAdapter(Gson gson) {
      mStringAdapter = gson.getAdapter(String.class);
      mBooleanAdapter = gson.getAdapter(Boolean.class);
      mImagesAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<FacebookImage>>() {});
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, FacebookPhoto value) throws java.io.IOException {
      out.beginObject();
      // writeString leaves out null fields, but selected is always written. A photo with nothing
      // set writes only "selected":false.
      writeString(out, "id", value.getId());
      writeString(out, "album_id", value.getAlbumId());
      writeString(out, "after_cursor", value.getAfterCursor());
      if (value.getImages() != null) {
        out.name("images");
        mImagesAdapter.write(out, value.getImages());
      }
      writeString(out, "created_time", value.getCreatedTime());
      writeString(out, "image_url", value.getImageUrl());
      out.name("selected");
      mBooleanAdapter.write(out, value.getSelected());
      writeString(out, "raw_json", value.getRawJson());
      out.endObject();
    }

    private void writeString(com.google.gson.stream.JsonWriter out, String name, String value) throws java.io.IOException {
      if (value != null) {
        out.name(name);
        mStringAdapter.write(out, value);
      }
    }

    @Override
    public FacebookPhoto read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      if (in.peek() != com.google.gson.stream.JsonToken.BEGIN_OBJECT) {
        // A JSON null is consumed here and gives null.
        in.nextNull();
        return null;
      }
      FacebookPhoto photo = new FacebookPhoto();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        // A JSON null leaves the field unset, so selected stays false instead of unboxing null.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "id": photo.setId(mStringAdapter.read(in)); break;
          case "album_id": photo.setAlbumId(mStringAdapter.read(in)); break;
          case "after_cursor": photo.setAfterCursor(mStringAdapter.read(in)); break;
          // The list read through Gson's list adapter also goes into the ContentValues as JSON
          // through setImages.
          case "images": photo.setImages(mImagesAdapter.read(in)); break;
          case "created_time": photo.setCreatedTime(mStringAdapter.read(in)); break;
          case "image_url": photo.setImageUrl(mStringAdapter.read(in)); break;
          case "selected": photo.setSelected(mBooleanAdapter.read(in)); break;
          case "raw_json": photo.setRawJson(mStringAdapter.read(in)); break;
          // Unknown keys are skipped so the reader moves on to the next name.
          default: in.skipValue();
        }
      }
      in.endObject();
      return photo;
    }
  }
}
