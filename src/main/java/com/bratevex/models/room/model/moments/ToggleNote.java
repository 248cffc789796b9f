/*
 * Pairs a moment ID with a note flag and maps them to the JSON keys "id" and "IsNote" through the
 * nested Gson adapter. The two-argument constructor sets both fields through the setters. The
 * adapter reads the keys in any order and always writes both.
 */
package com.bratevex.models.room.model.moments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ToggleNote {

    @SerializedName("id")
    private long mMomentId;

    @SerializedName("IsNote")
    private boolean mIsNote;

    public ToggleNote() {

    }

    public ToggleNote(long id, boolean isNote) {
        setMomentId(id);
        setIsNote(isNote);
    }

    public final void setMomentId(long id) {
        mMomentId = id;
    }

    public final void setIsNote(boolean isNote) { mIsNote = isNote; }

    public long getMomentId() {
        return mMomentId;
    }

    public boolean getIsNote() { return mIsNote; }

    /**
     * The adapter obtains the long and boolean adapters from the given Gson once and reuses them
     * for every read and write.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ToggleNote> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public ToggleNote read(JsonReader reader) throws IOException {
            ToggleNote jsonToggleNote = null;

            // When the next token is not an object start, nothing is consumed and null is
            // returned, so the caller's reader still sits on that token.
            if (reader.peek() != JsonToken.NULL &&
                    reader.peek() == JsonToken.BEGIN_OBJECT) {

                jsonToggleNote = new ToggleNote();

                reader.beginObject();

                while (reader.hasNext()) {
                    String name = reader.nextName();

                    // Explicit nulls are skipped because both setters take primitives. The fields
                    // then keep 0 and false.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        continue;
                    }

                    switch (name) {
                        case "id":
                            jsonToggleNote.setMomentId(mLongAdapter.read(reader));
                            break;
                        case "IsNote":
                            jsonToggleNote.setIsNote(mBooleanAdapter.read(reader));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();
            }

            return jsonToggleNote;
        }

        @Override
        public void write(JsonWriter writer, ToggleNote object) throws IOException {
            // Both fields are always written. For example new ToggleNote(5, true) produces
            // {"id":5,"IsNote":true}.
            writer.beginObject();
            writer.name("id");
            mLongAdapter.write(writer, object.getMomentId());
            writer.name("IsNote");
            mBooleanAdapter.write(writer, object.getIsNote());
            writer.endObject();
        }

    }

}
