/*
 * Carries a list of LocalFileMedia items with a success flag and error text, and converts it for
 * Android parcels and for JSON. The parcel form holds the success flag, stored as an int, followed
 * by the error string, read back in that same order. The Gson adapter fetches its delegate
 * adapters once, writes success always and error and localFileMedias only when non-null, and reads
 * an object back through the setters while skipping null values and unknown keys.
 */
package com.bratevex.models.room.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Model for unuploaded local file media data.
 *
 */
public class UnUploadedLocalFileMedia implements Parcelable {
    //region Fields
    @SerializedName("localFileMedias")
    private List<LocalFileMedia> mLocalFileMedias;
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error")
    private String mError;
    //endregion

    //region Constructors
    public UnUploadedLocalFileMedia() {

    }

    /**
     * This constructor is used when reading from a parcel. Reading should be done in the
     * same order as writeToParcel(Parcel, int).
     *
     * @param pParcel The parcel constructed with data
     */
    public UnUploadedLocalFileMedia(final Parcel pParcel) {
        // The flag is true only when the int is 1, matching the 1/0 that writeToParcel stores;
        // this read must come before readString because the parcel is positional.
        setSuccess(pParcel.readInt() == 1);
        setError(pParcel.readString());
    }
    //endregion

    //region Parcelable methods
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pParcel, final int pFlags) {
        // Booleans go in as an int, 1 for true and 0 for false.
        pParcel.writeInt(getSuccess() ? 1 : 0);
        // A null error round-trips as null, since Android parcel strings carry a null marker.
        pParcel.writeString(getError());
    }

    /**
     * Parcelable Creator for reading from parcel
     */
    public static final Parcelable.Creator<UnUploadedLocalFileMedia> CREATOR = new Parcelable.Creator<UnUploadedLocalFileMedia>() {
        @Override
        public UnUploadedLocalFileMedia createFromParcel(final Parcel pParcel) {
            // Delegates to the Parcel constructor so the read order is kept in one place.
            return new UnUploadedLocalFileMedia(pParcel);
        }

        @Override
        public UnUploadedLocalFileMedia[] newArray(final int pSize) {
            // Only allocates the array; every slot starts as null.
            return new UnUploadedLocalFileMedia[pSize];
        }
    };
    //endregion

    //region Getters and Setters
    public final void setSuccess(final boolean pSuccess) {
        mSuccess = pSuccess;
    }

    public final void setError(final String pError) {
        mError = pError;
    }

    /**
     * Stores the caller's list reference as is, without copying it.
     */
    public final void setLocalFileMedias(final List<LocalFileMedia> pLocalFileMedias) {
        mLocalFileMedias = pLocalFileMedias;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<LocalFileMedia> getLocalFileMedias() {
        return mLocalFileMedias;
    }
    //endregion

    /**
     * Gson type adapter for UnUploadedLocalFileMedia objects.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UnUploadedLocalFileMedia> {
        //region Fields
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<LocalFileMedia>> mLocalFileMediaListAdapter;
        //endregion

        //region Constructors
        public GsonTypeAdapter(final Gson pGson) {
            mBooleanAdapter = pGson.getAdapter(Boolean.class);
            mStringAdapter = pGson.getAdapter(String.class);
            // The TypeToken subclass keeps the element type through erasure, so each element is
            // handled by whatever adapter this Gson instance has for LocalFileMedia.
            mLocalFileMediaListAdapter = pGson.getAdapter(new TypeToken<List<LocalFileMedia>>() {
            });
        }
        //endregion

        //region TypeAdapter<UnUploadedLocalFileMedia> methods
        @Override
        public void write(final JsonWriter pWriter, final UnUploadedLocalFileMedia pUnUploadedLocalFileMedia)
                throws IOException {
            pWriter.beginObject();
            pWriter.name("success");
            // success is a primitive and is always written, false when never set.
            mBooleanAdapter.write(pWriter, pUnUploadedLocalFileMedia.getSuccess());
            if (pUnUploadedLocalFileMedia.getError() != null) {
                pWriter.name("error");
                mStringAdapter.write(pWriter, pUnUploadedLocalFileMedia.getError());
            }
            // A null list is left out rather than written as JSON null; an empty list still writes
            // [].
            if (pUnUploadedLocalFileMedia.getLocalFileMedias() != null) {
                pWriter.name("localFileMedias");
                mLocalFileMediaListAdapter.write(pWriter, pUnUploadedLocalFileMedia.getLocalFileMedias());
            }
            pWriter.endObject();
        }

        @Override
        public UnUploadedLocalFileMedia read(final JsonReader pReader) throws IOException {
            UnUploadedLocalFileMedia unUploadedLocalFileMedia = null;
            // A JSON null is consumed with nextNull and a non-object value with skipValue, so the
            // reader always ends past the value even when null is returned.
            if (pReader.peek() != JsonToken.NULL) {
                if (pReader.peek() == JsonToken.BEGIN_OBJECT) {
                    unUploadedLocalFileMedia = new UnUploadedLocalFileMedia();
                    pReader.beginObject();
                    while (pReader.hasNext()) {
                        final String name = pReader.nextName();
                        // A null-valued key is skipped so the field keeps its default and the
                        // Boolean is never unboxed from null.
                        if (pReader.peek() == JsonToken.NULL) {
                            pReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "success":
                                unUploadedLocalFileMedia.setSuccess(mBooleanAdapter.read(pReader));
                                break;
                            case "error":
                                unUploadedLocalFileMedia.setError(mStringAdapter.read(pReader));
                                break;
                            case "localFileMedias":
                                // The whole array goes to the list adapter, which reads each
                                // element in turn.
                                unUploadedLocalFileMedia.setLocalFileMedias(mLocalFileMediaListAdapter.read(pReader));
                                break;
                            // Unknown keys are skipped, and a repeated key overwrites the earlier
                            // value.
                            default:
                                pReader.skipValue();
                                break;
                        }

                    }
                    pReader.endObject();
                } else {
                    pReader.skipValue();
                }
            } else {
                pReader.nextNull();
            }
            return unUploadedLocalFileMedia;
        }
        //endregion
    }
}
