/*
 * Builds the request body for adding an album-based source to a group and serializes it with a
 * hand-written Gson adapter. The body carries a group id, an album id, an access token and an
 * optional tag list. No constructor sets the tags; they go in only through setTags, and write
 * emits "tags" only when the list is non-null. write always emits "groupId" and emits "albumId"
 * and "token" only when they are non-null. read fills a blank instance through the setters when
 * the next token is an object, skipping unknown keys and JSON-null values.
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

public class AddFacebookDataSource {

    /**
     * A primitive long, so it is 0 when never set or absent from parsed JSON.
     */
    @SerializedName("groupId")
    private long mGroupId;

    @SerializedName("albumId")
    private String mAlbumId;

    @SerializedName("token")
    private String mFacebookToken;

    /**
     * Stored by reference: setTags keeps the caller's list, so later changes to that list show up
     * in the next write.
     */
    @SerializedName("tags")
    private List<String> mTags;

    public AddFacebookDataSource() {}

    /**
     * Leaves mTags null, so "tags" is left out of the written JSON until setTags is called.
     */
    public AddFacebookDataSource(long groupId, String albumId, String facebookToken) {
        setGroupId(groupId);
        setAlbumId(albumId);
        setFacebookToken(facebookToken);
    }

    /**
     * AuthorizePhotoSourceActivity's form: silent (a source added without asking) has no key in the
     * request this adapter writes, so it is not sent.
     */
    public AddFacebookDataSource(long groupId, String albumId, String facebookToken, Boolean silent) {
        this(groupId, albumId, facebookToken);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    public final void setFacebookToken(String facebookToken) {
        mFacebookToken = facebookToken;
    }

    /**
     * An empty list is not null, so it is still written, as "tags":[].
     */
    public final void setTags(List<String> tags) {
        mTags = tags;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public String getFacebookToken() {
        return mFacebookToken;
    }

    public List<String> getTags() {
        return mTags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddFacebookDataSource> {

        private final TypeAdapter<Long> mLongAdapter;

        private final TypeAdapter<String> mStringAdapter;

        private final TypeAdapter<List<String>> mStringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps the String element type past erasure, so Gson
            // supplies its collection adapter for List<String>.
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        /**
         * Expects a non-null object; its getters are called with no null check first.
         */
        public void write(JsonWriter writer, AddFacebookDataSource object) throws IOException {
            writer.beginObject();
            writer.name("groupId");
            mLongAdapter.write(writer, object.getGroupId());
            if (object.getAlbumId() != null) {
                writer.name("albumId");
                mStringAdapter.write(writer, object.getAlbumId());
            }

            // Written under "token" regardless of the field name. For example, new
            // AddFacebookDataSource(5, "a1", null) writes {"groupId":5,"albumId":"a1"}.
            if (object.getFacebookToken() != null) {
                writer.name("token");
                mStringAdapter.write(writer, object.getFacebookToken());
            }

            if (object.getTags() != null) {
                writer.name("tags");
                mStringListAdapter.write(writer, object.getTags());
            }
            writer.endObject();
        }

        public AddFacebookDataSource read(JsonReader reader) throws IOException {
            AddFacebookDataSource jsonAddFacebookDataSource = null;
            // Only an object token produces an instance; for any other token the result is null.
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAddFacebookDataSource = new AddFacebookDataSource();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String nextName = reader.nextName();
                        // Skipping nulls keeps a null Long away from setGroupId(long) and leaves a
                        // null "tags" as an unset, null list.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "groupId":
                                jsonAddFacebookDataSource.setGroupId(mLongAdapter.read(reader));
                                break;
                            case "albumId":
                                jsonAddFacebookDataSource.setAlbumId(mStringAdapter.read(reader));
                                break;
                            case "token":
                                jsonAddFacebookDataSource.setFacebookToken(mStringAdapter.read(reader));
                                break;
                            case "tags":
                                // The delegate reads the array element by element into the List
                                // implementation Gson builds by default, an ArrayList.
                                jsonAddFacebookDataSource.setTags(mStringListAdapter.read(reader));
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                }
            }
            return jsonAddFacebookDataSource;
        }
    }

}
