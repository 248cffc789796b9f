/*
 * Builds the request body for adding an on-device source to a group, with a hand-written Gson
 * adapter for its JSON. The body carries a group id, a client type, a metadata string and a
 * favorites flag. The metadata is itself JSON text: the two-argument constructor serializes a
 * LocalDataSourceMetadata and stores the result, and write then emits it as a quoted string, not
 * as a nested object. write always emits "groupId" and "isFavorites" and emits "clientType" and
 * "metadata" only when they are non-null. read fills a blank instance through the setters and
 * skips unknown keys and JSON nulls.
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AddLocalDataSource {

    /**
     * A primitive long, so it is 0 when never set or when the parsed JSON omits it or gives null.
     */
    @SerializedName("groupId")
    private long mGroupId;

    @SerializedName("clientType")
    private String mClientType;

    /**
     * Holds already-serialized JSON text. This class reads it back only as a string and never
     * turns it into LocalDataSourceMetadata again.
     */
    @SerializedName("metadata")
    private String mMetadata;

    @SerializedName("isFavorites")
    private boolean mIsFavorites;

    /**
     * Used for Gson parsing.
     */
    public AddLocalDataSource() {}

    /**
     * Fixes clientType to "Android" and isFavorites to false. A fresh default Gson is used, so no
     * custom adapters shape the metadata. A null metadata object serializes to the four-character
     * string "null", which is non-null and is therefore still written.
     */
    public AddLocalDataSource(long groupId, LocalDataSourceMetadata localDataSourceMetadata) {
        this(groupId, new Gson().toJson(localDataSourceMetadata), "Android", false);
    }

    /**
     * The argument order is groupId, metadata, clientType, isFavorites, which differs from the
     * field order. A caller swapping the two strings is not caught, because the setters do no
     * checks.
     */
    public AddLocalDataSource(long groupId, String metadata, String clientType, boolean isFavorites) {
        setGroupId(groupId);
        setMetadata(metadata);
        setClientType(clientType);
        setIsFavorites(isFavorites);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setClientType(String clientType) {
        mClientType = clientType;
    }

    public final void setMetadata(String metadata) {
        mMetadata = metadata;
    }

    public final void setIsFavorites(boolean isFavorites) {
        mIsFavorites = isFavorites;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getClientType() {
        return mClientType;
    }

    public String getMetadata() {
        return mMetadata;
    }

    public boolean getIsFavorites() {
        return mIsFavorites;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddLocalDataSource> {

        private final TypeAdapter<Long> mLongAdapter;

        private final TypeAdapter<String> mStringAdapter;

        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Expects a non-null object; there is no null branch before its getters are called.
         */
        public void write(JsonWriter writer, AddLocalDataSource object) throws IOException {
            writer.beginObject();
            writer.name("groupId");
            mLongAdapter.write(writer, object.getGroupId());
            if (object.getClientType() != null) {
                writer.name("clientType");
                mStringAdapter.write(writer, object.getClientType());
            }

            if (object.getMetadata() != null) {
                writer.name("metadata");
                mStringAdapter.write(writer, object.getMetadata());
            }
            // Always written because the field is primitive. For example, the two-argument
            // constructor with group 7 yields
            // {"groupId":7,"clientType":"Android","metadata":"<escaped
            // JSON>","isFavorites":false}.
            writer.name("isFavorites");
            mBooleanAdapter.write(writer, object.getIsFavorites());
            writer.endObject();
        }

        public AddLocalDataSource read(JsonReader reader) throws IOException {
            AddLocalDataSource jsonAddLocalDataSource = null;
            // An object yields an instance, a JSON null is consumed by nextNull and gives null,
            // and any other token is skipped and gives null.
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAddLocalDataSource = new AddLocalDataSource();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String nextName = reader.nextName();
                        // Nulls are dropped before the switch so the primitive setters for groupId
                        // and isFavorites never receive a null box to unbox.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "groupId":
                                jsonAddLocalDataSource.setGroupId(mLongAdapter.read(reader));
                                break;
                            case "clientType":
                                jsonAddLocalDataSource.setClientType(mStringAdapter.read(reader));
                                break;
                            case "metadata":
                                // Expects a JSON string here; a nested object in this position
                                // makes the String delegate throw instead of returning text.
                                jsonAddLocalDataSource.setMetadata(mStringAdapter.read(reader));
                                break;
                            case "isFavorites":
                                jsonAddLocalDataSource.setIsFavorites(mBooleanAdapter.read(reader));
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
                reader.nextNull();
            }
            return jsonAddLocalDataSource;
        }
    }

}
