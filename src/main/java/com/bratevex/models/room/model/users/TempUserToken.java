/*
 * Holds a boolean "success" flag, an optional "error" message and an optional "accessToken",
 * converting them to and from a JSON object with a streaming Gson adapter. The adapter takes a
 * Boolean adapter and a String adapter from the Gson instance at construction, and the String
 * adapter serves both text keys. Reading consumes a JSON null or non-object value and returns
 * null, and it skips null values and unknown keys. Writing always emits success, then only the
 * non-null strings.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TempUserToken {

    /**
     * Primitive, so it reads as false unless the JSON carries a non-null "success".
     */
    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("error")
    private String mError;
    @SerializedName("accessToken")
    private String mAccessToken;

    public final void setSuccess(boolean value) {mSuccess = value;}

    public final void setError(String value) {mError = value;}

    public final void setAccessToken(String value) {mAccessToken = value;}

    public boolean getSuccess() {return mSuccess;}

    public String getError() {return mError;}

    public String getAccessToken() {return mAccessToken;}

    public static final class GsonTypeAdapter extends TypeAdapter<TempUserToken> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
        }



        @Override
        public TempUserToken read(JsonReader in) throws IOException {
            TempUserToken jsonTempUserToken = null;
            // The null branch, through nextNull, and the non-object branch, through skipValue,
            // both consume the value and return null.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonTempUserToken = new TempUserToken();
                    in.beginObject();

                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Nulls are skipped before the switch, so the Boolean read for "success"
                        // is never unboxed from null; {"success":null,"error":"x"} gives success
                        // false and error "x".
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                            continue;
                        }
                        // Keys can come in any order, and only these three names are stored.
                        switch (name) {
                            case "success": {
                                jsonTempUserToken.setSuccess(mBooleanAdapter.read(in));
                                break;
                            }
                            case "error": {
                                jsonTempUserToken.setError(mStringAdapter.read(in));
                                break;
                            }
                            case "accessToken": {
                                jsonTempUserToken.setAccessToken(mStringAdapter.read(in));
                                break;
                            }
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
            return jsonTempUserToken;
        }


        @Override
        public void write(JsonWriter out, TempUserToken value) throws IOException {
            // value must be non-null, as its getters are called unchecked.
            out.beginObject();

            // success is written even when false, so the output is never an empty object; a fresh
            // instance writes {"success":false}.
            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());


            // Null strings are left out, so the error and token keys appear only when they are
            // set.
            if (value.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, value.getError());
            }

            if (value.getAccessToken() != null) {
                out.name("accessToken");
                mStringAdapter.write(out, value.getAccessToken());
            }

            out.endObject();
        }
    }
}
