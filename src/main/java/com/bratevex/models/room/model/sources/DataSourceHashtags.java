/*
 * Pairs a data source id with its list of hashtag strings and converts that pair to and from JSON
 * with the keys "id" and "hashtags". The constructor with arguments and the nested Gson adapter
 * both fill the fields through the two setters. The adapter takes its Long and List<String>
 * adapters from the Gson it is given.
 */
package com.bratevex.models.room.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class DataSourceHashtags {

    /**
     * The JSON key is "id"; it stays 0 when the key is missing or null, since read skips null
     * members.
     */
    @SerializedName("id")
    private long mDataSourceId;

    /**
     * Stays null when the key is missing or null, and write then leaves "hashtags" out.
     */
    @SerializedName("hashtags")
    private List<String> mHashtags;

    public DataSourceHashtags() {}

    public DataSourceHashtags(long dataSourceId, List<String> hashtags) {
        setDataSourceId(dataSourceId);
        setHashtags(hashtags);
    }

    public final void setDataSourceId(long dataSourceId) {
        mDataSourceId = dataSourceId;
    }

    public final void setHashtags(List<String> hashtags) {
        mHashtags = hashtags;
    }

    public long getDataSourceId() {
        return mDataSourceId;
    }

    public List<String> getHashtags() {
        return mHashtags;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DataSourceHashtags> {

        private final TypeAdapter<Long> mLongAdapter;
        private final TypeAdapter<List<String>> mStringListAdapter;

        /**
         * Adapters are fetched once here and reused on every call.
         */
        public GsonTypeAdapter(Gson gson) {
            mLongAdapter = gson.getAdapter(Long.class);
            mStringListAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
        }

        @Override
        public DataSourceHashtags read(JsonReader jsonReader) throws IOException {
            DataSourceHashtags jsonDataSourceHashtags = null;
            // A top-level JSON null is consumed with nextNull, and a value that is not an object
            // is consumed with skipValue; both make read return null.
            if (jsonReader.peek() != JsonToken.NULL) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonDataSourceHashtags = new DataSourceHashtags();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        // A null member is consumed and skipped, so the setter is never handed a
                        // null Long to unbox or a null list.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            continue;
                        }
                        switch (name) {
                            case "id":
                                jsonDataSourceHashtags.setDataSourceId(mLongAdapter.read(jsonReader));
                                break;
                            case "hashtags":
                                jsonDataSourceHashtags.setHashtags(mStringListAdapter.read(jsonReader));
                                break;
                            // Unknown keys are skipped with their values so that parsing
                            // continues.
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                } else {
                    jsonReader.skipValue();
                }
            } else {
                jsonReader.nextNull();
            }
            return jsonDataSourceHashtags;
        }

        @Override
        public void write(JsonWriter jsonWriter, DataSourceHashtags object) throws IOException {
            jsonWriter.beginObject();
            // "id" is always written, 0 included, while "hashtags" is written only for a non-null
            // list.
            jsonWriter.name("id");
            mLongAdapter.write(jsonWriter, object.getDataSourceId());
            if (object.getHashtags() != null) {
                jsonWriter.name("hashtags");
                mStringListAdapter.write(jsonWriter, object.getHashtags());
            }
            jsonWriter.endObject();
        }
    }
}
