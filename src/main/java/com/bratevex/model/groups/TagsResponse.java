/*
 * Holds a server reply made of a success flag, an optional error message and a list of tag
 * strings, and converts it to and from JSON with the keys "success", "error" and "tags". The
 * nested GsonTypeAdapter writes and reads these keys by hand, using Boolean, String and
 * List<String> adapters it gets from the Gson instance when it is built. Output always has
 * "success", while "error" and "tags" appear only when set. On input, a missing or null key leaves
 * the matching field at false or null.
 */
package com.bratevex.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class TagsResponse {
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("tags")
    private List<String> mTags;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setTags(List<String> tags) {
        mTags = tags;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public List<String> getTags() {
        return mTags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TagsResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mBooleanAdapter = gson.getAdapter(Boolean.class);
            this.mStringAdapter = gson.getAdapter(String.class);
            this.mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        public void write(JsonWriter jsonWriter, TagsResponse object) throws IOException {
            // The object is opened at once, and "success" is always written because a primitive
            // boolean has no null state to omit.
            jsonWriter.beginObject();

            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());

            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }

            if (object.getTags() != null) {
                jsonWriter.name("tags");
                mStringListAdapter.write(jsonWriter, object.getTags());
            }
            jsonWriter.endObject();
        }

        @Override
        public TagsResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed with nextNull before returning null, so the enclosing reader
            // stays in step for the next value.
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }

            TagsResponse jsonTagsResponse = new TagsResponse();
            jsonReader.beginObject();
            String name;
            // Keys are handled in whatever order they arrive, and a key repeated in the input
            // overwrites the value set by the earlier one.
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }

                switch (name) {
                    case "success" :
                        jsonTagsResponse.setSuccess(mBooleanAdapter.read(jsonReader));
                        break;
                    case "error" :
                        jsonTagsResponse.setError(mStringAdapter.read(jsonReader));
                        break;
                    case "tags" :
                        jsonTagsResponse.setTags(mStringListAdapter.read(jsonReader));
                        break;
                    // Keys other than the three known ones are skipped whole, including nested
                    // objects or arrays, so extra fields in a reply do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }

            jsonReader.endObject();
            return jsonTagsResponse;
        }
    }
}
