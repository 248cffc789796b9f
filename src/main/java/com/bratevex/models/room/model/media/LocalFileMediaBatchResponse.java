/*
 * Carries the outcome of a batch upload: an overall success flag, an optional error message and a
 * list of per-item LocalFileMediaResponse results. The nested GsonTypeAdapter reads and writes the
 * JSON form by hand, and the Parcelable methods pass all three values between Android components
 * in a fixed order. On both paths each list element is handled as a LocalFileMediaResponse, so the
 * per-item format comes from that type.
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

public class LocalFileMediaBatchResponse implements Parcelable {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("results")
    private List<LocalFileMediaResponse> mResults;

    public LocalFileMediaBatchResponse() {}

    /**
     * Reads values in exactly the order writeToParcel writes them: success as an int, then error,
     * then results.
     * Reordering either side shifts what the other side reads.
     */
    public LocalFileMediaBatchResponse(Parcel source) {
        this.setSuccess(source.readInt() == 1);
        this.setError(source.readString());
        // Passing LocalFileMediaResponse's class loader lets the Parcel find that class's CREATOR
        // when it rebuilds each element. A null list written by writeList reads back as null.
        this.setResults(source.readArrayList(LocalFileMediaResponse.class.getClassLoader()));
    }

    public final void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public final void setError(String error) {
        this.mError = error;
    }

    public final void setResults(List<LocalFileMediaResponse> results) {
        this.mResults = results;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<LocalFileMediaResponse> getResults() {
        return mResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getSuccess() ? 1 : 0);
        dest.writeString(this.getError());
        // writeList writes each element as a Parcelable through
        // LocalFileMediaResponse.writeToParcel and tags it with its class name, so the reading
        // side can find the right CREATOR.
        dest.writeList(this.getResults());
    }

    public static final Creator<LocalFileMediaBatchResponse> CREATOR = new Creator<LocalFileMediaBatchResponse>() {
        public LocalFileMediaBatchResponse createFromParcel(Parcel source) {
            return new LocalFileMediaBatchResponse(source);
        }

        public LocalFileMediaBatchResponse[] newArray(int size) {
            return new LocalFileMediaBatchResponse[size];
        }
    };

    public static final class GsonTypeAdapter extends TypeAdapter<LocalFileMediaBatchResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<LocalFileMediaResponse>> mLocalFileMediaResponseListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The TypeToken subclass keeps the element type, so each results entry is read as a
            // LocalFileMediaResponse rather than a generic map.
            mLocalFileMediaResponseListAdapter = gson.getAdapter(new TypeToken<List<LocalFileMediaResponse>>() {});
        }

        @Override
        public void write(JsonWriter out, LocalFileMediaBatchResponse object) throws IOException {
            out.beginObject();
            out.name("success");
            // Success is a primitive, so it is always written, as false when unset.
            mBooleanAdapter.write(out, object.getSuccess());
            if (object.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, object.getError());
            }
            if (object.getResults() != null) {
                out.name("results");
                mLocalFileMediaResponseListAdapter.write(out, object.getResults());
            }
            out.endObject();
        }

        @Override
        public LocalFileMediaBatchResponse read(JsonReader in) throws IOException {
            // Remains null for a JSON null or for any token other than the start of an object.
            LocalFileMediaBatchResponse jsonObject = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonObject = new LocalFileMediaBatchResponse();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String _name = in.nextName();
                        // Skipping null values keeps the defaults and keeps a null away from the
                        // unboxing in setSuccess.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // For example, {"success":false,"error":"x","results":[],"other":2} gives
                        // success false, error "x" and an empty results list, and skips other. A
                        // repeated key keeps its last value.
                        switch (_name) {
                            case "success":
                                jsonObject.setSuccess(mBooleanAdapter.read(in));
                                break;
                            case "error":
                                jsonObject.setError(mStringAdapter.read(in));
                                break;
                            case "results":
                                jsonObject.setResults(mLocalFileMediaResponseListAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                                break;
                        }
                    }
                    in.endObject();
                }
            } else {
                // Consumes the JSON null so the reader moves past it and the caller can go on
                // reading the enclosing array or object.
                in.nextNull();
            }
            return jsonObject;
        }
    }
}
