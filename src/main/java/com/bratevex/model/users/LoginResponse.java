/*
 * Holds the server's answer to a sign-in request: whether it succeeded, whether the user exists,
 * the person id and Person record, an access token, and upload settings under the key AppVars. The
 * nested Gson adapter reads each known key through an adapter fetched once from the Gson instance
 * and skips the rest. Writing omits null object fields but always emits the two booleans. The
 * Person and UploadSettings values are parsed by whatever adapters that Gson instance supplies for
 * those types.
 */
package com.bratevex.model.users;

import com.bratevex.models.room.model.users.Person;

import com.bratevex.models.room.model.settings.UploadSettings;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LoginResponse {

    /**
     * Each key here is also hard-coded in the case labels and name calls of GsonTypeAdapter, so a
     * renamed key has to be changed in both places.
     */
    @SerializedName("AppVars")
    private UploadSettings mUploadSettings;
    /**
     * Primitive flags default to false, so a response missing success or userExists reads as
     * false, not as unknown.
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("userExists")
    private boolean mUserExists;
    @SerializedName("personID")
    private String mPersonId;
    @SerializedName("Person")
    private Person mPerson;
    @SerializedName("access_token")
    private String mAccessToken;


    public LoginResponse() {
    }

    public final void setUploadSettings(UploadSettings value) {
        mUploadSettings = value;
    }

    public final void setSuccess(boolean value) {
        mSuccess = value;
    }

    public final void setUserExists(boolean value) {
        mUserExists = value;
    }

    public final void setPersonId(String value) {
        mPersonId = value;
    }

    public final void setPerson(Person value) {
        mPerson = value;
    }

    public final void setAccessToken(String value) {
        mAccessToken = value;
    }


    public UploadSettings getUploadSettings() {
        return mUploadSettings;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public boolean getUserExists() {
        return mUserExists;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public Person getPerson() {
        return mPerson;
    }

    public String getAccessToken() {
        return mAccessToken;
    }


    public static final class GsonTypeAdapter extends TypeAdapter<LoginResponse> {

        private final TypeAdapter<UploadSettings> mUploadSettingsAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Person> mPersonAdapter;


        /**
         * Adapters are looked up once per instance; the Gson passed in has to be able to supply
         * UploadSettings and Person adapters, or getAdapter throws.
         */
        public GsonTypeAdapter(Gson gson) {
            mUploadSettingsAdapter = gson.getAdapter(UploadSettings.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mPersonAdapter = gson.getAdapter(Person.class);
        }

        @Override
        public LoginResponse read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // For a non-object token target stays null and that null is returned.
            LoginResponse target = null;
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                target = new LoginResponse();
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    // Null values are skipped before the switch, which keeps the Boolean adapter
                    // from handing null to setSuccess and setUserExists, whose boolean parameters
                    // would have to unbox it.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (fieldName) {
                        case "AppVars": {
                            target.setUploadSettings(mUploadSettingsAdapter.read(reader));
                            break;
                        }
                        case "success": {
                            target.setSuccess(mBooleanAdapter.read(reader));
                            break;
                        }
                        case "userExists": {
                            target.setUserExists(mBooleanAdapter.read(reader));
                            break;
                        }
                        case "personID": {
                            target.setPersonId(mStringAdapter.read(reader));
                            break;
                        }
                        case "Person": {
                            target.setPerson(mPersonAdapter.read(reader));
                            break;
                        }
                        case "access_token": {
                            target.setAccessToken(mStringAdapter.read(reader));
                            break;
                        }
                        // Any unknown key is skipped along with its whole value, nested objects
                        // included.
                        default: {
                            reader.skipValue();
                        }
                    }
                }
                reader.endObject();
            }
            return target;
        }

        @Override
        public void write(JsonWriter writer, LoginResponse object) throws IOException {
            writer.beginObject();

            if (object.getUploadSettings() != null) {
                writer.name("AppVars");
                mUploadSettingsAdapter.write(writer, object.getUploadSettings());
            }
            // The booleans are written unconditionally; a fresh LoginResponse writes
            // {"success":false,"userExists":false}.
            writer.name("success");
            mBooleanAdapter.write(writer, object.getSuccess());
            writer.name("userExists");
            mBooleanAdapter.write(writer, object.getUserExists());
            if (object.getPersonId() != null) {
                writer.name("personID");
                mStringAdapter.write(writer, object.getPersonId());
            }
            if (object.getPerson() != null) {
                writer.name("Person");
                mPersonAdapter.write(writer, object.getPerson());
            }
            if (object.getAccessToken() != null) {
                writer.name("access_token");
                mStringAdapter.write(writer, object.getAccessToken());
            }

            writer.endObject();
        }
    }

}
