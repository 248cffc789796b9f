/*
 * Holds a long group id and a long offer id, and converts them to and from JSON through a nested
 * Gson TypeAdapter. Reading walks one object, sets each id from its key, and skips null values and
 * unknown keys. Writing emits both ids on every call, in the order groupId, offerId.
 */
package com.bratevex.models.room.model.test;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TestOffer {
    @SerializedName("groupId")
    private long mGroupId;
    @SerializedName("offerId")
    private long mOfferId;

    public TestOffer() {
    }

    /**
     * Takes the group id first and the offer id second; both are longs, so swapped arguments
     * compile without complaint.
     */
    public TestOffer(long groupId, long offerId) {
        setGroupId(groupId);
        setOfferId(offerId);
    }

    public final void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public final void setOfferId(long offerId) {
        mOfferId = offerId;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public long getOfferId() {
        return mOfferId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TestOffer> {

        private final TypeAdapter<Long> mLongAdapter;

        /**
         * Both ids share this single Long adapter, resolved once from the Gson instance.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        public TestOffer read(JsonReader jsonReader) throws IOException {
            TestOffer jsonTestOffer = null;
            // Returns null for a JSON null or for any value that is not an object.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonTestOffer = new TestOffer();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String _name = jsonReader.nextName();
                        // With {"groupId": 3, "offerId": null}, the null is skipped here and the
                        // result has groupId 3 and offerId 0.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (_name) {
                            case "groupId": {
                                jsonTestOffer.setGroupId(mLongAdapter.read(jsonReader));
                                break;
                            }
                            case "offerId": {
                                jsonTestOffer.setOfferId(mLongAdapter.read(jsonReader));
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
            return jsonTestOffer;
        }

        public void write(JsonWriter jsonWriter, TestOffer object) throws IOException {
            jsonWriter.beginObject();
            // Both keys are written even when 0, so the example above writes back as
            // {"groupId":3,"offerId":0}.
            jsonWriter.name("groupId");
            mLongAdapter.write(jsonWriter, object.getGroupId());
            jsonWriter.name("offerId");
            mLongAdapter.write(jsonWriter, object.getOfferId());
            jsonWriter.endObject();
        }
    }

}
