/*
 * Holds a zip string and maps it to and from a JSON object with a single "zip" key. The nested
 * Gson adapter reads through setZip and writes through getZip.
 */
package com.bratevex.models.room.model.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LocationFinder {

    /**
     * Stored as text. Gson's String adapter also accepts a bare JSON number, so 12345 becomes
     * "12345".
     */
    @SerializedName("zip") private String mZip;

    public final void setZip(String zip) {
        this.mZip = zip;
    }

    public String getZip() {
        return mZip;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocationFinder> {

        private final TypeAdapter<String> mStringAdapter;

        /**
         * The String adapter is looked up once and reused by both read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public LocationFinder read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            LocationFinder jsonLocationFinder = null;
            // Non-null input that is not an object returns null without consuming the token.
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonLocationFinder = new LocationFinder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // Null values are skipped, so {"zip":null} gives an instance whose zip is
                    // null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (_name) {
                        case "zip": {
                            jsonLocationFinder.setZip(mStringAdapter.read(jsonReader));
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            }
            return jsonLocationFinder;
        }

        @Override
        public void write(JsonWriter jsonWriter, LocationFinder object) throws IOException {
            jsonWriter.beginObject();
            // A null zip writes {}. The object itself must be non-null because getZip is called on
            // it directly.
            if (object.getZip() != null) {
                jsonWriter.name("zip");
                mStringAdapter.write(jsonWriter, object.getZip());
            }
            jsonWriter.endObject();
        }
    }
}
