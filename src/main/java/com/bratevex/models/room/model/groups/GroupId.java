/*
 * Wraps a single group id as a JSON object with one groupId key, together with a hand-written Gson
 * adapter that reads and writes that shape.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GroupId {

    @SerializedName("groupId")
    private long mGroupId;

    public GroupId() {
        // Nothing
    }

    /**
     * Sets the id through the setter, just as calling it after the no-argument constructor would.
     */
    public GroupId(final long groupId) {
        setGroupId(groupId);
    }

    public final void setGroupId(final long groupId) {
        mGroupId = groupId;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public final static class GsonTypeAdapter extends TypeAdapter<GroupId> {
        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public GroupId read(final JsonReader jsonReader) throws IOException {
            GroupId jsonGroupId = null;

            // Only a JSON object yields an instance; null and other tokens give null, and an
            // object without groupId gives an instance whose id is 0.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonGroupId = new GroupId();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        final String name = jsonReader.nextName();

                        // Skipping a null value keeps the id at 0 instead of unboxing a null Long.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "groupId":
                                jsonGroupId.setGroupId(mLongAdapter.read(jsonReader));
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }

            return jsonGroupId;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupId groupId) throws IOException {
            // The key is always written, so an id of 0 goes out as {"groupId":0}; the instance
            // passed in must be non-null.
            jsonWriter.beginObject();
            jsonWriter.name("groupId");
            mLongAdapter.write(jsonWriter, groupId.getGroupId());
            jsonWriter.endObject();
        }
    }
}
