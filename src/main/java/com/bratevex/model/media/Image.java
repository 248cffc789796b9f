/*
 * Holds the URLs, key, local-file flag and pixel size that a JSON image object carries, and moves
 * them both through Android Parcels and through Gson. The Parcel constructor and writeToParcel
 * must handle the same thirteen values in the same order, and CREATOR rebuilds instances through
 * that constructor. GsonTypeAdapter uses the same JSON names as the SerializedName annotations on
 * the fields and reaches the data only through the public setters and getters. The adapter leaves
 * null strings out of its JSON, and reading fills only the keys it finds, so missing values keep
 * their defaults.
 */
package com.bratevex.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Manages data used on an image json response.
 */
public class Image implements Parcelable {

    /**
     * Each annotated name below is a JSON key, and GsonTypeAdapter repeats these strings by hand
     * in both write and read, so renaming a key means changing all three places.
     */
    @SerializedName("FullUrl")
    private String mFullUrl;

    @SerializedName("OriginalBytesUrl")
    private String mOriginalBytesUrl;

    @SerializedName("iPhoneFeed")
    private String mIPhoneFeed;

    @SerializedName("CollectionLarge")
    private String mCollectionLarge;

    @SerializedName("FeedUrl")
    private String mFeedUrl;

    @SerializedName("iPhoneHiResSlideshow")
    private String mIPhoneHiResSlideshow;

    @SerializedName("CroppedSoftcoverUrl")
    private String mCroppedSoftcoverUrl;

    @SerializedName("CroppedHardcoverUrl")
    private String mCroppedHardcoverUrl;

    @SerializedName("Key")
    private String mKey;

    /**
     * Stays false when the JSON omits this key or gives it a null value, because the adapter skips
     * null values and never calls the setter.
     */
    @SerializedName("IsLocalFile")
    private boolean mIsLocalFile;

    @SerializedName("LocalFilePath")
    private String mLocalFilePath;

    /**
     * Width and Height default to 0 when absent, and nothing in this class checks them for sign or
     * range.
     */
    @SerializedName("Width")
    private int mWidth;

    @SerializedName("Height")
    private int mHeight;


    /**
     * Leaves every string null, the flag false and both sizes 0; GsonTypeAdapter.read starts from
     * this state and overwrites only the keys it finds.
     */
    public Image() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering either side shifts every later value into the wrong field.
     */
    public Image(Parcel parcel) {
        setFullUrl(parcel.readString());
        setOriginalBytesUrl(parcel.readString());
        setIPhoneFeed(parcel.readString());
        setCollectionLarge(parcel.readString());
        setFeedUrl(parcel.readString());
        setIPhoneHiResSlideshow(parcel.readString());
        setCroppedSoftcoverUrl(parcel.readString());
        setCroppedHardcoverUrl(parcel.readString());
        setKey(parcel.readString());
        // The flag travels as an int: 1 reads back as true, and any other value, such as 0, reads
        // back as false.
        setIsLocalFile(parcel.readInt() == 1);
        setLocalFilePath(parcel.readString());
        setWidth(parcel.readInt());
        setHeight(parcel.readInt());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument goes unused because every value is a string or an int. A null string
        // is written as a null marker and reads back as null.
        parcel.writeString(getFullUrl());
        parcel.writeString(getOriginalBytesUrl());
        parcel.writeString(getIPhoneFeed());
        parcel.writeString(getCollectionLarge());
        parcel.writeString(getFeedUrl());
        parcel.writeString(getIPhoneHiResSlideshow());
        parcel.writeString(getCroppedSoftcoverUrl());
        parcel.writeString(getCroppedHardcoverUrl());
        parcel.writeString(getKey());
        parcel.writeInt(getIsLocalFile() ? 1 : 0);
        parcel.writeString(getLocalFilePath());
        parcel.writeInt(getWidth());
        parcel.writeInt(getHeight());
    }

