/*
 * Carries a group id and a new title, read from and written to JSON such as {"id": 3, "title":
 * "New"}. The JSON key "id" is stored in the field named mGroupId, and the adapter repeats that
 * mapping in its switch and in write, so the two must stay in step. The id goes through the Gson
 * instance's Long adapter and the title through its String adapter.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ChangeTitle {

    @SerializedName("id")
    private long mGroupId;

    @SerializedName("title")
    private String mTitle;

    public ChangeTitle() {
    }

    /**
     * Fills both fields through the setters, the same path the adapter's read uses.
     */
    public ChangeTitle(long groupId, String title) {
        this.setGroupId(groupId);
        this.setTitle(title);
    }

    public final void setGroupId(long groupId) {
        this.mGroupId = groupId;
    }

    public final void setTitle(String title) {
        this.mTitle = title;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getTitle() {
        return mTitle;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ChangeTitle> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public ChangeTitle read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            ChangeTitle jsonChangeTitle = new ChangeTitle();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null id or title is skipped, so the id keeps 0 and the title stays null
                // instead of a null Long being unboxed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    // The JSON key is "id", not "groupId"; a member named groupId falls to the
                    // default branch and is dropped.
                    case "id": {
                        jsonChangeTitle.setGroupId(mLongAdapter.read(jsonReader));
                        break;
                    }
                    case "title": {
                        jsonChangeTitle.setTitle(mStringAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonChangeTitle;
        }

        @Override
        public void write(JsonWriter jsonWriter, ChangeTitle object) throws IOException {
            jsonWriter.beginObject();
            // The group id is always emitted, so an instance with a null title writes only {"id":
            // 3}.
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getGroupId());
            if (object.getTitle() != null) {
                jsonWriter.name("title");
                mStringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.endObject();
        }
    }
}
