/*
 * Pairs a group id with a list of moment ids and an optional Instagram token, and converts them to
 * and from JSON through the nested Gson adapter. Reading fills a new instance through the setters
 * one key at a time. Writing emits groupId every time and the other two keys only when they are
 * non-null, always in the same order.
 */
package com.bratevex.model.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class GroupMoments {

    @SerializedName("groupId") private long mGroupId;
    @SerializedName("instagramToken") private String mInstagramToken;
    /**
     * Elements are boxed Longs, so a JSON array like [1,2,3] becomes a list of three ids.
     */
    @SerializedName("momentIds") private List<Long> mMomentIds;

    public GroupMoments() {

    }

    /**
     * Leaves the token null. An instance built here serializes as, for example,
     * {"groupId":5,"momentIds":[1,2]}, with no instagramToken key unless setInstagramToken is
     * called later.
     */
    public GroupMoments(long groupId, List<Long> momentIds) {
        setGroupId(groupId);
        setMomentIds(momentIds);
    }

    public final void setGroupId(long groupId) {
        this.mGroupId = groupId;
    }

    public final void setInstagramToken(String instagramToken) {
        this.mInstagramToken = instagramToken;
    }

    public final void setMomentIds(List<Long> momentIds) {
        this.mMomentIds = momentIds;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getInstagramToken() {
        return mInstagramToken;
    }

    public List<Long> getMomentIds() {
        return mMomentIds;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GroupMoments> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<Long>> mLongListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The TypeToken subclass carries the List<Long> type, so Gson supplies a list adapter
            // that reads each element as a Long.
            mLongListAdapter = gson.getAdapter(new TypeToken<List<Long>>() {});
        }

        @Override
        public GroupMoments read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            GroupMoments jsonGroupMoments = null;
            // Non-null tokens other than an object produce null and are not consumed here.
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGroupMoments = new GroupMoments();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // A null value is skipped before the switch. It therefore never clears a field
                    // set earlier: {"groupId":5,"groupId":null} keeps 5. It also never reaches the
                    // unboxing in setGroupId.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (_name) {
                        case "groupId": {
                            jsonGroupMoments.setGroupId(mLongAdapter.read(jsonReader));
                            break;
                        }
                        case "instagramToken": {
                            jsonGroupMoments.setInstagramToken(mStringAdapter.read(jsonReader));
                            break;
                        }
                        case "momentIds": {
                            jsonGroupMoments.setMomentIds(mLongListAdapter.read(jsonReader));
                            break;
                        }
                        // Unrecognised keys and their whole values are skipped, which leaves the
                        // reader positioned at the next name.
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            }
            return jsonGroupMoments;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupMoments object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("groupId");
            // The long is boxed for the Long adapter, so a default id is written as 0 rather than
            // left out.
            mLongAdapter.write(jsonWriter, object.getGroupId());
            if (object.getInstagramToken() != null) {
                jsonWriter.name("instagramToken");
                mStringAdapter.write(jsonWriter, object.getInstagramToken());
            }
            if (object.getMomentIds() != null) {
                jsonWriter.name("momentIds");
                mLongListAdapter.write(jsonWriter, object.getMomentIds());
            }
            jsonWriter.endObject();
        }
    }
}