    /**
     * Android looks up this static field by name to rebuild Image objects from a Parcel;
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel parcel) {
            return new Image(parcel);
        }

        @Override
        public Image[] newArray(int i) {
            // Returns an array of i null slots for the platform to fill.
            return new Image[i];
        }
    };

    /**
     * Maps an Image to and from a JSON object field by field, without reflection. The String,
     * Boolean and Integer adapters come from the Gson instance passed to the constructor, so any
     * adapters registered on that instance apply here too.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Image> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, Image image) throws IOException {
            // Null strings are left out, while IsLocalFile, Width and Height are always written.
            // For example, an Image with only Key "k" and Width 40 set writes
            // {"Key":"k","IsLocalFile":false,"Width":40,"Height":0}.
            jsonWriter.beginObject();

            if(image.getFullUrl() != null) {
                jsonWriter.name("FullUrl");
                mStringAdapter.write(jsonWriter, image.getFullUrl());
            }

            if(image.getOriginalBytesUrl() != null) {
                jsonWriter.name("OriginalBytesUrl");
                mStringAdapter.write(jsonWriter, image.getOriginalBytesUrl());
            }

            if(image.getIPhoneFeed() != null) {
                jsonWriter.name("iPhoneFeed");
                mStringAdapter.write(jsonWriter, image.getIPhoneFeed());
            }

            if(image.getCollectionLarge() != null) {
                jsonWriter.name("CollectionLarge");
                mStringAdapter.write(jsonWriter, image.getCollectionLarge());
            }

            if(image.getFeedUrl() != null) {
                jsonWriter.name("FeedUrl");
                mStringAdapter.write(jsonWriter, image.getFeedUrl());
            }

            if(image.getIPhoneHiResSlideshow() != null) {
                jsonWriter.name("iPhoneHiResSlideshow");
                mStringAdapter.write(jsonWriter, image.getIPhoneHiResSlideshow());
            }

            if(image.getCroppedSoftcoverUrl() != null) {
                jsonWriter.name("CroppedSoftcoverUrl");
                mStringAdapter.write(jsonWriter, image.getCroppedSoftcoverUrl());
            }

            if(image.getCroppedHardcoverUrl() != null) {
                jsonWriter.name("CroppedHardcoverUrl");
                mStringAdapter.write(jsonWriter, image.getCroppedHardcoverUrl());
            }

            if(image.getKey() != null) {
                jsonWriter.name("Key");
                mStringAdapter.write(jsonWriter, image.getKey());
            }

            jsonWriter.name("IsLocalFile");
            mBooleanAdapter.write(jsonWriter, image.getIsLocalFile());

            if(image.getLocalFilePath() != null) {
                jsonWriter.name("LocalFilePath");
                mStringAdapter.write(jsonWriter, image.getLocalFilePath());
            }

            jsonWriter.name("Width");
            mIntegerAdapter.write(jsonWriter, image.getWidth());

            jsonWriter.name("Height");
            mIntegerAdapter.write(jsonWriter, image.getHeight());

            jsonWriter.endObject();
        }

        @Override
        public Image read(JsonReader jsonReader) throws IOException {
            // A JSON null, or any value other than an object such as a string or an array, yields
            // null rather than an Image.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            Image jsonImage = new Image();

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Skipping null values leaves the field at its default. It also keeps the Boolean
                // and Integer adapters from returning null, which would throw when unboxed into
                // the primitive setters.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Keys match case-sensitively, and a repeated key overwrites the earlier value, so
                // {"Width":10,"Width":20} gives a width of 20.
                switch (name){
                    case "FullUrl" :
                        jsonImage.setFullUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "OriginalBytesUrl" :
                        jsonImage.setOriginalBytesUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "iPhoneFeed" :
                        jsonImage.setIPhoneFeed(mStringAdapter.read(jsonReader));
                        break;
                    case "CollectionLarge" :
                        jsonImage.setCollectionLarge(mStringAdapter.read(jsonReader));
                        break;
                    case "FeedUrl" :
                        jsonImage.setFeedUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "iPhoneHiResSlideshow" :
                        jsonImage.setIPhoneHiResSlideshow(mStringAdapter.read(jsonReader));
                        break;
                    case "CroppedSoftcoverUrl" :
                        jsonImage.setCroppedSoftcoverUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "CroppedHardcoverUrl" :
                        jsonImage.setCroppedHardcoverUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "Key" :
                        jsonImage.setKey(mStringAdapter.read(jsonReader));
                        break;
                    case "IsLocalFile" :
                        jsonImage.setIsLocalFile(mBooleanAdapter.read(jsonReader));
                        break;
                    case "LocalFilePath" :
                        jsonImage.setLocalFilePath(mStringAdapter.read(jsonReader));
                        break;
                    case "Width" :
                        jsonImage.setWidth(mIntegerAdapter.read(jsonReader));
                        break;
                    case "Height" :
                        jsonImage.setHeight(mIntegerAdapter.read(jsonReader));
                        break;
                    default:
                        // For an unknown key the whole value is skipped, including any nested
                        // object or array, so the next loop pass starts at the following name.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the caller's reader sits just after this object.
            jsonReader.endObject();
            return jsonImage;
        }
    }

    /**
     * The setters are final, so the Parcel constructor and the adapter always reach these plain
     * assignments and a subclass cannot change what they do.
     */
    public final void setFullUrl(String fullUrl) {
        mFullUrl = fullUrl;
    }

