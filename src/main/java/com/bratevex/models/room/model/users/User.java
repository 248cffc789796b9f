/*
 * Carries a user's full name, email, password, phone and current password, built through
 * constructors that fill more and more fields. A streaming Gson adapter converts them to and from
 * a JSON object. All five fields are strings, so one String adapter taken from the Gson instance
 * handles every key. Reading creates an instance only when the next token begins an object, and it
 * skips null values and unknown keys. Writing emits each field only when it is non-null, so a
 * partly filled User serializes to just its set keys.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class User {

    @SerializedName("fullname")
    private String mFullName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("phone")
    private String mPhone;
    // The profile update's current password, keyed as ChangePasswordRequest keys it; the callers
    // of the five-argument constructor (UserViewModel.setUserPassword, ProfileFragment) pass it third.
    @SerializedName("currentPassword")
    private String mCurrentPassword;

    /* empty constructor */
    public User() {}

    /**
     * Sets only the email and leaves the other four fields null, so the adapter writes just
     * {"email":...}.
     */
    public User(String value) { setEmail(value);}

    /**
     * Every field is stored through its setter, so the constructors and the adapter store values
     * the same way.
     */
    public User(String fullName, String email, String password, String phone) {
        setFullName(fullName); setEmail(email);
        setPassword(password); setPhone(phone);
    }

    /**
     * Delegates to the four-argument constructor for the shared fields, then adds currentPassword;
     * passing the two password strings in swapped order would silently store each under the
     * other's key.
     */
    public User(String fullName, String email, String currentPassword, String password, String phone) {
        this(fullName, email, password, phone);
        setCurrentPassword(currentPassword);
    }

    public final void setCurrentPassword(String value) {mCurrentPassword = value;}

    public String getCurrentPassword() {return mCurrentPassword;}

    public final void setFullName(String value) {mFullName = value;}

    public final void setEmail(String value) {mEmail = value;}

    public final void setPassword(String value) {mPassword = value;}

    public final void setPhone(String value) {mPhone = value;}

    public String getFullName() {return mFullName;}

    public String getEmail() {return mEmail;}

    public String getPassword() {return mPassword;}

    public String getPhone() {return mPhone;}

    public static final class GsonTypeAdapter extends TypeAdapter<User> {

        /**
         * Shared by all five keys, because every field is a string.
         */
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }



        @Override
        public User read(JsonReader in) throws IOException {
            User jsonUser = null;
            // Any token other than an object start leaves the result null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonUser = new User();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Null values are skipped, so {"password":null} leaves mPassword null, the
                        // same as leaving out the key.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // Keys are matched case-sensitively against these literals, so "fullName"
                        // with a capital N does not set mFullName and is skipped by the default
                        // branch.
                        switch (name) {
                            case "fullname": {
                                jsonUser.setFullName(mStringAdapter.read(in));
                                break;
                            }
                            case "email": {
                                jsonUser.setEmail(mStringAdapter.read(in));
                                break;
                            }
                            case "password": {
                                jsonUser.setPassword(mStringAdapter.read(in));
                                break;
                            }
                            case "phone": {
                                jsonUser.setPhone(mStringAdapter.read(in));
                                break;
                            }
                            // Read and written under the same key as its @SerializedName, so a
                            // User round-trips its current password along with the new one.
                            case "currentPassword": {
                                jsonUser.setCurrentPassword(mStringAdapter.read(in));
                                break;
                            }
                            default: {
                                in.skipValue();
                                break;
                            }
                        }
                    }
                    in.endObject();
                }
            }
            return jsonUser;
        }


        @Override
        public void write(JsonWriter out, User value) throws IOException {
            // value must be non-null, since its getters are called without a check.
            out.beginObject();

            // Fields are written in a fixed order (fullname, email, password, phone,
            // currentPassword), each only if non-null; new User("x") writes {"email":"x"}.
            if (value.getFullName() != null) {
                out.name("fullname");
                mStringAdapter.write(out, value.getFullName());
            }

            if (value.getEmail() != null) {
                out.name("email");
                mStringAdapter.write(out, value.getEmail());
            }

            if (value.getPassword() != null) {
                out.name("password");
                mStringAdapter.write(out, value.getPassword());
            }


            if (value.getPhone() != null) {
                out.name("phone");
                mStringAdapter.write(out, value.getPhone());
            }

            // A null current password is left out, so a User built with the four-argument
            // constructor writes no currentPassword key.
            if (value.getCurrentPassword() != null) {
                out.name("currentPassword");
                mStringAdapter.write(out, value.getCurrentPassword());
            }

            out.endObject();
        }
    }
}
