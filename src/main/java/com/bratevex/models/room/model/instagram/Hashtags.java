/*
 * Wraps a list of Hashtag objects found under the "data" key of a JSON object and reads and writes
 * that shape with a streaming Gson adapter. On read, any other top-level key is skipped. The list
 * itself is built by whatever adapter the given Gson supplies for List<Hashtag>.
 */
package com.bratevex.models.room.model.instagram;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

/**
 * Hashtags model contains a list of hashtags
 */
public class Hashtags {

    /**
     * Stays null, not empty, when "data" is missing or null in the JSON.
     */
    @SerializedName("data")
    private List<Hashtag> mTags;

    public final void setTags(List<Hashtag> list) {
        mTags = list;
    }

    public List<Hashtag> getTags() {
        return mTags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Hashtags> {

        private final TypeAdapter<List<Hashtag>> mHashtagListAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a
            // list of Hashtag objects rather than untyped maps.
            mHashtagListAdapter = gson.getAdapter(new TypeToken<List<Hashtag>>() {});
        }

        @Override
        public Hashtags read(com.google.gson.stream.JsonReader in) throws IOException {
            Hashtags jsonHashtags = null;
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonHashtags = new Hashtags();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String nextName = in.nextName();
                        // Avoid NullPointerException
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "data":
                                jsonHashtags.setTags(mHashtagListAdapter.read(in));
                                break;
                            default:
                                in.skipValue();
                        }
                    }
                    in.endObject();
                }
            } else {
                in.nextNull();
            }
            return jsonHashtags;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, Hashtags object) throws IOException {
            out.beginObject();
            // A null list leaves out the "data" key and gives {}. An empty list is still written,
            // as "data":[].
            if (object.getTags() != null) {
                out.name("data");
                mHashtagListAdapter.write(out, object.getTags());
            }
            out.endObject();
        }
    }
}
