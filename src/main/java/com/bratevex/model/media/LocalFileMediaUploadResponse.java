/*
 * Holds the result of one upload: a success flag, an optional error message and an optional
 * LocalFileMedia. The nested GsonTypeAdapter converts it to and from JSON by hand. It always
 * writes success and writes the other two keys only when they are set. When reading, it accepts
 * keys in any order and skips unknown keys and null values. The Parcelable methods pass success
 * and error between Android components, so the Parcel constructor and writeToParcel must use the
 * same order.
 */
package com.bratevex.model.media;

import com.bratevex.models.room.model.media.LocalFileMedia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LocalFileMediaUploadResponse implements Parcelable {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    /**
     * The JSON key is localFileMediaModel rather than the field name, and the adapter below uses
     * the same literal, so the two must change together.
     */
    @SerializedName("localFileMediaModel")
    private LocalFileMedia mLocalFileMedia;

    public LocalFileMediaUploadResponse() {}

    /**
     * Reads success as an int, where only 1 means true, and then error, in the order writeToParcel
     * writes them.
     */
    public LocalFileMediaUploadResponse(Parcel source) {
        this.setSuccess(source.readInt() == 1);
        this.setError(source.readString());
    }

    public final void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public final void setError(String error) {
        this.mError = error;
    }

    public final void setLocalFileMedia(LocalFileMedia localFileMedia) {
        this.mLocalFileMedia = localFileMedia;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public LocalFileMedia getLocalFileMedia() {
        return mLocalFileMedia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Success goes out as 1 or 0 and must come before error, because the Parcel constructor
        // reads it first.
        dest.writeInt(this.getSuccess() ? 1 : 0);
        dest.writeString(this.getError());
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     * newArray only allocates, so every slot starts null.
     */
    public static final Creator<LocalFileMediaUploadResponse> CREATOR = new Creator<LocalFileMediaUploadResponse>() {
        public LocalFileMediaUploadResponse createFromParcel(Parcel source) {
            return new LocalFileMediaUploadResponse(source);
        }

        public LocalFileMediaUploadResponse[] newArray(int size) {
            return new LocalFileMediaUploadResponse[size];
        }
    };

    public static final class GsonTypeAdapter extends TypeAdapter<LocalFileMediaUploadResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<LocalFileMedia> mLocalFileMediaAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mLocalFileMediaAdapter = gson.getAdapter(LocalFileMedia.class);
        }

        @Override
        public void write(JsonWriter out, LocalFileMediaUploadResponse object) throws IOException {
            out.beginObject();
            out.name("success");
            // Success is a primitive, so it is always written, as false when it was never set.
            mBooleanAdapter.write(out, object.getSuccess());
            if (object.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, object.getError());
            }
            if (object.getLocalFileMedia() != null) {
                out.name("localFileMediaModel");
                mLocalFileMediaAdapter.write(out, object.getLocalFileMedia());
            }
            out.endObject();
        }

        @Override
        public LocalFileMediaUploadResponse read(JsonReader in) throws IOException {
            // Stays null for a JSON null or for any token other than the start of an object.
            LocalFileMediaUploadResponse jsonObject = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonObject = new LocalFileMediaUploadResponse();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String _name = in.nextName();
                        // Skipping null values leaves each field at its default of false or null.
                        // It also keeps a null result away from the unboxing in setSuccess.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // A repeated key overwrites the earlier value, and unknown keys are
                        // skipped whole; for example, {"success":true,"extra":[1]} gives success
                        // true with error and media still null.
                        switch (_name) {
                            case "success":
                                jsonObject.setSuccess(mBooleanAdapter.read(in));
                                break;
                            case "error":
                                jsonObject.setError(mStringAdapter.read(in));
                                break;
                            case "localFileMediaModel":
                                jsonObject.setLocalFileMedia(mLocalFileMediaAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                    in.endObject();
                }
            }
            return jsonObject;
        }
    }
}
