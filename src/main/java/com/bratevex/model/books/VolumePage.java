/*
 * Pairs a volume number and a page id with an isPrint flag. The nested GsonTypeAdapter converts
 * these to and from JSON under the keys volume, pageId and isPrint. The two-argument constructor
 * leaves isPrint false, which is the same value read gives when isPrint is absent or null, so both
 * paths treat an unstated flag as false.
 */
package com.bratevex.model.books;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class VolumePage {

    @SerializedName("isPrint")
    private boolean mIsPrint;
    @SerializedName("pageId")
    private String mPageId;
    @SerializedName("volume")
    private int mVolume;

    public VolumePage() {

    }

    public VolumePage(int volume, String pageId, boolean isPrint) {
        setVolume(volume);
        setPageId(pageId);
        setIsPrint(isPrint);
    }

    /**
     * isPrint is not set here and stays at its default of false.
     */
    public VolumePage(int volume, String pageId) {
        setVolume(volume);
        setPageId(pageId);
    }

    public final void setVolume(int volume) {
        this.mVolume = volume;
    }

    public final void setPageId(String pageId) {
        this.mPageId = pageId;
    }

    public final void setIsPrint(boolean isPrint) {
        this.mIsPrint = isPrint;
    }

    public int getVolume() {
        return this.mVolume;
    }

    public String getPageId() {
        return this.mPageId;
    }

    public boolean getIsPrint() {
        return this.mIsPrint;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VolumePage> {

        private final TypeAdapter<Integer> mIntegerAdapter;
        private final TypeAdapter<String> mStringAdapter;
        private final TypeAdapter<Boolean> mBooleanAdapter;

        /**
         * Looks up the three delegate adapters once and reuses them for each read and write.
         */
        public GsonTypeAdapter(Gson gson) {
            mIntegerAdapter = gson.getAdapter(Integer.class);
            mStringAdapter = gson.getAdapter(String.class);
            mBooleanAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public VolumePage read(JsonReader jsonReader) throws IOException {
            VolumePage jsonVolumePage = null;
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonVolumePage = new VolumePage();
                    jsonReader.beginObject(); 
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // Null values are skipped so they never reach the primitive setters. For
                        // {"volume":1,"isPrint":null} the result has volume 1 and isPrint false.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "volume":
                            {
                                jsonVolumePage.setVolume(mIntegerAdapter.read(jsonReader));
                                break;
                            }
                            case "pageId":
                            {
                                jsonVolumePage.setPageId(mStringAdapter.read(jsonReader));
                                break;
                            }
                            case "isPrint":
                            {
                                jsonVolumePage.setIsPrint(mBooleanAdapter.read(jsonReader));
                                break;
                            }
                            default:
                                // Unknown keys have their values skipped so the reader stays on
                                // the next name.
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonVolumePage;
        }

        @Override
        public void write(JsonWriter jsonWriter, VolumePage object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("volume");
            mIntegerAdapter.write(jsonWriter, object.getVolume());
            if (object.getPageId() != null) {
                jsonWriter.name("pageId");
                mStringAdapter.write(jsonWriter, object.getPageId());
            }
            jsonWriter.name("isPrint");
            mBooleanAdapter.write(jsonWriter, object.getIsPrint());
            jsonWriter.endObject();
        }
    }
}
