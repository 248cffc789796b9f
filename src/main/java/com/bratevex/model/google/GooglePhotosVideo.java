/*
 * Carries a video's pixel width and height, read from and written to a JSON object such as
 * {"width": 640, "height": 360}. The nested adapter reads both ints through the Gson instance's
 * Integer adapter and ignores other keys. On write it always emits both keys, so the fields behave
 * as plain ints whose default is 0.
 */
package com.bratevex.model.google;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GooglePhotosVideo {

    /**
     * Width of the video.
     */
    @SerializedName("width")
    private int mWidth;

    /**
     * Height of the video.
     */
    @SerializedName("height")
    private int mHeight;

    public final void setWidth(int width) {
        mWidth = width;
    }

    public final void setHeight(int height) {
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosVideo> {

        private final TypeAdapter<Integer> mIntegerAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mIntegerAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public GooglePhotosVideo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // A non-object value is skipped in full and mapped to null rather than to a zero-sized
            // video.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            GooglePhotosVideo jsonPhotosMedia = new GooglePhotosVideo();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null width or height is skipped, so the primitive field keeps 0 and the
                // Integer result is never unboxed from null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "width": {
                        jsonPhotosMedia.setWidth(mIntegerAdapter.read(jsonReader));
                        break;
                    }
                    case "height": {
                        jsonPhotosMedia.setHeight(mIntegerAdapter.read(jsonReader));
                        break;
                    }
                    // Keys other than width and height are consumed and dropped, so {"width": 640,
                    // "duration": 12} reads as 640 by 0.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonPhotosMedia;
        }

        @Override
        public void write(JsonWriter jsonWriter, GooglePhotosVideo object) throws IOException {
            jsonWriter.beginObject();
            // Both dimensions are always written, even when unset: a new instance writes {"width":
            // 0, "height": 0}.
            jsonWriter.name("width");
            mIntegerAdapter.write(jsonWriter, object.getWidth());
            jsonWriter.name("height");
            mIntegerAdapter.write(jsonWriter, object.getHeight());
            jsonWriter.endObject();
        }
    }
}
