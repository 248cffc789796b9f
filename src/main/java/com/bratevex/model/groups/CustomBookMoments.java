/*
 * Pairs a title with a list of numeric moment ids, read from and written to JSON such as {"title":
 * "T", "momentIds": [1, 2]}. The nested adapter reads the title through the Gson instance's String
 * adapter and the ids through its List<Long> adapter, creating the object with the no-argument
 * constructor and filling it with setters. On write, a null object becomes JSON null and null
 * fields are left out, so keys missing on read and fields null on write mirror each other.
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

public class CustomBookMoments {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("momentIds")
    private List<Long> mMomentIds;

    public CustomBookMoments() {
    }

    /**
     * Sets both fields through the same setters the adapter uses; the list is kept as given.
     */
    public CustomBookMoments(String title, List<Long> momentIds) {
        this.setTitle(title);
        this.setMomentIds(momentIds);
    }

    public final void setTitle(String title) {
        this.mTitle = title;
    }

    public final void setMomentIds(List<Long> momentIds) {
        this.mMomentIds = momentIds;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<Long> getMomentIds() {
        return mMomentIds;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CustomBookMoments> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Long>> mLongListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mStringAdapter = gson.getAdapter(String.class);
            // An anonymous TypeToken subclass keeps the Long type argument, which erasure would
            // otherwise lose, so Gson returns an adapter for List<Long> rather than for a raw
            // List.
            this.mLongListAdapter = gson.getAdapter(new TypeToken<List<Long>>() {
            });
        }

        @Override
        public CustomBookMoments read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            CustomBookMoments jsonCustomBookMoments = new CustomBookMoments();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null title or null id list is skipped, so that field stays null, the same as
                // when its key is absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "title": {
                        jsonCustomBookMoments.setTitle(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "momentIds": {
                        jsonCustomBookMoments.setMomentIds(mLongListAdapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys are skipped; if a key repeats, the later value replaces the
                    // earlier one.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonCustomBookMoments;
        }

        @Override
        public void write(JsonWriter jsonWriter, CustomBookMoments object) throws IOException {
            // A null object is written as JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each field is written only when non-null, so new CustomBookMoments("T", null) writes
            // {"title": "T"}.
            if (object.getTitle() != null) {
                jsonWriter.name("title");
                mStringAdapter.write(jsonWriter, object.getTitle());
            }
            if (object.getMomentIds() != null) {
                jsonWriter.name("momentIds");
                mLongListAdapter.write(jsonWriter, object.getMomentIds());
            }
            jsonWriter.endObject();
        }
    }
}
