/*
 * Describes one photo on the device and its upload state: the local path, person and media ids,
 * upload flag, S3Key, upload URL, group, and an optional Moment with its own id field. The record
 * moves through JSON by GsonTypeAdapter and between Android components by Parcel, but the two
 * routes carry different fields. CompressionParams travels only in JSON, and the api value travels
 * in neither. The Parcel constructor and writeToParcel must keep one matching order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.bratevex.models.room.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.UploadApi;
import com.bratevex.models.room.model.moments.Moment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Implements Parcelable so instances can be put into a Bundle or Intent. Moment has to be
 * Parcelable as well for the writeParcelable call in writeToParcel to compile.
 */
public class LocalFileMedia implements Parcelable {

    /**
     * The ids are primitive longs, so an absent or null JSON value leaves 0.
     */
    @SerializedName("ID")
    private long mId;

    @SerializedName("LocalPath")
    private String mLocalPath;

    @SerializedName("PersonId")
    private long mPersonId;

    @SerializedName("MediaId")
    private long mMediaId;

    /**
     * Defaults to false and is written to the Parcel as the int 1 or 0.
     */
    @SerializedName("IsUploaded")
    private boolean mIsUploaded;

    @SerializedName("S3Key")
    private String mS3Key;

    /**
     * This nested Moment goes through the Moment adapter in JSON and through Moment's own
     * Parcelable code in a Parcel.
     */
    @SerializedName("Moment")
    private Moment mMoment;

    /**
     * This value is set on its own, and no code here derives it from mMoment.
     */
    @SerializedName("MomentId")
    private long mMomentId;

    @SerializedName("UploadUrl")
    private String mUploadUrl;

    /** The server's compression settings for the upload; not parcelled. */
    @SerializedName("CompressionParams")
    private CompressionParams mCompressionParams;

    /** The group the photo was added to (JSON "GroupId"); copied into its moment upload. */
    @SerializedName("GroupId")
    private long mGroupId;

    /** The upload API the photo goes through; set by the app, not read from JSON. */
    private transient UploadApi mApi;

    /**
     * Hand-written Gson mapping keyed by the annotated names. mApi has no key here, so it is never
     * written and stays null after read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LocalFileMedia> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Moment> mMomentAdapter;
        private final TypeAdapter<CompressionParams> mCompressionParamsAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mMomentAdapter = gson.getAdapter(Moment.class);
            mCompressionParamsAdapter = gson.getAdapter(CompressionParams.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, LocalFileMedia localFileMedia) throws IOException {
            jsonWriter.beginObject();

            // ID, PersonId, MediaId, IsUploaded, MomentId and GroupId are always written, while
            // null strings, Moment and CompressionParams are left out. A fresh instance writes
            // {"ID":0,"PersonId":0,"MediaId":0,"IsUploaded":false,"MomentId":0,"GroupId":0}.
            jsonWriter.name("ID");
            mLongAdapter.write(jsonWriter, localFileMedia.getId());

            if(localFileMedia.getLocalPath() != null) {
                jsonWriter.name("LocalPath");
                mStringAdapter.write(jsonWriter, localFileMedia.getLocalPath());
            }

            jsonWriter.name("PersonId");
            mLongAdapter.write(jsonWriter, localFileMedia.getPersonId());

            jsonWriter.name("MediaId");
            mLongAdapter.write(jsonWriter, localFileMedia.getMediaId());

            jsonWriter.name("IsUploaded");
            mBooleanAdapter.write(jsonWriter, localFileMedia.getIsUploaded());

            if(localFileMedia.getS3Key() != null) {
                jsonWriter.name("S3Key");
                mStringAdapter.write(jsonWriter, localFileMedia.getS3Key());
            }

            if(localFileMedia.getMoment() != null) {
                jsonWriter.name("Moment");
                mMomentAdapter.write(jsonWriter, localFileMedia.getMoment());
            }

            jsonWriter.name("MomentId");
            mLongAdapter.write(jsonWriter, localFileMedia.getMomentId());

            if(localFileMedia.getUploadUrl() != null) {
                jsonWriter.name("UploadUrl");
                mStringAdapter.write(jsonWriter, localFileMedia.getUploadUrl());
            }

            if(localFileMedia.getCompressionParams() != null) {
                jsonWriter.name("CompressionParams");
                mCompressionParamsAdapter.write(jsonWriter, localFileMedia.getCompressionParams());
            }

            jsonWriter.name("GroupId");
            mLongAdapter.write(jsonWriter, localFileMedia.getGroupId());
            
            jsonWriter.endObject();
        }

        @Override
        public LocalFileMedia read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and any non-object value is skipped whole, and then null is
            // returned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            LocalFileMedia jsonLocalFileMedia = new LocalFileMedia();

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Skipping null values keeps the Long and Boolean adapters from handing null to
                // the primitive setters, where unboxing would throw; the field keeps its default
                // instead.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Keys match case-sensitively, and a repeated key overwrites the earlier value.
                switch (name) {
                    case "ID":
                        jsonLocalFileMedia.setId(mLongAdapter.read(jsonReader));
                        break;
                    case "LocalPath":
                        jsonLocalFileMedia.setLocalPath(mStringAdapter.read(jsonReader));
                        break;
                    case "PersonId":
                        jsonLocalFileMedia.setPersonId(mLongAdapter.read(jsonReader));
                        break;
                    case "MediaId":
                        jsonLocalFileMedia.setMediaId(mLongAdapter.read(jsonReader));
                        break;
                    case "IsUploaded":
                        jsonLocalFileMedia.setIsUploaded(mBooleanAdapter.read(jsonReader));
                        break;
                    case "S3Key":
                        jsonLocalFileMedia.setS3Key(mStringAdapter.read(jsonReader));
                        break;
                    case "Moment":
                        jsonLocalFileMedia.setMoment(mMomentAdapter.read(jsonReader));
                        break;
                    case "MomentId":
                        jsonLocalFileMedia.setMomentId(mLongAdapter.read(jsonReader));
                        break;
                    case "UploadUrl":
                        jsonLocalFileMedia.setUploadUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "CompressionParams":
                        jsonLocalFileMedia.setCompressionParams(mCompressionParamsAdapter.read(jsonReader));
                        break;
                    case "GroupId":
                        jsonLocalFileMedia.setGroupId(mLongAdapter.read(jsonReader));
                        break;
                    default:
                        // For an unknown key the whole value is skipped, nested content included,
                        // so the next loop pass starts at the following name.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonLocalFileMedia;
        }
    }

    /**
     * Leaves the ids at 0, the flag false and the references null; the JSON adapter fills the
     * instance through the setters.
     */
    public LocalFileMedia() {
    }

