/*
 * Holds the reply to a crop operation: a success flag, a cropped URL, a moment, and error and
 * message strings. The nested Gson adapter decodes and encodes it. read leaves absent or null keys
 * at their defaults, so a reply without "success" reads as false and the string fields stay null.
 * write mirrors this by always emitting "success" and leaving out null references, so a write
 * followed by a read gives back the same values.
 */
package com.bratevex.models.room.model.media;

import com.bratevex.models.room.model.moments.Moment;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MediaCropResponse {
    /**
     * This is a primitive, so it defaults to false when the JSON omits the key or sends null.
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("croppedUrl")
    private String mCroppedUrl;
    @SerializedName("moment")
    private Moment mMoment;
    @SerializedName("error")
    private String mError;
    @SerializedName("message")
    private String mMessage;

    @SuppressWarnings("unused")
    public MediaCropResponse() {
    }

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setCroppedUrl(String croppedUrl) {
        mCroppedUrl = croppedUrl;
    }

    public final void setMoment(Moment moment) {
        mMoment = moment;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getCroppedUrl() {
        return mCroppedUrl;
    }

    public Moment getMoment() {
        return mMoment;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setMessage(String message) {
        mMessage = message;
    }

    public String getError() {
        return mError;
    }

    public String getMessage() {
        return mMessage;
    }

    /**
     * Converts MediaCropResponse to and from a JSON object, taking Boolean, String and Moment
     * delegates from the Gson instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<MediaCropResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Moment> mMomentAdapter;

        @SuppressWarnings("unused")
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mMomentAdapter = gson.getAdapter(Moment.class);
        }

        @SuppressWarnings("unused")
        @Override
        public MediaCropResponse read(JsonReader jsonReader) throws IOException {
            // Consumes the null token so the reader advances, then returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // A non-object value, such as an array or a bare string, is consumed with skipValue
            // and null is returned, leaving the reader positioned after it.
            if(jsonReader.peek()!=JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            MediaCropResponse jsonMediaCropResponse = new MediaCropResponse();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are skipped so fields keep their defaults, and so a null Boolean is
                // never unboxed into setSuccess.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "success":
                        jsonMediaCropResponse.setSuccess(mBooleanAdapter.read(jsonReader));
                        break;
                    case "croppedUrl":
                        jsonMediaCropResponse.setCroppedUrl(mStringAdapter.read(jsonReader));
                        break;
                    case "moment":
                        // The moment is decoded by the Moment delegate, whatever shape that
                        // adapter expects.
                        jsonMediaCropResponse.setMoment(mMomentAdapter.read(jsonReader));
                        break;
                    case "error":
                        jsonMediaCropResponse.setError(mStringAdapter.read(jsonReader));
                        break;
                    case "message":
                        jsonMediaCropResponse.setMessage(mStringAdapter.read(jsonReader));
                        break;
                    // Unrecognised keys are consumed and ignored, so extra fields in a reply still
                    // parse.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Closes the object so the caller's reader continues after it.
            jsonReader.endObject();
            return jsonMediaCropResponse;
        }

        @SuppressWarnings("unused")
        @Override
        public void write(JsonWriter jsonWriter, MediaCropResponse object) throws IOException {
            jsonWriter.beginObject();
            // "success" is always written, because a primitive boolean has no null.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            // Each string and the moment are written only when non-null. For example, a success
            // reply with just a cropped URL produces only "success" and "croppedUrl".
            if (object.getCroppedUrl() != null) {
                jsonWriter.name("croppedUrl");
                mStringAdapter.write(jsonWriter, object.getCroppedUrl());
            }
            if (object.getMoment() != null) {
                jsonWriter.name("moment");
                mMomentAdapter.write(jsonWriter, object.getMoment());
            }
            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }
            if (object.getMessage() != null) {
                jsonWriter.name("message");
                mStringAdapter.write(jsonWriter, object.getMessage());
            }
            jsonWriter.endObject();
        }
    }
}
