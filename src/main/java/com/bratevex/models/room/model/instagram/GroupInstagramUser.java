/*
 * Pairs a numeric group id with an access-token string and converts that pair to and from a JSON
 * object with the keys "id" and "InstagramToken". The nested adapter builds the object through the
 * public setters while streaming JSON in. It writes the object back out through the getters, so
 * both directions use the same two key names.
 */
package com.bratevex.models.room.model.instagram;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * GroupInstagramUser holds a group id and the Instagram access token stored for it
 */
public class GroupInstagramUser {

    /**
     * Keeps its default of 0 when the JSON has no "id" key or that key's value is null, because
     * read skips null values before any setter is called.
     */
    @SerializedName("id")
    private long mGroupId;

    @SerializedName("InstagramToken")
    private String mAccessToken;

    public final void setGroupId(long id) {
        mGroupId = id;
    }

    public final void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getAccessToken() { return mAccessToken; }

    /**
     * Fetches the Long and String adapters once from the given Gson in the constructor and hands
     * each scalar value to them.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupInstagramUser> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;


        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GroupInstagramUser read(com.google.gson.stream.JsonReader in) throws IOException {
            GroupInstagramUser jsonGroupInstagramUser = null;
            // A JSON null is consumed by nextNull and gives a null result. An object gives a new
            // instance whose unmentioned fields keep their defaults.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonGroupInstagramUser = new GroupInstagramUser();
                    in.beginObject();
                    while (in.hasNext()) {
                        final String nextName = in.nextName();
                        // Avoid NullPointerException
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // Unknown keys are skipped whole, so for {"id":5,"extra":true} only the
                        // group id 5 is set.
                        switch (nextName) {
                            case "id":
                                jsonGroupInstagramUser.setGroupId(mLongAdapter.read(in));
                                break;
                            case "InstagramToken":
                                jsonGroupInstagramUser.setAccessToken(mStringAdapter.read(in));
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
            return jsonGroupInstagramUser;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter out, GroupInstagramUser object) throws IOException {
            out.beginObject();
            out.name("id");
            // The id is always written, even while it is still 0. The token is written only when
            // non-null, so a user with id 5 and no token becomes {"id":5}.
            mLongAdapter.write(out, object.getGroupId());
            if (object.getAccessToken() != null) {
                out.name("InstagramToken");
                mStringAdapter.write(out, object.getAccessToken());
            }
            out.endObject();
        }
    }
}
