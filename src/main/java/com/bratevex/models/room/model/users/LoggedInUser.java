/*
 * Records whether a user is logged in, together with that user's Person data, and converts both to
 * and from JSON through a nested Gson TypeAdapter. Reading walks one object, sets the fields from
 * the "loggedIn" and "User" keys, and skips nulls and unknown keys. For anything other than an
 * object, reading consumes the value and returns null. Writing turns a null instance into JSON
 * null, always emits loggedIn, and emits User only when set. The Person part is delegated to
 * whatever adapter the supplied Gson instance returns for Person.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LoggedInUser {
    @SerializedName("loggedIn")
    private boolean mLoggedIn;
    @SerializedName("User")
    private Person mUser;

    public final void setLoggedIn(boolean loggedIn) {
        mLoggedIn = loggedIn;
    }

    public final void setUser(Person user) {
        mUser = user;
    }

    public boolean getLoggedIn() {
        return mLoggedIn;
    }

    public Person getUser() {
        return mUser;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoggedInUser> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Person> mPersonAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            // Nested user fields follow the rules of the adapter that Gson resolves for Person.
            mPersonAdapter = gson.getAdapter(Person.class);
        }

        public LoggedInUser read(JsonReader jsonReader) throws IOException {
            LoggedInUser jsonLoggedInUser = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonLoggedInUser = new LoggedInUser();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String _name = jsonReader.nextName();
                        // Skipping null here means a missing or null "User" leaves getUser() null,
                        // and the Boolean read below never has to unbox a null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (_name) {
                            case "loggedIn": {
                                jsonLoggedInUser.setLoggedIn(mBooleanAdapter.read(jsonReader));
                                break;
                            }
                            case "User": {
                                jsonLoggedInUser.setUser(mPersonAdapter.read(jsonReader));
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
                    // A non-object value is consumed whole and the method returns null.
                    jsonReader.skipValue();
                }
            } else {
                // The null literal is consumed before null is returned, so the reader moves past
                // it.
                jsonReader.nextNull();
            }
            return jsonLoggedInUser;
        }

        public void write(JsonWriter jsonWriter, LoggedInUser object) throws IOException {
            // A null LoggedInUser is written as the JSON null literal instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Written on every call; an instance never set writes "loggedIn":false, and with no
            // user the output is {"loggedIn":false}.
            jsonWriter.name("loggedIn");
            mBooleanAdapter.write(jsonWriter, object.getLoggedIn());
            if (object.getUser() != null) {
                jsonWriter.name("User");
                mPersonAdapter.write(jsonWriter, object.getUser());
            }
            jsonWriter.endObject();
        }
    }

}
