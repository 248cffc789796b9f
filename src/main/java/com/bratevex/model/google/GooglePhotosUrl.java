/*
 * Wraps one string stored under the JSON key "url", as in {"url": "..."}. The nested adapter maps
 * that object to the class and back through the Gson instance's String adapter. Null values and
 * unknown keys are dropped on read, and a null URL is left out on write.
 */
package com.bratevex.model.google;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GooglePhotosUrl {

    /**
     * URL value.
     */
    @SerializedName("url")
    private String mUrl;

    public final void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosUrl> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GooglePhotosUrl read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any value that is not an object is consumed whole, so the caller's reader stays
            // aligned, and null is returned.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            GooglePhotosUrl jsonGooglePhotosUrl = new GooglePhotosUrl();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null "url" member is passed over, leaving mUrl null, the same result as a
                // missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "url": {
                        jsonGooglePhotosUrl.setUrl(mStringAdapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys are skipped, so {"url": "a", "size": 3} reads as just "a"; if
                    // "url" repeats, the last one wins.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonGooglePhotosUrl;
        }

        @Override
        public void write(JsonWriter jsonWriter, GooglePhotosUrl object) throws IOException {
            jsonWriter.beginObject();
            // Omitting the key for a null URL means writing an empty instance produces {}.
            if (object.getUrl() != null) {
                jsonWriter.name("url");
                mStringAdapter.write(jsonWriter, object.getUrl());
            }
            jsonWriter.endObject();
        }
    }
}
