/*
 * Builds the request body for adding an album-based source to a group and reads and writes it
 * through a hand-written Gson adapter. The body carries a group id, an album id, an access token
 * and an optional tag list. The constructors set only the first three; tags come in through
 * setTags and are written only when non-null. The adapter fetches its Long, String and
 * List<String> delegates once from the given Gson and reuses them. write always emits "groupId"
 * and leaves out any null string or list field. read fills a blank instance through the setters.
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

public class AddGoogleDataSource {

    @SerializedName("groupId")
    private long mGroupId;

    @SerializedName("albumId")
    private String mAlbumId;

    /**
     * The JSON key is "token", not the field name; write and read use that same literal.
     */
    @SerializedName("token")
    private String mGoogleToken;

    @SerializedName("tags")
    private List<String> mTags;

    public AddGoogleDataSource() {}

    /**
     * Leaves mTags null, so no "tags" key is written unless setTags is called later.
     */
    public AddGoogleDataSource(long groupId, String albumId, String googleToken) {
        setGroupId(groupId);
        setAlbumId(albumId);
        setGoogleToken(googleToken);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    public final void setGoogleToken(String googleToken) {
        mGoogleToken = googleToken;
    }

    /**
     * Keeps the given list by reference; an empty list is still written as [], while null leaves
     * the key out.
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

    public String getGoogleToken() {
        return mGoogleToken;
    }

    public List<String> getTags() {
        return mTags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddGoogleDataSource> {

        private final TypeAdapter<Long> mLongAdapter;

        private final TypeAdapter<String> mStringAdapter;

        private final TypeAdapter<List<String>> mStringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass captures List<String> so Gson can hand back a typed
            // collection adapter.
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        /**
         * Expects a non-null object, because its getters are called with no null check first.
         */
        public void write(JsonWriter writer, AddGoogleDataSource object) throws IOException {
            writer.beginObject();
            writer.name("groupId");
            // Boxed and always written; an instance from the no-argument constructor serializes as
            // {"groupId":0}.
            mLongAdapter.write(writer, object.getGroupId());
            if (object.getAlbumId() != null) {
                writer.name("albumId");
                mStringAdapter.write(writer, object.getAlbumId());
            }

            if (object.getGoogleToken() != null) {
                writer.name("token");
                mStringAdapter.write(writer, object.getGoogleToken());
            }

            if (object.getTags() != null) {
                writer.name("tags");
                mStringListAdapter.write(writer, object.getTags());
            }
            writer.endObject();
        }

        public AddGoogleDataSource read(JsonReader reader) throws IOException {
            AddGoogleDataSource jsonAddGoogleDataSource = null;
            // An object token yields a filled instance. Any other token, including a JSON null, is
            // consumed by skipValue and the method returns null.
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAddGoogleDataSource = new AddGoogleDataSource();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String nextName = reader.nextName();
                        // Dropping nulls before the switch keeps setGroupId(long) from unboxing a
                        // null Long and leaves null strings and lists unset.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "groupId":
                                jsonAddGoogleDataSource.setGroupId(mLongAdapter.read(reader));
                                break;
                            case "albumId":
                                jsonAddGoogleDataSource.setAlbumId(mStringAdapter.read(reader));
                                break;
                            case "token":
                                jsonAddGoogleDataSource.setGoogleToken(mStringAdapter.read(reader));
                                break;
                            case "tags":
                                jsonAddGoogleDataSource.setTags(mStringListAdapter.read(reader));
                                break;
                            default:
                                // Unknown keys are skipped with their whole value, so extra fields
                                // do not stop parsing.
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
            return jsonAddGoogleDataSource;
        }
    }

}
