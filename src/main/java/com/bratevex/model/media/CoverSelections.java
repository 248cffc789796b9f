/*
 * Converts a response holding a success flag, an optional error string and a list of Media items
 * between JSON and CoverSelections. The nested Gson adapter accepts keys in any order and passes
 * each to its setter. It writes them back in a fixed order: success first, then error and
 * coverSelections when they are non-null. Media items go through whatever adapter the supplied
 * Gson resolves for List<Media>, so their JSON shape is defined outside this class.
 */
package com.bratevex.model.media;

import com.bratevex.models.room.model.media.Media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class CoverSelections {

    @SerializedName("success") private boolean mSuccess;
    @SerializedName("error") private String mError;
    /**
     * Stays null rather than empty when the key is missing or null, so callers reading the list
     * must handle null.
     */
    @SerializedName("coverSelections") private List<Media> mCoverSelections;

    public final void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public final void setError(String error) {
        this.mError = error;
    }

    public final void setCoverSelections(List<Media> coverSelections) {
        this.mCoverSelections = coverSelections;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<Media> getCoverSelections() {
        return mCoverSelections;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CoverSelections> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Media>> mMediaListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson resolves a
            // list adapter that converts each element as a Media rather than a raw list.
            mMediaListAdapter = gson.getAdapter(new TypeToken<List<Media>>(){});
        }

        @Override
        public CoverSelections read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            CoverSelections jsonCoverSelections = null;
            // Parsing only starts on an object. For any other non-null token the method returns
            // null without reading it.
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonCoverSelections = new CoverSelections();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // Skipping nulls here means no setter receives null, and setSuccess never has
                    // to unbox a null Boolean.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (_name) {
                        case "success": {
                            jsonCoverSelections.setSuccess(mBooleanAdapter.read(jsonReader));
                            break;
                        }
                        case "error": {
                            jsonCoverSelections.setError(mStringAdapter.read(jsonReader));
                            break;
                        }
                        case "coverSelections": {
                            jsonCoverSelections.setCoverSelections(mMediaListAdapter.read(jsonReader));
                            break;
                        }
                        // Unknown keys are consumed whole, including nested objects or arrays, so
                        // extra fields in a response do not break parsing.
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            }
            return jsonCoverSelections;
        }

        @Override
        public void write(JsonWriter jsonWriter, CoverSelections object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }
            // A null list is omitted, while an empty list is written as [].
            if (object.getCoverSelections() != null) {
                jsonWriter.name("coverSelections");
                mMediaListAdapter.write(jsonWriter, object.getCoverSelections());
            }
            jsonWriter.endObject();
        }
    }
}
