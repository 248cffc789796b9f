/*
 * Builds the request body for adding a token-based source to a group and converts it to and from
 * JSON through a hand-written Gson adapter. The body carries a group id, an access token and an
 * optional tag list. Unlike the album-based requests, there is no album id, the three-argument
 * constructor takes the tags directly, and the token travels under "instagramToken" rather than
 * "token". write always emits "groupId" and emits the token and "tags" only when they are
 * non-null. read fills a blank instance through the setters, skipping unknown keys and JSON nulls.
 */
package com.bratevex.models.room.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class AddInstagramDataSource {

    @SerializedName("groupId")
    private long mGroupId;

    /**
     * The key here differs from the "token" key used by the other add-source requests in this
     * package family, and the adapter below writes and reads the same literal.
     */
    @SerializedName("instagramToken")
    private String mInstagramToken;

    @SerializedName("tags")
    private List<String> mTags;

    public AddInstagramDataSource() {}

    /**
     * The tags list is stored as passed. Null leaves "tags" out of the written JSON, and an empty
     * list is written as [].
     */
    public AddInstagramDataSource(long groupId, String instagramToken, List<String> tags) {
        setGroupId(groupId);
        setInstagramToken(instagramToken);
        setTags(tags);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setInstagramToken(String instagramToken) {
        mInstagramToken = instagramToken;
    }

    public final void setTags(List<String> tags) {
        mTags = tags;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getInstagramToken() {
        return mInstagramToken;
    }

    public List<String> getTags() {
        return mTags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddInstagramDataSource> {

        private final TypeAdapter<Long> mLongAdapter;

        private final TypeAdapter<String> mStringAdapter;

        private final TypeAdapter<List<String>> mStringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the String element type past erasure so Gson
            // returns its collection adapter.
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        /**
         * Expects a non-null object; getGroupId is called on it with no null branch first.
         */
        public void write(JsonWriter writer, AddInstagramDataSource object) throws IOException {
            writer.beginObject();
            writer.name("groupId");
            mLongAdapter.write(writer, object.getGroupId());
            if (object.getInstagramToken() != null) {
                writer.name("instagramToken");
                mStringAdapter.write(writer, object.getInstagramToken());
            }

            // For example, group 3, token "t" and tags ["a","b"] produce
            // {"groupId":3,"instagramToken":"t","tags":["a","b"]}.
            if (object.getTags() != null) {
                writer.name("tags");
                mStringListAdapter.write(writer, object.getTags());
            }
            writer.endObject();
        }

        public AddInstagramDataSource read(JsonReader reader) throws IOException {
            AddInstagramDataSource jsonAddInstagramDataSource = null;
            // An object yields an instance, and any other token, JSON null included, is consumed
            // by skipValue and gives null.
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAddInstagramDataSource = new AddInstagramDataSource();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String nextName = reader.nextName();
                        // Skipping nulls here keeps a null Long from being unboxed by
                        // setGroupId(long) and leaves null fields unset.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "groupId":
                                jsonAddInstagramDataSource.setGroupId(mLongAdapter.read(reader));
                                break;
                            case "instagramToken":
                                jsonAddInstagramDataSource.setInstagramToken(mStringAdapter.read(reader));
                                break;
                            case "tags":
                                jsonAddInstagramDataSource.setTags(mStringListAdapter.read(reader));
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                } else {
                    reader.skipValue();
                }
            } else {
                reader.skipValue();
            }
            return jsonAddInstagramDataSource;
        }
    }

}
