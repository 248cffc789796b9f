/*
 * Wraps a single numeric moment id so it can travel as a JSON object of the form {"momentId":n}
 * through the nested Gson adapter. Only the momentId key is read and every other key is skipped. A
 * null value leaves the id at 0.
 */
package com.bratevex.models.room.model.moments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MomentId {

    @SerializedName("momentId")
    private long mMomentId;

    public long getMomentId() {
        return mMomentId;
    }

    public final void setMomentId(long momentId) {
        this.mMomentId = momentId;
    }

    /**
     * The no-argument constructor leaves the id at 0, the same value a read of {} produces.
     */
    public MomentId() {
        super();
    }

    public MomentId(long momentId) {
        super();
        setMomentId(momentId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MomentId> {

        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(Gson gson) {
            super();
            this.mLongAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Returns null for a JSON null or a non-object token, consuming the token either way.
         * Reading {"momentId":9,"x":1} gives an id of 9.
         */
        @Override
        public MomentId read(JsonReader jsonReader) throws IOException {
            MomentId jsonMomentId = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonMomentId = new MomentId();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        // Skipping nulls here keeps a null Long from reaching setMomentId, which
                        // takes a primitive long.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "momentId": {
                                jsonMomentId.setMomentId(mLongAdapter.read(jsonReader));
                                continue;
                            }
                            default: {
                                jsonReader.skipValue();
                                continue;
                            }
                        }
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonMomentId;
        }

        /**
         * The key is always written, so an id of 0 gives {"momentId":0} rather than {}. The object
         * must be non-null.
         */
        @Override
        public void write(JsonWriter jsonWriter, MomentId object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("momentId");
            mLongAdapter.write(jsonWriter, object.getMomentId());
            jsonWriter.endObject();
        }
    }
}
