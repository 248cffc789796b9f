/*
 * Holds a group id and an access string, with a Gson TypeAdapter that maps them to the JSON keys
 * id and FacebookToken. The adapter reads an object key by key, skipping null and unknown entries.
 * It writes id in every case but writes FacebookToken only when it is set.
 */
package com.bratevex.models.room.model.facebook;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GroupFacebookUser {

    /**
     * A primitive, so an absent or null id leaves 0.
     */
    @SerializedName("id")
    private long mGroupId;

    @SerializedName("FacebookToken")
    private String mAccessToken;

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GroupFacebookUser> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            // Both adapters come once from the supplied Gson and are reused for every read and
            // write.
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GroupFacebookUser read(JsonReader jsonReader) throws IOException {
            GroupFacebookUser jsonGroupFacebookUser = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                return jsonGroupFacebookUser;
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGroupFacebookUser = new GroupFacebookUser();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // Skipping a null value leaves the field at its default: 0 for the id, null
                    // for the token.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "id":
                            // The adapter yields a Long that is unboxed for the long setter. A
                            // null never reaches this point because null values are skipped above.
                            jsonGroupFacebookUser.setGroupId(mLongAdapter.read(jsonReader));
                            break;
                        case "FacebookToken":
                            jsonGroupFacebookUser.setAccessToken(mStringAdapter.read(jsonReader));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonGroupFacebookUser;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupFacebookUser object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getGroupId());
            if (object.getAccessToken() != null) {
                jsonWriter.name("FacebookToken");
                mStringAdapter.write(jsonWriter, object.getAccessToken());
            }
            jsonWriter.endObject();
        }

    }
}
