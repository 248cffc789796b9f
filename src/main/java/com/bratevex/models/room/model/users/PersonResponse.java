/*
 * Maps a JSON object holding a boolean "success" flag and a nested "person" object to and from
 * this holder. A hand-written Gson adapter streams each key rather than reflecting over fields.
 * The adapter gets its Boolean and Person adapters from the Gson instance once, at construction,
 * and reuses them for every read and write. Reading tolerates null values and unknown keys.
 * Writing always emits success and leaves out a null person.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PersonResponse {

    /**
     * Primitive field, so a response with "success" missing or null leaves it false.
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("person")
    private Person mPerson;

    public final void setSuccess(boolean value) {mSuccess = value;}

    public final void setPerson(Person value) {mPerson = value;}

    public boolean getSuccess() {return mSuccess;}

    public Person getPerson() {return mPerson;}

    public static final class GsonTypeAdapter extends TypeAdapter<PersonResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<Person> mPersonAdapter;

        /**
         * Looks up the delegate adapters once, so nested person values use whatever adapter this
         * Gson instance has for Person.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mPersonAdapter = gson.getAdapter(Person.class);
        }



        @Override
        public PersonResponse read(JsonReader in) throws IOException {
            PersonResponse jsonPersonResponse = null;
            // A JSON null or any non-object value yields null, and both branches below consume
            // that value so the reader moves on to the next token.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPersonResponse = new PersonResponse();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Null-valued keys are skipped before the switch, so no setter receives
                        // null and the Boolean is never unboxed from null; for {"success":null}
                        // mSuccess stays false.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "success": {
                                jsonPersonResponse.setSuccess(mBooleanAdapter.read(in));
                                break;
                            }
                            case "person": {
                                jsonPersonResponse.setPerson(mPersonAdapter.read(in));
                                break;
                            }
                            // skipValue consumes the whole value, including nested arrays or
                            // objects, for keys this class does not store.
                            default: {
                                in.skipValue();
                                break;
                            }
                        }
                    }
                    in.endObject();
                } else {
                    in.skipValue();
                }
            } else {
                in.nextNull();
            }
            return jsonPersonResponse;
        }


        @Override
        public void write(JsonWriter out, PersonResponse value) throws IOException {
            // value must be non-null, since its getters are called without a check.
            out.beginObject();

            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());


            // Leaving out a null person means a fresh instance writes {"success":false}, and
            // reading that back again gives a null person.
            if (value.getPerson() != null) {
                out.name("person");
                mPersonAdapter.write(out, value.getPerson());
            }

            out.endObject();
        }
    }
}
