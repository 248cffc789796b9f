/*
 * Wraps one long data-source id and converts it to and from a one-key JSON object through a nested
 * Gson TypeAdapter. Reading takes the id only from a non-null "dataSourceId" value and skips every
 * other key. Writing emits that key on every call.
 */
package com.bratevex.models.room.model.test;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DataSourceId {
    @SerializedName("dataSourceId")
    private long mDataSourceId;

    public DataSourceId() {
    }

    public DataSourceId(long dataSourceId) {
        setDataSourceId(dataSourceId);
    }

    public final void setDataSourceId(long dataSourceId) {
        mDataSourceId = dataSourceId;
    }

    public long getDataSourceId() {
        return mDataSourceId;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DataSourceId> {

        private final TypeAdapter<Long> mLongAdapter;

        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
        }

        public DataSourceId read(JsonReader jsonReader) throws IOException {
            DataSourceId jsonDataSourceId = null;
            // Returns null for a JSON null or for any value that is not an object.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDataSourceId = new DataSourceId();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        // For example, {"dataSourceId": 42, "extra": "x"} sets 42 and skips
                        // "extra" through the default branch.
                        String _name = jsonReader.nextName();
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (_name) {
                            case "dataSourceId": {
                                // The Long from the adapter is unboxed into the primitive; null
                                // tokens were skipped just above, so only real values reach this
                                // line.
                                jsonDataSourceId.setDataSourceId(mLongAdapter.read(jsonReader));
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
            return jsonDataSourceId;
        }

        public void write(JsonWriter jsonWriter, DataSourceId object) throws IOException {
            // Emits the id unconditionally, so a DataSourceId built with the empty constructor
            // writes {"dataSourceId":0}.
            jsonWriter.beginObject();
            jsonWriter.name("dataSourceId");
            mLongAdapter.write(jsonWriter, object.getDataSourceId());
            jsonWriter.endObject();
        }
    }

}