    public final void setOriginalBytesUrl(String originalBytesUrl) {
        mOriginalBytesUrl = originalBytesUrl;
    }

    public final void setIPhoneFeed(String iPhoneFeed) {
        mIPhoneFeed = iPhoneFeed;
    }

    public final void setCollectionLarge(String collectionLarge) {
        mCollectionLarge = collectionLarge;
    }

    public final void setFeedUrl(String feedUrl) {
        mFeedUrl = feedUrl;
    }

    public final void setIPhoneHiResSlideshow(String iPhoneHiResSlideshow) {
        mIPhoneHiResSlideshow = iPhoneHiResSlideshow;
    }

    public final void setCroppedSoftcoverUrl(String croppedSoftcoverUrl) {
        mCroppedSoftcoverUrl = croppedSoftcoverUrl;
    }

    public final void setCroppedHardcoverUrl(String croppedHardcoverUrl) {
        mCroppedHardcoverUrl = croppedHardcoverUrl;
    }

    public final void setKey(String key) {
        mKey = key;
    }

    public final void setIsLocalFile(boolean isLocalFile) {
        mIsLocalFile = isLocalFile;
    }

    public final void setLocalFilePath(String localFilePath) {
        mLocalFilePath = localFilePath;
    }

    public final void setWidth(int width) {
        mWidth = width;
    }

    public final void setHeight(int height) {
        mHeight = height;
    }

    /**
     * The getters return the stored values unchanged. A string is null when the source had no such
     * key or gave it a null value.
     */
    public String getFullUrl() {
        return mFullUrl;
    }

    public String getOriginalBytesUrl() {
        return mOriginalBytesUrl;
    }

    public String getIPhoneFeed() {
        return mIPhoneFeed;
    }

    public String getCollectionLarge() {
        return mCollectionLarge;
    }

    public String getFeedUrl() {
        return mFeedUrl;
    }

    public String getIPhoneHiResSlideshow() {
        return mIPhoneHiResSlideshow;
    }

    public String getCroppedSoftcoverUrl() {
        return mCroppedSoftcoverUrl;
    }

    public String getCroppedHardcoverUrl() {
        return mCroppedHardcoverUrl;
    }

    public String getKey() {
        return mKey;
    }

    public boolean getIsLocalFile() {
        return mIsLocalFile;
    }

    public String getLocalFilePath() {
        return mLocalFilePath;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
