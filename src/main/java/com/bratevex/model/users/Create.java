/*
 * Holds the name, password, email, photo key and person id for creating a user, and converts them
 * to and from JSON through a nested Gson TypeAdapter. Reading walks one JSON object and sends each
 * known key to its setter. Unknown keys and null values are skipped, so absent fields stay null.
 * Writing emits only the non-null fields, under the same keys the @SerializedName annotations
 * declare. A key must match in the annotation, the read case and the write name for a value to
 * round-trip.
 */
package com.bratevex.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Create {
    @SerializedName("name")
    private String mName;
    /**
     * The key has a capital P, unlike the other keys, and read and write use that same spelling;
     * because the switch matches case-sensitively, an input key "password" is skipped as unknown.
     */
    @SerializedName("Password")
    private String mPassword;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("photoS3key")
    private String mPhotoS3key;
    @SerializedName("personID")
    private String mPersonId;

    public Create() {
    }

    /**
     * The arguments come in the order name, email, password, photo key, person id, which differs
     * from the field order, so passing strings in field order would silently swap email and
     * password.
     */
    public Create(String name, String email, String password, String photoS3key, String personId) {
        setName(name);
        setEmail(email);
        setPassword(password);
        setPhotoS3key(photoS3key);
        setPersonId(personId);
    }

    public final void setName(String name) {
        mName = name;
    }

    public final void setPassword(String password) {
        mPassword = password;
    }

    public final void setEmail(String email) {
        mEmail = email;
    }

    public final void setPhotoS3key(String photoS3key) {
        mPhotoS3key = photoS3key;
    }

    public final void setPersonId(String personId) {
        mPersonId = personId;
    }

    public String getName() {
        return mName;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhotoS3key() {
        return mPhotoS3key;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Create> {

        private final TypeAdapter<String> mStringAdapter;

        /**
         * Resolves the String adapter once, so every read and write reuses it.
         */
        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        public Create read(JsonReader jsonReader) throws IOException {
            // Stays null unless the next token begins an object, so a JSON null or any other
            // non-object value yields null.
            Create jsonCreate = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonCreate = new Create();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String _name = jsonReader.nextName();
                        // A null value is skipped and leaves the field at its default; for example
                        // {"email": null} gives getEmail() == null, the same as leaving the key
                        // out.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        // If a key appears twice, the setter runs twice and the later value wins.
                        switch (_name) {
                            case "name": {
                                jsonCreate.setName(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "Password": {
                                jsonCreate.setPassword(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "email": {
                                jsonCreate.setEmail(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "photoS3key": {
                                jsonCreate.setPhotoS3key(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "personID": {
                                jsonCreate.setPersonId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            // Skips an unknown key's whole value, nested objects and arrays
                            // included, so extra fields do not stop the parse.
                            default: {
                                jsonReader.skipValue();
                                break;
                            }
                        }
                    }
                    jsonReader.endObject();
                }
            }
            return jsonCreate;
        }

        public void write(JsonWriter jsonWriter, Create object) throws IOException {
            // A null Create is written as the JSON null literal rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each field is written only when non-null; a Create holding just a name and an email
            // becomes {"name":…,"email":…}, and reading that back restores the same null fields.
            if (object.getName() != null) {
                jsonWriter.name("name");
                mStringAdapter.write(jsonWriter, object.getName());
            }
            if (object.getPassword() != null) {
                jsonWriter.name("Password");
                mStringAdapter.write(jsonWriter, object.getPassword());
            }
            if (object.getEmail() != null) {
                jsonWriter.name("email");
                mStringAdapter.write(jsonWriter, object.getEmail());
            }
            if (object.getPhotoS3key() != null) {
                jsonWriter.name("photoS3key");
                mStringAdapter.write(jsonWriter, object.getPhotoS3key());
            }
            if (object.getPersonId() != null) {
                jsonWriter.name("personID");
                mStringAdapter.write(jsonWriter, object.getPersonId());
            }
            jsonWriter.endObject();
        }
    }

}
