/*
 * Holds an edit to a caption, keyed by a numeric id and carrying two overflow flags, and converts
 * it to and from JSON through the nested Gson adapter. The adapter reads each key into a fresh
 * instance through the public setters. It writes the object back under the same key names that the
 * @SerializedName annotations give the fields. Write always emits id and both flags, but emits
 * caption only when it is non-null, so a null caption round-trips as a missing key.
 */
package com.bratevex.models.room.model.moments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CaptionEdit {

    @SerializedName("id")
    private long mId;

    @SerializedName("caption")
    private String mCaption;

    @SerializedName("allowOverflow")
    private boolean mAllowOverflow;

    @SerializedName("forceOverflow")
    private boolean mForceOverflow;

    public long getId() {
        return mId;
    }

    /**
     * The setters are final so that a subclass cannot override the methods the constructors call
     * while the object is still being built.
     */
    public final void setId(long id) {
        this.mId = id;
    }

    public String getCaption() {
        return mCaption;
    }

    public final void setCaption(String caption) {
        this.mCaption = caption;
    }

    public CaptionEdit() {
        super();
    }

    public CaptionEdit(long id, String caption) {
        super();
        setId(id);
        setCaption(caption);
    }

    /**
     * Chains to the two-argument constructor first, so id and caption are set before the flags.
     * When the shorter constructors are used, both flags stay false.
     */
    public CaptionEdit(long id, String caption, boolean allowOverflow, boolean forceOverflow) {
        this(id, caption);
        setAllowOverflow(allowOverflow);
        setForceOverflow(forceOverflow);
    }

    public boolean getAllowOverflow() {
        return mAllowOverflow;
    }

    public final void setAllowOverflow(boolean allowOverflow) {
        this.mAllowOverflow = allowOverflow;
    }

    public boolean getForceOverflow() {
        return mForceOverflow;
    }

    public final void setForceOverflow(boolean forceOverflow) {
        this.mForceOverflow = forceOverflow;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CaptionEdit> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<String> mStringAdapter;

        /**
         * Both delegate adapters are fetched once from the given Gson instance and reused on every
         * read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            super();
            this.mLongAdapter = gson.getAdapter(Long.class);
            this.mStringAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns null for a JSON null literal. Inside an object each recognised key calls its
         * setter, so for a repeated key the last non-null value wins: {"id":1,"id":2} gives id 2,
         * while {"id":1,"id":null} keeps 1. Keys not listed in the switch are skipped with their
         * whole value.
         */
        @Override
        public CaptionEdit read(JsonReader jsonReader) throws IOException {
            CaptionEdit jsonCaptionEdit = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonCaptionEdit = new CaptionEdit();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        // A null value is skipped before the switch, so the field keeps its
                        // default of 0, false or null. A null Long could not unbox into setId.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "id": {
                                jsonCaptionEdit.setId(mLongAdapter.read(jsonReader));
                                continue;
                            }
                            case "caption": {
                                jsonCaptionEdit.setCaption(mStringAdapter.read(jsonReader));
                                continue;
                            }
                            case "allowOverflow": {
                                // nextBoolean needs a JSON boolean token here; a quoted string
                                // such as "true" makes JsonReader throw an IllegalStateException.
                                jsonCaptionEdit.setAllowOverflow(jsonReader.nextBoolean());
                                continue;
                            }
                            case "forceOverflow": {
                                jsonCaptionEdit.setForceOverflow(jsonReader.nextBoolean());
                                continue;
                            }
                            default: {
                                jsonReader.skipValue();
                                continue;
                            }
                        }
                    }
                    jsonReader.endObject();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonCaptionEdit;
        }

        /**
         * The object must be non-null, since its getters are called after beginObject. For new
         * CaptionEdit(7, "Hi", true, false) the output is
         * {"id":7,"caption":"Hi","allowOverflow":true,"forceOverflow":false}.
         */
        @Override
        public void write(JsonWriter jsonWriter, CaptionEdit object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getId());
            // Leaving out the key for a null caption keeps "caption":null out of the output; the
            // reader leaves caption null either way.
            if (object.getCaption() != null) {
                jsonWriter.name("caption");
                mStringAdapter.write(jsonWriter, object.getCaption());
            }
            jsonWriter.name("allowOverflow");
            jsonWriter.value(object.getAllowOverflow());
            jsonWriter.name("forceOverflow");
            jsonWriter.value(object.getForceOverflow());
            jsonWriter.endObject();
        }
    }
}
