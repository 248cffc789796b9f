/*
 * Links a person id to a storage key string and converts the pair to and from JSON through a
 * nested Gson TypeAdapter. Reading walks one object, sets the "personID" and "s3key" values, and
 * skips nulls and unknown keys. For input that is not an object, reading consumes the whole value:
 * a JSON null through nextNull, anything else through skipValue, and both cases return null.
 * Writing emits only the non-null fields, and a fully empty instance becomes {}.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AvatarDetails {
    /**
     * The key ends in capital "ID"; the switch is case-sensitive, so an input key "personId" is
     * skipped as unknown.
     */
    @SerializedName("personID")
    private String mPersonId;
    @SerializedName("s3key")
    private String mS3key;

    public AvatarDetails() {
    }

    public AvatarDetails(String personId, String s3key) {
        setPersonId(personId);
        setS3key(s3key);
    }

    public final void setPersonId(String personId) {
        mPersonId = personId;
    }

    public final void setS3key(String s3key) {
        mS3key = s3key;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public String getS3key() {
        return mS3key;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AvatarDetails> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        public AvatarDetails read(JsonReader jsonReader) throws IOException {
            AvatarDetails jsonAvatarDetails = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAvatarDetails = new AvatarDetails();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String _name = jsonReader.nextName();
                        // For example, {"personID": "p1", "s3key": null} gives personId "p1" and a
                        // null s3key, because the null value is skipped here.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (_name) {
                            case "personID": {
                                jsonAvatarDetails.setPersonId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "s3key": {
                                jsonAvatarDetails.setS3key(mStringAdapter.read(jsonReader));
                                break;
                            }
                            default: {
                                jsonReader.skipValue();
                                break;
                            }
                        }
                    }
                    jsonReader.endObject();
                } else {
                    // A non-object value such as a string or an array is consumed whole and the
                    // method returns null, leaving the reader after that value.
                    jsonReader.skipValue();
                }
            } else {
                // Consumes the null literal so the reader advances past it before null is
                // returned.
                jsonReader.nextNull();
            }
            return jsonAvatarDetails;
        }

        public void write(JsonWriter jsonWriter, AvatarDetails object) throws IOException {
            jsonWriter.beginObject();
            // Each field is written only when non-null; writing the example above gives
            // {"personID":"p1"}.
            if (object.getPersonId() != null) {
                jsonWriter.name("personID");
                mStringAdapter.write(jsonWriter, object.getPersonId());
            }
            if (object.getS3key() != null) {
                jsonWriter.name("s3key");
                mStringAdapter.write(jsonWriter, object.getS3key());
            }
            jsonWriter.endObject();
        }
    }

}
