/*
 * Holds one media item as a Room row in the "media" table. It carries an image, a capture date, a
 * download URL, a file name, a caption, three external ids, a source, an upload type, selection
 * and orientation flags and a crop rectangle. It moves between components two ways: as an Android
 * Parcel, and as JSON through the nested Gson adapter. Both paths go through the same getters and
 * setters, so a new field must be added to writeToParcel, the Parcel constructor and both adapter
 * methods to survive either trip. The Parcel path depends on read order matching write order,
 * while the JSON path matches by key.
 */
package com.bratevex.models.room.model.media;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.enums.MediaSourceType;
import com.bratevex.models.room.model.common.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Entity(tableName = "media")
public class Media implements Parcelable {
    /**
     * Serves as the Room primary key and the "MediaID" JSON key. Being a primitive long, it reads
     * as 0 when never set and when the JSON omits it or sends null.
     */
    @SerializedName("MediaID")
    @PrimaryKey
    private long mMediaId;
    @SerializedName("Photo")
    private Image mPhoto;
    @SerializedName("DatePhotoTaken")
    private Date mDatePhotoTaken;
    @SerializedName("DownloadUrl")
    private String mDownloadUrl;
    @SerializedName("FileName")
    private String mFileName;
    @SerializedName("Caption")
    private String mCaption;
    @SerializedName("InstagramId")
    private String mInstagramId;
    @SerializedName("FacebookId")
    private String mFacebookId;
    @SerializedName("GoogleId")
    private String mGoogleId;
    /**
     * Both enum fields travel through the Parcel as their constant name, or as a null string when
     * unset.
     */
    @SerializedName("Source")
    private MediaSourceType mMediaSource;
    @SerializedName("UploadType")
    private com.bratevex.models.enums.MediaUploadType mMediaUploadType;

    /**
     * The JSON key is lowercase "selected", unlike the capitalised keys around it, and the
     * adapter's switch must use the same spelling.
     */
    @SerializedName("selected")
    private boolean mSelected;

    /**
     * The applied photo filter; 0 is none.
     */
    private int mPhotoFilter;

    private Rect mCropRect;

    @SerializedName("IsLandscape")
    private boolean mIsLandscape;

    /**
     * GsonTypeAdapter.read starts from this empty instance and fills only the keys present in the
     * JSON.
     */
    @SuppressWarnings("unused")
    public Media() {
    }

    /**
     * Returns 0 because no field holds a special object such as a file descriptor.
     */
    @SuppressWarnings("unused")
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: id, photo, date, six strings,
     * source, selected, upload type, landscape, crop. Moving one line in either method without the
     * other would shift every later value into the wrong field.
     */
    public Media(Parcel parcel) {
        setMediaId(parcel.readLong());
        Image photo = parcel.readParcelable(Image.class.getClassLoader());
        setPhoto(photo);
        Date datePhotoTaken = parcel.readParcelable(Date.class.getClassLoader());
        setDatePhotoTaken(datePhotoTaken);
        setDownloadUrl(parcel.readString());
        setFileName(parcel.readString());
        setCaption(parcel.readString());
        setInstagramId(parcel.readString());
        setFacebookId(parcel.readString());
        setGoogleId(parcel.readString());
        String mediaSourceString = parcel.readString();
        // A null string means no source was written and leaves the field null. A name with no
        // matching constant makes valueOf throw IllegalArgumentException.
        if(mediaSourceString!=null) setMediaSource(MediaSourceType.valueOf(mediaSourceString));
        // Booleans are stored as ints: 1 reads back as true and any other value as false.
        setSelected(parcel.readInt()==1);
        String mediaUploadTypeString = parcel.readString();
        if(mediaUploadTypeString!=null) setMediaUploadType(com.bratevex.models.enums.MediaUploadType.valueOf(mediaUploadTypeString));
        setIsLandscape(parcel.readInt()==1);
        setCropRect(parcel.readParcelable(Rect.class.getClassLoader()));
    }

