/*
 * Wraps a reply that lists past moments: a success flag, an optional error message and a list of
 * Moment objects read from the JSON key "Items". The nested GsonTypeAdapter streams these three
 * keys by hand and hands each value to an adapter it gets once from the Gson instance. How each
 * Moment is encoded is therefore decided by whatever adapter that Gson has for Moment. Writing
 * always emits "success" and adds "error" and "Items" only when they are non-null. Reading builds
 * a new PastMoments and sets only the keys that are present with non-null values.
 */
package com.bratevex.models.room.model.groups;

import com.bratevex.models.room.model.moments.Moment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class PastMoments {
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    /**
     * The key is the capitalised "Items". The reader's switch matches it exactly, so a lowercase
     * "items" in the input would be skipped as unknown.
     */
    @SerializedName("Items")
    private List<Moment> mMoments;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setMoments(List<Moment> moments) {
        mMoments = moments;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<Moment> getMoments() {
        return mMoments;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PastMoments> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Moment>> mMomentListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mBooleanAdapter = gson.getAdapter(Boolean.class);
            this.mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass carries the Moment element type, so Gson can return
            // a list adapter whose elements are Moment objects.
            this.mMomentListAdapter = gson.getAdapter(new TypeToken<List<Moment>>() {});
        }

        public void write(JsonWriter jsonWriter, PastMoments object) throws IOException {
            jsonWriter.beginObject();

            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());

            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }

            if (object.getMoments() != null) {
                jsonWriter.name("Items");
                mMomentListAdapter.write(jsonWriter, object.getMoments());
            }
            jsonWriter.endObject();
        }

        @Override
        public PastMoments read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // A non-object token, for instance a bare array of moments, is skipped and gives null,
            // so a caller gets null rather than an exception.
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }

            PastMoments jsonPastMoments = new PastMoments();
            jsonReader.beginObject();
            String name;
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName();
                // Null values are dropped before the switch, so a null "success" cannot be unboxed
                // into the primitive setter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }

                switch (name) {
                    case "success" :
                        jsonPastMoments.setSuccess(mBooleanAdapter.read(jsonReader));
                        break;
                    case "error" :
                        jsonPastMoments.setError(mStringAdapter.read(jsonReader));
                        break;
                    case "Items" :
                        jsonPastMoments.setMoments(mMomentListAdapter.read(jsonReader));
                        break;
                   default:
                        jsonReader.skipValue();
                        break;
                }
            }

            jsonReader.endObject();
            return jsonPastMoments;
        }
    }
}
