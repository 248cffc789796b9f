/*
 * Holds one volume of a book: a success flag, error text, cover media id and URL, group id, book
 * id, volume number and a list of Moment entries. Instances travel between Android components as a
 * Parcelable, and writeToParcel and the Parcel constructor must handle the fields in one fixed
 * order. They also convert to and from JSON through the nested GsonTypeAdapter, which maps each
 * property by its wire name. Both paths fill the object only through the final setters, so a field
 * that is never supplied keeps its Java default of false, 0 or null.
 */
package com.bratevex.model.books;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratevex.models.room.model.moments.Moment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MomentsForVolume implements Parcelable {

    @SerializedName("bookId")
    private String mBookId;
    @SerializedName("coverMediaId")
    private long mCoverMediaId;
    @SerializedName("coverUrl")
    private String mCoverUrl;
    @SerializedName("error")
    private String mError;
    @SerializedName("groupId")
    private long mGroupId;
    @SerializedName("moments")
    private List<Moment> mMoments;
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("volumeNumber")
    private int mVolumeNumber;

    public MomentsForVolume() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: success as an int, error,
     * cover media id, group id, book id, cover URL, volume number, then the typed Moment list.
     * Changing one order without the other makes every later field read from the wrong bytes.
     */
    public MomentsForVolume(Parcel parcel) {
        // Only the value 1 becomes true, which matches writeToParcel writing 1 for true and 0 for
        // false.
        setSuccess(parcel.readInt() == 1);
        setError(parcel.readString());
        setCoverMediaId(parcel.readLong());
        setGroupId(parcel.readLong());
        setBookId(parcel.readString());
        setCoverUrl(parcel.readString());
        setVolumeNumber(parcel.readInt());
        // createTypedArrayList builds each element through Moment.CREATOR, which pairs with the
        // writeTypedList call in writeToParcel.
        ArrayList<Moment> moments = parcel.createTypedArrayList(Moment.CREATOR);
        setMoments(moments);
    }

    /**
     * Parcel uses this to rebuild instances, and createFromParcel hands all the work to the Parcel
     * constructor.
     */
    public static final Creator<MomentsForVolume> CREATOR = new Creator<MomentsForVolume>() {

        @Override
        public MomentsForVolume createFromParcel(Parcel parcel) {
            return new MomentsForVolume(parcel);
        }

        @Override
        public MomentsForVolume[] newArray(int size) {
            return new MomentsForVolume[size];
        }
    };

    /**
     * Returns 0, meaning the parcel carries no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // The flag is stored as an int, 1 for true and 0 for false, and the Parcel constructor
        // turns it back with == 1.
        parcel.writeInt(this.getSuccess() ? 1 : 0);
        parcel.writeString(this.getError());
        parcel.writeLong(this.getCoverMediaId());
        parcel.writeLong(this.getGroupId());
        parcel.writeString(this.getBookId());
        parcel.writeString(this.getCoverUrl());
        parcel.writeInt(this.getVolumeNumber());
        parcel.writeTypedList(this.getMoments());
    }

    /**
     * These setters are final, so they cannot be overridden and the constructor's calls to them
     * always run this code.
     */
    public final void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public final void setError(String error) {
        this.mError = error;
    }

    public final void setCoverMediaId(long coverMediaId) {
        this.mCoverMediaId = coverMediaId;
    }

    public final void setGroupId(long groupId) {
        this.mGroupId = groupId;
    }

    public final void setBookId(String bookId) {
        this.mBookId = bookId;
    }

    public final void setCoverUrl(String coverUrl) {
        this.mCoverUrl = coverUrl;
    }

    public final void setVolumeNumber(int volumeNumber) {
        this.mVolumeNumber = volumeNumber;
    }

    public final void setMoments(List<Moment> moments) {
        this.mMoments = moments;
    }

    public boolean getSuccess() {
        return this.mSuccess;
    }

    public String getError() {
        return this.mError;
    }

    public long getCoverMediaId() {
        return this.mCoverMediaId;
    }

    public long getGroupId() {
        return this.mGroupId;
    }

    public String getBookId() {
        return this.mBookId;
    }

    public String getCoverUrl() {
        return this.mCoverUrl;
    }

    public int getVolumeNumber() {
        return this.mVolumeNumber;
    }

    public List<Moment> getMoments() {
        return this.mMoments;
    }

    /**
     * Looks up the delegate adapters once, from the Gson instance passed to the constructor, and
     * reuses them for every read and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MomentsForVolume> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<List<Moment>> mMomentListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mLongAdapter = gson.getAdapter(Long.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass keeps the generic List<Moment> type, so Gson picks
            // an adapter for Moment elements instead of raw objects.
            mMomentListAdapter = gson.getAdapter(new TypeToken<List<Moment>>() {});
        }

        @Override
        public MomentsForVolume read(JsonReader jsonReader) throws IOException {
            MomentsForVolume jsonMomentsForVolume = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonMomentsForVolume = new MomentsForVolume();
                    jsonReader.beginObject(); 
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // A property whose value is JSON null is skipped, so the field keeps its
                        // default and a null Boolean, Long or Integer is never unboxed into a
                        // primitive setter. For {"bookId":null,"volumeNumber":3} the result has
                        // bookId null and volumeNumber 3.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "success":
                            {
                                jsonMomentsForVolume.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            }
                            case "error":
                            {
                                jsonMomentsForVolume.setError(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "coverMediaId":
                            {
                                jsonMomentsForVolume.setCoverMediaId(mLongAdapter.read(jsonReader));
                                break;
                            }
                            case "groupId":
                            {
                                jsonMomentsForVolume.setGroupId(mLongAdapter.read(jsonReader));
                                break;
                            }
                            case "bookId":
                            {
                                jsonMomentsForVolume.setBookId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "coverUrl":
                            {
                                jsonMomentsForVolume.setCoverUrl(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "volumeNumber":
                            {
                                jsonMomentsForVolume.setVolumeNumber(mIntegerAdapter.read(jsonReader));
                                break;
                            }
                            case "moments":
                            {
                                jsonMomentsForVolume.setMoments(mMomentListAdapter.read(jsonReader));
                                break;
                            }
                            // Names not listed above are skipped, so extra keys in the input do
                            // not stop parsing.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                }
            }
            // Nothing was built here because the token was NULL or was not an object, so skipValue
            // consumes that token.
            if (jsonMomentsForVolume == null) {
                jsonReader.skipValue();
            }
            return jsonMomentsForVolume;
        }

        @Override
        public void write(JsonWriter jsonWriter, MomentsForVolume object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }
            jsonWriter.name("coverMediaId");
            mLongAdapter.write(jsonWriter, object.getCoverMediaId());
            jsonWriter.name("groupId");
            mLongAdapter.write(jsonWriter, object.getGroupId());
            if (object.getBookId() != null) {
                jsonWriter.name("bookId");
                mStringAdapter.write(jsonWriter, object.getBookId());
            }
            if (object.getCoverUrl() != null) {
                jsonWriter.name("coverUrl");
                mStringAdapter.write(jsonWriter, object.getCoverUrl());
            }
            jsonWriter.name("volumeNumber");
            mIntegerAdapter.write(jsonWriter, object.getVolumeNumber());
            if (object.getMoments() != null) {
                jsonWriter.name("moments");
                mMomentListAdapter.write(jsonWriter, object.getMoments());
            }
            jsonWriter.endObject();
        }
    }
}
