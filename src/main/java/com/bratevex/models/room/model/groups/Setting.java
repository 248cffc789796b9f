/*
 * Pairs a group id with an on/off flag and converts it to and from a JSON object with the keys
 * "id" and "isOn". The nested GsonTypeAdapter writes both keys every time, since neither field can
 * be null. It reads them back through the setters using Long and Boolean adapters taken from the
 * Gson instance at construction. On input, missing or null keys leave the new Setting at group id
 * 0 and false, and unknown keys are skipped.
 */
package com.bratevex.models.room.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Setting {
    @SerializedName("id")
    private long mGroupId;

    @SerializedName("isOn")
    private boolean mIsOn;

    public Setting() {}

    /**
     * Routes both values through the setters, so this constructor and the JSON reader fill the
     * fields the same way.
     */
    public Setting(long groupId, boolean isOn) {
        setGroupId(groupId);
        setIsOn(isOn);
    }

    public final void setGroupId(long groupId) {
        this.mGroupId = groupId;
    }

    public final void setIsOn(boolean isOn) {
        this.mIsOn = isOn;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public boolean getIsOn() {
        return mIsOn;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Setting> {
        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        public void write(JsonWriter jsonWriter, Setting object) throws IOException {
            jsonWriter.beginObject();

            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getGroupId());

            jsonWriter.name("isOn");
            mBooleanAdapter.write(jsonWriter, object.getIsOn());
            jsonWriter.endObject();
        }

        @Override
        public Setting read(JsonReader jsonReader) throws IOException {
            if(jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            // A token other than an object, such as a bare boolean, is consumed and gives null
            // rather than a partly filled Setting.
            if(jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.skipValue();
                return null;
            }

            Setting jsonSetting = new Setting();
            jsonReader.beginObject();
            String name;
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName();
                // Checking for null first matters because the setters take primitives, and a null
                // Long or Boolean would fail on unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }

                switch (name) {
                    case "id" :
                        jsonSetting.setGroupId(mLongAdapter.read(jsonReader));
                        break;
                    case "isOn" :
                        jsonSetting.setIsOn(mBooleanAdapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }

            jsonReader.endObject();
            return jsonSetting;
        }
    }
}
