/*
 * Models the result of creating a user (a success flag, an access token and a Person) and reads
 * and writes it as JSON with a nested Gson TypeAdapter. Reading walks one object, sends the
 * "success", "access_token" and "User" keys to their setters, and skips nulls and unknown keys.
 * Writing always emits success, and emits the token and the user only when they are set. Person
 * values go through whatever adapter the supplied Gson instance returns for Person.
 */
package com.bratevex.model.users;

import com.bratevex.models.room.model.users.Person;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CreateResponse {

    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("access_token")
    private String mAccessToken;
    @SerializedName("User")
    private Person mUser;

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public final void setUser(Person user) {
        mUser = user;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public Person getUser() {
        return mUser;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CreateResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Person> mPersonAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // The nested user's fields follow the rules of the adapter that the Gson instance
            // resolves for Person, not the rules in this class.
            mPersonAdapter = gson.getAdapter(Person.class);
        }

        public CreateResponse read(JsonReader jsonReader) throws IOException {
            CreateResponse jsonCreateResponse = null;
            // A JSON null is consumed by nextNull in the else branch, and the method returns null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonCreateResponse = new CreateResponse();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String _name = jsonReader.nextName();
                        // Null tokens are skipped here, so the Boolean that setSuccess receives
                        // below comes from a real value before it is unboxed into the primitive; a
                        // skipped null leaves success false.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (_name) {
                            case "success": {
                                jsonCreateResponse.setSuccess(mBooleanAdapter.read(jsonReader));
                                break;
                            }
                            case "access_token": {
                                jsonCreateResponse.setAccessToken(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "User": {
                                jsonCreateResponse.setUser(mPersonAdapter.read(jsonReader));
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
            } else {
                jsonReader.nextNull();
            }
            return jsonCreateResponse;
        }

        public void write(JsonWriter jsonWriter, CreateResponse object) throws IOException {
            jsonWriter.beginObject();
            // Success is written on every call because the primitive has no absent state, so a
            // response that was never set serializes as "success":false.
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            // The token and the user are written only when non-null; for a response with success
            // true and no token or user, the output is {"success":true}.
            if (object.getAccessToken() != null) {
                jsonWriter.name("access_token");
                mStringAdapter.write(jsonWriter, object.getAccessToken());
            }
            if (object.getUser() != null) {
                jsonWriter.name("User");
                mPersonAdapter.write(jsonWriter, object.getUser());
            }
            jsonWriter.endObject();
        }
    }

}