    /**
     * The flags argument is passed unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getMediaId());
        parcel.writeParcelable(getPhoto(), i);
        parcel.writeParcelable(getDatePhotoTaken(), i);
        parcel.writeString(getDownloadUrl());
        parcel.writeString(getFileName());
        parcel.writeString(getCaption());
        parcel.writeString(getInstagramId());
        parcel.writeString(getFacebookId());
        parcel.writeString(getGoogleId());
        // Enums go out as name() so the constructor can rebuild them with valueOf, and null is
        // written as a null string.
        parcel.writeString((getMediaSource()!=null)?getMediaSource().name():null);
        parcel.writeInt((getSelected())?1:0);
        parcel.writeString((getMediaUploadType()!=null)?getMediaUploadType().name():null);
        parcel.writeInt((isLandscape())?1:0);
        parcel.writeParcelable(getCropRect(), i);
    }

    /**
     * Android uses this creator to rebuild Media instances, and arrays of them, from a Parcel.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @SuppressWarnings("unused")
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    /**
     * The setters are final because the Parcel constructor calls them, and a subclass override
     * would otherwise run before the subclass is initialised.
     */
    public final void setMediaId(long mediaId) {
        mMediaId = mediaId;
    }

    public final void setPhoto(Image photo) {
        mPhoto = photo;
    }

    public final void setDatePhotoTaken(Date datePhotoTaken) {
        mDatePhotoTaken = datePhotoTaken;
    }

    public final void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public final void setFileName(String fileName) {
        mFileName = fileName;
    }

    public final void setCaption(String caption) {
        mCaption = caption;
    }

    public final void setInstagramId(String instagramId) {
        mInstagramId = instagramId;
    }

    public final void setFacebookId(String facebookId) {
        mFacebookId = facebookId;
    }

    public final void setGoogleId(String googleId) {
        mGoogleId = googleId;
    }

    public final void setMediaSource(MediaSourceType mediaSource) {
        mMediaSource = mediaSource;
    }

    public final void setSelected(boolean selected) {
        mSelected = selected;
    }

    public long getMediaId() {
        return mMediaId;
    }

    public Image getPhoto() {
        return mPhoto;
    }

