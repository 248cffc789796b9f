/*
 * Holds a "token" string and a "sendToNumber" string and converts them to and from a JSON object
 * with a streaming Gson adapter. One String adapter, fetched from the Gson instance at
 * construction, serves both keys. Reading builds a new instance only when the next token starts an
 * object, and it drops null values and unknown keys. Writing emits only the non-null fields,
 * "token" before "sendToNumber".
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PhoneNumberToken {

    @SerializedName("token")
    private String mToken;
    @SerializedName("sendToNumber")
    private String mSendToNumber;

    public final void setToken(String value) {mToken = value;}

    public final void setSendToNumber(String value) {mSendToNumber = value;}

    public String getToken() {return mToken;}

    public String getSendToNumber() {return mSendToNumber;}

    public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberToken> {

        /**
         * Shared by both keys, since both hold JSON strings.
         */
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }



        @Override
        public PhoneNumberToken read(JsonReader in) throws IOException {
            PhoneNumberToken jsonPhoneNumberToken = null;
            if (in.peek() != JsonToken.NULL) {
                // An instance is created only for an object; for any other token the method
                // returns null.
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonPhoneNumberToken = new PhoneNumberToken();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Null-valued keys are skipped, so a field given null keeps its earlier
                        // value, which for a fresh instance is null.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // Keys may arrive in any order, and a repeated key overwrites the earlier
                        // value, so {"token":"a","token":"b"} leaves "b".
                        switch (name) {
                            case "token": {
                                jsonPhoneNumberToken.setToken(mStringAdapter.read(in));
                                break;
                            }
                            case "sendToNumber": {
                                jsonPhoneNumberToken.setSendToNumber(mStringAdapter.read(in));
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
            return jsonPhoneNumberToken;
        }


        @Override
        public void write(JsonWriter out, PhoneNumberToken value) throws IOException {
            // value must be non-null, because its getters are called on it directly.
            out.beginObject();

            // Each field is written only when non-null; with both fields null the output is {}.
            if (value.getToken() != null) {
                out.name("token");
                mStringAdapter.write(out, value.getToken());
            }

            if (value.getSendToNumber() != null) {
                out.name("sendToNumber");
                mStringAdapter.write(out, value.getSendToNumber());
            }

            out.endObject();
        }
    }
}
