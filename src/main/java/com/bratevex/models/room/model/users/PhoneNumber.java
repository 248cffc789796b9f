/*
 * Wraps one "phone" string and converts it to and from a JSON object through a streaming Gson
 * adapter. The adapter takes its String adapter from the supplied Gson instance. Reading returns
 * null for a JSON null and ignores unknown keys and null values. Writing leaves out the key when
 * the phone is null.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PhoneNumber {

    @SerializedName("phone")
    private String mPhone;

    public final void setPhone(String value) {mPhone = value;}

    public String getPhone() {return mPhone;}

    public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumber> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }



        @Override
        public PhoneNumber read(JsonReader in) throws IOException {
            PhoneNumber jsonPhoneNumber = null;
            // A JSON null is consumed by nextNull in the else branch and gives a null result.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPhoneNumber = new PhoneNumber();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Skipping null values keeps mPhone null, the same as an absent key, so
                        // {"phone":null} and {} read alike.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "phone": {
                                jsonPhoneNumber.setPhone(mStringAdapter.read(in));
                                break;
                            }
                            // Any other key, such as "id", is consumed whole and ignored.
                            default: {
                                in.skipValue();
                                break;
                            }
                        }
                    }
                    in.endObject();
                }
            } else {
                in.nextNull();
            }
            return jsonPhoneNumber;
        }


        @Override
        public void write(JsonWriter out, PhoneNumber value) throws IOException {
            out.beginObject();

            // A null phone writes {}, which reads back to an instance with a null phone.
            if (value.getPhone() != null) {
                out.name("phone");
                mStringAdapter.write(out, value.getPhone());
            }

            out.endObject();
        }
    }
}
