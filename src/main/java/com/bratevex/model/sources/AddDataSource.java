/*
 * Holds the result of an add-data-source call and converts it to and from JSON with a hand-written
 * Gson adapter. The result has a success flag, an optional error message and an optional nested
 * DataSource. The adapter fetches one delegate adapter per field type when it is built and reuses
 * them on every write and read. write always emits "success" and emits "error" and "dataSource"
 * only when they are non-null. read fills a fresh instance through the setters, so absent or
 * JSON-null fields keep their defaults of false and null.
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AddDataSource {

    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mError;

    @SerializedName("dataSource")
    private DataSource mDataSource;

    public AddDataSource() {}

    public final void setSuccess(boolean success) {
        mSuccess = success;
    }

    public final void setError(String error) {
        mError = error;
    }

    public final void setDataSource(DataSource dataSource) {
        mDataSource = dataSource;
    }

    public boolean getSuccess() {
        return mSuccess;
    }

    public String getError() {
        return mError;
    }

    public DataSource getDataSource() {
        return mDataSource;
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AddDataSource> {

        private final TypeAdapter<Boolean> mBooleanAdapter;

        private final TypeAdapter<String> mStringAdapter;

        private final TypeAdapter<DataSource> mDataSourceAdapter;

        /**
         * Delegates come from the same Gson this adapter is built with, so whatever adapter that
         * Gson has for DataSource is the one used for the nested object.
         */
        public GsonTypeAdapter(Gson gson) {
            mBooleanAdapter = gson.getAdapter(Boolean.class);
            mStringAdapter = gson.getAdapter(String.class);
            mDataSourceAdapter = gson.getAdapter(DataSource.class);
        }

        public void write(JsonWriter writer, AddDataSource object) throws IOException {
            // A null object becomes a JSON null rather than an empty object, which mirrors read
            // returning null for a JSON null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("success");
            // The primitive is boxed and always written, so a fresh instance serializes as
            // {"success":false}.
            mBooleanAdapter.write(writer, object.getSuccess());
            if (object.getError() != null) {
                writer.name("error");
                mStringAdapter.write(writer, object.getError());
            }
            if (object.getDataSource() != null) {
                writer.name("dataSource");
                mDataSourceAdapter.write(writer, object.getDataSource());
            }
            writer.endObject();
        }

        public AddDataSource read(JsonReader reader) throws IOException {
            AddDataSource jsonAddDataSource = null;
            // There are three outcomes. An object yields a new instance. A JSON null is consumed
            // by nextNull and gives null. Any other token, such as an array or a number, is
            // skipped whole and also gives null.
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonAddDataSource = new AddDataSource();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String nextName = reader.nextName();
                        // Skipping a null value before the switch means no setter runs with null,
                        // so setSuccess(boolean) never has to unbox a null Boolean, which would
                        // throw.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            continue;
                        }
                        switch (nextName) {
                            case "success":
                                jsonAddDataSource.setSuccess(mBooleanAdapter.read(reader));
                                break;
                            case "error":
                                jsonAddDataSource.setError(mStringAdapter.read(reader));
                                break;
                            case "dataSource":
                                jsonAddDataSource.setDataSource(mDataSourceAdapter.read(reader));
                                break;
                            // Keys other than the three known ones are skipped with their whole
                            // value, so extra fields in the response do not stop parsing.
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                } else {
                    reader.skipValue();
                }
            } else {
                reader.nextNull();
            }
            return jsonAddDataSource;
        }

    }

}
