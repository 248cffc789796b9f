/*
 * Holds a contact's name, one phone string and a list of phone strings, read from and written to
 * JSON whose keys begin with capitals: {"Name": ..., "Phone": ..., "AllPhones": [...]}. The nested
 * adapter reads the two strings through the Gson instance's String adapter and the list through
 * its List<String> adapter. Null members and unknown keys are dropped on read, and each null field
 * is left out on write, so a missing key and a null field map to each other.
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

public class Contact {

    @SerializedName("Name")
    private String mName;

    @SerializedName("Phone")
    private String mPhone;

    /**
     * Kept apart from Phone; neither the setters nor the adapter derive one from the other, so
     * they can disagree.
     */
    @SerializedName("AllPhones")
    private List<String> mAllPhones;

    public final void setName(String name) {
        this.mName = name;
    }

    public final void setPhone(String phone) {
        this.mPhone = phone;
    }

    public final void setAllPhones(List<String> allPhones) {
        this.mAllPhones = allPhones;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public List<String> getAllPhones() {
        return mAllPhones;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Contact> {

        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mStringAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken keeps the String element type, which the raw List class
            // would not carry.
            this.mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
        }

        @Override
        public Contact read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                return null;
            }
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            Contact jsonContact = new Contact();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null member leaves that field null, the same result as an absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Matching is case-sensitive, so lower-case keys such as "name" or "phone" fall to
                // the default branch and are dropped.
                switch (jsonName) {
                    case "Name": {
                        jsonContact.setName(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "Phone": {
                        jsonContact.setPhone(mStringAdapter.read(jsonReader));
                        break;
                    }
                    case "AllPhones": {
                        jsonContact.setAllPhones(mStringListAdapter.read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return jsonContact;
        }

        @Override
        public void write(JsonWriter jsonWriter, Contact object) throws IOException {
            jsonWriter.beginObject();
            // Each field is written only when non-null; a contact with just a name set writes
            // {"Name": "A"}, and an empty list still writes "AllPhones": [].
            if (object.getName() != null) {
                jsonWriter.name("Name");
                mStringAdapter.write(jsonWriter, object.getName());
            }
            if (object.getPhone() != null) {
                jsonWriter.name("Phone");
                mStringAdapter.write(jsonWriter, object.getPhone());
            }
            if (object.getAllPhones() != null) {
                jsonWriter.name("AllPhones");
                mStringListAdapter.write(jsonWriter, object.getAllPhones());
            }
            jsonWriter.endObject();
        }
    }
}
