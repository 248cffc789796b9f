/*
 * Carries a date edit for an item identified by a numeric id and maps it to and from JSON with the
 * nested Gson adapter. The date is stored and written as the raw string it arrives as, and nothing
 * here parses or checks it. Reading fills a new instance through the setters. Writing emits id
 * every time and date only when it is non-null.
 */
package com.bratevex.models.room.model.moments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DateEdit {

    @SerializedName("id")
    private long mId;

    @SerializedName("date")
    private String mDate;

    public long getId() {
        return mId;
    }

    /**
     * Final, like setDate, because both constructors call these setters.
     */
    public final void setId(long id) {
        this.mId = id;
    }

    public String getDate() {
        return mDate;
    }

    public final void setDate(String date) {
        this.mDate = date;
    }

    public DateEdit() {
        super();
    }

    public DateEdit(long id, String date) {
        super();
        setId(id);
        setDate(date);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DateEdit> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            super();
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns null both for a JSON null and for any other non-object token. skipValue consumes
         * that token, so the reader stays positioned after it; for example, reading 42 yields
         * null.
         */
        @Override
        public DateEdit read(JsonReader jsonReader) throws IOException {
            DateEdit jsonDateEdit = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDateEdit = new DateEdit();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        // A null value is skipped so the field keeps its default, id 0 or date
                        // null. Checking before the switch also keeps a null Long from reaching
                        // setId, which takes a primitive long.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "id": {
                                jsonDateEdit.setId(mLongAdapter.read(jsonReader));
                                continue;
                            }
                            case "date": {
                                jsonDateEdit.setDate(mStringAdapter.read(jsonReader));
                                continue;
                            }
                            // Unknown keys are consumed whole, including nested objects or arrays,
                            // so extra fields do not break parsing.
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
            return jsonDateEdit;
        }

        /**
         * The object must be non-null. For new DateEdit(3, null) the output is {"id":3}, and id is
         * written even when it is 0.
         */
        @Override
        public void write(JsonWriter jsonWriter, DateEdit object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getId());
            if (object.getDate() != null) {
                jsonWriter.name("date");
                mStringAdapter.write(jsonWriter, object.getDate());
            }
            jsonWriter.endObject();
        }
    }
}
