/*
 * Holds a single token string and serializes it to and from JSON under the key token through a
 * Gson TypeAdapter that works directly on the token stream.
 */
package com.bratevex.models.room.model.gcm;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GcmToken {

    @SerializedName("token")
    private String mToken;

    public final void setToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GcmToken> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The String adapter is taken from the supplied Gson once and reused for every read
            // and write.
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GcmToken read(JsonReader jsonReader) throws IOException {
            GcmToken jsonGcmToken = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                return jsonGcmToken;
            } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonGcmToken = new GcmToken();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    final String name = jsonReader.nextName();
                    // Skipping the null value keeps the reader on the next name and leaves the
                    // token unset.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (name) {
                        case "token":
                            jsonGcmToken.setToken(mStringAdapter.read(jsonReader));
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
            }
            return jsonGcmToken;
        }

        @Override
        public void write(JsonWriter jsonWriter, GcmToken object) throws IOException {
            jsonWriter.beginObject();
            if (object.getToken() != null) {
                jsonWriter.name("token");
                mStringAdapter.write(jsonWriter, object.getToken());
            }
            jsonWriter.endObject();
        }

    }
}
