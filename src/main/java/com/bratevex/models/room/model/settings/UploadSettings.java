/*
 * Holds upload parameters, a float JPEG quality and an integer maximum dimension, and maps them to
 * a JSON object through a hand-written Gson adapter. Reading starts from a new instance whose
 * fields are 0, fills JpegQuality and UploadMaxDimensions when they are present and not null, and
 * ignores any other key. Writing always emits both values.
 */
package com.bratevex.models.room.model.settings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class UploadSettings {

    @SerializedName("JpegQuality")
    private float mJpegQuality;

    public final void setJpegQuality(float jpegQuality) {
        mJpegQuality = jpegQuality;
    }

    public float getJpegQuality() {
        return mJpegQuality;
    }

    @SerializedName("UploadMaxDimensions")
    private int mUploadMaxDimensions;

    public final void setUploadMaxDimensions(int uploadMaxDimensions) {
        mUploadMaxDimensions = uploadMaxDimensions;
    }

    public int getUploadMaxDimensions() {
        return mUploadMaxDimensions;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UploadSettings> {
        private final TypeAdapter<Float> mFloatAdapter;
        private final TypeAdapter<Integer> mIntegerAdapter;

        /**
         * The float and integer adapters are taken from the given Gson once and reused for every
         * call.
         */
        public GsonTypeAdapter(Gson gson) {
            mFloatAdapter = gson.getAdapter(Float.class);
            mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public UploadSettings read(JsonReader reader) throws IOException {
            // A JSON null, or any value that is not an object, yields null instead of an
            // UploadSettings.
            if (reader.peek() == JsonToken.NULL) {
                return null;
            }

            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }

            UploadSettings jsonUploadSettings = new UploadSettings();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Null values are skipped, which leaves the field at 0 and keeps a null away from
                // the primitive setters, where unboxing it would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }
                // A repeated key overwrites the earlier value: UploadMaxDimensions 1000 followed
                // by 2000 leaves 2000.
                switch (name) {
                    case "JpegQuality":
                        jsonUploadSettings.setJpegQuality(mFloatAdapter.read(reader));
                        break;
                    case "UploadMaxDimensions":
                        jsonUploadSettings.setUploadMaxDimensions(mIntegerAdapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();

            return jsonUploadSettings;
        }

        @Override
        public void write(JsonWriter writer, UploadSettings object) throws IOException {
            // Both fields are written even when they are 0, so the JSON cannot show the difference
            // between a 0 and a value that was never set.
            writer.beginObject();
            writer.name("JpegQuality");
            mFloatAdapter.write(writer, object.getJpegQuality());
            writer.name("UploadMaxDimensions");
            mIntegerAdapter.write(writer, object.getUploadMaxDimensions());
            writer.endObject();
        }
    }
}
