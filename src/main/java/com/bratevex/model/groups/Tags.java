/*
 * Maps a group's switch state and its tag strings to and from a JSON object with the keys "id",
 * "isOn" and "tags". The nested GsonTypeAdapter streams these fields by hand instead of by
 * reflection, and passes each value to an adapter it gets once from the Gson instance. Writing
 * always emits "id" and "isOn" and adds "tags" only when the list is non-null. Reading fills a
 * fresh Tags through its setters, so any key that is absent or null in the input leaves its field
 * at 0, false or null.
 */
package com.bratevex.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class Tags {
    @SerializedName("id")
    private long mGroupId;

    @SerializedName("isOn")
    private boolean mIsOn;

    @SerializedName("tags")
    private List<String> mTags;

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setIsOn(boolean isOn) {
        mIsOn = isOn;
    }

    public final void setTags(List<String> tags) {
        mTags = tags;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public boolean getIsOn() {
        return mIsOn;
    }

    public List<String> getTags() {
        return mTags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Tags> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;

        /**
         * Adapters are looked up once here and reused for every read and write. The anonymous
         * TypeToken subclass keeps the List<String> element type, which a plain class literal
         * would lose.
         */
        public GsonTypeAdapter(Gson gson) {
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mBooleanAdapter = gson.getAdapter(Boolean.class);
            this.mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        public void write(JsonWriter jsonWriter, Tags object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getGroupId());

            jsonWriter.name("isOn");
            mBooleanAdapter.write(jsonWriter, object.getIsOn());

            // A null list is left out entirely rather than written as null, so reading the output
            // back also gives a null list.
            if (object.getTags() != null) {
                jsonWriter.name("tags");
                mStringListAdapter.write(jsonWriter, object.getTags());
            }
            jsonWriter.endObject();
        }

        @Override
        public Tags read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // Any other token, such as an array or a string where the object should be, is
            // consumed and yields null instead of an exception, leaving the reader positioned
            // after it.
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }

            Tags jsonTags = new Tags();
            jsonReader.beginObject();
            String name;
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName();
                // Null values are skipped before the switch so that a null Long or Boolean is
                // never unboxed into the primitive setters.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }

                switch (name) {
                    case "id" :
                        jsonTags.setGroupId(mLongAdapter.read(jsonReader));
                        break;
                    case "isOn" :
                        jsonTags.setIsOn(mBooleanAdapter.read(jsonReader));
                        break;
                    case "tags" :
                        jsonTags.setTags(mStringListAdapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }

            jsonReader.endObject();
            return jsonTags;
        }
    }
}
