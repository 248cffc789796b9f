/*
 * Holds one string that travels in JSON as {"$t": "some text"}. The nested adapter reads and
 * writes that single-key object and delegates the string to the Gson instance's String adapter.
 * Keys other than "$t" are ignored on read, and a null text is left out on write, so the object
 * and its JSON form round-trip.
 */
package com.bratevex.model.google;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GooglePhotosText {

    /**
     * Text value.
     */
    @SerializedName("$t")
    private String mText;

    public final void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GooglePhotosText> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GooglePhotosText read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // A non-object value, such as a bare string, is skipped and yields null rather than an
            // instance.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            GooglePhotosText jsonGooglePhotosText = new GooglePhotosText();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // {"$t": null} is skipped here, which leaves the text null, exactly as when the
                // key is missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "$t": {
                        jsonGooglePhotosText.setText(mStringAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonGooglePhotosText;
        }

        @Override
        public void write(JsonWriter jsonWriter, GooglePhotosText object) throws IOException {
            jsonWriter.beginObject();
            // The key is omitted for a null text, so an empty instance writes {}, and reading {}
            // back gives null text again.
            if (object.getText() != null) {
                jsonWriter.name("$t");
                mStringAdapter.write(jsonWriter, object.getText());
            }
            jsonWriter.endObject();
        }
    }
}
