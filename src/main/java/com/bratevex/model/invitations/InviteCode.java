/*
 * Maps a JSON object with a "success" flag and an "inviteCode" string to and from an InviteCode
 * through the nested Gson adapter. The adapter's read builds a new instance and fills it through
 * the setters, and its write reads values back through the getters. The adapter hard-codes the
 * same keys as the annotations, so renaming a key means changing both.
 */
package com.bratevex.model.invitations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class InviteCode {

    /**
     * Stays false when the key is absent or null in the input, because the reader then never calls
     * setSuccess.
     */
    @SerializedName("success") private boolean mSuccess;
    @SerializedName("inviteCode") private String mInviteCode;

    public final void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public final void setInviteCode(String inviteCode) {
        this.mInviteCode = inviteCode;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getInviteCode() {
        return mInviteCode;
    }

    /**
     * Looks up the Boolean and String adapters once from the given Gson and reuses them for every
     * read and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<InviteCode> {

        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public InviteCode read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null. Any token other than an object also yields null, and this
            // method leaves that token unread.
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            InviteCode jsonInviteCode = null;
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonInviteCode = new InviteCode();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // A null value is skipped without calling a setter, so {"inviteCode": null}
                    // leaves the code null. A repeated key overwrites the earlier value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (_name) {
                        case "success": {
                            jsonInviteCode.setSuccess(mBooleanAdapter.read(jsonReader));
                            break;
                        }
                        case "inviteCode": {
                            jsonInviteCode.setInviteCode(mStringAdapter.read(jsonReader));
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            }
            return jsonInviteCode;
        }

        @Override
        public void write(JsonWriter jsonWriter, InviteCode object) throws IOException {
            // The object must be non-null because its getters are called directly. Success is
            // always written, but a null code is left out, giving for example {"success":true}.
            jsonWriter.beginObject();
            jsonWriter.name("success");
            mBooleanAdapter.write(jsonWriter, object.getSuccess());
            if (object.getInviteCode() != null) {
                jsonWriter.name("inviteCode");
                mStringAdapter.write(jsonWriter, object.getInviteCode());
            }
            jsonWriter.endObject();
        }
    }
}
