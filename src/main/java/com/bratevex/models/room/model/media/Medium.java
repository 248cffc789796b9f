/*
 * Pairs a media id with a storage key and an image. The nested adapter reads and writes them as
 * JSON under "MediaID", "S3Key" and "Photo". Medium is neither a Room entity nor Parcelable, so
 * the adapter is its only serialization path.
 */
package com.bratevex.models.room.model.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Medium {
    /**
     * A primitive long, so it reads as 0 when the key is absent or null.
     */
    @SerializedName("MediaID")
    private long mMediaId;
    @SerializedName("S3Key")
    private String mS3Key;
    @SerializedName("Photo")
    private Image mPhoto;

    @SuppressWarnings("unused")
    public Medium() {
    }

    public final void setMediaId(long mediaId) {
        mMediaId = mediaId;
    }

    public final void setS3Key(String s3Key) {
        mS3Key = s3Key;
    }

    public final void setPhoto(Image photo) {
        mPhoto = photo;
    }

    public long getMediaId() {
        return mMediaId;
    }

    public String getS3Key() {
        return mS3Key;
    }

    public Image getPhoto() {
        return mPhoto;
    }

    /**
     * Converts Medium to and from a JSON object using Long, String and Image delegates fetched
     * once from the Gson instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Medium> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Image> mImageAdapter;

        @SuppressWarnings("unused")
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
            mImageAdapter = gson.getAdapter(Image.class);
        }

        @SuppressWarnings("unused")
        @Override
        public Medium read(JsonReader jsonReader) throws IOException {
            // Consumes the null token before returning null so the reader keeps its place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any non-object value is skipped entirely, and null is returned instead of a partly
            // filled Medium.
            if(jsonReader.peek()!=JsonToken.BEGIN_OBJECT) { jsonReader.skipValue(); return null; }
            Medium jsonMedium = new Medium();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are skipped, so mediaId stays 0 and the references stay null. This
                // also stops a null Long from being unboxed into setMediaId.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "MediaID":
                        jsonMedium.setMediaId(mLongAdapter.read(jsonReader));
                        break;
                    case "S3Key":
                        jsonMedium.setS3Key(mStringAdapter.read(jsonReader));
                        break;
                    case "Photo":
                        jsonMedium.setPhoto(mImageAdapter.read(jsonReader));
                        break;
                    // Keys other than the three above are consumed and ignored.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonMedium;
        }

        @SuppressWarnings("unused")
        @Override
        public void write(JsonWriter jsonWriter, Medium object) throws IOException {
            jsonWriter.beginObject();
            // "MediaID" is always written. "S3Key" and "Photo" are left out when null, which read
            // turns back into null.
            jsonWriter.name("MediaID");
            mLongAdapter.write(jsonWriter, object.getMediaId());
            if (object.getS3Key() != null) {
                jsonWriter.name("S3Key");
                mStringAdapter.write(jsonWriter, object.getS3Key());
            }
            if (object.getPhoto() != null) {
                jsonWriter.name("Photo");
                mImageAdapter.write(jsonWriter, object.getPhoto());
            }
            jsonWriter.endObject();
        }
    }
}
