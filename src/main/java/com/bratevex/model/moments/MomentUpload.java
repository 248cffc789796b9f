/*
 * Models one media upload and keeps it in three forms at once: Java fields, an Android
 * ContentValues row built by the setters, and JSON through the nested GsonTypeAdapter. Every
 * constructor creates the ContentValues and a Gson instance before it calls any setter. Each
 * setter writes both its field and a column entry, so the row from getContentValues holds only the
 * columns whose setters have run. Instances also travel through Parcels, read and written in one
 * fixed field order. They can be rebuilt from a database Cursor whose column names match the
 * ContentValues keys.
 */
package com.bratevex.model.moments;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.MomentUploadStatus;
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

public class MomentUpload implements Parcelable {
  /**
   * Android rebuilds instances from a Parcel through this, which delegates to the Parcel
   * constructor.
   */
  public static final Creator<MomentUpload> CREATOR = new Creator<MomentUpload>() {
    @Override
    public MomentUpload createFromParcel(Parcel in) {
      return new MomentUpload(in);
    }

    @Override
    public MomentUpload[] newArray(int size) {
      return new MomentUpload[size];
    }
  };

  /**
   * The row, group and moment ids are transient and are not handled by GsonTypeAdapter either, so
   * they never enter the JSON form. They live only in the Parcel and ContentValues forms.
   */
  private transient long mRowId;
  @SerializedName("caption")
  private String mCaption;
  @SerializedName("path")
  private String mPath;
  @SerializedName("s3_key")
  private String mS3Key;
  @SerializedName("filename")
  private String mFilename;
  @SerializedName("datePhotoTaken")
  private String mDateTaken;
  @SerializedName("localDatePhotoTaken")
  private String mLocalTime;
  @SerializedName("latitude")
  private Double mLatitude;
  @SerializedName("longitude")
  private Double mLongitude;
  @SerializedName("width")
  private int mWidth;
  @SerializedName("height")
  private int mHeight;
  @SerializedName("status")
  private MomentUploadStatus mStatus;
  @SerializedName("attempts")
  private int mAttempts;

  private transient long mGroupId;
  /**
   * A nullable Long, so a missing server id stays distinct from zero. It is kept in the row as
   * Gson JSON text under "id" and written to JSON under "ID".
   */
  @SerializedName("ID")
  private Long mId;
  private transient long mMomentId;

  /**
   * Filled by the setters. Its keys are the column names that the Cursor constructor reads back.
   */
  private transient ContentValues mValues;
  /**
   * Turns id, latitude and longitude into JSON text for the row, and back again. Each instance
   * builds its own through getGson.
   */
  private transient Gson mGson;

  /**
   * GsonTypeAdapter.read uses this and then fills fields through the setters, so parsed JSON also
   * yields a matching ContentValues row.
   */
  public MomentUpload () {
    mValues = new ContentValues();
    mGson = getGson();
  }

  /**
   * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering a
   * field in one method but not the other shifts every later value.
   */
  public MomentUpload(Parcel parcel) {
    mValues = new ContentValues();
    mGson = getGson();

    mRowId = parcel.readLong();
    setGroupId(parcel.readLong());
    // Long and Double travel as Serializable so that a null id or coordinate survives the round
    // trip, which readLong or readDouble could not carry.
    setId((Long) parcel.readSerializable());
    setMomentId(parcel.readLong());
    setCaption(parcel.readString());
    setPath(parcel.readString());
    setS3Key(parcel.readString());
    setFilename(parcel.readString());
    setDateTaken(parcel.readString());
    setLocalTime(parcel.readString());
    setLatitude((Double) parcel.readSerializable());
    setLongitude((Double) parcel.readSerializable());
    setWidth(parcel.readInt());
    setHeight(parcel.readInt());
    // Status travels as its enum name. A null string leaves status unset; for a non-null string,
    // valueOf needs a name that some constant has.
    String status = parcel.readString();
    if (status != null) {
      setStatus(MomentUploadStatus.valueOf(status));
    }
    setAttempts(parcel.readInt());
  }

  /**
   * Builds an upload from local media data. Only these nine columns go into ContentValues, so
   * "_id", "status", "s3_key" and "attempts" stay absent until their setters run.
   */
  public MomentUpload(String path, String filename, String caption, String dateTaken, String localTime, Double latitude, Double longitude, int width, int height) {
    mValues = new ContentValues();
    mGson = getGson();

    setPath(path);
    setFilename(filename);
    setCaption(caption);
    setDateTaken(dateTaken);
    setLocalTime(localTime);
    setLatitude(latitude);
    setLongitude(longitude);
    setWidth(width);
    setHeight(height);
  }

