/*
 * Holds an optional location name and converts it to and from JSON with a nested Gson adapter.
 * Unlike the Kotlin adapters in this package, read does not throw when the top-level value has the
 * wrong type: a JSON null or any non-object value is skipped and null is returned. Inside an
 * object, only locationName is taken, and every other key and every null value is skipped.
 */
package com.bratevex.models.room.model.moments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Location {

    @SerializedName("locationName")
    private String mLocationName;

    public String getLocationName() {
        return mLocationName;
    }

    public final void setLocationName(String locationName) {
        this.mLocationName = locationName;
    }

    public Location() {
        super();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Location> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            super();
            // Looked up by class once, in the constructor, and reused for every read and write.
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public Location read(JsonReader jsonReader) throws IOException {
            Location jsonLocation = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonLocation = new Location();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "locationName": {
                                jsonLocation.setLocationName(mStringAdapter.read(jsonReader));
                                // continue moves to the next loop round; each case ends with it,
                                // so no case falls through.
                                continue;
                            }
                            default: {
                                jsonReader.skipValue();
                                continue;
                            }
                        }
                    }
                    jsonReader.endObject();
                } else {
                    // A value of the wrong type is consumed whole, arrays included, so the reader
                    // stays positioned for whatever follows.
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.skipValue();
            }
            return jsonLocation;
        }

        @Override
        public void write(JsonWriter jsonWriter, Location object) throws IOException {
            jsonWriter.beginObject();
            if (object.getLocationName() != null) {
                jsonWriter.name("locationName");
                mStringAdapter.write(jsonWriter, object.getLocationName());
            }
            jsonWriter.endObject();
        }
    }
}
