/*
 * Holds a city, a state and an error string and turns them into a JSON object and back through the
 * nested Gson adapter. The adapter's read builds a new Location through the setters, matching the
 * JSON names city, state and error. Its write walks the getters and emits the same names, leaving
 * out any that are null. Both directions share one String adapter fetched from Gson when the
 * adapter is built.
 */
package com.bratevex.models.room.model.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Location {

    @SerializedName("city") private String mCity;
    @SerializedName("state") private String mState;
    @SerializedName("error") private String mError;

    public final void setCity(String city) {
        this.mCity = city;
    }

    public final void setState(String state) {
        this.mState = state;
    }

    public final void setError(String error) {
        this.mError = error;
    }

    public String getCity() {
        return mCity;
    }

    public String getState() {
        return mState;
    }

    public String getError() {
        return mError;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Location> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public Location read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            // A token that is neither null nor an object leaves jsonLocation null, so read returns
            // null without building a Location.
            Location jsonLocation = null;
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonLocation = new Location();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // A null value is skipped, so {"city":null} leaves mCity null, the same as
                    // leaving the key out.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (_name) {
                        case "city": {
                            jsonLocation.setCity(mStringAdapter.read(jsonReader));
                            break;
                        }
                        case "state": {
                            jsonLocation.setState(mStringAdapter.read(jsonReader));
                            break;
                        }
                        case "error": {
                            jsonLocation.setError(mStringAdapter.read(jsonReader));
                            break;
                        }
                        // Unknown keys are skipped whatever their value, so {"city":"A","zip":1}
                        // gives city A with state and error null.
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            }
            return jsonLocation;
        }

        @Override
        public void write(JsonWriter jsonWriter, Location object) throws IOException {
            jsonWriter.beginObject();
            // Null fields are left out, so a Location with only a city set writes a single city
            // key.
            if (object.getCity() != null) {
                jsonWriter.name("city");
                mStringAdapter.write(jsonWriter, object.getCity());
            }
            if (object.getState() != null) {
                jsonWriter.name("state");
                mStringAdapter.write(jsonWriter, object.getState());
            }
            if (object.getError() != null) {
                jsonWriter.name("error");
                mStringAdapter.write(jsonWriter, object.getError());
            }
            jsonWriter.endObject();
        }
    }
}
