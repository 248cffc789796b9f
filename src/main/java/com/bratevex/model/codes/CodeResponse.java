/*
 * Carries a success flag, an optional message and an optional Code, with a hand-written Gson
 * adapter that reads and writes this wrapper. The nested code object is passed to whatever adapter
 * the given Gson instance supplies for Code. The flag is a primitive, so it defaults to false and,
 * unlike the other two fields, is written on every serialization.
 */
package com.bratevex.model.codes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CodeResponse {

    /**
     * A primitive, so a response with success missing or null reads as false.
     */
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("code")
    private Code mCode;

    public final void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public final void setMessage(String message) {
        this.mMessage = message;
    }

    public final void setCode(Code code) {
        this.mCode = code;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public Code getCode() {
        return mCode;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CodeResponse> {
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Code> mCodeAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mCodeAdapter = gson.getAdapter(Code.class);
        }

        public CodeResponse read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // Consumes the null token so the reader moves past it before returning null.
                reader.nextNull();
                return null;
            }
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                reader.skipValue();
                return null;
            }

            CodeResponse jsonCodeResponse = new CodeResponse();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Null values are skipped here, which also keeps booleanValue() below from being
                // called on a null Boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    continue;
                }

                switch (name) {
                    case "success":
                        // Unboxes the parsed Boolean, for example "success": true sets the flag to
                        // true.
                        jsonCodeResponse.setSuccess(mBooleanAdapter.read(reader).booleanValue());
                        break;
                    case "message":
                        jsonCodeResponse.setMessage(mStringAdapter.read(reader));
                        break;
                    case "code":
                        jsonCodeResponse.setCode(mCodeAdapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return jsonCodeResponse;
        }

        public void write(JsonWriter writer, CodeResponse object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // success is written every time because a primitive has no absent state; message and
            // code are left out when null.
            writer.name("success");
            mBooleanAdapter.write(writer, object.getSuccess());
            if (object.getMessage() != null) {
                writer.name("message");
                mStringAdapter.write(writer, object.getMessage());
            }
            if (object.getCode() != null) {
                writer.name("code");
                mCodeAdapter.write(writer, object.getCode());
            }
            writer.endObject();
        }
    }
}
