/*
 * Builds the request body for adding a folder-based source to a group and serializes it with a
 * hand-written Gson adapter. The body carries a group id, a folder string and an access token. The
 * three-argument constructor fills the instance through the same final setters that read uses on a
 * blank instance. write always emits "groupId" and emits "folder" and "token" only when they are
 * non-null. read ignores unknown keys and JSON-null values, so those fields keep their defaults of
 * 0 and null. The token is stored in mDropboxToken but travels under the key "token".
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AddDropboxDataSource {

    /**
     * A primitive long, so it is 0 when never set or when "groupId" is missing or null in the
     * parsed JSON.
     */
    @SerializedName("groupId")
    private long mGroupId;

    @SerializedName("folder")
    private String mFolder;

    /**
     * The JSON key differs from the field name, and write and read use the same literal "token".
     */
    @SerializedName("token")
    private String mDropboxToken;

    public AddDropboxDataSource() {}

    /**
     * The setters run in turn without checks, so a null folder or token simply leaves that key out
     * of the written JSON.
     */
    public AddDropboxDataSource(long groupId, String folder, String dropboxToken) {
        setGroupId(groupId);
        setFolder(folder);
        setDropboxToken(dropboxToken);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setFolder(String folder) {
        mFolder = folder;
    }

    public final void setDropboxToken(String dropboxToken) {
        mDropboxToken = dropboxToken;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getFolder() {
        return mFolder;
    }

    public String getDropboxToken() {
        return mDropboxToken;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddDropboxDataSource> {

        private final TypeAdapter<Long> mLongAdapter;

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        /**
         * Expects a non-null object, since getGroupId is called on it directly with no null branch
         * before it.
         */
        public void write(JsonWriter writer, AddDropboxDataSource object) throws IOException {
            writer.beginObject();
            writer.name("groupId");
            // Boxed to Long and always written. For example, groupId 42 with a null folder and a
            // null token gives {"groupId":42}.
            mLongAdapter.write(writer, object.getGroupId());
            if (object.getFolder() != null) {
                writer.name("folder");
                mStringAdapter.write(writer, object.getFolder());
            }

            if (object.getDropboxToken() != null) {
                writer.name("token");
                mStringAdapter.write(writer, object.getDropboxToken());
            }
            writer.endObject();
        }

        public AddDropboxDataSource read(JsonReader reader) throws IOException {
            AddDropboxDataSource jsonAddDropboxDataSource = null;
            // An object token yields a filled instance. Any other token, including a JSON null, is
            // consumed by skipValue and the method returns null.
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAddDropboxDataSource = new AddDropboxDataSource();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String nextName = reader.nextName();
                        // Dropping nulls here keeps a null Long from reaching setGroupId(long),
                        // where unboxing would throw.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "groupId":
                                jsonAddDropboxDataSource.setGroupId(mLongAdapter.read(reader));
                                break;
                            case "folder":
                                jsonAddDropboxDataSource.setFolder(mStringAdapter.read(reader));
                                break;
                            case "token":
                                jsonAddDropboxDataSource.setDropboxToken(mStringAdapter.read(reader));
                                break;
                            default:
                                // Unknown keys are skipped with their whole value, nested or not.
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
            return jsonAddDropboxDataSource;
        }
    }

}
