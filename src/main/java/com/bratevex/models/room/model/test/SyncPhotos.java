/*
 * Pairs a long chat group id with a string person id, and converts the pair to and from JSON
 * through a nested Gson TypeAdapter. Reading walks one object, sets the fields from the
 * "chatGroupId" and "personId" keys, and skips nulls and unknown keys. Writing emits chatGroupId
 * on every call, but emits personId only when it is set.
 */
package com.bratevex.models.room.model.test;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SyncPhotos {
    @SerializedName("chatGroupId")
    private long mChatGroupId;
    @SerializedName("personId")
    private String mPersonId;

    public SyncPhotos() {
    }

    public SyncPhotos(long chatGroupId, String personId) {
        setChatGroupId(chatGroupId);
        setPersonId(personId);
    }

    public final void setChatGroupId(long chatGroupId) {
        mChatGroupId = chatGroupId;
    }

    public final void setPersonId(String personId) {
        mPersonId = personId;
    }

    public long getChatGroupId() {
        return mChatGroupId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SyncPhotos> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringAdapter = gson.getAdapter(String.class);
        }

        public SyncPhotos read(JsonReader jsonReader) throws IOException {
            SyncPhotos jsonSyncPhotos = null;
            // Produces null when the next value is a JSON null or is not an object.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonSyncPhotos = new SyncPhotos();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String _name = jsonReader.nextName();
                        // For example, {"chatGroupId": 7, "personId": null} yields chatGroupId 7
                        // and a null personId, because the null is skipped here.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (_name) {
                            case "chatGroupId": {
                                // Unboxes the Long; null tokens never reach here because of the
                                // check above.
                                jsonSyncPhotos.setChatGroupId(mLongAdapter.read(jsonReader));
                                break;
                            }
                            case "personId": {
                                jsonSyncPhotos.setPersonId(mStringAdapter.read(jsonReader));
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
            }
            return jsonSyncPhotos;
        }

        public void write(JsonWriter jsonWriter, SyncPhotos object) throws IOException {
            jsonWriter.beginObject();
            // Written unconditionally because the primitive has no absent state, so an unset id
            // appears as 0.
            jsonWriter.name("chatGroupId");
            mLongAdapter.write(jsonWriter, object.getChatGroupId());
            // Leaves out a null personId, so the example above writes back as {"chatGroupId":7}.
            if (object.getPersonId() != null) {
                jsonWriter.name("personId");
                mStringAdapter.write(jsonWriter, object.getPersonId());
            }
            jsonWriter.endObject();
        }
    }

}