  public MomentUpload(Cursor cursor) {
    this(cursor, false, null);
  }

  /**
   * Sets only the columns that pass shouldSet. A row that lacks a column or holds SQL NULL in it
   * leaves that field at its default and out of ContentValues. When columns is not null, it must
   * hold the prefixed names.
   */
  public MomentUpload(Cursor cursor, boolean useTableName, Set<String> columns) {
    mValues = new ContentValues();
    mGson = getGson();

    // With useTableName the prefix becomes "momentupload_". For example, the row id is then looked
    // up as "momentupload__id" and the caption as "momentupload_caption".
    String tableName = useTableName ? "`momentupload`".replace("`", "") + "_" : "";
    if (shouldSet(cursor, columns, tableName + "_id"))
      setRowId(cursor.getLong(cursor.getColumnIndex(tableName + "_id")));
    if (shouldSet(cursor, columns, tableName + "group_id"))
      setGroupId(cursor.getLong(cursor.getColumnIndex(tableName + "group_id")));
    if (shouldSet(cursor, columns, tableName + "id"))
      setId(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "id")), Long.class));
    if (shouldSet(cursor, columns, tableName + "moment_id"))
      setMomentId(cursor.getLong(cursor.getColumnIndex(tableName + "moment_id")));
    if (shouldSet(cursor, columns, tableName + "caption"))
      setCaption(cursor.getString(cursor.getColumnIndex(tableName + "caption")));
    if (shouldSet(cursor, columns, tableName + "path"))
      setPath(cursor.getString(cursor.getColumnIndex(tableName + "path")));
    if (shouldSet(cursor, columns, tableName + "s3_key"))
      setS3Key(cursor.getString(cursor.getColumnIndex(tableName + "s3_key")));
    if (shouldSet(cursor, columns, tableName + "filename"))
      setFilename(cursor.getString(cursor.getColumnIndex(tableName + "filename")));
    if (shouldSet(cursor, columns, tableName + "date_taken"))
      setDateTaken(cursor.getString(cursor.getColumnIndex(tableName + "date_taken")));
    if (shouldSet(cursor, columns, tableName + "local_time"))
      setLocalTime(cursor.getString(cursor.getColumnIndex(tableName + "local_time")));
    if (shouldSet(cursor, columns, tableName + "latitude"))
      setLatitude(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "latitude")), Double.class));
    if (shouldSet(cursor, columns, tableName + "longitude"))
      setLongitude(mGson.fromJson(cursor.getString(cursor.getColumnIndex(tableName + "longitude")), Double.class));
    if (shouldSet(cursor, columns, tableName + "width"))
      setWidth(cursor.getInt(cursor.getColumnIndex(tableName + "width")));
    if (shouldSet(cursor, columns, tableName + "height"))
      setHeight(cursor.getInt(cursor.getColumnIndex(tableName + "height")));
    // Status is set only when the stored text equals the toString of some constant. Any other text
    // leaves status null.
    if (shouldSet(cursor, columns, tableName + "status")) {
      String status = cursor.getString(cursor.getColumnIndex(tableName + "status"));
      for (MomentUploadStatus value : MomentUploadStatus.values()) {
        if (value.toString().equals(status)) {
          setStatus(MomentUploadStatus.valueOf(status));
          break;
        }
      }
    }
    if (shouldSet(cursor, columns, tableName + "attempts"))
      setAttempts(cursor.getInt(cursor.getColumnIndex(tableName + "attempts")));
  }

  // True when the column exists, is not null and is among the requested columns (all when columns is null).
  private boolean shouldSet(Cursor cursor, Set<String> columns, String column) {
    return (cursor.getColumnIndex(column) != -1 && !cursor.isNull(cursor.getColumnIndex(column)) && (columns == null || columns.contains(column)));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The field order here defines the Parcel layout that the Parcel constructor reads back.
    parcel.writeLong(mRowId);
    parcel.writeLong(getGroupId());
    parcel.writeSerializable(getId());
    parcel.writeLong(getMomentId());
    parcel.writeString(getCaption());
    parcel.writeString(getPath());
    parcel.writeString(getS3Key());
    parcel.writeString(getFilename());
    parcel.writeString(getDateTaken());
    parcel.writeString(getLocalTime());
    parcel.writeSerializable(getLatitude());
    parcel.writeSerializable(getLongitude());
    parcel.writeInt(getWidth());
    parcel.writeInt(getHeight());
    // Writes the enum name or null; the Parcel constructor checks for null before calling valueOf.
    parcel.writeString(getStatus() != null ? getStatus().name() : null);
    parcel.writeInt(getAttempts());
  }

  /**
   * Each setter updates its field and the matching ContentValues key together, which keeps
   * getContentValues in step with the getters.
   */
  public final void setRowId(long rowId) {
    mRowId = rowId;
    mValues.put("_id", rowId);
  }

  public final void setGroupId(long groupId) {
    mGroupId = groupId;
    mValues.put("group_id", groupId);
  }

  /**
   * Stored as Gson JSON text rather than as a number, and the Cursor constructor reverses this
   * with fromJson.
   */
  public final void setId(Long id) {
    mId = id;
    mValues.put("id", mGson.toJson(id));
  }

  public final void setMomentId(long momentId) {
    mMomentId = momentId;
    mValues.put("moment_id", momentId);
  }

  public final void setCaption(String caption) {
    mCaption = caption;
    mValues.put("caption", caption);
  }

  public final void setPath(String path) {
    mPath = path;
    mValues.put("path", path);
  }

  public final void setS3Key(String s3Key) {
    mS3Key = s3Key;
    mValues.put("s3_key", s3Key);
  }

  public final void setFilename(String filename) {
    mFilename = filename;
    mValues.put("filename", filename);
  }

  public final void setDateTaken(String dateTaken) {
    mDateTaken = dateTaken;
    mValues.put("date_taken", dateTaken);
  }

  public final void setLocalTime(String localTime) {
    mLocalTime = localTime;
    mValues.put("local_time", localTime);
  }

  public final void setLatitude(Double latitude) {
    mLatitude = latitude;
    // Stored as JSON text like the id, so setLatitude(12.5) puts the string "12.5" into the row.
    mValues.put("latitude", mGson.toJson(latitude));
  }

  public final void setLongitude(Double longitude) {
    mLongitude = longitude;
    mValues.put("longitude", mGson.toJson(longitude));
  }

  public final void setWidth(int width) {
    mWidth = width;
    mValues.put("width", width);
  }

  public final void setHeight(int height) {
    mHeight = height;
    mValues.put("height", height);
  }

  public final void setStatus(MomentUploadStatus status) {
    mStatus = status;
    // Stores the enum name, which is the form valueOf accepts when the value is read back.
    mValues.put("status", status != null ? status.name() : null);
  }

  public final void setAttempts(int attempts) {
    mAttempts = attempts;
    mValues.put("attempts", attempts);
  }

  public long getRowId() {
    return mRowId;
  }

  public long getGroupId() {
    return mGroupId;
  }

  public Long getId() {
    return mId;
  }

  public long getMomentId() {
    return mMomentId;
  }

  public String getCaption() {
    return mCaption;
  }

  public String getPath() {
    return mPath;
  }

  public String getS3Key() {
    return mS3Key;
  }

  public String getFilename() {
    return mFilename;
  }

  public String getDateTaken() {
    return mDateTaken;
  }

  public String getLocalTime() {
    return mLocalTime;
  }

  public Double getLatitude() {
    return mLatitude;
  }

  public Double getLongitude() {
    return mLongitude;
  }

  public int getWidth() {
    return mWidth;
  }

  public int getHeight() {
    return mHeight;
  }

  public MomentUploadStatus getStatus() {
    return mStatus;
  }

  public int getAttempts() {
    return mAttempts;
  }

  /**
   * Returns the live map, not a copy. Later setter calls show up in it, and changes the caller
   * makes to it do not reach the fields.
   */
  public ContentValues getContentValues() {
    return mValues;
  }

  /**
   * Registers the adapter factory from ModelAdapterFactory.create(). Every constructor calls this,
   * so each instance holds a separate Gson.
   */
  private Gson getGson() {
    return new GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create();
  }

  public final static class GsonTypeAdapter extends TypeAdapter<MomentUpload> {
    private final TypeAdapter<Long> mLongAdapter;
    private final TypeAdapter<String> mStringAdapter;
    private final TypeAdapter<Double> mDoubleAdapter;
    private final TypeAdapter<Integer> mIntegerAdapter;
    private final TypeAdapter<MomentUploadStatus> mMomentUploadStatusAdapter;

    /**
     * Looks up each field adapter once from the given Gson, so read and write reuse them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.mLongAdapter = gson.getAdapter(Long.class);
      this.mStringAdapter = gson.getAdapter(String.class);
      this.mDoubleAdapter = gson.getAdapter(Double.class);
      this.mIntegerAdapter = gson.getAdapter(Integer.class);
      this.mMomentUploadStatusAdapter = gson.getAdapter(MomentUploadStatus.class);
    }

    @Override
    public MomentUpload read(JsonReader in) throws IOException {
      MomentUpload jsonMomentUpload = null;
      // A JSON null is consumed and yields null. Any other value that is not an object is skipped
      // and also yields null.
      if (in.peek() != JsonToken.NULL) {
        if (in.peek() == JsonToken.BEGIN_OBJECT) {
          jsonMomentUpload = new MomentUpload();
          in.beginObject();
          while (in.hasNext()) {
            String nextName = in.nextName();
            // Keys whose value is null are skipped, so the field keeps its default and gets no
            // ContentValues entry. Unknown keys are skipped as well.
            if (in.peek() != JsonToken.NULL) {
              switch (nextName) {
                case "ID":
                  jsonMomentUpload.setId(mLongAdapter.read(in));
                  break;
                case "caption":
                  jsonMomentUpload.setCaption(mStringAdapter.read(in));
                  break;
                case "path":
                  jsonMomentUpload.setPath(mStringAdapter.read(in));
                  break;
                case "s3_key":
                  jsonMomentUpload.setS3Key(mStringAdapter.read(in));
                  break;
                case "filename":
                  jsonMomentUpload.setFilename(mStringAdapter.read(in));
                  break;
                case "datePhotoTaken":
                  jsonMomentUpload.setDateTaken(mStringAdapter.read(in));
                  break;
                case "localDatePhotoTaken":
                  jsonMomentUpload.setLocalTime(mStringAdapter.read(in));
                  break;
                case "latitude":
                  jsonMomentUpload.setLatitude(mDoubleAdapter.read(in));
                  break;
                case "longitude":
                  jsonMomentUpload.setLongitude(mDoubleAdapter.read(in));
                  break;
                case "width":
                  // The Integer from the adapter unboxes into the int setter. A null cannot reach
                  // this point because of the peek check above.
                  jsonMomentUpload.setWidth(mIntegerAdapter.read(in));
                  break;
                case "height":
                  jsonMomentUpload.setHeight(mIntegerAdapter.read(in));
                  break;
                case "status":
                  jsonMomentUpload.setStatus(mMomentUploadStatusAdapter.read(in));
                  break;
                case "attempts":
                  jsonMomentUpload.setAttempts(mIntegerAdapter.read(in));
                  break;
                default:
                  in.skipValue();
                  break;
              }
            }
            else
              in.skipValue();
          }
          in.endObject();
        }
        else
          in.skipValue();
      }
      else
        in.nextNull();

      return jsonMomentUpload;
    }

    @Override
    public void write(JsonWriter out, MomentUpload value) throws IOException {
      // Null object fields are left out. Width, height and attempts are ints and are always
      // written, so an upload with nothing set writes {"width":0,"height":0,"attempts":0}.
      out.beginObject();
      if (value.getId() != null) {
        out.name("ID");
        mLongAdapter.write(out, value.getId());
      }
      if (value.getCaption() != null) {
        out.name("caption");
        mStringAdapter.write(out, value.getCaption());
      }
      if (value.getPath() != null) {
        out.name("path");
        mStringAdapter.write(out, value.getPath());
      }
      if (value.getS3Key() != null) {
        out.name("s3_key");
        mStringAdapter.write(out, value.getS3Key());
      }
      if (value.getFilename() != null) {
        out.name("filename");
        mStringAdapter.write(out, value.getFilename());
      }
      if (value.getDateTaken() != null) {
        out.name("datePhotoTaken");
        mStringAdapter.write(out, value.getDateTaken());
      }
      if (value.getLocalTime() != null) {
        out.name("localDatePhotoTaken");
        mStringAdapter.write(out, value.getLocalTime());
      }
      if (value.getLatitude() != null) {
        out.name("latitude");
        mDoubleAdapter.write(out, value.getLatitude());
      }
      if (value.getLongitude() != null) {
        out.name("longitude");
        mDoubleAdapter.write(out, value.getLongitude());
      }
      out.name("width");
      mIntegerAdapter.write(out, value.getWidth());
      out.name("height");
      mIntegerAdapter.write(out, value.getHeight());
      if (value.getStatus() != null) {
        out.name("status");
        mMomentUploadStatusAdapter.write(out, value.getStatus());
      }
      out.name("attempts");
      mIntegerAdapter.write(out, value.getAttempts());
      out.endObject();
    }
  }
}
