/*
 * Holds the result for one item of a batch: success, an optional error, a duplicate flag, a
 * needs-upload flag and an optional LocalFileMedia. The nested GsonTypeAdapter reads and writes
 * the JSON form. The Parcelable methods pass the success, error, duplicate and needs-upload values
 * between Android components in a fixed order. LocalFileMediaBatchResponse keeps a list of these
 * and relies on this class for each element on both its JSON and Parcel paths.
 */
package com.bratevex.models.room.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LocalFileMediaResponse implements Parcelable {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    /**
     * The keys IsDuplicate, NeedsUpload and LocalFileMedia start with a capital letter while
     * success and error do not. The adapter's switch compares keys case-sensitively, so a key
     * spelled isDuplicate would be skipped as unknown.
     */
    @SerializedName("IsDuplicate")
    private boolean mIsDuplicate;

    @SerializedName("NeedsUpload")
    private boolean mNeedsUpload;

    @SerializedName("LocalFileMedia")
    private LocalFileMedia mLocalFileMedia;

    public LocalFileMediaResponse() {}

    /**
     * Reads four values in writeToParcel's order: success, error, isDuplicate and needsUpload.
     * Each boolean arrives as an int, where only 1 means true.
     */
    public LocalFileMediaResponse(Parcel source) {
        this.setSuccess(source.readInt() == 1);
        this.setError(source.readString());
        this.setIsDuplicate(source.readInt() == 1);
        this.setNeedsUpload(source.readInt() == 1);
    }

    public final void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public final void setError(String error) {
        this.mError = error;
    }

    public final void setIsDuplicate(boolean isDuplicate) {
        this.mIsDuplicate = isDuplicate;
    }

    public final void setNeedsUpload(boolean needsUpload) {
        this.mNeedsUpload = needsUpload;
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

    public boolean getIsDuplicate() {
        return mIsDuplicate;
    }

    public boolean getNeedsUpload() {
        return mNeedsUpload;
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
        // Keep this order in step with the Parcel constructor. Both flags are plain ints, so
        // swapping their writes would swap isDuplicate and needsUpload on read with no error.
        dest.writeInt(this.getSuccess() ? 1 : 0);
        dest.writeString(this.getError());
        dest.writeInt(this.getIsDuplicate() ? 1 : 0);
        dest.writeInt(this.getNeedsUpload() ? 1 : 0);
    }

    /**
     * When LocalFileMediaBatchResponse reads its results list, the Parcel finds this field through
     * the class loader to rebuild each element.
     */
    public static final Creator<LocalFileMediaResponse> CREATOR = new Creator<LocalFileMediaResponse>() {
        public LocalFileMediaResponse createFromParcel(Parcel source) {
            return new LocalFileMediaResponse(source);
        }

        public LocalFileMediaResponse[] newArray(int size) {
            return new LocalFileMediaResponse[size];
        }
    };

    public static final class GsonTypeAdapter extends TypeAdapter<LocalFileMediaResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<LocalFileMedia> mLocalFileMediaAdapter;

        /**
         * The delegate adapters are fetched once, so nested LocalFileMedia values use whichever
         * adapter the given Gson instance resolves for that type.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mLocalFileMediaAdapter = gson.getAdapter(LocalFileMedia.class);
        }

        @Override
        public void write(JsonWriter out, LocalFileMediaResponse object) throws IOException {
            out.beginObject();
            out.name("success");
            mBooleanAdapter.write(out, object.getSuccess());
            if (object.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, object.getError());
            }
            // Both flags are primitives and are always written, so a flag missing from the input
            // comes back out as an explicit false after a round trip.
            out.name("IsDuplicate");
            mBooleanAdapter.write(out, object.getIsDuplicate());
            out.name("NeedsUpload");
            mBooleanAdapter.write(out, object.getNeedsUpload());
            if (object.getLocalFileMedia() != null) {
                out.name("LocalFileMedia");
                mLocalFileMediaAdapter.write(out, object.getLocalFileMedia());
            }
            out.endObject();
        }

        @Override
        public LocalFileMediaResponse read(JsonReader in) throws IOException {
            // Remains null for a JSON null or for any token other than the start of an object.
            LocalFileMediaResponse jsonObject = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonObject = new LocalFileMediaResponse();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String _name = in.nextName();
                        // Skipping null values keeps each field at its default and keeps a null
                        // Boolean away from the unboxing in the three flag setters.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // For example, {"success":true,"IsDuplicate":true,"LocalFileMedia":null}
                        // gives success true, isDuplicate true, needsUpload false and
                        // localFileMedia null.
                        switch (_name) {
                            case "success":
                                jsonObject.setSuccess(mBooleanAdapter.read(in));
                                break;
                            case "error":
                                jsonObject.setError(mStringAdapter.read(in));
                                break;
                            case "IsDuplicate":
                                jsonObject.setIsDuplicate(mBooleanAdapter.read(in));
                                break;
                            case "NeedsUpload":
                                jsonObject.setNeedsUpload(mBooleanAdapter.read(in));
                                break;
                            case "LocalFileMedia":
                                jsonObject.setLocalFileMedia(mLocalFileMediaAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                    in.endObject();
                }
            } else {
                // Consumes the JSON null so the reader moves past it, which lets an enclosing list
                // hold null entries.
                in.nextNull();
            }
            return jsonObject;
        }
    }
}
