/*
 * Wraps a single join code string and converts it to and from a one-key JSON object through the
 * nested Gson adapter. The one-argument constructor and the reader both set the code through
 * setCode.
 */
package com.bratevex.models.room.model.invitations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JoinGroup {

    /**
     * Null until set. A null code serializes as the empty object {}.
     */
    @SerializedName("code") private String mCode;

    public JoinGroup() {

    }

    public JoinGroup(String code) {
        setCode(code);
    }

    public final void setCode(String code) {
        this.mCode = code;
    }

    public String getCode() {
        return mCode;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<JoinGroup> {

        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public JoinGroup read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            JoinGroup jsonJoinGroup = null;
            // Only a JSON object is parsed. Other non-null tokens give null and are left unread.
            if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                jsonJoinGroup = new JoinGroup();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // A null value, as in {"code":null}, is skipped, so the code stays null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        continue;
                    }
                    switch (_name) {
                        case "code": {
                            jsonJoinGroup.setCode(mStringAdapter.read(jsonReader));
                            break;
                        }
                        // Other keys are skipped whole, so {"code":"x","extra":1} still yields
                        // code "x".
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
                jsonReader.endObject();
            }
            return jsonJoinGroup;
        }

        @Override
        public void write(JsonWriter jsonWriter, JoinGroup object) throws IOException {
            jsonWriter.beginObject();
            // The object must be non-null because getCode is called on it directly. The "code" key
            // is written only when the code is non-null.
            if (object.getCode() != null) {
                jsonWriter.name("code");
                mStringAdapter.write(jsonWriter, object.getCode());
            }
            jsonWriter.endObject();
        }
    }
}
