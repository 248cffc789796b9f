/*
 * Models a JSON reply that carries a success flag and a list of hashtag strings. The nested Gson
 * adapter maps the keys "success" and "allhashtags" onto the two fields through the setters and
 * writes them back the same way. It asks the supplied Gson for the Boolean and List<String>
 * adapters, so list elements follow that Gson's rules.
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class AllHashtags {

    /**
     * Stays false when the key is missing or null in the JSON, because read skips null members
     * without calling the setter.
     */
    @SerializedName("success")
    private boolean mSuccess;
    /**
     * Stays null when the key is missing or null; write then leaves the "allhashtags" key out
     * entirely.
     */
    @SerializedName("allhashtags")
    private List<String> mAllHashtags;

    public AllHashtags() {}

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setAllHashtags(List<String> allHashtags) {
        mAllHashtags = allHashtags;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public List<String> getAllHashtags() {
        return mAllHashtags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AllHashtags> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;

        /**
         * Adapters are looked up once here and reused for every read and write done by this
         * instance.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
        }

        @Override
        public AllHashtags read(JsonReader jsonReader) throws IOException {
            AllHashtags jsonAllHashtags = null;
            // A top-level JSON null is consumed with nextNull and read returns null instead of an
            // object.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAllHashtags = new AllHashtags();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // A null member value is consumed and skipped, so the matching field keeps
                        // its default rather than being set from a null Boolean or list.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "success":
                                jsonAllHashtags.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            case "allhashtags":
                                jsonAllHashtags.setAllHashtags(mStringListAdapter.read(jsonReader));
                                break;
                            // Unknown keys are skipped value and all, so extra members in the
                            // reply do not stop parsing.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonAllHashtags;
        }

        @Override
        public void write(JsonWriter jsonWriter, AllHashtags object) throws IOException {
            jsonWriter.beginObject();
            // "success" is always written, even when false, while "allhashtags" appears only when
            // the list is non-null.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            if (object.getAllHashtags() != null) {
                jsonWriter.name("allhashtags");
                mStringListAdapter.write(jsonWriter, object.getAllHashtags());
            }
            jsonWriter.endObject();
        }
    }
}
