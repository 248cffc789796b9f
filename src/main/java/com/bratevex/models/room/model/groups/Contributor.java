/*
 * Pairs a numeric id with a string person identifier, read from and written to JSON such as {"id":
 * 9, "personID": "p1"}. The nested adapter reads the id through the Gson instance's Long adapter
 * and the identifier through its String adapter, dropping null members and unknown keys. On write,
 * the id is always emitted and the identifier only when it is non-null.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Contributor {

    @SerializedName("id")
    private long mId;

    /**
     * The JSON key ends in a capital "ID" while the field and accessors use "Id"; the adapter's
     * switch and write use the JSON spelling.
     */
    @SerializedName("personID")
    private String mPersonId;

    public final void setId(long id) {
        this.mId = id;
    }

    public final void setPersonId(String personId) {
        this.mPersonId = personId;
    }

    public long getId() {
        return mId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Contributor> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public Contributor read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            Contributor jsonContributor = new Contributor();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null member is skipped, so the primitive id keeps 0 rather than unboxing a
                // null Long, and the person id stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "id": {
                        jsonContributor.setId(mLongAdapter.read(jsonReader));
                        break;
                    }
                    // Only the exact key "personID" is recognized; "personId" in lower case falls
                    // to the default branch and is ignored.
                    case "personID": {
                        jsonContributor.setPersonId(mStringAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonContributor;
        }

        @Override
        public void write(JsonWriter jsonWriter, Contributor object) throws IOException {
            jsonWriter.beginObject();
            // The id is always written, so a new instance writes {"id": 0} with no personID key.
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getId());
            if (object.getPersonId() != null) {
                jsonWriter.name("personID");
                mStringAdapter.write(jsonWriter, object.getPersonId());
            }
            jsonWriter.endObject();
        }
    }
}
