/*
 * Pairs a group id with a person id as a JSON object keyed ID and personID, with a Gson adapter
 * that reads and writes that shape. The group id is a primitive long and is always written, while
 * the person id is a String written only when non-null.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GroupPerson {

    /**
     * The JSON key ID carries the group id here, not an id of the person.
     */
    @SerializedName("ID")
    private long mGroupId;

    /**
     * Held as a String, so it passes through as text with no numeric parsing.
     */
    @SerializedName("personID")
    private String mPersonId;

    public GroupPerson() {
        // Nothing
    }

    public GroupPerson(final long groupId, final String personId) {
        setGroupId(groupId);
        setPersonId(personId);
    }

    public final void setGroupId(final long groupId) {
        mGroupId = groupId;
    }

    public final void setPersonId(final String personId) {
        mPersonId = personId;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public final static class GsonTypeAdapter extends TypeAdapter<GroupPerson> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        @Override
        public GroupPerson read(final JsonReader jsonReader) throws IOException {
            GroupPerson jsonGroupPerson = null;

            // A JSON null or any token that is not an object yields null; an object yields an
            // instance with only the keys it contains set.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonGroupPerson = new GroupPerson();
                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        final String name = jsonReader.nextName();

                        // Null values are stepped over, leaving the group id at 0 and the person
                        // id null.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }

                        switch (name) {
                            case "ID":
                                jsonGroupPerson.setGroupId(mLongAdapter.read(jsonReader));
                                break;
                            case "personID":
                                jsonGroupPerson.setPersonId(mStringAdapter.read(jsonReader));
                                break;
                            // Any other key is skipped together with its value.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }

                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }

            return jsonGroupPerson;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupPerson jsonGroupPerson) throws IOException {
            // Example: group id 7 with a null person id writes {"ID":7}; the instance passed in
            // must be non-null.
            jsonWriter.beginObject();

            jsonWriter.name("ID");
            mLongAdapter.write(jsonWriter, jsonGroupPerson.getGroupId());

            if (jsonGroupPerson.getPersonId() != null) {
                jsonWriter.name("personID");
                mStringAdapter.write(jsonWriter, jsonGroupPerson.getPersonId());
            }

            jsonWriter.endObject();
        }
    }
}