    public Date getDatePhotoTaken() {
        return mDatePhotoTaken;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getCaption() {
        return mCaption;
    }

    public String getInstagramId() {
        return mInstagramId;
    }

    public String getFacebookId() {
        return mFacebookId;
    }

    public String getGoogleId() {
        return mGoogleId;
    }

    public MediaSourceType getMediaSource() {
        return mMediaSource;
    }

    public com.bratevex.models.enums.MediaUploadType getMediaUploadType() {
        return mMediaUploadType;
    }

    public final void setMediaUploadType(com.bratevex.models.enums.MediaUploadType mediaUploadType) {
        mMediaUploadType = mediaUploadType;
    }

    public boolean getSelected() {
        return mSelected;
    }

    public int getPhotoFilter() {
        return mPhotoFilter;
    }

    public void setPhotoFilter(int photoFilter) {
        mPhotoFilter = photoFilter;
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    public void setCropRect(Rect cropRect) {
        mCropRect = cropRect;
    }

    public final void setIsLandscape(boolean isLandscape) {
        mIsLandscape = isLandscape;
    }

    public boolean isLandscape() {
        return mIsLandscape;
    }

    /**
     * Reads and writes Media as a JSON object by key, using delegate adapters taken from the Gson
     * instance for each field type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Media> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Image> mImageAdapter;
        private final TypeAdapter<Date> mDateAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<MediaSourceType> mMediaSourceTypeAdapter;
        private final TypeAdapter<com.bratevex.models.enums.MediaUploadType> mMediaUploadTypeAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Rect> mRectAdapter;

        /**
         * Looks up every delegate once here, so read and write do no per-call lookups.
         */
        @SuppressWarnings("unused")
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mImageAdapter = gson.getAdapter(Image.class);
            mDateAdapter = gson.getAdapter(Date.class);
            mStringAdapter = gson.getAdapter(String.class);
            mMediaSourceTypeAdapter = gson.getAdapter(MediaSourceType.class);
            mMediaUploadTypeAdapter = gson.getAdapter(com.bratevex.models.enums.MediaUploadType.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mRectAdapter = gson.getAdapter(Rect.class);
        }

        @SuppressWarnings("unused")
        @Override
        public Media read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if(jsonReader.peek()!=JsonToken.BEGIN_OBJECT) return null;
            // Fields whose keys are absent keep their defaults: 0, false or null.
            Media jsonMedia = new Media();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A JSON null is skipped before the switch, so the field keeps its default. This
                // also keeps a null Long or Boolean from being unboxed into the primitive setters,
                // which would throw NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "MediaID":
                        // The Long read here is unboxed into setMediaId, which is safe only
                        // because nulls were filtered out above.
                        jsonMedia.setMediaId(mLongAdapter.read(jsonReader));
                        break;
                    case "Photo":
                        jsonMedia.setPhoto(mImageAdapter.read(jsonReader));
                        break;
                    case "DatePhotoTaken":
                        jsonMedia.setDatePhotoTaken(mDateAdapter.read(jsonReader));
                        break;
                    case "DownloadUrl":
                        jsonMedia.setDownloadUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "FileName":
                        jsonMedia.setFileName(mStringAdapter.read(jsonReader));
                        break;
                    case "Caption":
                        jsonMedia.setCaption(mStringAdapter.read(jsonReader));
                        break;
                    case "InstagramId":
                        jsonMedia.setInstagramId(mStringAdapter.read(jsonReader));
                        break;
                    case "FacebookId":
                        jsonMedia.setFacebookId(mStringAdapter.read(jsonReader));
                        break;
                    case "GoogleId":
                        jsonMedia.setGoogleId(mStringAdapter.read(jsonReader));
                        break;
                    case "Source":
                        jsonMedia.setMediaSource(mMediaSourceTypeAdapter.read(jsonReader));
                        break;
                    case "UploadType":
                        jsonMedia.setMediaUploadType(mMediaUploadTypeAdapter.read(jsonReader));
                        break;
                    case "selected":
                        // Each Boolean is unboxed into a primitive setter, so the earlier null
                        // check protects both "selected" and "IsLandscape".
                        jsonMedia.setSelected(mBooleanAdapter.read(jsonReader));
                        break;
                    case "IsLandscape":
                        jsonMedia.setIsLandscape(mBooleanAdapter.read(jsonReader));
                        break;
                    case "CropRect":
                        jsonMedia.setCropRect(mRectAdapter.read(jsonReader));
                        break;
                    // Keys not named above are consumed and ignored, so extra fields in the JSON
                    // do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Closes the object so the reader is left at the token after it.
            jsonReader.endObject();
            return jsonMedia;
        }

        @SuppressWarnings("unused")
        @Override
        public void write(JsonWriter jsonWriter, Media object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("MediaID");
            // MediaID is always written, even when it is 0, because a primitive cannot be null.
            mLongAdapter.write(jsonWriter, object.getMediaId());
            // Each reference field is written only when non-null. On reading, an omitted key
            // leaves the field null again, so nulls round-trip.
            if (object.getPhoto() != null) {
                jsonWriter.name("Photo");
                mImageAdapter.write(jsonWriter, object.getPhoto());
            }
            if (object.getDatePhotoTaken() != null) {
                jsonWriter.name("DatePhotoTaken");
                mDateAdapter.write(jsonWriter, object.getDatePhotoTaken());
            }
            if (object.getDownloadUrl() != null) {
                jsonWriter.name("DownloadUrl");
                mStringAdapter.write(jsonWriter, object.getDownloadUrl());
            }
            if (object.getFileName() != null) {
                jsonWriter.name("FileName");
                mStringAdapter.write(jsonWriter, object.getFileName());
            }
            if (object.getCaption() != null) {
                jsonWriter.name("Caption");
                mStringAdapter.write(jsonWriter, object.getCaption());
            }
            if (object.getInstagramId() != null) {
                jsonWriter.name("InstagramId");
                mStringAdapter.write(jsonWriter, object.getInstagramId());
            }
            if (object.getFacebookId() != null) {
                jsonWriter.name("FacebookId");
                mStringAdapter.write(jsonWriter, object.getFacebookId());
            }
            if (object.getGoogleId() != null) {
                jsonWriter.name("GoogleId");
                mStringAdapter.write(jsonWriter, object.getGoogleId());
            }
            if (object.getMediaSource() != null) {
                jsonWriter.name("Source");
                mMediaSourceTypeAdapter.write(jsonWriter, object.getMediaSource());
            }
            if (object.getMediaUploadType() != null) {
                jsonWriter.name("UploadType");
                mMediaUploadTypeAdapter.write(jsonWriter, object.getMediaUploadType());
            }
            // Both flags are always written, so a freshly made Media produces "selected":false and
            // "IsLandscape":false.
            jsonWriter.name("selected");
            mBooleanAdapter.write(jsonWriter, object.getSelected());
            jsonWriter.name("IsLandscape");
            mBooleanAdapter.write(jsonWriter, object.isLandscape());
            // The page's crop (from /media/cropRect) is kept with the media in the app's store.
            if (object.getCropRect() != null) {
                jsonWriter.name("CropRect");
                mRectAdapter.write(jsonWriter, object.getCropRect());
            }
            jsonWriter.endObject();
        }
    }
}
