/*
 * Carries a numeric id and a person identifier string as the JSON keys "id" and "personID", with a
 * hand-written GsonTypeAdapter that converts it in both directions. The adapter gets Long and
 * String adapters from the Gson instance once and passes each value to them. Writing always emits
 * "id" and adds "personID" only when it is non-null. Reading sets only keys that are present and
 * non-null, leaving the rest at 0 or null.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class RemoveContributor {
    @SerializedName("id")
    private long mId;

    /**
     * The JSON key ends in a capital "ID", and the reader's switch compares it exactly.
     */
    @SerializedName("personID")
    private String mPersonId;

    public final void setId(long id) {
        mId = id;
    }

    public final void setPersonId(String personId) {
        mPersonId = personId;
    }

    public long getId() {
        return mId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RemoveContributor> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        public void write(JsonWriter jsonWriter, RemoveContributor object) throws IOException {
            jsonWriter.beginObject();

            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getId());

            if (object.getPersonId() != null) {
                jsonWriter.name("personID");
                mStringAdapter.write(jsonWriter, object.getPersonId());
            }
            jsonWriter.endObject();
        }

        @Override
        public RemoveContributor read(JsonReader jsonReader) throws IOException {
            // Both checks only peek, returning null without consuming the token.
            if(jsonReader.peek() == JsonToken.NULL) {
                return null;
            }

            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }

            RemoveContributor jsonRemoveContributor = new RemoveContributor();
            jsonReader.beginObject();
            String name;
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName();
                // Null values are skipped before the switch, so a null "id" never reaches the
                // primitive long setter through unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }

                switch (name) {
                    case "id" :
                        jsonRemoveContributor.setId(mLongAdapter.read(jsonReader));
                        break;
                    case "personID" :
                        jsonRemoveContributor.setPersonId(mStringAdapter.read(jsonReader));
                        break;
                    // Unknown keys are skipped whole, so extra fields do not stop the loop.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }

            jsonReader.endObject();
            return jsonRemoveContributor;
        }
    }
}