    /**
     * Reads values in writeToParcel's order. CompressionParams and the api value are not in the
     * Parcel, so both are null on an instance rebuilt here.
     */
    public LocalFileMedia(Parcel in) {
        setId(in.readLong());
        setLocalPath(in.readString());
        setPersonId(in.readLong());
        setMediaId(in.readLong());
        setIsUploaded(in.readInt() == 1);
        setS3Key(in.readString());
        // Moment's class loader lets the Parcel find Moment's CREATOR. A null Moment written by
        // writeToParcel reads back as null.
        Moment moment = in.readParcelable(Moment.class.getClassLoader());
        setMoment(moment);
        setMomentId(in.readLong());
        setUploadUrl(in.readString());
        setGroupId(in.readLong());
    }

    /**
     * The setters are final, so the Parcel constructor and the adapter always reach these plain
     * assignments.
     */
    public final void setId(long id) {
        mId = id;
    }

    public final void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    public final void setPersonId(long personId) {
        mPersonId = personId;
    }

    public final void setMediaId(long mediaId) {
        mMediaId = mediaId;
    }

    public final void setIsUploaded(boolean isUploaded) {
        mIsUploaded = isUploaded;
    }

    public final void setS3Key(String s3Key) {
        mS3Key = s3Key;
    }

    public final void setMoment(Moment moment) {
        mMoment = moment;
    }

    public long getId() {
        return mId;
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public long getPersonId() {
        return mPersonId;
    }

    public long getMediaId() {
        return mMediaId;
    }

    public boolean getIsUploaded() {
        return mIsUploaded;
    }

    public String getS3Key() {
        return mS3Key;
    }

    public Moment getMoment() {
        return mMoment;
    }

    public final void setMomentId(long momentId) {
        mMomentId = momentId;
    }

    public long getMomentId() {
        return mMomentId;
    }

    public final void setUploadUrl(String uploadUrl) {
        mUploadUrl = uploadUrl;
    }

    public String getUploadUrl() {
        return mUploadUrl;
    }

    public final void setCompressionParams(CompressionParams compressionParams) {
        mCompressionParams = compressionParams;
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public long getGroupId() {
        return mGroupId;
    }

    /**
     * This is the only place mApi gets set. The field is transient and is skipped by both the Gson
     * adapter and the Parcel code, so it has to be set again after either round trip.
     */
    public final void setApi(UploadApi api) {
        mApi = api;
    }

    public UploadApi getApi() {
        return mApi;
    }

    public CompressionParams getCompressionParams() {
        return mCompressionParams;
    }

    public static final Creator<LocalFileMedia> CREATOR
            = new Creator<LocalFileMedia>() {

        @Override
        public LocalFileMedia createFromParcel(Parcel parcel) {
            // Android looks up CREATOR by name to rebuild instances, and this method hands the
            // work to the Parcel constructor.
            return new LocalFileMedia(parcel);
        }

        @Override
        public LocalFileMedia[] newArray(int size) {
            return new LocalFileMedia[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Values are read back by position, so this order must stay in step with the Parcel
        // constructor.
        parcel.writeLong(getId());
        parcel.writeString(getLocalPath());
        parcel.writeLong(getPersonId());
        parcel.writeLong(getMediaId());
        // The flag is sent as 1 or 0, and the constructor treats only 1 as true.
        parcel.writeInt(getIsUploaded() ? 1 : 0);
        parcel.writeString(getS3Key());
        // The flags passed in are forwarded to the nested Moment. The writes after it match the
        // constructor's reads after it.
        parcel.writeParcelable(getMoment(), i);
        parcel.writeLong(getMomentId());
        parcel.writeString(getUploadUrl());
        parcel.writeLong(getGroupId());
    }
}
