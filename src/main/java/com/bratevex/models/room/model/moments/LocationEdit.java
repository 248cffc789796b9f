/*
 * Stores a location edit as a numeric id plus a name string and converts it to and from JSON
 * through the nested Gson adapter. Reading builds a new instance through the setters, skipping
 * null values and unknown keys. Writing omits name when it is null, so {"id":5} and new
 * LocationEdit(5, null) map onto each other in both directions.
 */
package com.bratevex.models.room.model.moments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LocationEdit {

    @SerializedName("id")
    private long mId;

    @SerializedName("name")
    private String mName;

    public long getId() {
        return mId;
    }

    public final void setId(long id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public final void setName(String name) {
        this.mName = name;
    }

    /**
     * The no-argument constructor leaves id at 0 and name null, the same state that reading {}
     * produces.
     */
    public LocationEdit() {
        super();
    }

    public LocationEdit(long id, String name) {
        super();
        setId(id);
        setName(name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocationEdit> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        public GsonTypeAdapter(Gson gson) {
            super();
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        /**
         * A JSON null and any non-object token both make read return null. Either way the token is
         * consumed, here by skipValue rather than nextNull, so the caller's reader moves past it.
         */
        @Override
        public LocationEdit read(JsonReader jsonReader) throws IOException {
            LocationEdit jsonLocationEdit = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonLocationEdit = new LocationEdit();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        // A null value leaves the field at its default, and this also stops a null
                        // Long from being unboxed into setId.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "id": {
                                jsonLocationEdit.setId(mLongAdapter.read(jsonReader));
                                continue;
                            }
                            case "name": {
                                jsonLocationEdit.setName(mStringAdapter.read(jsonReader));
                                continue;
                            }
                            // Keys other than id and name are skipped together with their whole
                            // value.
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
                jsonReader.skipValue();
            }
            return jsonLocationEdit;
        }

        /**
         * The object must be non-null. new LocationEdit(5, "Park") is written as
         * {"id":5,"name":"Park"}.
         */
        @Override
        public void write(JsonWriter jsonWriter, LocationEdit object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getId());
            if (object.getName() != null) {
                jsonWriter.name("name");
                mStringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.endObject();
        }
    }
}
