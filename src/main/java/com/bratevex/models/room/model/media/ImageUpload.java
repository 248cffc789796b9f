/*
 * Carries the result of an image upload, a success flag and an optional Medium object, which its
 * GsonTypeAdapter reads from and writes to JSON. The adapter takes the Medium adapter from the
 * Gson instance it is built with, so Medium's own mapping decides how the nested object is
 * handled.
 */
package com.bratevex.models.room.model.media;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Manages data used on an image upload json response.
 */
public class ImageUpload {

    /**
     * Defaults to false when the key is absent or its value is null.
     */
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("Medium")
    private Medium mMedium;


    /**
     * Maps only the "success" and "Medium" keys by hand. Any other key's value is skipped whole.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ImageUpload> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Medium> mMediumAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mMediumAdapter = gson.getAdapter(Medium.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, ImageUpload imageUpload) throws IOException {
            jsonWriter.beginObject();

            // success is always written and Medium is left out when null, so an instance with no
            // Medium and the default flag writes {"success":false}.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, imageUpload.getSuccess());

            if(imageUpload.getMedium() != null) {
                jsonWriter.name("Medium");
                mMediumAdapter.write(jsonWriter, imageUpload.getMedium());
            }

            jsonWriter.endObject();
        }

        @Override
        public ImageUpload read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and any non-object value is skipped whole, so the reader has
            // moved past the value before null is returned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            ImageUpload jsonImageUpload = new ImageUpload();

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Skipping null values keeps the Boolean adapter from returning null, which would
                // throw when unboxed into setSuccess; the field keeps its default instead.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (name) {
                    case "success":
                        jsonImageUpload.setSuccess(mBooleanAdapter.read(jsonReader));
                        break;
                    case "Medium":
                        jsonImageUpload.setMedium(mMediumAdapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return jsonImageUpload;
        }
    }

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setMedium(Medium medium) {
        mMedium = medium;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public Medium getMedium() {
        return mMedium;
    }
}
