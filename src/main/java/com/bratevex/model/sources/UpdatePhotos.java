/*
 * Carries a success flag and an added count, and converts them to and from JSON through its nested
 * Gson adapter. The adapter's keys match the SerializedName annotations. read builds the object
 * with the implicit no-argument constructor and fills it through the setters.
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UpdatePhotos {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("addedCount")
    private int mAddedCount;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    /**
     * The count is taken as given, with no range check.
     */
    public final void setAddedCount(int count) { mAddedCount = count; }

    public boolean getSuccess() {
        return mSuccess;
    }

    public int getAddedCount() {
        return mAddedCount;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UpdatePhotos> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        /**
         * Both value adapters are resolved once from the given Gson and shared by read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public UpdatePhotos read(JsonReader jsonReader) throws IOException {
            // A JSON null returns null, as does any token that does not start an object; in that
            // case peek leaves the token in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // unexpected
                return null;
            }
            UpdatePhotos jsonUpdatePhotos = new UpdatePhotos();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are skipped, so the fields stay at false and 0. For example,
                // {"success": true, "addedCount": null} reads as success with a count of 0. It
                // also keeps the primitive setters from unboxing null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "success":
                        jsonUpdatePhotos.setSuccess(mBooleanAdapter.read(jsonReader));
                        break;
                    case "addedCount":
                        jsonUpdatePhotos.setAddedCount(mIntegerAdapter.read(jsonReader));
                        break;
                    // Other keys are consumed and ignored.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonUpdatePhotos;
        }

        @Override
        public void write(JsonWriter jsonWriter, UpdatePhotos object) throws IOException {
            // Both values are primitives, so each is always written, including false and 0.
            jsonWriter.beginObject();
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            jsonWriter.name("addedCount");
            mIntegerAdapter.write(jsonWriter, object.getAddedCount());
            jsonWriter.endObject();
        }

    }
}
