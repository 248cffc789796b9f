/*
 * Carries a numeric id together with a list of Contact entries, using the JSON shape {"id": 7,
 * "people": [...]}. The nested adapter reads the id through the Gson instance's Long adapter and
 * the list through whatever adapter that instance supplies for List<Contact>. Null members and
 * unknown keys are dropped on read. On write, the id is always emitted and the people list only
 * when it is non-null.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class AddPeople {

    @SerializedName("id")
    private long mId;

    @SerializedName("people")
    private List<Contact> mPeople;

    public final void setId(long id) {
        this.mId = id;
    }

    public final void setPeople(List<Contact> people) {
        this.mPeople = people;
    }

    public long getId() {
        return mId;
    }

    public List<Contact> getPeople() {
        return mPeople;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddPeople> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<List<Contact>> mContactListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mLongAdapter = gson.getAdapter(Long.class);
            // The TypeToken subclass keeps the Contact element type, so each list element is
            // parsed with the Contact adapter the Gson instance resolves, not as a generic map.
            this.mContactListAdapter = gson.getAdapter(new TypeToken<List<Contact>>() {
            });
        }

        @Override
        public AddPeople read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }
            AddPeople jsonAddPeople = new AddPeople();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // Skipping null members keeps a null Long from being unboxed by setId; the id then
                // stays 0 and the people list stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (jsonName) {
                    case "id": {
                        jsonAddPeople.setId(mLongAdapter.read(jsonReader));
                        break;
                    }
                    case "people": {
                        jsonAddPeople.setPeople(mContactListAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonAddPeople;
        }

        @Override
        public void write(JsonWriter jsonWriter, AddPeople object) throws IOException {
            jsonWriter.beginObject();
            // The id is a primitive and is always written, so an unset instance writes {"id": 0}
            // with no people key.
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getId());
            // A null list omits the key entirely, while an empty list writes "people": [].
            if (object.getPeople() != null) {
                jsonWriter.name("people");
                mContactListAdapter.write(jsonWriter, object.getPeople());
            }
            jsonWriter.endObject();
        }
    }
}
