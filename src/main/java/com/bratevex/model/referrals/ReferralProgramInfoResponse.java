/*
 * Models a response that carries a success flag, an error message and a ReferralProgramInfo
 * payload. Its Gson adapter reads the JSON members success, error and info by name and passes info
 * to whatever adapter the supplied Gson instance has for ReferralProgramInfo. It always writes
 * success and writes the other two only when they are non-null.
 */
package com.bratevex.model.referrals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ReferralProgramInfoResponse {

    /**
     * Defaults to false when success is missing or null in the JSON.
     */
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    /**
     * Null when info is missing, sent as null, or read as null by its adapter.
     */
    @SerializedName("info")
    private ReferralProgramInfo mInfo;

    public ReferralProgramInfoResponse() { }

    public final void setSuccess(boolean success){
        mSuccess = success;
    }

    public final void setError(String error){
        mError = error;
    }

    public final void setInfo(ReferralProgramInfo info) {
        mInfo = info;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public ReferralProgramInfo getInfo() {
        return mInfo;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ReferralProgramInfoResponse> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<ReferralProgramInfo> mReferralProgramInfoAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            // Nested info goes through Gson's adapter for ReferralProgramInfo, so the rules for
            // its fields live with that adapter.
            mReferralProgramInfoAdapter = gson.getAdapter(ReferralProgramInfo.class);
        }

        @Override
        public ReferralProgramInfoResponse read(JsonReader in) throws IOException {
            ReferralProgramInfoResponse jsonReferralProgramInfoResponse = null;

            // Anything other than a JSON object makes the method return a null response.
            if (in.peek() != JsonToken.NULL) {
                if (in.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReferralProgramInfoResponse = new ReferralProgramInfoResponse();

                    in.beginObject();

                    while (in.hasNext()) {
                        String jsonTag = in.nextName();

                        // A null member is skipped, so "success": null leaves mSuccess false and
                        // "error": null leaves the error null.
                        if (in.peek() == JsonToken.NULL) {
                            in.skipValue();
                        } else {
                            switch (jsonTag) {
                                case "success": {
                                    // setSuccess unboxes the Boolean. Nulls were already skipped,
                                    // so it cannot be null here.
                                    jsonReferralProgramInfoResponse.setSuccess(mBooleanAdapter.read(in));

                                    break;
                                }
                                case "error": {
                                    jsonReferralProgramInfoResponse.setError(mStringAdapter.read(in));

                                    break;
                                }
                                case "info": {
                                    jsonReferralProgramInfoResponse.setInfo(mReferralProgramInfoAdapter.read(in));

                                    break;
                                }
                                default: {
                                    in.skipValue();

                                    break;
                                }
                            }
                        }
                    }

                    in.endObject();
                }
            }

            return jsonReferralProgramInfoResponse;
        }

        @Override
        public void write(JsonWriter out, ReferralProgramInfoResponse value) throws IOException {
            out.beginObject();

            out.name("success");
            mBooleanAdapter.write(out, value.getSuccess());

            if (value.getError() != null) {
                out.name("error");
                mStringAdapter.write(out, value.getError());
            }

            if (value.getInfo() != null) {
                out.name("info");
                mReferralProgramInfoAdapter.write(out, value.getInfo());
            }

            out.endObject();
        }
    }
}
