/*
 * Pairs a bucket id with a bucket name and converts the pair to and from JSON through its nested
 * Gson adapter, using the same keys as the SerializedName annotations. Unlike the other adapters
 * in this package, write accepts a null object and emits a JSON null, which read turns back into
 * null.
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LocalDataSourceMetadata {

    @SerializedName("bucketId")
    private long mBucketId;

    @SerializedName("bucketName")
    private String mBucketName;

    public LocalDataSourceMetadata() { }

    /**
     * Fills both fields through the setters; a null name is stored as is.
     */
    public LocalDataSourceMetadata(long bucketId, String bucketName) {
        setBucketId(bucketId);
        setBucketName(bucketName);
    }

    public final void setBucketId(long value) {
        mBucketId = value;
    }

    public final void setBucketName(String value) {
        mBucketName = value;
    }

    public long getBucketId() {
        return mBucketId;
    }

    public String getBucketName() {
        return mBucketName;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocalDataSourceMetadata> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        /**
         * Fetches the long and string adapters once so that every read and write reuses them.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public LocalDataSourceMetadata read(JsonReader jsonReader) throws IOException {
            // A JSON null gives null, and so does any non-object token; peek does not advance past
            // that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                // unexpected
                return null;
            }
            LocalDataSourceMetadata jsonLocalDataSourceMetadata = new LocalDataSourceMetadata();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value leaves the field at its default, so {"bucketId": 7, "bucketName":
                // null} gives id 7 and a null name. It also keeps the long setter from unboxing
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "bucketId":
                        jsonLocalDataSourceMetadata.setBucketId(mLongAdapter.read(jsonReader));
                        break;
                    case "bucketName":
                        jsonLocalDataSourceMetadata.setBucketName(mStringAdapter.read(jsonReader));
                        break;
                    // Unrecognized keys are skipped so that extra properties are tolerated.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonLocalDataSourceMetadata;
        }

        @Override
        public void write(JsonWriter jsonWriter, LocalDataSourceMetadata object) throws IOException {
            // A null object is written as a JSON null, the same token read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("bucketId");
            mLongAdapter.write(jsonWriter, object.getBucketId());
            // The name is omitted when null, and reading that output back leaves it null. The id
            // is always written, so an unset id appears as 0.
            if (object.getBucketName() != null) {
                jsonWriter.name("bucketName");
                mStringAdapter.write(jsonWriter, object.getBucketName());
            }
            jsonWriter.endObject();
        }

    }
}
