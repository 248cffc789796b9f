/*
 * Carries a single "accessToken" string, set either through the one-argument constructor or read
 * from JSON. A streaming Gson adapter converts it to and from a JSON object. Reading consumes and
 * returns null for anything other than an object, and it ignores null values and unknown keys.
 * Writing leaves out the token when it is null.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TempUserLogin {

    @SerializedName("accessToken")
    private String mAccessToken;

    /* empty constructor */
    public TempUserLogin() {}

    /**
     * Goes through the setter, so construction and deserialization store the token the same way.
     */
    public TempUserLogin(String value) {setAccessToken(value);}

    public final void setAccessToken(String value) {mAccessToken = value;}

    public String getAccessToken() {return mAccessToken;}

    public static final class GsonTypeAdapter extends TypeAdapter<TempUserLogin> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }



        @Override
        public TempUserLogin read(JsonReader in) throws IOException {
            TempUserLogin jsonTempUserLogin = null;
            // A JSON null and any non-object value both end in skipValue, so the reader moves past
            // them and the result is null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonTempUserLogin = new TempUserLogin();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A null token value is skipped, leaving mAccessToken null as if the key
                        // were absent.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "accessToken": {
                                jsonTempUserLogin.setAccessToken(mStringAdapter.read(in));
                                break;
                            }
                            // Unknown keys are consumed whole and ignored.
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
                in.skipValue();
            }
            return jsonTempUserLogin;
        }


        @Override
        public void write(JsonWriter out, TempUserLogin value) throws IOException {
            out.beginObject();

            // A null token produces {}, so new TempUserLogin(null) serializes as an empty object.
            if (value.getAccessToken() != null) {
                out.name("accessToken");
                mStringAdapter.write(out, value.getAccessToken());
            }

            out.endObject();
        }
    }
}
