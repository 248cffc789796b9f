/*
 * Wraps a single numeric person id for JSON as {"personId":n}, with a Gson adapter that reads and
 * writes that one key.
 */
package com.bratevex.models.room.model.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PersonId {

    /**
     * A primitive long, so an absent or null personId leaves 0.
     */
    @SerializedName("personId")
    private long mPersonId;

    public PersonId() { }

    public PersonId(long personId) {
        setPersonId(personId);
    }

    public final void setPersonId(long value) {
        mPersonId = value;
    }

    public long getPersonId() {
        return mPersonId;
    }

    public final static class GsonTypeAdapter extends TypeAdapter<PersonId> {

        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        @Override
        public PersonId read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            PersonId target = null;
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                target = new PersonId();
                reader.beginObject();
                while (reader.hasNext()) {
                    String fieldName = reader.nextName();
                    // Null values are skipped before reaching setPersonId, whose long parameter
                    // cannot take a null Long.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }
                    switch (fieldName) {
                        case "personId": {
                            target.setPersonId(mLongAdapter.read(reader));
                            break;
                        }
                        default: {
                            // Other keys are skipped together with their values.
                            reader.skipValue();
                        }
                    }
                }
                reader.endObject();
            } else {
                // Any non-null token that is not an object, such as a bare number, is consumed and
                // null is returned.
                reader.skipValue();
            }
            return target;
        }

        @Override
        public void write(JsonWriter writer, PersonId object) throws IOException {
            // personId is always written, even when 0; new PersonId(42) writes {"personId":42}.
            writer.beginObject();

            writer.name("personId");
            mLongAdapter.write(writer, object.getPersonId());

            writer.endObject();
        }
    }
}
